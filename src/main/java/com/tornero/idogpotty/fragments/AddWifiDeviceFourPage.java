/*
 * Runs one step of adding a Wi-Fi device. The user enters the home network name and password,
 * picking it from a scanned list if they like, and sends them to the device's hotspot through
 * IpcAp. After confirming they heard the device's sound, the device is registered with the server
 * under an ID cut from the hotspot SSID. A background timer, a broadcast receiver and the list
 * adapter share wifiList. configWifi or the SSID input dialog sets apSsid, which addDevice reads.
 * A Handler loop redraws the connected SSID every few seconds between onResume and onPause.
 */
package com.tornero.idogpotty.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.SoundPlayer;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xc.august.ipc.IpcAp;
import com.xc.august.ipc.util.IpcSubscriber;
import com.xiaowei.core.rx.RxBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddWifiDeviceFourPage extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "idogpotty";

    private EditText wifiName1, wifiPwd1;
    private ImageButton wifiListBtn;
    private Button sendNewBtn;

    private SoundPlayer mSoundPlayer;
    private WifiBroadcastReceiver wifiReceiver;
    private WifiManager mWifiManager;
    private RecyclerView mWifiRecyclerView;
    private WifiListAdapter mWifiListAdapter;
    private WifiListComparator mWifiListComparator;
    private final int WIFI_SCAN_PERMISSION_CODE = 101;
    /**
     * The receiver replaces this list on each scan broadcast. The adapter reads the field itself
     * on every bind and count, so it sees the new list once notified.
     */
    private List<ScanResult> wifiList = new ArrayList<>();

    private PopupWindow popupWindow;
    private SmartRefreshLayout ptr;
    /**
     * Static, so every instance shares it. newInstance writes it before calling the constructor,
     * which lets the apSsid field initializer pick it up; the next newInstance call overwrites it.
     */
    private static String mSsid;
    private ImageButton pwdBtn;
    private boolean isShowPwd;
    private LinearLayout ll_container;
    private Button nextStep;
    private ImageButton close;
    private Subscription mSubscription;

    /**
     * Set when the server asks for a binding code. It keeps addDeviceZW's onCompleted from hiding
     * the spinner, which stays up until bindingCode's request ends.
     */
    private boolean isNeedBind;
    /**
     * Runs the periodic Wi-Fi scan; created in initView and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Read only in onDestroy: while false, the IpcAp hotspot session is closed when the fragment
     * is destroyed.
     */
    private boolean isWifiAp;
    
    private TextView viewSSID;
    /**
     * Drives the SSID polling loop; only message what=0 is used.
     */
    private RefreshHandler refreshHandler;

    /**
     * Stores the SSID in the static field before construction, so the new instance's apSsid starts
     * with it.
     */
    public static AddWifiDeviceFourPage newInstance(String ssid) {
        mSsid = ssid;
        return new AddWifiDeviceFourPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_wifi_device_four;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onResume sends its first message. Because onCreate runs on the main
        // thread, the handler posts to the main looper and may touch views.
        refreshHandler = new RefreshHandler(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ll_container = view.findViewById(R.id.content);
        wifiName1 = view.findViewById(R.id.wifi_name1);
        wifiPwd1 = view.findViewById(R.id.wifi_pwd1);
        pwdBtn = view.findViewById(R.id.wifi_pwd_hidden);
        wifiListBtn = view.findViewById(R.id.wifi_list);
        // Restores the password saved by the last confirmed attempt in next().
        wifiPwd1.setText(PreferenceUtil.getInstance().getShareData("config_pwd"));
        sendNewBtn = view.findViewById(R.id.send_new_btn);
        close = view.findViewById(R.id.close);
        nextStep = view.findViewById(R.id.next_step);
        Button btnConfig = view.findViewById(R.id.bt_config);
        viewSSID = view.findViewById(R.id.view_ssid);

        pwdBtn.setOnClickListener(this);
        close.setOnClickListener(this);
        nextStep.setOnClickListener(this);
        btnConfig.setOnClickListener(this);
        wifiListBtn.setOnClickListener(this);
    

        mWifiListComparator = new WifiListComparator();
        // May be null; the timer task and the pull-to-refresh listener check for that before
        // scanning.
        mWifiManager = NetWorkUtils.getInstance().getmWifiManager(mActivity );

        /**
         * 定时器，每隔10s扫描一次wifi信号
         */
        mTimer = new Timer();
        // Runs on the Timer's own thread. startScan only requests a scan; results come back
        // through the SCAN_RESULTS_AVAILABLE broadcast handled by WifiBroadcastReceiver.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mWifiManager != null) {
                    mWifiManager.startScan();
                }
            }
        };
        // First run at once, then every 10000 ms until onDestroy cancels the timer.
        mTimer.schedule(timerTask, 0, 10000);

        mSoundPlayer = SoundPlayer.getInstance(mActivity);
        mSoundPlayer.playStep4Sound();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume and unregistered in onPause. Registration
        // and unregistration must stay paired, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mActivity.registerReceiver(wifiReceiver, filter);

        // Prefills the network name saved by next() and moves focus to the password field.
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getShareData("config_ssid"))) {
            wifiName1.setText(PreferenceUtil.getInstance().getShareData("config_ssid"));
            wifiPwd1.requestFocus();
        }
        if (mSoundPlayer != null) {
            mSoundPlayer.resumeAudio();
        }
        // Starts the SSID loop: the handler calls refreshSSID, which posts the next message 3000
        // ms later.
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending what=0 message, so the SSID loop stops while the fragment is paused.
        refreshHandler.removeMessages(0);
        mActivity.unregisterReceiver(wifiReceiver);
        if (mSoundPlayer != null) {
            mSoundPlayer.pauseAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // Stops the periodic scans; the field is nulled so a second call does not cancel
            // again.
            mTimer.cancel();
            mTimer = null;
        }
        if(mSoundPlayer != null) {
            mSoundPlayer.release();
        }
        if (!isWifiAp) {
            try {
                IpcAp.Companion.getINSTANCE().closeWifiAp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // mSubscription holds the latest request, either addDev or devBindingCode. Unsubscribing
        // keeps its callbacks from touching a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding stops the audio. Any other case replays the step sound from a fresh SoundPlayer
        // reference.
        if(hidden && mSoundPlayer != null) {
            mSoundPlayer.stopAudio();
            return;
        }
        mSoundPlayer = SoundPlayer.getInstance(mActivity);
        mSoundPlayer.playStep4Sound();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi_pwd_hidden:
                // Swaps between plain and masked password display, with a matching eye icon.
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    pwdBtn.setImageResource(R.drawable.ic_password_show);
                    wifiPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pwdBtn.setImageResource(R.drawable.ic_password_hidden);
                    wifiPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Changing the transformation method resets the cursor, so it is put back at the
                // end. The trimmed length is used: for "abc " the cursor lands at 3, before the
                // space.
                wifiPwd1.setSelection(wifiPwd1.getText().toString().trim().length());
                break;
            case R.id.wifi_list:
                //判断GPS是否开启，6.0以上需要打开GPS和获取位置权限才能获取到wifi列表
                if (Build.VERSION.SDK_INT >= 23 && !checkGPSIsOpen()) {
                    openGPSSettings();
                    return;
                }

                //未授予位置权限时申请权限
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_WIFI_STATE},
                            WIFI_SCAN_PERMISSION_CODE);
                }

                // The popup opens even while a permission request is pending. It shows the current
                // wifiList and fills in when the next scan broadcast arrives.
                showWifiListWindow();
                break;
            case R.id.next_step:
                // Hides the keyboard so the confirmation dialog is not covered.
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(wifiPwd1.getWindowToken(), 0);
                next();
                break;
            case R.id.bt_config:
                configWifi();
                break;
            case R.id.close:
                // Goes back to step two only when the host activity is an AddWifiDeviceDelegate;
                // otherwise the click does nothing.
                if (mActivity instanceof AddWifiDeviceDelegate) {
                    ((AddWifiDeviceDelegate)mActivity).showFragment(AddWifiDeviceDelegate.FRAGMENT_TWO, null);
                }
                break;
        }
    }


    /**
     * Asks whether the device's sound was heard. "No" shows a hint and closes the activity; "Yes"
     * saves the entered credentials and starts registration.
     */
    private void next() {
        new CustomDialog(mActivity)
                .setContentText(getResources().getString(R.string.has_lisened_sound))
                .setCancelText(R.string.no)
                .setCancelClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        ToastUtil.showLongToast(mActivity, R.string.wifi_hint);
                        mActivity.finish();
                    }
                })
                .setConfirmText(R.string.yes)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        // Both values are trimmed and saved, so initView and onResume can prefill
                        // them when the user comes back to this step.
                        String wifiName = wifiName1.getText().toString().trim();
                        String wifiPwd = wifiPwd1.getText().toString().trim();
                        PreferenceUtil.getInstance().putShareData("config_ssid", wifiName);
                        PreferenceUtil.getInstance().putShareData("config_pwd", wifiPwd);

                        addDevice();
                    }
                }).show();
    }


    /**
     * Needs an apSsid with the exact-case "I-Dogpotty-" prefix; otherwise the user is asked to
     * type it. For "I-Dogpotty-ab12", uppercasing gives "I-DOGPOTTY-AB12", and cutting the
     * 11-character prefix leaves the ID "AB12". A lowercase "i-dogpotty-ab12" fails startsWith and
     * opens the dialog.
     */
    private void addDevice() {
        if (!TextUtils.isEmpty(apSsid) && apSsid.startsWith("I-Dogpotty-")) {
            String d1 = apSsid.toUpperCase(Locale.ROOT);
            String guid = d1.substring("I-Dogpotty-".toUpperCase().length());
            Log.d(TAG, "did: " + guid);
            addDeviceZW(guid);
        } else {
            showAlertDialogInput();
        }
    }

    /**
     * This starts as the hotspot SSID step 2 handed over; configWifi or the input dialog replace
     * it.
     */
    private String apSsid = mSsid;

    private void showAlertDialogInput() {
        Context context = getContext();
        // With no context, an AlertDialog can't be built, so only an error dialog is shown.
        if(context == null) {
            new CustomDialog(mActivity)
                    .setContentText(getString(R.string.wifi_ssid_wrong))
                    .show();
            return;
        }

        // Polling is paused while the dialog is open. After OK it restarts 5000 ms later, so the
        // typed SSID stays in viewSSID until polling replaces it. Cancel only dismisses, so
        // polling stays off until the next onResume.
        refreshHandler.removeCallbacksAndMessages(null);
        final EditText edit = new EditText(context);
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Prefilled with the prefix, so the user only types the device-specific suffix.
        edit.setText("I-Dogpotty-");

        // The dimension resource is converted to whole pixels for the dialog's view insets.
        int padding = (int) getResources()
                .getDimension(R.dimen.dialog_padding);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    String ssid = edit.getText().toString().trim();
                    if(viewSSID != null) {
                        viewSSID.setText(ssid);
                    }
                    // addDevice runs again with the typed value. A bad value reopens this dialog.
                    // The bare prefix "I-Dogpotty-" passes and yields an empty ID.
                    apSsid = ssid;
                    addDevice();

                    refreshHandler.sendEmptyMessageDelayed(0, 5000);
                })
                .setNegativeButton(android.R.string.cancel , (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        alertDialog.setMessage(getString(R.string.message_plz_input_wifi_ssid));
        alertDialog.setView(edit, padding, padding, padding, padding);
        alertDialog.show();
    }

    /**
     * Shows the connected network's SSID as the platform returns it, usually wrapped in double
     * quotes. It then posts the next poll 3000 ms later, which keeps the loop going.
     */
    private void refreshSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        String string = info.getSSID();
        if(viewSSID != null) {
            viewSSID.setText(string);
        }
        refreshHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Records the currently joined network, expected to be the device hotspot, as apSsid,
     * stripping the quotes getSSID adds: "\"I-Dogpotty-AB12\"" becomes I-Dogpotty-AB12. The three
     * IpcAp calls then run in strict order, each started from the onNext of the one before it.
     */
    private void configWifi() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        apSsid = info.getSSID().replace("\"", "");

        final String ssid = wifiName1.getText().toString().trim();
        // Unlike the SSID, the password is sent untrimmed here, while next() saves a trimmed copy.
        final String pwd = wifiPwd1.getText().toString();
        IpcAp.Companion.getINSTANCE().initWifiAp(new IpcSubscriber<Unit>() {
            @Override
            public void onNext(Unit aVoid) {
                // Re-reads the name field at this point rather than using the ssid captured above,
                // and targets the broadcast address 255.255.255.255.
                IpcAp.Companion.getINSTANCE().addWifiApUri(wifiName1.getText().toString().trim(), "255.255.255.255", 20190, new IpcSubscriber<Unit>() {
                    @Override
                    public void onNext(Unit aVoid) {
                        // Finally pushes the captured home-network SSID and password to the
                        // device; its result callbacks add no handling of their own.
                        IpcAp.Companion.getINSTANCE().wifiAPSet(0, ssid, pwd, new IpcSubscriber<Unit>() {

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }

                            @Override
                            public void onNext(Unit aVoid) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }

                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which belongs to ACCESS_FINE_LOCATION, the first
        // permission in the request array.
        if (requestCode == WIFI_SCAN_PERMISSION_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mWifiManager.startScan();
            } else {
                ToastUtil.showLongToast(mActivity, R.string.permisstion_deny);
            }
        }
    }

    /**
     * Handles only the network-state and scan-result actions. Wi-Fi on/off changes are registered
     * for but fall through with no handling.
     */
    class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                networkInfo.getState();
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                // The list is replaced by a fresh scan result and sorted strongest signal first
                // before the adapter redraws.
                wifiList = NetWorkUtils.getInstance().getWifiScanResult(mActivity);
                //排序
                Collections.sort(wifiList, mWifiListComparator);
                // The adapter exists only after the list popup has been opened once.
                if (mWifiListAdapter != null) {
                    mWifiListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stops the step sound, rotates the arrow button, and shows a full-screen popup with a
     * pull-to-refresh list of scanned networks.
     */
    private void showWifiListWindow() {
        if (mSoundPlayer != null) {
            mSoundPlayer.stopAudio();
        }

        // Turns from 0 to 180 degrees on open. The dismiss listener turns it from 180 to 360, so
        // the button ends a full turn back at rest.
        ObjectAnimator.ofFloat(wifiListBtn, "rotation", 0, 180F)
                .setDuration(500).start();
        View wifiLayout = LayoutInflater.from(mActivity).inflate(R.layout.layout_wifilist, null);
        ptr = (SmartRefreshLayout) wifiLayout.findViewById(R.id.list_view_frame);
        // Only pull-to-refresh is enabled; pulling asks for a scan whose results arrive through
        // the receiver.
        ptr.setEnableLoadMore(false);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mWifiManager != null) {
                    mWifiManager.startScan();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        mWifiRecyclerView =  wifiLayout.findViewById(R.id.recycler_view);
        // A new adapter is made on each opening, and the receiver notifies whichever adapter is
        // the latest.
        mWifiListAdapter = new WifiListAdapter();
        mWifiRecyclerView.setAdapter(mWifiListAdapter);
        mWifiRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        popupWindow = new PopupWindow(wifiLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable, outside-touchable and focusable together let a touch outside the
        // popup or the Back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.slide_animation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ObjectAnimator.ofFloat(wifiListBtn, "rotation", 180F, 360F)
                        .setDuration(500).start();
            }
        });

        popupWindow.showAtLocation(ll_container, Gravity.CENTER, 0, 0);
    }

    /**
     * Nulling the field means the next opening builds a fresh popup.
     */
    private void dismissWifiListWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    public void onConnected() {
        ToastUtil.showShortToast(mActivity, R.string.connect_success);
    }

    /**
     * 判断GPS是否开启
     */
    private boolean checkGPSIsOpen() {
        LocationManager mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Only the confirm button has a listener; it opens the system location settings.
     */
    private void openGPSSettings() {
        CustomDialog permissionDia = new CustomDialog(mActivity)
                .setContentText(getString(R.string.gps_open_hint))
                .setCancelText(android.R.string.cancel)
                .setConfirmText(getResources().getString(android.R.string.ok))
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        permissionDia.show();
    }

    /**
     * Binds each ScanResult's SSID. A click copies the SSID into the name field and closes the
     * popup.
     */
    class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View  itemView = LayoutInflater.from(mActivity).inflate(
                    R.layout.item_wifi_list2, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            ScanResult result = wifiList.get(i);
            myViewHolder.tvItemWifiName.setText(result.SSID);
            // The position is stored as a String tag and parsed back on click.
            myViewHolder.itemview.setTag(String.valueOf(i));
            myViewHolder.itemview.setOnClickListener((View v )->{
                Object tag = v.getTag();
                if (tag instanceof String) {
                    int pos = Integer.parseInt((String) tag);
                    // A different network clears the password field; picking the network already
                    // entered keeps the password.
                    if(! wifiList.get(pos).SSID.equals(wifiName1.getText().toString().trim())) {
                        wifiPwd1.setText("");
                    }

                    wifiName1.setText(wifiList.get(pos).SSID);
                    // Puts the cursor at the end of the chosen name.
                    wifiName1.setSelection(wifiList.get(pos).SSID.length());
                    dismissWifiListWindow();
                }
            });
        }

        @Override
        public int getItemCount() {
            return wifiList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvItemWifiName;
            View itemview;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                itemview = itemView;
                tvItemWifiName = itemView.findViewById(R.id.tv_item_wifi_name);
            }
        }
    }

    /**
     * Sorts by signal level, descending. For levels -70 (o1) and -40 (o2), -40 - (-70) = 30 > 0,
     * so the -40 network comes first.
     */
    class WifiListComparator implements Comparator<ScanResult> {
        @Override
        public int compare(ScanResult o1, ScanResult o2) {
            return o2.level - o1.level;
        }
    }

    /**
     * Posts the user token, device ID and isshare "0" to addDev; the network call runs on a new
     * thread and the callbacks on the main thread. Reply code "01" finishes the activity and posts
     * a list-refresh event tagged "add" plus the ID, for example "addAB12". Code "03" posts a
     * token-expired event. Code "05" hands off to bindingCode. Any other code shows the server
     * message.
     */
    private void addDeviceZW(String did) {
        showProgress(getResources().getString(R.string.loading), true);
        // Reset for each request, so a bind flag left from an earlier attempt can't keep the
        // spinner up.
        isNeedBind = false;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", did);
        jsonObject.put("isshare", "0");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        mSubscription = Http.getInstance().getNormalService().addDev(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // When a binding request has taken over, its own callbacks close the
                        // spinner.
                        if (!isNeedBind) {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject response = JSON.parseObject(s);
                        String code = response.getString("code");
                        if (code.equals("01")) {//添加成功
                            ToastUtil.showShortToast(mActivity, R.string.add_dev_lan_success);
                            mActivity.finish();
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH, String.format(Locale.getDefault(), "add%s", did)));
                        } else if (code.equals("03")) {
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else if (code.equals("05")) {//需要输入推广码
                            // Set before bindingCode so that this request's onCompleted, which
                            // follows onNext, leaves the spinner showing.
                            isNeedBind = true;
                            bindingCode("10000000000", did);
                        } else {
                            ToastUtil.showLongToastByString(mActivity, response.getString("message"));
                        }
                    }
                });
    }

    /**
     * Same request and reply handling as addDeviceZW, with recommendCode in place of isshare and
     * no further hand-off. It replaces mSubscription, so onDestroy cancels this call instead.
     */
    private void bindingCode(String recommendCode, String did) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", did);
        jsonObject.put("recommendCode", recommendCode);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
        mSubscription = Http.getInstance().getNormalService().devBindingCode(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Closes the spinner that addDeviceZW left open for the binding step.
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject response = JSON.parseObject(s);
                        String code = response.getString("code");
                        if (code.equals("01")) {//添加成功
                            ToastUtil.showShortToast(mActivity, R.string.add_dev_lan_success);
                            mActivity.finish();
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH, String.format(Locale.getDefault(), "add%s", did)));
                        } else if (code.equals("03")) {
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        } else {
                            ToastUtil.showLongToastByString(mActivity, response.getString("message"));
                        }
                    }
                });
    }

    /**
     * Holds the fragment through a WeakReference, so queued messages do not keep it alive.
     */
    private static class RefreshHandler extends Handler
    {
        WeakReference<AddWifiDeviceFourPage> weakFragment;
        public RefreshHandler(AddWifiDeviceFourPage frag)
        {
            weakFragment = new WeakReference<>(frag);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment is gone the message is dropped. refreshSSID is then never called to
            // post again, so the loop ends.
            AddWifiDeviceFourPage frag = weakFragment.get();
            if(frag == null) {
                return;
            }

            frag.refreshSSID();
        }
    }
}
