/*
 * Shows the user's orders in five tabs, each page an OrderListPage built with its own status code,
 * and opens the tab whose index comes in the Intent. initUi builds the adapter from tabTitles, so
 * initSettings must run first.
 */
package com.tornero.idogpotty.activities.storepages;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.fragments.OrderListPage;
import com.google.android.material.tabs.TabLayout;
import com.dratelor.base.BaseActivity;

/**
 * 我的订单
 */
public class OrdersMainPage extends BaseActivity {
    /**
     * Key of the Intent's int extra that picks the starting tab; when it is absent the first tab
     * (0) is used.
     */
    public static final String INTENT_SELECTED_TAB_KEY = "selectedTab";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    public String[] tabTitles;
    private int selectedTab;

    protected void initSettings() {
        // The order of these titles must match the positions in ViewPageAdapter.getItem.
        tabTitles = new String[]{getResources().getString(R.string.order_all), getResources().getString(R.string.me_to_pay), getResources().getString(R.string.me_to_post), getResources().getString(R.string.me_to_revceive), getResources().getString(R.string.me_to_comment)};
        selectedTab = getIntent().getIntExtra(INTENT_SELECTED_TAB_KEY, 0);
    }

    protected void initUi() {
        setContentView(R.layout.page_orders);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // getTabAt returns null for an index outside 0 to 4, so such an index selects no tab here.
        TabLayout.Tab defTab = tabLayout.getTabAt(selectedTab);
        if (defTab != null) {
            defTab.select();
        }
        viewPager.setCurrentItem(selectedTab);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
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

    /**
     * Inner (non-static) class so it can read the activity's tabTitles for the page count and
     * titles.
     */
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

        @Override
        public Fragment getItem(int position) {
            // Each position passes its own code to OrderListPage; an unknown position falls
            // through to the first tab's code.
            switch (position) {
                case 0:
                default:
                    return OrderListPage.newInstance("19000");
                case 1:
                    return OrderListPage.newInstance("19001");
                case 2:
                    return OrderListPage.newInstance("19002");
                case 3:
                    return OrderListPage.newInstance("19003");
                case 4:
                    return OrderListPage.newInstance("19004");
            }
        }
    }
}
