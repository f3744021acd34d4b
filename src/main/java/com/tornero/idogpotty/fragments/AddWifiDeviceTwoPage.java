/*
 * Second setup step, where the user joins the device's own Wi‑Fi network. Ticking the checkbox
 * enables next, and tapping it leads to step four only when the phone is connected to an SSID
 * containing Dogpotty-. On API 26 and up, next first requires the GPS provider to be on and the
 * location permissions to be granted. Each missing piece starts a detour, either a settings dialog
 * or a runtime permission request, and its callback (onActivityResult or
 * onRequestPermissionsResult) continues the chain. Two links open the system Wi‑Fi settings, and
 * close returns to step one.
 */
package com.tornero.idogpotty.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.SpannableStringUtils;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;

public class AddWifiDeviceTwoPage extends BaseFragment {

    /**
     * Request code shared by requestPermissionsLocation and onRequestPermissionsResult; results
     * with other codes are ignored there.
     */
    private static final int WIFI_SCAN_PERMISSION_CODE = 101;
    /**
     * Tags the location-settings activity so onActivityResult can tell its return apart from
     * others.
     */
    private static final int GPS_REQUEST_CODE = 102;
    /**
     * Can be null; next() then shows the connect-first toast instead of navigating.
     */
    private WifiManager mWifiManager;

    public static AddWifiDeviceTwoPage newInstance() {
        return new AddWifiDeviceTwoPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_wifi_device_two;
    }

    @Override
    protected void initData() {

    }

    private Button btnNext;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ImageButton closeBtn = view.findViewById(R.id.close);
        TextView tvTipOther = view.findViewById(R.id.tv_tip_2);
        TextView tvConnect=view.findViewById(R.id.tv_connect);
        btnNext = view.findViewById(R.id.next_step);
        CheckBox cbNext = view.findViewById(R.id.cb_next);
        SpannableStringUtils spannableStringUtils = SpannableStringUtils.getInstance(mActivity);
        // The clickable span opens the system Wi‑Fi settings list.
        spannableStringUtils.setSpannableContent(tvTipOther, R.string.ap_config_second_tips2, R.string.ap_config_second_tips2, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first; the color and bold face set after
                // it override that styling.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_ONE, null);
                }

            }
        });

        mWifiManager = NetWorkUtils.getInstance().getmWifiManager(mActivity);
        btnNext.setAlpha(0.5f);
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 26, neither GPS nor permissions are checked and next() runs at once.
                // On 26 and up: if GPS is off, the settings dialog is shown and the method
                // returns. If GPS is on but a permission is missing, permissions are requested and
                // the method returns, with next() called later from onRequestPermissionsResult. If
                // everything is granted, next() runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!checkGPSIsOpen()) {
                        openGPSSettings();
                        return;
                    } else {
                        if (requestPermissionsLocation()) {
                            return;
                        }
                    }
                }
                next();
            }
        });
        cbNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnNext.setEnabled(isChecked);
                btnNext.setAlpha(isChecked ? 1f : 0.5f);
            }
        });

        tvConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming opens the system Wi‑Fi settings; no cancel listener is set here.
                CustomDialog customDialog = new CustomDialog(mActivity);
                customDialog.setTitleText(R.string.hint)
                        .setContentText(R.string.setup_choose_wifi)
                        .setConfirmText(android.R.string.yes)
                        .setCancelText(android.R.string.no)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog sweetAlertDialog) {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        })
                        .show();
            }
        });

    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    ///////////////////////定位部分//////////////////////////////////////////////////

    /**
     * 设置下一步是否可用
     */
    private void setNextStep() {
        // Returns next to the dimmed, disabled state that initView starts with.
        btnNext.setAlpha(0.5f);
        btnNext.setEnabled(false);
    }

    /**
     * 检测GPS是否打开
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location being on does not satisfy this
        // check.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转到GPS打开界面
     */
    private void openGPSSettings() {
        new CustomDialog(mActivity)
                .setContentText(getString(R.string.gps_open_hint))
                .setCancelText(android.R.string.cancel)
                .setConfirmText(this.getResources().getString(android.R.string.ok))
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog sweetAlertDialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // On return, onActivityResult runs with this code whatever the user did in
                        // settings.
                        startActivityForResult(intent, GPS_REQUEST_CODE);
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is ACCESS_FINE_LOCATION given the order
        // requestPermissionsLocation uses. An empty array, as when the request is interrupted,
        // counts as denied.
        if (requestCode == WIFI_SCAN_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//地理位置权限允许
                next();
            } else {
                ToastUtil.showLongToast(mActivity, R.string.permisstion_deny);
            }
        }
    }

    private void next() {
        if (mWifiManager != null) {
            // getSSID() wraps UTF-8 names in double quotes, so the quotes are stripped first. For
            // example, a raw value of "Dogpotty-A1" with its quote characters becomes Dogpotty-A1,
            // which contains the marker and is passed on to step four. Without location access the
            // SSID can come back as a placeholder such as <unknown ssid>, which fails the match.
            if (mWifiManager.isWifiEnabled() && mWifiManager.getConnectionInfo().getSSID().replace("\"", "").contains("Dogpotty-")) {
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_FOUR, mWifiManager.getConnectionInfo().getSSID().replace("\"", ""));
                }

            } else {
                // Both cases end here without navigating: Wi‑Fi is off, or the network's name
                // lacks Dogpotty-.
                ToastUtil.showShortToastByString(mActivity, getString(R.string.please_connect_device_wifi_first));
            }
        } else {
            ToastUtil.showShortToastByString(mActivity, getString(R.string.please_connect_device_wifi_first));
        }
    }

    public interface OnNetworkChangeListener {
        void onNetWorkConnect();

        void onNetWorkDisConnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, and the boolean from requestPermissionsLocation is
        // ignored. If permissions are already granted, nothing more happens until next is tapped
        // again; a fresh request continues through onRequestPermissionsResult.
        if (requestCode == GPS_REQUEST_CODE) {
            requestPermissionsLocation();
        }
    }

    /**
     * 6.0以上需要动态申请权限
     *
     * @return 返回true 表示需要申请权限或正在申请权限，false表示不需要申请权限
     */
    private boolean requestPermissionsLocation() {
        // Below API 23 permissions are granted at install time, so false is returned and the
        // caller proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //如果没有权限
            int finePos = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarsePos = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
            int wifiPos = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_WIFI_STATE);
            // One missing permission is enough to request all three together under one request
            // code.
            if (finePos != PackageManager.PERMISSION_GRANTED || coarsePos != PackageManager.PERMISSION_GRANTED ||
                    wifiPos != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_WIFI_STATE}
                        , WIFI_SCAN_PERMISSION_CODE);
                return true;
            }
        }
        return false;
    }

}
