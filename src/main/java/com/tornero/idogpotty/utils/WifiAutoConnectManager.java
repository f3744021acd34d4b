package com.tornero.idogpotty.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.tornero.idogpotty.fragments.AddWifiDeviceTwoPage;

/**
 * Joins the phone to a scanned Wi-Fi network with its password and tells the listener when the phone is on it.
 */
public class WifiAutoConnectManager {
    private static final int CHECK_TIMES = 20;
    private final WifiManager mWifiManager;
    private final AddWifiDeviceTwoPage.OnNetworkChangeListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public WifiAutoConnectManager(WifiManager wifiManager, AddWifiDeviceTwoPage.OnNetworkChangeListener listener) {
        mWifiManager = wifiManager;
        mListener = listener;
    }

    public void connect2(ScanResult scanResult, String pwd) {
        if (mWifiManager == null || scanResult == null) {
            return;
        }
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + scanResult.SSID + "\"";
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WPA")) {
            config.preSharedKey = "\"" + pwd + "\"";
        } else if (capabilities.contains("WEP")) {
            config.wepKeys[0] = "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = mWifiManager.addNetwork(config);
        mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
        check(scanResult.SSID, CHECK_TIMES);
    }

    private void check(String ssid, int left) {
        mHandler.postDelayed(() -> {
            String current = mWifiManager.getConnectionInfo() == null ? null : mWifiManager.getConnectionInfo().getSSID();
            if (current != null && current.replace("\"", "").equals(ssid)) {
                mListener.onNetWorkConnect();
            } else if (left > 0) {
                check(ssid, left - 1);
            } else {
                mListener.onNetWorkDisConnect();
            }
        }, 500);
    }
}
