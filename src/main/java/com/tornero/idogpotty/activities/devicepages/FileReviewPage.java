/*
 * Hosts two FileListPage fragments, one for photos and one for videos, in a ViewPager linked to a
 * TabLayout. The activity keeps references to both fragments so that switching tabs, pressing back
 * or pressing up can end edit mode before the page closes. The adapter records each fragment both
 * when it creates it and when the fragment manager hands back an existing one, which keeps the
 * fields pointing at the live fragments.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.fragments.FileListPage;
import com.google.android.material.tabs.TabLayout;
import com.dratelor.base.BaseActivity;

public class FileReviewPage extends BaseActivity {
    /**
     * Titles for the two tabs. Their count also sets the adapter's page count, so it has to match
     * the cases in getItem.
     */
    public String[] tabTitles;

    private FileListPage photoListPage, videoListPage;

    @Override
    protected void initSettings() {
        tabTitles = new String[]{getResources().getString(R.string.title_photos),
                getResources().getString(R.string.title_videos)};
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_review);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any tab change ends edit mode on both lists.
                videoListPage.setEditing(false);
                photoListPage.setEditing(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finishPage();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    /**
     * Back and up first end edit mode on the photo list, or else on the video list, one list per
     * press. The activity finishes only when neither list is editing.
     */
    private void finishPage() {
        if (photoListPage.isEditing()) {
            photoListPage.setEditing(false);
        } else if (videoListPage.isEditing()) {
            videoListPage.setEditing(false);
        } else {
            finish();
        }
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    class ViewPageAdapter extends FragmentPagerAdapter {
        ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    // The assignment records the new fragment in its field. Position 0 and any
                    // unexpected position both give the photo list.
                    fragment = photoListPage = FileListPage.newInstance("photo");
                    break;
                case 1:
                    fragment = videoListPage = FileListPage.newInstance("video");
                    break;
                default:
                    fragment = photoListPage = FileListPage.newInstance("photo");
                    break;
            }
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super may return an existing fragment without calling getItem, so the field is set
            // here as well. Any position other than 1 is treated as the photo list.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 1) {
                videoListPage = (FileListPage) fragment;
            } else {
                photoListPage = (FileListPage) fragment;
            }
            return fragment;
        }
    }

    @Override
    protected void freeMe() {

    }
}
