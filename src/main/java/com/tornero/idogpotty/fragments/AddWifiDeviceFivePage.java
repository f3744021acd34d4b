/*
 * Last page of adding a Wi-Fi device. It pushes the chosen Wi-Fi SSID and password to the device
 * through the IpcAp channel, then either hands off to DevSearchPage or finishes. The page reads
 * its inputs from a static DataBean set in newInstance. Pressing Send stores the credentials,
 * calls wifiAPSet and, after 15 seconds, enables Next and reconnects the phone to the scanned
 * network. Next asks the user whether they heard the sound. Answering yes sets isWifiAp, which
 * stops onDestroy from closing the AP. addDev and bindingCode register a device id with the
 * server, and a "05" reply from addDev chains into bindingCode.
 */
package com.tornero.idogpotty.fragments;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.DevSearchPage;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.SoundPlayer;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.WifiAutoConnectManager;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.RippleBackground;
import com.xc.august.ipc.IpcAp;
import com.xc.august.ipc.util.IpcSubscriber;
import com.xiaowei.core.rx.RxBus;

import java.util.HashSet;
import java.util.Locale;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 声音播放页面，点击发送后，开始连接设备
 */
public class AddWifiDeviceFivePage extends BaseFragment {

    /**
     * Two %s slots, filled with the SSID and then the password. For example, "home" and "abc" give
     * "wifi_ssid=home;wifi_pwd=abc;".
     */
    public static final String FORMATTER_AP_WIFI_SET = "wifi_ssid=%s;wifi_pwd=%s;";
    private Button btnNext;

    private RippleBackground sendback;
    private Button sendNewBtn;

    /**
     * Once Send has been pressed, the close button finishes the activity instead of going back to
     * page four.
     */
    public boolean isSendButtonClicked;


    private SoundPlayer mSoundPlayer;
    public static final String TAG = "idogpotty";

    private com.tornero.idogpotty.utils.WifiAutoConnectManager mWifiAutoConnectManager;
    /**
     * Both callbacks are empty, so network changes reported to the connect manager cause no action
     * on this page.
     */
    private AddWifiDeviceTwoPage.OnNetworkChangeListener mOnNetworkChangeListener = new AddWifiDeviceTwoPage.OnNetworkChangeListener() {

        @Override
        public void onNetWorkDisConnect() {

        }

        @Override
        public void onNetWorkConnect() {

        }
    };

    /**
     * A null argument keeps whatever DataBean an earlier call stored, because the field is static
     * and shared by every instance.
     */
    public static AddWifiDeviceFivePage newInstance( DataBean dataBean) {
        AddWifiDeviceFivePage addWifiDeviceFivePage = new AddWifiDeviceFivePage();
        if (dataBean == null) {
            return addWifiDeviceFivePage;
        }
        AddWifiDeviceFivePage.dataBean = dataBean;
        return addWifiDeviceFivePage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_wifi_device_five;
    }

    @Override
    protected void initData() {
        isSendButtonClicked = false;

        mWifiAutoConnectManager = new com.tornero.idogpotty.utils.WifiAutoConnectManager(NetWorkUtils.getInstance().getmWifiManager(mActivity),
                mOnNetworkChangeListener);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        ImageButton btnClose = (ImageButton) rootView.findViewById(R.id.close);
        btnNext = (Button) (rootView.findViewById(R.id.next_step));
        sendback = (RippleBackground) rootView.findViewById(R.id.sendback);
        sendNewBtn = (Button) rootView.findViewById(R.id.send_new_btn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before Send has been pressed, close returns to page four, but only if the host
                // implements AddWifiDeviceDelegate. Otherwise the tap does nothing.
                if (isSendButtonClicked) {
                    mActivity.finish();
                } else {
                    if (mActivity instanceof AddWifiDeviceDelegate) {
                        ((AddWifiDeviceDelegate) mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_FOUR, null);
                    }
                }
            }
        });
        // Next stays half transparent and disabled until the delayed task in startConfiguration
        // runs, 15 seconds after Send.
        btnNext.setAlpha(0.5f);
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 连接wifi
                if(dataBean.getmScanResult() != null )
                {
                    // Reconnection is tried only when a scan result was supplied. The dialog below
                    // is shown in either case.
                    mWifiAutoConnectManager.connect2(dataBean.getmScanResult(),dataBean.getPwd());

                }

                new com.tornero.idogpotty.widget.CustomDialog(mActivity).setContentText(getResources().getString(R.string.has_lisened_sound))
                        .setCancelText(R.string.no)
                        .setCancelClickListener(new com.tornero.idogpotty.widget.CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(com.tornero.idogpotty.widget.CustomDialog dialog) {
                                Toast.makeText(mActivity, R.string.wifi_hint, Toast.LENGTH_LONG).show();
                                // Answering "no" ends the flow without opening the search page,
                                // and isWifiAp stays false, so onDestroy closes the AP.
                                mActivity.finish();
                            }
                        })
                        .setConfirmText(R.string.yes)
                        .setConfirmClickListener(new com.tornero.idogpotty.widget.CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(com.tornero.idogpotty.widget.CustomDialog dialog) {
                                // Set before finish so that onDestroy leaves the AP open for
                                // DevSearchPage, which receives both the target SSID and the AP
                                // SSID.
                                isWifiAp = true;
                                Intent intent = new Intent(mActivity, DevSearchPage.class);
                                intent.putExtra("ssid", dataBean.getSsid());
                                intent.putExtra("apSsid", dataBean.getApSsid());
                                startActivity(intent);
                                mActivity.finish();

                            }
                        })
                        .show();
            }
        });

        sendNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSendButtonClicked = true;
                sendback.startRippleAnimation();
                startConfiguration(dataBean.getSsid(), dataBean.getPwd());
            }
        });

        mSoundPlayer = SoundPlayer.getInstance(mActivity);

        // The URI registration is nested inside the init callback so that it runs only after
        // initWifiAp reports success. Nothing is logged or retried if init fails.
        IpcAp.Companion.getINSTANCE().initWifiAp(new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Log.d(TAG, "初始化wifi_ap_init success");


                IpcAp.Companion.getINSTANCE().addWifiApUri(dataBean.getSsid(), "255.255.255.255", 20190, new IpcSubscriber<Unit>() {
                    @Override
                    public void onNext(Unit unit) {
                        Log.d(TAG, "初始化2wifi_ap_set_uri success");
                    }

                });
            }

        });

    }


    /**
     * isNeedBind becomes true when addDev gets a "05" reply. isWifiAp becomes true only when the
     * user confirms the sound in the Next dialog.
     */
    private boolean isNeedBind;
    private boolean isWifiAp;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page is hidden and a player exists, audio stops and the method returns. In
        // every other case, including a hidden page with no player, the player is fetched again.
        if (hidden) {
            if (mSoundPlayer != null) {
                mSoundPlayer.stopAudio();
                return;
            }
        }
        mSoundPlayer = SoundPlayer.getInstance(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSoundPlayer != null) {
            mSoundPlayer.pauseAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundPlayer != null) {
            mSoundPlayer.release();
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // The AP is closed unless the user has gone on to DevSearchPage. An exception from
        // closeWifiAp is logged and does not stop the destroy.
        if (!isWifiAp) {
            try {
                //关掉AP
                Log.d(TAG, "closeWifiAp()");
                IpcAp.Companion.getINSTANCE().closeWifiAp();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "closeWifiAp() e: " + e.toString());
            }
        }

    }


    /**
     * Runs after Send. It locks the Send button and stores the credentials, then sends them to the
     * device through wifiAPSet. The delayed task below unlocks the page.
     */
    private void startConfiguration(String ssid, String pwd) {

        sendNewBtn.setSelected(true);
        sendNewBtn.setEnabled(false);
        // The delay is 15 * 1000 = 15000 ms. After it, Send is usable again, Next is enabled at
        // full opacity, the ripple stops and the phone reconnects to the scanned network if one
        // was given.
        sendNewBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendNewBtn.setSelected(false);
                sendNewBtn.setEnabled(true);
                btnNext.setAlpha(1.0f);
                btnNext.setEnabled(true);
                sendback.stopRippleAnimation();

                if(dataBean.getmScanResult() != null )
                {
                    mWifiAutoConnectManager.connect2(dataBean.getmScanResult(),dataBean.getPwd());

                }
            }
        }, 15 * 1000);

        PreferenceUtil.getInstance().putShareData("config_ssid", ssid);
        PreferenceUtil.getInstance().putShareData("config_pwd", pwd);

        // The SSID is added to the set that was read back, and a new HashSet copy is written under
        // the same key. An SSID that is already present leaves the set unchanged.
        HashSet<String> ssids = (HashSet<String>) PreferenceUtil.getInstance().getStringSetShareData("config_ssids");
        ssids.add(ssid);
        PreferenceUtil.getInstance().putStringSetShareData("config_ssids", new HashSet<String>(ssids));

        IpcAp.Companion.getINSTANCE().wifiAPSet( 0,ssid, pwd, new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Log.d(TAG, "配网wifi_set_local success");
            }

            @Override
            public void onComplete() {
            super.onComplete();
                Log.d(TAG, "配网onComplete()");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d(TAG, "配网onError() "+e.toString());
            }

        });
    }

    /**
     * Shows a progress dialog and posts the token, the device id as "mac", and isshare "0" to
     * addDev off the main thread. It handles the reply on the main thread and keeps the
     * subscription so that onDestroy can cancel it.
     */
    private void addDev(String guid) {
        showProgress(getResources().getString(R.string.loading), true);
        //显示正在进行

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", guid);
        jsonObject.put("isshare", "0");

        mSubscription = Http.getInstance().getNormalService()
                .addDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // When a "05" reply has started bindingCode, the progress dialog stays up,
                        // and bindingCode's callbacks dismiss it instead.
                        if (!isNeedBind) {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(mActivity, R.string.error_network_unavailable);
                    }

                    @Override
                    public void onNext(String res) {
                        JSONObject jsonObject = JSON.parseObject(res);
                        String result = jsonObject.getString("code");
                        // "01" means success, "03" means the token expired, and "05" starts
                        // binding. Any other code shows the server's message text.
                        if (result.equals("01")) {
                            //添加成功
                            ToastUtil.showShortToast(mActivity, R.string.add_dev_lan_success);
                            mActivity.finish();
                            //通知设备列表页面，刷新
                            RxBus.getInstance().post(new DataBeanEvent(
                                    DataBeanEvent.TYPE_DEVICE_LIST_REFRESH,
                                    String.format(Locale.getDefault(), "add%s", guid)));
                        } else if (result.equals("03")) {
                            //token失效
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else if (result.equals("05")) {
                            //设备已绑定主人，去绑定推荐码
                            isNeedBind = true;
                            bindingCode("10000000000", guid);
                        } else {
                            ToastUtil.showLongToastByString(mActivity, jsonObject.getString("message"));
                        }
                    }
                });
    }

    /**
     * Sends the token, the device id and the given code to devBindingCode. It replaces
     * mSubscription with the new request and interprets "01" and "03" the same way addDev does.
     */
    private void bindingCode(String code, final String sn) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", sn);
        jsonObject.put("recommendCode", code);

        mSubscription = Http.getInstance().getNormalService()
                .devBindingCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // The request either completes or fails, and both paths dismiss the
                        // progress that addDev left open.
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String retVal) {

                        JSONObject jsonObject1 = JSON.parseObject(retVal);
                        String result = jsonObject1.getString("code");
                        if (result.equals("01")) {
                            //绑定成功
                            ToastUtil.showShortToast(mActivity, R.string.add_dev_lan_success);
                            mActivity.finish();
                            //通知设备列表页面，刷新
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH,
                                    String.format(Locale.getDefault(), "add%s", sn)));
                        } else if (result.equals("03")) {
                            //token失效
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else {
                            ToastUtil.showLongToastByString(mActivity, jsonObject1.getString("message"));
                        }
                    }
                });
    }

    /**
     * Holds the inputs for this page: the target network's SSID and password, the device AP SSID
     * passed to DevSearchPage, and an optional scan result that is used to reconnect the phone.
     */
    public static class DataBean {

        private String ssid;  //Wi-Fi SSID
        private String pwd;       //Wi-Fi 密码
        private String apSsid; //AP模式SSID
        private ScanResult mScanResult;


        public ScanResult getmScanResult() {
            return mScanResult;
        }

        public void setmScanResult(ScanResult mScanResult) {
            this.mScanResult = mScanResult;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getApSsid() {
            return apSsid;
        }

        public void setApSsid(String apSsid) {
            this.apSsid = apSsid;
        }
    }

    /**
     * Holds whichever of the addDev or bindingCode requests was started last. onDestroy
     * unsubscribes it if it is still active.
     */
    private Subscription mSubscription;
    /**
     * Static, so every instance reads the bean stored by the latest non-null newInstance call. The
     * click handlers and the IPC setup assume this field is already set before the view is
     * created.
     */
    private static DataBean dataBean;
}
