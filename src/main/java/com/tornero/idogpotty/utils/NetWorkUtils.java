/*
 * Answers connectivity questions for the app: whether any network or the active network is
 * connected, and whether a host name resolves within a time limit. It also reports the current
 * Wi-Fi state, SSID, MAC, IPv4 address, scan list and band. Instance methods run on one lazily
 * created singleton and store the WifiManager, WifiInfo and ConnectivityManager they fetch in
 * fields, so getSSID depends on getWifiState having just set mWifiManager. The DNS check runs the
 * lookup on its own thread, limits the wait to three seconds and reports back through a Handler on
 * the caller's thread.
 */
package com.tornero.idogpotty.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dratelor.base.MainApplication;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class NetWorkUtils {
    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;

    private ConnectivityManager connectivityManager;

    public static NetWorkUtils getInstance() {
        return SingletonLoader.INSTANCE;
    }

    /**
     * The JVM initializes this holder class on first access to INSTANCE, which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static class SingletonLoader {
        private static final NetWorkUtils INSTANCE = new NetWorkUtils();
    }

    private NetWorkUtils() {
    }

    public WifiManager getmWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Uses the application context and checks only the active network, requiring both isConnected
     * and the CONNECTED state.
     */
    public static boolean isNetworkAvailable() {
        boolean isNetAvailable = false;
        Context ctx = MainApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected()) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    isNetAvailable = true;
                }
            }
        }
        return isNetAvailable;
    }

    /**
     * Unlike the no-argument version, this returns true if any network known to the system is
     * CONNECTED, even when it is not the active one.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isNetAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null)
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        isNetAvailable = true;
                        break;
                    }
                }
        }
        return isNetAvailable;
    }

    public static void isNetWorkAvailableOfDNS(final String hostname, final Comparable<Boolean> callback) {
        // A Handler built with no arguments binds to the calling thread's Looper, so this method
        // must be called from a thread that has one, and the callback then runs on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (callback != null) {
                    // Comparable serves only as a one-argument callback: compareTo receives true
                    // when the host resolved (arg1 0) and false otherwise, and its return value is
                    // discarded.
                    callback.compareTo(msg.arg1 == 0);
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    DNSParse resolve = new DNSParse(hostname);
                    Thread thread = new Thread(resolve);
                    thread.start();
                    //通过join方式防止解析DNS等待过久
                    thread.join(3000);
                    // If the lookup has not finished when join's 3000 ms run out, get() still
                    // returns null and the result is false. The resolver thread keeps running, but
                    // its later set no longer affects this call.
                    msg.arg1 = resolve.get() == null ? -1 : 0;
                } catch (Exception e) {
                    msg.arg1 = -1;
                    e.printStackTrace();
                } finally {
                    // The message is sent in finally, so one message goes out per call whether
                    // resolution succeeded, timed out or threw.
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    private static class DNSParse implements Runnable {

        private String hostname;
        private InetAddress address;

        public DNSParse(String hostname) {
            this.hostname = hostname;
        }

        @Override
        public void run() {
            try {
                //检测host中是否存在有解析域名
                set(InetAddress.getByName(hostname));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * set and get are synchronized because the resolver thread writes the address while the
         * waiting thread reads it.
         */
        public synchronized void set(InetAddress inetAddress) {
            address = inetAddress;
        }

        public synchronized InetAddress get() {
            return address;
        }
    }

    public boolean isWifiConnected(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否打开wifi
     */
    public boolean getWifiState(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        if (mWifiManager != null) {
            return mWifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * 获得当前手机连接到的Wifi名称
     */
    public String getSSID(Context context) {
        // Returns null when Wi-Fi is off or not connected, and the string "NULL" when connection
        // info is missing. Otherwise it returns the platform SSID, which may keep the surrounding
        // quotes that other methods here strip.
        String ssid = null;
        if (getWifiState(context)) {
            if (isWifiConnected(context)) {
                // mWifiManager was set by the getWifiState call just above, so this line relies on
                // that call order.
                mWifiInfo = mWifiManager.getConnectionInfo();
                if (mWifiInfo == null) {
                    ssid = "NULL";
                } else {
                    ssid = mWifiInfo.getSSID();
                }
            }

        }
        return ssid;
    }

    /**
     * get local mac address from wifi info
     */
    public String getLocalMacAddressFromWifiInfo(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * convert local ip address
     */
    public String getIpFromWifiInfo(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        return intToIp(wifiInfo.getIpAddress());
    }

    private String intToIp(int i) {
        // The int holds the first octet in its low byte, so 0x0101A8C0 gives 192.168.1.1. Masking
        // after each shift keeps every part between 0 and 255, even for negative ints.
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    /**
     * 扫描所有热点
     */
    public List<ScanResult> getWifiScanResult(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (mWifiManager != null) {
            return noSameName(mWifiManager.getScanResults());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Keeps the first result for each non-empty SSID, in scan order, and drops any whose SSID,
     * with quotes removed, starts with the fixed prefix below.
     */
    private List<ScanResult> noSameName(List<ScanResult> list) {
        List<ScanResult> temp = new ArrayList<>();
        for (ScanResult wifi : list) {
            if (!TextUtils.isEmpty(wifi.SSID) && !containName(temp, wifi.SSID)) {
                if (!wifi.SSID.replace("\"", "").startsWith("iDogpotty-H")) {
                    temp.add(wifi);
                }
            }
        }
        return temp;
    }

    private boolean containName(List<ScanResult> list, String name) {
        for (ScanResult wifi : list) {
            if (!TextUtils.isEmpty(wifi.SSID) && wifi.SSID.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设备连接的Wifi 是否是5g的
     */
    public static boolean isWifi5G(Context context) {
        boolean is5G = false;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int freqency = 0;
        // Above API 21 the connection info reports the frequency directly. On older versions the
        // frequency is looked up by SSID in the last scan results, and it stays 0 if nothing
        // matches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            freqency = wifiInfo.getFrequency();
        } else {
            //通过 SSID 在扫描结果中查找频率
            //需要先过滤掉首尾的引号
            String ssid = wifiInfo.getSSID();
            if (ssid != null && ssid.length() > 2) {
                // Drops the first and last characters, taken to be the quotes around the SSID;
                // values of two characters or fewer skip the lookup.
                ssid = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> wifiList = wifiManager.getScanResults();
                for (ScanResult scanResult : wifiList) {
                    if (scanResult.SSID.equals(ssid)) {
                        freqency = scanResult.frequency;
                        break;
                    }
                }
            }
        }


        // Only frequencies strictly between 4900 and 5900 MHz count as 5 GHz, so 5180 gives true,
        // while 2412 or the unset 0 give false.
        if (freqency > 4900 && freqency < 5900) {
            // 此工频段 wifi 为 5g 设备
            is5G = true;
        }
        return is5G;
    }
}
