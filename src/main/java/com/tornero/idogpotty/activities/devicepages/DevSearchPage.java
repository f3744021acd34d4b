/*
 * Runs a local network search for devices and lets the user pick one to add to their account. On
 * resume, and on either search button, startSearch checks the phone's Wi-Fi and calls search.
 * search starts a radar animation, a countdown and a sound, then runs an IpcAp discovery.
 * Discovery results and onNotify broadcasts both fill broadStrList, and message 1 makes onHandler
 * show a single-choice dialog built from that list. The chosen id goes to addDeviceZW, which may
 * chain into bindingCode. onPause ends the search and clears the list, and freeMe unsubscribes
 * mSubscription, the latest request, and releases the audio and the Wi-Fi AP.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.SoundPlayer;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.net.api.base.BaseObserver;
import com.net.api.base.OnHeaderRespListener;
import com.net.api.base.RpcManager;
import com.xc.august.ipc.IpcAp;
import com.xc.august.ipc.bean.XCDevice;
import com.xc.august.ipc.util.IpcSubscriber;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import userdevice.AddDevice.Resp;

public class DevSearchPage extends BaseActivity implements View.OnClickListener {

    /**
     * Repeat count of the radar animation, also used to size the countdown: 15 × 4000 ms gives a
     * 60 000 ms search window.
     */
    private static final int SEARCH_REACPEAT_COUNT = 15;
    /**
     * Length in milliseconds of one radar turn.
     */
    private static final int SEARCH_DURATION = 4000;
    public static final String TAG = "idogpotty";
    private ObjectAnimator rotate;
    private ImageButton retry;
    private ImageView rader;
    private TextView time;
    private CountDownTimer mCountDownTimer;
    /**
     * Candidate device ids. Discovery and onNotify write to it, onHandler dedups and reads it, and
     * each new search and onPause clears it.
     */
    private ArrayList<String> broadStrList = new ArrayList<>();
    /**
     * The open device-choice dialog, if any. It is kept so that a new result, or onPause, can
     * dismiss it before another one is shown.
     */
    private AlertDialog devChooseDialog;
    private SoundPlayer mSoundPlayer;
    /**
     * Becomes true after the first delayed search run. After that, later searches start discovery
     * after 1 ms instead of 1000 ms.
     */
    private boolean isSound;
    /**
     * Set when the add request answers code "05" and a bindingCode request follows. It tells the
     * add request's onCompleted to leave the progress dialog up for the bind request.
     */
    private boolean isNeedBind;
    /**
     * Holds only the most recent HTTP subscription. bindingCode overwrites the one set by
     * addDeviceZW, and freeMe unsubscribes whichever is current.
     */
    private Subscription mSubscription;
    /**
     * Hotspot SSID passed in the launch intent. onNotify uses it to add an extra candidate id when
     * a broadcast reports a timeout.
     */
    private String apSsid;
    /**
     * Wi-Fi SSID the phone must be joined to before searching. When it is empty, startSearch skips
     * the check.
     */
    private String configuredSSID;

    @Override
    protected void initSettings() {
        apSsid = getIntent().getStringExtra("apSsid");
        configuredSSID = getIntent().getStringExtra("ssid");
    }

    @Override
    protected void initUi() {
        // Builds the toolbar, the radar animator and the Wi-Fi AP channel. The animator must exist
        // before onResume calls startSearch, because search starts it.
        setContentView(R.layout.page_dev_search);
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        setTitle("");
        TextView tv = (TextView) findViewById(R.id.title);
        tv.setText(R.string.page_dev_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        retry = (ImageButton) findViewById(R.id.retry);
        rader = (ImageView) findViewById(R.id.rader);
        time = (TextView) findViewById(R.id.time);
        Button casybtn = (Button) findViewById(R.id.bt_search);

        retry.setOnClickListener(this);
        casybtn.setOnClickListener(this);
        // One full turn from 0 to 359 degrees every SEARCH_DURATION. With the linear interpolator
        // and RESTART mode it spins at a constant speed.
        rotate = ObjectAnimator.ofFloat(rader, "rotation", 0, 359).setDuration(SEARCH_DURATION);
        rotate.setRepeatCount(SEARCH_REACPEAT_COUNT);
        rotate.setInterpolator(new LinearInterpolator());//线性
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        // Keeps the retry button and the countdown text in step with the animation. Ending the
        // animator through onSearchEnd restores the retry button here and stops any playing search
        // sound.
        rotate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                retry.setVisibility(View.INVISIBLE);
                time.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                retry.setVisibility(View.VISIBLE);
                time.setVisibility(View.INVISIBLE);
                if (null != mSoundPlayer) {
                    mSoundPlayer.stopAudio();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // addWifiApUri is nested inside initWifiAp's onNext, so the URI (the limited broadcast
        // address on port 20190) is registered only after init reports success.
        IpcAp.Companion.getINSTANCE().initWifiAp(new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Log.d(TAG, "初始化wifi_ap_init success");

                IpcAp.Companion.getINSTANCE().addWifiApUri("ssid", "255.255.255.255", 20190, new IpcSubscriber<Unit>() {
                    @Override
                    public void onNext(Unit unit) {
                        Log.d(TAG, "初始化2wifi_ap_set_uri success");

                    }

                });
            }

        });
    }

    @Override
    public void onClick(View arg0) {
        // The retry icon and the search button both restart the same search.
        switch (arg0.getId()) {
            case R.id.retry:
            case R.id.bt_search:
                startSearch();
                break;
        }
    }

    /**
     * Compares the current SSID with configuredSSID after stripping double quotes, so a reported
     * "\"Home\"" matches Home. A null SSID counts as not connected.
     */
    private boolean isConfiguredWifi() {
        String ssid = NetWorkUtils.getInstance().getSSID(this);
        if (null != ssid) {
            return ssid.replace("\"", "").equals(configuredSSID);
        }
        return false;
    }

    private void startSearch() {
        // No required network means search at once. Otherwise the search runs only on the
        // configured SSID, and a dialog sends the user to the system Wi-Fi settings. Because
        // onResume calls startSearch again, returning from settings retries the check.
        if (TextUtils.isEmpty(configuredSSID)) {
            search();
        } else {
            if (isConfiguredWifi()) {
                search();
            } else {
                String tip = getString(R.string.hotspot);
                String fullStr = tip + configuredSSID;
                SpannableString ss = new SpannableString(fullStr);
                // Colours only the SSID part: the span runs from the end of the tip text to the
                // end of the string. With a 10-character tip, characters 10 onward are
                // accent-coloured.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), tip.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                new CustomDialog(this).setContentText(ss)
                        .setDialogCancelable(true)
                        .setConfirmText(R.string.set_up)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        }).show();
            }

        }
    }

    /**
     * Resets the candidate list, then starts the animation and the 60 s countdown before discovery
     * runs. The first call delays discovery by 1000 ms, and later calls by 1 ms once isSound is
     * true.
     */
    private void search() {
        broadStrList.clear();
        rotate.start();
        showTime();
        int delayDuration = isSound ? 1 : 1000;
        retry.postDelayed(new Runnable() {
            @Override
            public void run() {
                isSound = true;
                // The sound player is created lazily in the first delayed run. Until then, the
                // null checks in stopSearch, onPause and onResume skip audio handling.
                mSoundPlayer = SoundPlayer.getInstance(DevSearchPage.this);
                mSoundPlayer.playSearchSound();
                Log.d(TAG, "搜索discovery()");
                IpcAp.Companion.getINSTANCE().discovery(new IpcSubscriber<List<XCDevice>>() {
                    @Override
                    public void onNext(List<XCDevice> list) {
                        Log.d(TAG, "搜索onNext()");
                        // Any discovery answer ends the search and clears the list. Ids that
                        // onNotify added earlier are dropped, so only the discovery results, minus
                        // empty dids, reach the dialog.
                        stopSearch();
                        broadStrList.clear();
                        if (null != list && list.size() > 0) {
                            for (XCDevice entry : list) {
                                Log.d(TAG, "did: " + entry.getDid());
                                Log.d(TAG, "did: " + entry.toString());
                                String deviceUid = entry.getDid();
                                if(!TextUtils.isEmpty(deviceUid)){
                                    broadStrList.add(deviceUid);
                                }
                            }
                        }
                        // Sent even when no device was found. onHandler then ends the search and
                        // shows the "none" toast instead of a dialog.
                        handler.sendMessage(handler.obtainMessage(1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A discovery failure only stops the animation, timer and sound. No
                        // message is sent, so no dialog or toast appears.
                        super.onError(e);
                        Log.d(TAG, "onError()");
                        stopSearch();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Log.d(TAG, "搜索onComplete()");

                    }
                });

            }
        }, delayDuration);

    }

    /**
     * Cancels and forgets the countdown, ends the animator and shows retry. It can be called more
     * than once: the null check and the repeated visibility changes make later calls harmless.
     */
    private void onSearchEnd() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        rotate.end();
        time.setVisibility(View.INVISIBLE);
        retry.setVisibility(View.VISIBLE);
    }

    /**
     * Same as onSearchEnd, and also stops the search sound directly.
     */
    private void stopSearch() {
        onSearchEnd();
        if (null != mSoundPlayer) {
            mSoundPlayer.stopAudio();
        }
    }

    /**
     * Any earlier timer is cancelled first, so two countdowns never update the same label. The new
     * one runs SEARCH_DURATION × SEARCH_REACPEAT_COUNT = 60 000 ms, ticking every 1000 ms.
     */
    private void showTime() {
        time.setVisibility(View.VISIBLE);
        retry.setVisibility(View.INVISIBLE);
        int countDownInterval = 1000;
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(SEARCH_DURATION * SEARCH_REACPEAT_COUNT, countDownInterval) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 42 500 ms left shows as "42s".
                long value = l / countDownInterval;
                time.setText(String.format(Locale.getDefault(), "%ds", value));
            }

            @Override
            public void onFinish() {
                // When the countdown reaches zero it ends the search, which also ends an animator
                // that still has repeats left.
                onSearchEnd();
            }
        }.start();
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {
        Log.e("TAG", "onNotify:what=" + what + ";arg1=" + arg1 + ";arg2=" + arg2 + ";obj=" + key);
        try {
            // A null key, malformed JSON or any missing JSON key throws here. The catch below then
            // swallows it, so nothing is added and no message is sent.
            JSONObject jsonObject = new JSONObject(key.toString());
            String devGid = jsonObject.getString("gid");
            int devNo = jsonObject.getInt("no");
            String devId = devGid + devNo;
            String strInfo = devId + "-ip=" + jsonObject.getString("ip") + "-port=" + jsonObject.getInt("port") + "-count=" + jsonObject.getInt("count");
            int isTimeout = jsonObject.getInt("timeout");
            if (!"0".equals(devId)) {
                broadStrList.add(devId);
            }

            if (1 == isTimeout) {
                if (!TextUtils.isEmpty(apSsid) && apSsid.contains("Dogpotty-")) {
                    // Adds the hotspot SSID text after "Dogpotty-" as one more candidate. This
                    // happens only when the SSID contains "Dogpotty-" anywhere.
                    String deviceTag = apSsid.substring(apSsid.indexOf("Dogpotty-") + "Dogpotty-".length());
                    broadStrList.add(deviceTag);
                }
                handler.sendMessage(handler.obtainMessage(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this page's handler handles the message with id of 1 only
     */
    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        // Dedups the list through a HashSet and writes the result back, so the order shown follows
        // the set and not the arrival order. The first row shown is pre-checked.
        switch (what) {
            case 1:
                final ListView broadListView = new ListView(this);
                broadListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                // drop duplicate device ids
                Set<String> set = new HashSet<String>(broadStrList);
                broadStrList.clear();
                broadStrList.addAll(set);
                broadListView.setAdapter(new ArrayAdapter<String>(DevSearchPage.this, android.R.layout.simple_list_item_single_choice, broadStrList));
                if (broadStrList.size() > 0) {
                    broadListView.setItemChecked(0, true); //default selected the first in the list
                    // Dismisses an earlier choice dialog first, so repeated results never stack
                    // dialogs.
                    if (null != devChooseDialog) {
                        devChooseDialog.dismiss();
                        devChooseDialog = null;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(DevSearchPage.this);
                    // The dialog cannot be cancelled, so it closes only through OK or Cancel, and
                    // both end the search.
                    builder.setTitle(R.string.page_dev_chose)
                            .setCancelable(false)
                            .setView(broadListView)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    onSearchEnd();
                                    // The pre-check at row 0 gives a valid position even if the
                                    // user taps OK without choosing.
                                    String devId = broadStrList.get(broadListView.getCheckedItemPosition());
                                    addDev(devId);
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    onSearchEnd();
                                }
                            });
                    // If showing the dialog throws, the exception is printed and devChooseDialog
                    // stays null.
                    try {
                        devChooseDialog = builder.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onSearchEnd();
                    ToastUtil.showShortToast(this, R.string.page_dev_none);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mSoundPlayer) {
            mSoundPlayer.pauseAudio();
        }
        onSearchEnd();
        broadStrList.clear();
        if (null != devChooseDialog) {
            devChooseDialog.dismiss();
            devChooseDialog = null;
        }
    }

    @Override
    protected void onResume() {
        // Every resume starts a fresh search, including the first one after initUi and each return
        // from the Wi-Fi settings screen.
        super.onResume();
        startSearch();
        if (null != mSoundPlayer) {
            mSoundPlayer.resumeAudio();
        }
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
        try {
            Log.d(TAG, "closeWifiAp()");
            IpcAp.Companion.getINSTANCE().closeWifiAp();
        } catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "closeWifiAp() e: " + e.toString());
        }
        rotate.end();
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (null != mSoundPlayer) {
            mSoundPlayer.release();
        }
    }

    /**
     * Adds the device through the RPC manager with the stored user token and the fixed name
     * "dev-name". A non-zero header code dismisses progress and shows that code's message. A
     * successful response sets RESULT_OK and finishes the page.
     */
    private void addDevice(String devId) {
        showProgress(getResources().getString(R.string.loading), true);
        String shareData = PreferenceUtil.getInstance().getShareData("user_token");
        RpcManager.getInstance().addDevice(shareData, devId, "dev-name", "", new OnHeaderRespListener() {
            @Override
            public void onHeadResp(int i) {
                Log.d(TAG, "onHeadResp i: "+i);
                if(0 != i){
                    dismissProgress();
                    ToastUtil.showShortToastByString(DevSearchPage.this, ErrorCode.getMsgStrByErrorCode(i));
                }
            }
        }, new BaseObserver<Resp>() {

            @Override
            public void start() {

            }

            @Override
            public void onNext(Resp resp) {
                super.onNext(resp);
                Log.d(TAG, "onNext()");
                dismissProgress();
                ToastUtil.showShortToast(DevSearchPage.this, R.string.add_dev_lan_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d(TAG, "onError()");
                dismissProgress();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d(TAG, "onComplete()");
            }
        });
    }

    /**
     * Shows the loading dialog, then sends the add request through addDeviceZW.
     */
    private void addDev(String devId){
        showProgress(getResources().getString(R.string.loading), true);
        addDeviceZW(devId);
    }

    /**
     * Same RPC add flow as addDevice, including its own loading dialog.
     */
    private void addDeviceXC(String devId) {
        showProgress(getResources().getString(R.string.loading), true);
        String shareData = PreferenceUtil.getInstance().getShareData("user_token");
        RpcManager.getInstance().addDevice(shareData, devId, "dev-name", "", new OnHeaderRespListener() {
            @Override
            public void onHeadResp(int i) {
                Log.d(TAG, "onHeadResp i: "+i);
                if(0 != i){
                    dismissProgress();
                    ToastUtil.showShortToastByString(DevSearchPage.this, ErrorCode.getMsgStrByErrorCode(i));
                }
            }
        }, new BaseObserver<Resp>() {

            @Override
            public void start() {

            }

            @Override
            public void onNext(Resp resp) {
                super.onNext(resp);
                Log.d(TAG, "onNext()");
                dismissProgress();
                ToastUtil.showShortToast(DevSearchPage.this, R.string.add_dev_lan_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d(TAG, "onError()");
                dismissProgress();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d(TAG, "onComplete()");
            }
        });
    }

    /**
     * Posts token, the chosen id as "mac" and isshare "0" as a JSON body. The request runs on a
     * new thread and its callbacks run on the main thread, so UI calls there are allowed.
     */
    private void addDeviceZW(String devId) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", devId);
        jsonObject.put("isshare", "0");

        mSubscription = Http.getInstance().getNormalService().addDev(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // onNext runs before onCompleted. When onNext started a bind request, the
                        // flag is reset here and progress stays up, and bindingCode's own
                        // callbacks dismiss it.
                        if(isNeedBind){
                            isNeedBind = false;
                            return;
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        // "01" means added: toast, close the page and post a list-refresh event
                        // tagged "add" plus the id, for example "addAB3". "03" posts a
                        // token-expired event. "05" needs a bind request with a fixed recommend
                        // code. Any other code shows the server's message.
                        if (code.equals("01")) {
                            ToastUtil.showShortToast(DevSearchPage.this, R.string.add_dev_lan_success);
                            finish();
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH, String.format(Locale.getDefault(), "add%s", devId)));
                        } else if (code.equals("03")){
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else if(code.equals("05")){
                            isNeedBind = true;
                            bindingCode("10000000000", devId);
                        } else {
                            ToastUtil.showLongToastByString(DevSearchPage.this, jsonObject.getString("message"));
                        }

                    }
                });
    }

    /**
     * Asks for a pet store id in an edit-text dialog. An empty entry on confirm shows the hint
     * text as a toast. The window is fetched after show, and the soft keyboard is then forced
     * visible.
     */
    private void bindingCodeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_edittext, null);
        final EditText et = view.findViewById(R.id.et);
        et.setHint(R.string.pet_store_id);
        final CustomDialog dialog = new CustomDialog(this).setCustomView(view)
                .setCancelText(android.R.string.cancel)
                .setConfirmText(android.R.string.ok)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog dialog) {
                        String id = et.getText().toString().trim();
                        if (TextUtils.isEmpty(id)) {
                            ToastUtil.showShortToast(DevSearchPage.this, R.string.pet_store_id);//需要门店ID
                        }
                    }
                });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Follow-up to an add request that answered "05". It sends token, mac and recommendCode, and
     * dismisses the progress that addDeviceZW left showing, whether the request completes or
     * fails.
     */
    private void bindingCode(String recommendCode, String devId) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", devId);
        jsonObject.put("recommendCode", recommendCode);

        mSubscription = Http.getInstance().getNormalService().devBindingCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        // Same result codes as addDeviceZW except "05": "01" finishes and posts
                        // the refresh event, "03" posts token-expired, and anything else shows the
                        // server message.
                        if (code.equals("01")) {
                            ToastUtil.showShortToast(DevSearchPage.this, R.string.add_dev_lan_success);
                            finish();
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH, String.format(Locale.getDefault(), "add%s", devId)));
                        } else if (code.equals("03")){
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else {
                            ToastUtil.showLongToastByString(DevSearchPage.this, jsonObject.getString("message"));
                        }
                    }
                });
    }


}
