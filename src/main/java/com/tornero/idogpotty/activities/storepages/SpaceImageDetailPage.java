package com.tornero.idogpotty.activities.storepages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dratelor.base.BaseActivity;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.widget.PinchImageView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen viewer of a product's images (extras imgs, the image URLs, and index, the one shown
 * first): swipe between them, pinch to zoom, tap to close.
 */
public class SpaceImageDetailPage extends BaseActivity {
    private ArrayList<String> imgs;
    private int index;

    @Override
    protected void initSettings() {
        imgs = getIntent().getStringArrayListExtra("imgs");
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_space_image_detail);
        final TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PinchImageView imageView = new PinchImageView(SpaceImageDetailPage.this);
                Glide.with(SpaceImageDetailPage.this).load(imgs.get(position))
                        .placeholder(R.drawable.ic_placeholder_photo).error(R.drawable.ic_no_image).into(imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, imgs.size()));
            }
        });
        viewPager.setCurrentItem(index);
        tvIndex.setText(String.format(Locale.getDefault(), "%d/%d", index + 1, imgs.size()));
    }

    @Override
    protected void saveSettings() {
    }

    @Override
    protected void freeMe() {
    }

    @Override
    public void onHandler(int arg0, int arg1, int arg2, Object arg3) {
    }

    @Override
    public void onNotify(int arg0, int arg1, int arg2, Object arg3) {
    }
}
