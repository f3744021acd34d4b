/*
 * Shows a swipeable full-screen gallery of image files whose paths arrive in the launching intent,
 * with a bottom menu to share or delete the current picture. initSettings reads the paths and the
 * start position, then initUi builds one zoomable view per path into viewList, wires the buttons
 * and attaches the inner adapter to the ViewPager. dataList and viewList are kept parallel, and
 * index tracks the shown page so the share and delete handlers act on the matching file. Tapping
 * any image toggles the bottom menu with a slide animation.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.PinchImageView;
import com.dratelor.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 查看图片页面
 */
public class PhotoBrowserActivity extends BaseActivity {

    private ViewPager container;
    /**
     * Position of the page on screen; it indexes both dataList and viewList and is updated by page
     * swipes and by deletion.
     */
    private int index;
    private TextView title;
    private MyViewPagerAdapter adapter;
    /**
     * File paths of the images, one per entry of viewList at the same position.
     */
    private List<String> dataList;
    /**
     * One pre-built view per image; the adapter serves these directly instead of creating new
     * pages.
     */
    private ArrayList<ImageView> viewList = new ArrayList<ImageView>();
    private RelativeLayout bottomMenu;
    /**
     * Whether the bottom menu is currently shown; starts true and flips on every image tap.
     */
    private boolean showMenu;
    private ImageButton infoButton;
    private ImageButton delButton;
    private ImageButton shareButton;
    public static final String TAG = "idogpotty";


    @Override
    protected void initSettings() {
        showMenu = true;
        // Defaults to the first image when no start position is passed.
        index = getIntent().getIntExtra("index", 0);
        dataList = getIntent().getStringArrayListExtra("imgs");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_photo_browser);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        ((TextView) findViewById(R.id.title)).setText(R.string.page_photo_browser);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before bottomMenu is looked up, which is fine because the tap listeners only read
        // bottomMenu when clicked, by which point it is set.
        initDatas();
        bottomMenu = (RelativeLayout) findViewById(R.id.bottomMenu);

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(v -> {
            // Wraps the current file in a content URI through FileProvider; the authority string
            // must match a provider the app declares, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(PhotoBrowserActivity.this,
                    "com.dogcareco.idogpotty.provider",
                    new File(dataList.get(index))
            );
            if (uri != null) {
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(PhotoBrowserActivity.this);
                builder.setType("image/*");
                builder.setStream(uri);
                Intent intent = builder.getIntent();
                intent.setData(uri);
                // Lets the app chosen in the share sheet read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
        });

        infoButton = findViewById(R.id.info);
        // Kept hidden; its click handler does nothing.
        infoButton.setVisibility(View.INVISIBLE);
        infoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        delButton = findViewById(R.id.delete);
        delButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d(TAG, "dataList size: " + dataList.size() + " index: " + index);
                File file = new File(dataList.get(index));
                new CustomDialog(PhotoBrowserActivity.this)
                        .setContentText(getResources().getString(R.string.delete) + file.getName())
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog mDialog) {
                                // The lists change only when the file was actually removed from
                                // disk, so a failed delete leaves the gallery untouched.
                                if (file.delete()) {
                                    dataList.remove(index);
                                    // Removes the view at the same position so both lists stay
                                    // aligned; the returned page is the deleted position.
                                    int pageIndex = adapter.removeView(container, index);
                                    // Deleting the last page leaves no page at that position, so
                                    // step back one: with 3 images, deleting position 2 leaves a
                                    // count of 2 and shows position 1.
                                    if (pageIndex == adapter.getCount()) {
                                        pageIndex -= 1;
                                    }

                                    Log.d(TAG, "setCurrentItem pageIndex: " + pageIndex);
                                    // Re-attaching the adapter puts the pager on its first page,
                                    // so for page 0 only index needs syncing; other pages are
                                    // selected explicitly, which also updates index through
                                    // onPageSelected.
                                    if (pageIndex == 0) {
                                        index = 0;
                                    } else {
                                        container.setCurrentItem(pageIndex, true);
                                    }

                                    title.setText(String.format(Locale.getDefault(),
                                            "%d/%d", pageIndex + 1, adapter.getCount()));
                                    Log.d(TAG, "dataList2 size: " + dataList.size() + " index: " + index);

                                    // Deleting the only image gives pageIndex -1 and a count of 0,
                                    // so the page closes.
                                    if (pageIndex < 0) {
                                        finish();
                                    }
                                }
                            }
                        })
                        .setCancelText(android.R.string.cancel)
                        .show();

            }
        });

        title = (TextView) findViewById(R.id.title);
        adapter = new MyViewPagerAdapter();
        container = (ViewPager) findViewById(R.id.container);
        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with swipes so share and delete target the visible file.
                index = position;
                title.setText(String.format(Locale.getDefault(),
                        "%d/%d", position + 1, dataList.size()));
                Log.d(TAG, "onPageSelected index: " + index);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        container.setAdapter(adapter);
        // The title is one-based: start index 0 with 5 images shows 1/5.
        container.setCurrentItem(index);
        title.setText(String.format(Locale.getDefault(),
                "%d/%d", index + 1, dataList.size()));
    }

    /**
     * Decodes every file up front at full size; a file BitmapFactory cannot decode yields a null
     * bitmap and an empty page.
     */
    private void initDatas() {
        for (int i = 0; i < dataList.size(); i++) {
            PinchImageView image = new PinchImageView(PhotoBrowserActivity.this);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu = !showMenu;
                    if (showMenu) {
                        bottomMenu.setVisibility(View.VISIBLE);
                        bottomMenu.setAnimation(moveViewInY(1, 0));
                    } else {
                        bottomMenu.setVisibility(View.INVISIBLE);
                        bottomMenu.setAnimation(moveViewInY(0, 1));
                    }
                }
            });
            image.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageBitmap(BitmapFactory.decodeFile(dataList.get(i)));
            viewList.add(image);
        }
    }


    /**
     * Builds a vertical slide measured in the view's own height: fromY 1 starts one full menu
     * height below its place, so (1,0) slides the menu in and (0,1) slides it out over 300 ms.
     */
    private TranslateAnimation moveViewInY(float fromY, float toY) {
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        ta.setDuration(300);
        return ta;
    }

    /**
     * Pages the views held in viewList; each position maps straight to the view at the same index.
     */
    class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            // Reports a page's current position in viewList, or POSITION_NONE once its view was
            // removed, so the pager drops stale pages after a deletion.
            int i = viewList.indexOf(object);
            if (i == -1) {
                i = POSITION_NONE;
            }
            return i;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList for reuse when the page comes back.
            container.removeView(viewList.get(position));
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        /**
         * Detaching and then re-attaching the adapter makes the pager rebuild all pages from the
         * shortened viewList.
         */
        int removeView(ViewPager pager, int position) {
            pager.setAdapter(null);
            viewList.remove(position);
            pager.setAdapter(this);

            return position;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so an identity comparison is enough.
            return view == object;
        }
    }

    @Override
    protected void freeMe() {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onBackPressed() {
        // Back closes through finishPage so it uses the same fade transition as the up button.
        finishPage();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // 点击了返回按钮
        finishPage();
        return super.onSupportNavigateUp();
    }

    private void finishPage(){
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }
}
