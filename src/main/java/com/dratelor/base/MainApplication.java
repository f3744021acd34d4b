/*
 * Application singleton holding shared state for the app's activities. A static initialiser
 * enables vector resources and installs global pull-to-refresh header and footer factories.
 * onCreate resets two preference flags and initialises the camera SDK from stored credentials;
 * that step also starts network monitoring, and unmetered networks trigger NAT detection. It then
 * creates the activity stack and status maps, sets up the push fallback, and registers lifecycle
 * callbacks. These track foreground state and refresh the access token whenever MainPage starts
 * again after its first start. BaseActivity instances register through push, pop and
 * setCurrentNotifyer, and onJniNotify forwards notifications to the current notifier.
 */
package com.dratelor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.DynamicTimeFormat;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.widget.MyRefreshFooter;
import com.tornero.idogpotty.widget.MyRefreshHeader;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.RpcManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xc.august.ipc.IpcConfigHelper;
import com.xc.august.ipc.bean.Encrypt;
import com.xiaowei.core.CoreApplication;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;

import user.RefreshToken.Resp;

/**
 * Implements IHandlerLikeNotify with an empty onNotify; real notifications are routed through
 * currentNotifyer instead.
 */
public class MainApplication extends CoreApplication implements IHandlerLikeNotify {
    public static final String TAG = "idogpotty";

    static {
        // 在5.0及其以上系统采用矢量图而不使用png来优化APK的大小。
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Every SmartRefreshLayout without its own header gets this one, with 12-unit time
                // text and 14-unit title text.
                return new MyRefreshHeader(context).setTimeFormat(new DynamicTimeFormat(context))
                        .setTextSizeTime(12).setTextSizeTitle(14);
            }
        });

        //设置全局默认Footer样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Default footer for every SmartRefreshLayout, with a 12-unit title.
                MyRefreshFooter refreshFooter = new MyRefreshFooter(context);
                refreshFooter.setTextSizeTitle(12);
                return refreshFooter;
            }
        });
    }

    /**
     * Null until onCreate runs, so getInstance must not be used before the application is created.
     */
    private static MainApplication instance;
    /**
     * Replaced by each BaseActivity in onCreate and never reset here, so it can still point at a
     * destroyed activity.
     */
    private IHandlerLikeNotify currentNotifyer;
    /**
     * Filled by push in BaseActivity.onCreate and emptied by pop in onDestroy.
     */
    private Stack<BaseActivity> activityStack;
    /**
     * The three status maps start empty and are handed out by reference, so every caller reads and
     * writes the same instances.
     */
    private HashMap<String, String> statusHashMapString;
    private HashMap<String, Integer> statusHashMapInteger;
    private HashMap<String, Boolean> statusHashMapBoolean;
    /**
     * Stays null until monitorNetwork runs, which happens only after a successful SDK init;
     * onTerminate checks it for that reason.
     */
    private ConnectivityManager manager;
    /**
     * True from any activity's resume to its pause. The next activity resumes after the previous
     * one pauses, so the flag ends up true whenever one is in front.
     */
    private boolean isForeground = false;
    // 第一次登陆就进入主页面的需求
    private boolean firstShowMainPage = false;

    public static MainApplication getInstance() {
        return instance;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public IHandlerLikeNotify getCurrentNotifyer() {
        return currentNotifyer;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed right after the base context is attached, before other code
        // loads classes from secondary dex files.
        super.attachBaseContext(base);
        // 分包方法
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "MainApplication onCreate()");
        instance = this;

        // 关闭购物状态
        PreferenceUtil.getInstance().putBooleanShareData("shop_on_off", false);

        // 标记首次启动
        PreferenceUtil.getInstance().putBooleanShareData("app_open_first", true);

        // This runs before the stack and maps are created; it does not use them.
        setXCUserId();

        activityStack = new Stack<>();
        statusHashMapString = new HashMap<>();
        statusHashMapInteger = new HashMap<>();
        statusHashMapBoolean = new HashMap<>();
        currentNotifyer = null;

        // When the platform push services are unavailable, the app registers its own fallback push
        // channel here.
        if (!RemotePushUtil.isGoogleApiAvailability(getApplicationContext())) {
            // 用户没有打开Google Service的情况
            RemotePushUtil.registerRemotePush(getApplicationContext(), true);
        }

        // The HTTP helper gets the application context, and gets it again on each configuration
        // change.
        Http.getInstance().setContext(this);

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // First launch: created sets the flag and the first start clears it without a
                // refresh. Later starts of the same MainPage, such as returning from another
                // activity or the background, call refreshToken. Destroying it resets the flag.
                if (activity instanceof MainPage) {
                    firstShowMainPage = true;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (activity instanceof MainPage) {
                    if (firstShowMainPage) {
                        firstShowMainPage = false;
                    } else {
                        refreshToken();
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                isForeground = true;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                isForeground = false;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity instanceof MainPage) {
                    firstShowMainPage = false;
                }
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (manager != null) {
            // Unregisters the default-network callback only if monitorNetwork obtained a manager.
            manager.unregisterNetworkCallback(networkCallback);
        }
    }

    private void refreshToken() {
        long expires_at = PreferenceUtil.getInstance().getLongShareData("expires_at", 0);
        long now = new Date().getTime();
        if (expires_at > 0 && ((expires_at - now) > (60 * 60 * 24 * 100))) {
            return;
        }
        // Missing refresh token, phone number or country code each end the attempt silently.
        String refresh_token = PreferenceUtil.getInstance().getShareData("refresh_token", "");
        if (refresh_token.isEmpty()) {
            return;
        }
        String userTel = PreferenceUtil.getInstance().getShareData("user_tel", "");
        if (userTel.isEmpty()) {
            return;
        }
        String userCountryCode = PreferenceUtil.getInstance().getShareData("user_countrycode", "");
        if (userCountryCode.isEmpty()) {
            return;
        }
        try {
            // The header listener is empty, so a failed refresh leaves the stored tokens
            // unchanged.
            RpcManager.getInstance().refreshToken(userTel, userCountryCode, RpcApi.ACCOUNT_TYPE.MOBILE, refresh_token,
                    (callback) -> {
                    },
                    new BaseObserver<Resp>() {
                        @Override
                        public void start() {
                        }

                        @Override
                        public void onNext(Resp resp) {
                            super.onNext(resp);
                            PreferenceUtil.getInstance().putShareData("user_token", resp.getAccessToken());
                            PreferenceUtil.getInstance().putShareData("refresh_token", resp.getRefreshToken());
                            // Example: expiresIn 7200 seconds gives now + 7,200,000 ms.
                            PreferenceUtil.getInstance().putlongShareData("expires_at", new Date().getTime() + resp.getExpiresIn() * 1000L);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 camera ---> init
     */
    public void setXCUserId() {
        // The camera SDK is initialised only when the gateway host, user id and password are all
        // stored.
        String client_iotgw = PreferenceUtil.getInstance().getShareData("client_iotgw");
        String userId = PreferenceUtil.getInstance().getShareData("user_id");
        String pwdIotgw = PreferenceUtil.getInstance().getShareData("password", "");

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(pwdIotgw) || TextUtils.isEmpty(client_iotgw)) {
            return;
        }

        try {
            // The placeholder is replaced with the stored gateway host, giving six endpoints: UDP
            // and TCP each on ports 53, 465 and 8000.
            String[] mDefaultAddress = {"udp://{IOTGW}:53", "udp://{IOTGW}:465", "udp://{IOTGW}:8000", "tcp://{IOTGW}:53", "tcp://{IOTGW}:465", "tcp://{IOTGW}:8000"};
            for (int i = 0; i < mDefaultAddress.length; i++) {
                mDefaultAddress[i] = mDefaultAddress[i].replace("{IOTGW}", client_iotgw);
            }
            // The SDK receives an MD5 digest of the stored password, never the password itself.
            IpcConfigHelper.Companion.getINSTANCE().init("YOUR_CLIENT_ID", "YOUR_CLIENT_SECKEY", userId, Encrypt.INSTANCE.getStringMD5(pwdIotgw), mDefaultAddress, client_iotgw, true);
            // Monitoring starts only after init returns without throwing, so NAT detection never
            // runs against an uninitialised SDK.
            monitorNetwork();
            Log.d(TAG, "初始化init");
            // A non-empty Host_Address in the "host" preferences overrides the RPC API endpoint.
            SharedPreferences hostSP = getSharedPreferences("host", Context.MODE_PRIVATE);
            String Host_address = hostSP.getString("Host_Address", "");
            if (Host_address.length() > 0) {
                RpcApi.setApiWay(Host_address, getApplicationContext());
            }
        } catch (Exception e) {
            // Any failure in init or setup is logged and swallowed, leaving the app running
            // without the camera SDK.
            e.printStackTrace();
            Log.d(TAG, "e: " + e.toString());
        }
    }

    public HashMap<String, String> getStatusHashMapString() {
        return statusHashMapString;
    }

    public HashMap<String, Integer> getStatusHashMapInteger() {
        return statusHashMapInteger;
    }

    public HashMap<String, Boolean> getStatusHashMapBoolean() {
        return statusHashMapBoolean;
    }

    public void setCurrentNotifyer(IHandlerLikeNotify notifyer) {
        currentNotifyer = notifyer;
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {

    }

    /**
     * Synchronized so that notifications arriving on different threads reach the current notifier
     * one at a time. With no notifier registered they are only logged.
     */
    public synchronized void onJniNotify(int what, int arg1, int arg2, Object key) {
        if (currentNotifyer != null) {
            currentNotifyer.onNotify(what, arg1, arg2, key);
        } else {
            Log.e("TAG", "currentNotifyer is null!");
        }
    }

    public void push(BaseActivity context) {
        activityStack.push(context);
    }

    /**
     * Returns null instead of throwing when the stack is empty.
     */
    public BaseActivity pop() {
        BaseActivity context = null;
        if (!activityStack.isEmpty()) {
            context = activityStack.pop();
        }
        return context;
    }

    final private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);

            // Metered networks are logged as LTE and unmetered ones as WIFI. Only unmetered ones
            // trigger onConnectionChange.
            Log.i("idogpotty-network", "connected to " + (manager.isActiveNetworkMetered() ? "LTE" : "WIFI"));

            if (!manager.isActiveNetworkMetered()) {
                onConnectionChange();
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);

            Log.i("idogpotty-network", "losing active connection");
        }
    };
    //在onCreate里面调用
    public void monitorNetwork(){
        // The callback follows the system default network, so it fires whenever that network
        // changes.
        manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager != null) {
            manager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    public void onConnectionChange() {
        // Collects the SSID, gateway IPv4 address and wlan0 MAC, and passes them to the SDK's NAT
        // detection.
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return;

        WifiInfo info = wifiManager.getConnectionInfo();

        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        int gateway = dhcpInfo.gateway;

        // DhcpInfo stores the address with the first octet in the lowest byte, so octets are read
        // by shifting right 8 bits at a time. The & 0xff masks away sign bits from the arithmetic
        // shift. Example: 0x0101A8C0 gives 192.168.1.1.
        String ip = String.format(Locale.US, "%d.%d.%d.%d", gateway & 0xff, gateway >> 8 & 0xff, gateway >> 16 & 0xff, gateway >> 24 & 0xff);

        String mac = Utilities.getMACAddress("wlan0");

        // getSSID may return the name wrapped in double quotes; it is passed on as returned.
        IpcConfigHelper.Companion.getINSTANCE().natDetect(info.getSSID(), ip, mac);

        Log.d("idogpotty-network", info.getSSID());
        Log.d("idogpotty-network", ip);
        Log.d("idogpotty-network", mac);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets the HTTP helper's context after configuration changes such as locale or
        // orientation.
        Http.getInstance().setContext(this);
    }
}
