/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs swap four page fragments in one
 * container, plus a one-shot Baidu location request, permission and notification prompts, and push
 * registration. initUi recovers any fragments the FragmentManager already holds, adds the device
 * page if none exists, builds the menu, and attaches this class as the tab listener. Tab taps go
 * through onNavigationItemSelected to showFragment, which hides every known page and then shows or
 * lazily adds the chosen one. The tab index in position is saved and restored across recreation,
 * and the back key finishes the activity only on a second press within two seconds.
 */
package com.tornero.idogpotty.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.fragments.MainCartPage;
import com.tornero.idogpotty.fragments.MainDevicePage;
import com.tornero.idogpotty.fragments.MainMePage;
import com.tornero.idogpotty.fragments.MainStorePage;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.NotificationsUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.BottomNavigationViewEx;
import com.tornero.idogpotty.widget.CustomDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratelor.Utils.ResourcesUnusualUtil;
import com.dratelor.base.BaseActivity;
import com.dratelor.base.MainApplication;
import com.xc.august.ipc.IpcConfigHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainPage extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag for this screen's messages.
     */
    public static final String TAG = "idogpotty";
    private BottomNavigationViewEx mBottomNavigationView;
    /**
     * Bundle key under which onSaveInstanceState stores the current tab index.
     */
    private static final String POSITION = "position";

    //底部导航的Item的索引
    private static final int FRAGMENT_ONE = 0;
    private static final int FRAGMENT_TWO = 1;
    private static final int FRAGMENT_THREE = 2;
    private static final int FRAGMENT_FOUR = 3;

    private MainCartPage mCartPage;
    private MainDevicePage mDevicePage;
    private MainMePage mMePage;
    private MainStorePage mStorePage;

    /**
     * Index of the tab last passed to showFragment. It starts at 0, which is the device page that
     * initUi adds directly.
     */
    private int position;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. At 0, the first
     * press always shows the toast.
     */
    private long exitTime = 0; // 记录点击时间

    /**
     * Started in initUi and stopped either by the first non-null location callback or in
     * onDestroy.
     */
    private LocationClient mLocClient;

    @Override
    protected void initSettings() {
    }

    @Override
    protected void initUi() {
        Log.d(TAG,"MainPage onCreate() ");
        setContentView(R.layout.page_main);

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // After recreation the FragmentManager already holds the pages it restored. Binding them
        // back to the fields by type keeps showFragment from adding a second copy of a page.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment instanceof MainDevicePage) {
                mDevicePage = (MainDevicePage) fragment;
            } else if (fragment instanceof MainStorePage) {
                mStorePage = (MainStorePage) fragment;
            } else if (fragment instanceof MainCartPage) {
                mCartPage = (MainCartPage) fragment;
            } else if (fragment instanceof MainMePage) {
                mMePage = (MainMePage) fragment;
            }
        }
        // On a first launch no device page exists yet, so it is added and shown as the default
        // tab. position keeps its value of 0 to match.
        if (mDevicePage == null) {
            mDevicePage = MainDevicePage.newInstance();
            supportFragmentManager.beginTransaction().add(R.id.content, mDevicePage).commit();
        }

        // The listener must be created before it is registered, because onDestroy and the listener
        // itself unregister this same instance.
        mLocClient = new LocationClient(this);
        myListener = new MyLocationListenner();
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        // Asks for updates every 3000 ms, requesting coordinates of type bd09ll with GPS and
        // address lookup on. Updates repeat until MyLocationListenner stops the client.
        option.setScanSpan(3000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        mBottomNavigationView = (BottomNavigationViewEx) findViewById(R.id.bottomNavigation);

        initMenu();

        mBottomNavigationView.setIconSize(22, 22);
        mBottomNavigationView.setTypeface(Typeface.createFromAsset(getAssets(), "msyh.ttf"));
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        mBottomNavigationView.enableAnimation(false);
        mBottomNavigationView.enableShiftingMode(false);
        mBottomNavigationView.enableItemShiftingMode(false);

        Intent data = getIntent();
        // TextUtils.isEmpty rules out a null action before equals is called. The listener is
        // already attached, so selecting item 1 also runs onNavigationItemSelected. Item 1 is the
        // store tab when the shop tabs were added, and the me tab otherwise.
        if (null != data && !TextUtils.isEmpty(data.getAction()) && data.getAction().equals("action_setUp_SelectedItemId")) {
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(1).getItemId());
        }

        openNotification();
        requestPermissions();
    }

    /**
     * Collects only the permissions not yet granted and requests them together with request code
     * 1. When all four are granted, no request is made.
     */
    private void requestPermissions(){

        List<String> permissionList = new ArrayList<>();

        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE);
        int permission4 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (permission2 != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permission3 != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (permission4 != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 1);
        }
    }

    /**
     * Runs from onResume, so it is checked on every return to this screen. Once the SDK reports
     * isInit, the application call is skipped.
     */
    private void  setXCUserId() {
        // A user who logged in after the app started has no device SDK set up yet.
        if (!IpcConfigHelper.Companion.getINSTANCE().isInit()) {
            ((MainApplication) getApplication()).setXCUserId();
        }
    }

    /**
     * Menu order gives the tab positions: device, then store and cart when canUseShop is true,
     * then me. That yields either four tabs or two. Icons are set through findItem after the items
     * exist, and the shop icons only when those items were added.
     */
    private void initMenu(boolean canUseShop){
        Menu menu = mBottomNavigationView.getMenu();
        menu.add(Menu.NONE,R.id.navigation_device,Menu.NONE,R.string.device_fragment);
        if (canUseShop){
            menu.add(Menu.NONE,R.id.navigation_store,Menu.NONE,R.string.store_fragment);
            menu.add(Menu.NONE,R.id.navigation_cart,Menu.NONE,R.string.cart_fragment);
        }
        menu.add(Menu.NONE,R.id.navigation_me,Menu.NONE,R.string.me_fragment);

        menu.findItem(R.id.navigation_device).setIcon(R.drawable.ic_bottom_tab_device);
        menu.findItem(R.id.navigation_me).setIcon(R.drawable.ic_bottom_tab_me);
        if (canUseShop){
            menu.findItem(R.id.navigation_store).setIcon(R.drawable.ic_bottom_tab_store);
            menu.findItem(R.id.navigation_cart).setIcon(R.drawable.ic_bottom_tab_cart);
        }
    }

    private void initMenu(){
        // Once the app_open_first preference is true, the stored shop_on_off flag decides whether
        // the shop tabs appear. Otherwise the device locale decides.
        if(PreferenceUtil.getInstance().getBooleanShareData("app_open_first")) {
            if (PreferenceUtil.getInstance().getBooleanShareData("shop_on_off")) {
                initMenu(true);
            } else {
                initMenu(false);
            }
        }else {
            //开机看系统语言
            Locale locale = getResources().getConfiguration().locale;
            // Locale.equals needs an exact match with zh_CN. For example, zh_TW or en_US gives
            // only the device and me tabs.
            if (locale.equals(Locale.SIMPLIFIED_CHINESE)){
                initMenu(true);
            }else {
                initMenu(false);
            }
        }
    }

    /**
     * Below API 19 no check is made. On newer versions the dialog appears only when notifications
     * are disabled for this app.
     */
    private void openNotification() {
        //如果系统版本号大于等于19 (android4.4)
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Log.d(TAG, "Notification: " + NotificationsUtils.isNotificationEnabled(this));
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setContentText(getString(R.string.notification_hint))
                    .setConfirmText(R.string.sure)
                    .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                        @Override
                        public void onClick(CustomDialog dialog) {
                            Intent settingsIntent  = new Intent();
                            settingsIntent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // 判断手机系统的版本
                            if (Build.VERSION.SDK_INT >= 9) {
                                // Opens this app's details page in system settings by passing a
                                // package URI built from the app's own package name.
                                settingsIntent .setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                settingsIntent .setData(Uri.fromParts("package",getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                settingsIntent .setAction(Intent.ACTION_VIEW);
                                settingsIntent .setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
                                settingsIntent .putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(settingsIntent );
                        }
                    })
                    .setCancelText(R.string.cancel)
                    .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab index so onRestoreInstanceState can show the same page again.
        outState.putInt(POSITION,position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Calls showFragment before the superclass restore. The page fields were already rebound
        // in initUi, so the saved tab is shown rather than added again.
        int position = savedInstanceState.getInt(POSITION);
        showFragment(position);
        super.onRestoreInstanceState(savedInstanceState);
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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Maps each menu id to its fragment index. An unknown id changes nothing.
        switch (item.getItemId()) {
            case R.id.navigation_device:
                showFragment(FRAGMENT_ONE);
                break;
            case R.id.navigation_store:
                showFragment(FRAGMENT_TWO);
                break;
            case R.id.navigation_cart:
                showFragment(FRAGMENT_THREE);
                break;
            case R.id.navigation_me:
                showFragment(FRAGMENT_FOUR);
                break;
            default:
                break;
        }
        // Returning true for every item, including unknown ids, tells the navigation view to mark
        // the item as selected.
        return true;
    }

    /**
     * Every page shares R.id.content and only one is visible at a time. Pages are created on first
     * use and then hidden and shown, never replaced, so each keeps its state. An index outside 0
     * to 3 hides all pages and shows none.
     */
    private void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        // Set before the switch, so even an unmatched index is what gets saved in
        // onSaveInstanceState.
        position = index;
        switch (index) {
            case FRAGMENT_ONE: {
                if (mDevicePage == null) {
                    mDevicePage = MainDevicePage.newInstance();
                    transaction.add(R.id.content, mDevicePage);
                } else {
                    transaction.show(mDevicePage);
                }
                break;
            }
            case FRAGMENT_TWO: {
                if (mStorePage == null) {
                    mStorePage = MainStorePage.newInstance();
                    transaction.add(R.id.content, mStorePage);
                } else {
                    transaction.show(mStorePage);
                }
                break;
            }
            case FRAGMENT_THREE:
                if (mCartPage == null) {
                    mCartPage = MainCartPage.newInstance();
                    transaction.add(R.id.content, mCartPage);
                } else {
                    transaction.show(mCartPage);
                }
                break;
            case FRAGMENT_FOUR: {
                if (mMePage == null) {
                    mMePage = MainMePage.newInstance();
                    transaction.add(R.id.content, mMePage);
                } else {
                    transaction.show(mMePage);
                }
                break;
            }
        }
        // A plain commit, so calling this after the state has been saved throws rather than losing
        // the change.
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction ft) {
        // Hides every page that exists, including the one about to be shown. The show queued later
        // in the same transaction runs after the hide, so that page still ends up visible.
        if (mStorePage != null) {
            ft.hide(mStorePage);
        }
        if (mDevicePage != null) {
            ft.hide(mDevicePage);
        }
        if (mCartPage != null) {
            ft.hide(mCartPage);
        }
        if (mMePage != null) {
            ft.hide(mMePage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order in onResume: user id setup first, then ResourcesUnusualUtil, then push
        // registration, which is done only where Google services are available.
        setXCUserId();
        ResourcesUnusualUtil.register(this);
        // 判断是否支持google服务,注册google推送服务
        if (RemotePushUtil.isGoogleApiAvailability(MainPage.this)) {
            RemotePushUtil.registerRemotePush(MainPage.this,false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and unregistering here covers the case where no location ever arrived. If the
        // listener already did both, they run again.
        mLocClient.stop();
        mLocClient.unRegisterLocationListener(myListener);
    }

    /**
     * Makes location a one-shot request: the first non-null result stops the client. This class
     * does not store the result.
     */
    private class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null callback leaves the client running, so it retries at the 3000 ms scan span.
            if (location == null) {
                return;
            }
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(myListener);
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }

    }

    /**
     * Assigned in initUi just before registration and read by both the listener and onDestroy.
     */
    private MyLocationListenner myListener;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at t=10000 shows the toast and sets exitTime to 10000. A press
            // at 11500 (a gap of 1500) finishes the activity. A press at 12500 (a gap of 2500)
            // shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(),getText(R.string.press_again_exit), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }

            // Consuming every back key-down keeps the default back handling from running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
