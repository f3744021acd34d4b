/*
 * Wraps Android Wi-Fi and connectivity lookups behind one lazily created instance, and each method
 * fetches the system service from the Context it is given. The methods report whether Wi-Fi is on
 * or connected, the signal as raw RSSI or a 0 to 5 level, the SSID, the MAC address and the IPv4
 * address, plus a filtered scan list. getSSID depends on getWifiState having first stored the
 * manager in the shared mWifiManager field, so that call order matters. Scan results are cut down
 * to networks whose SSID starts with "iDogpotty-H", keeping one entry per name.
 */
package com.tornero.idogpotty.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiUtils {

    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private ConnectivityManager connectivityManager;

    /**
     * Holder-class idiom: INSTANCE is built the first time SingletonLoader is touched, and JVM
     * class initialization makes this happen once.
     */
    public static WifiUtils getInstance() {
        return WifiUtils.SingletonLoader.INSTANCE;
    }

    private static class SingletonLoader {
        private static final WifiUtils INSTANCE = new WifiUtils();
    }

    private WifiUtils() {
    }

    /**
     * 获取系统WiFi服务
     */
    public WifiManager getmWifiManager(Context context) {
        return (WifiManager) (context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    /**
     * 判断当前是否已经连接上WiFi
     */
    public boolean isWifiConnected(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network type is queried, so a device that is online through mobile data
        // alone still gets false.
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info.isConnected();
    }


    /**
     * 获取Wi-Fi信号强度
     */
    public int obtainWifiStrenth(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getRssi();
    }


    /**
     * 获取Wi-Fi信号强度
     *
     * @return int范围为0到5，越大信号越强
     */
    public int obtainWifiStrenthLevel(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int level = 0;
        // A null BSSID means no access point is associated, and level then stays 0.
        if (wifiInfo.getBSSID() != null) {
            // calculateSignalLevel splits the RSSI range into 6 buckets, so the result runs from 0
            // to 5.
            int strength = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 6);
            level = strength;
        }
        return level;
    }

    /**
     * 当前Wi-Fi是否已打开
     */
    public boolean getWifiState(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            return mWifiManager.isWifiEnabled();
        } else {
            return false;
        }
    }

    /**
     * 获取Wi-Fi SSID
     */
    public String getSSID(Context context) {
        // getWifiState assigns mWifiManager, so it must run before the next line reads it; &&
        // short-circuits, and null is returned when Wi-Fi is off or not connected.
        if (getWifiState(context) && isWifiConnected(context)) {
            mWifiInfo = mWifiManager.getConnectionInfo();
            return mWifiInfo == null ? "NULL" : mWifiInfo.getSSID();
        } else {
            return null;
        }
    }

    /**
     * 获取设备Mac地址
     */
    public String getLocalMacAddressFromWifiInfo(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * 获取手机IP地址
     */
    public String getIpFromWifiInfo(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return intToIp(ipAddress);
    }

    /**
     * 格式化IP地址
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    public List<ScanResult> getWifiScanResult(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            return noSameName(mWifiManager.getScanResults());
        } else {
            return new ArrayList<ScanResult>();
        }
    }

    /**
     * Walks the scan in order and keeps the first result for each non-empty SSID that starts with
     * "iDogpotty-H"; later access points with the same SSID are dropped even when their BSSID
     * differs.
     */
    private List<ScanResult> noSameName(List<ScanResult> scanResultList) {
        List<ScanResult> noSame = new ArrayList<>();
        for (ScanResult scanResult : scanResultList) {
            if (!TextUtils.isEmpty(scanResult.SSID) && !containName(noSame, scanResult.SSID)){
                if(scanResult.SSID.startsWith("iDogpotty-H")) {
                    noSame.add(scanResult);
                }
            }
        }
        return noSame;
    }

    /**
     * Linear search over the kept list, so deduplication is quadratic in the number of kept
     * results.
     */
    private boolean containName(List<ScanResult> mResult, String name) {
        for (ScanResult scanResult : mResult) {
            if (!TextUtils.isEmpty(scanResult.SSID) && scanResult.SSID.equals(name)) {
                return true;
            }
        }
        return false;
    }

}
