/*
 * Shows the signed-in user's device list with pull-to-refresh, reacts to app-wide bus events, and
 * lets the user scan a QR code to accept a shared device. A refresh sends three requests: the
 * device list, the adapter's online status, and the unread alarm counts. Each server response
 * updates deviceList in place and is also written to ACache. Unread alarm counts are matched to
 * devices by MAC, from the cache first and then from the server, so badges show before the network
 * answers. initView relies on the adapter built in initData, and the adapter keeps the same
 * deviceList instance throughout.
 */
package com.tornero.idogpotty.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.ControlPageXc;
import com.tornero.idogpotty.activities.devicepages.LooDetailPage;
import com.tornero.idogpotty.activities.storepages.CapturesPage;
import com.tornero.idogpotty.adapters.DevListAdapter;
import com.tornero.idogpotty.domain.AlarmInfo;
import com.tornero.idogpotty.domain.DeviceInfo;
import com.tornero.idogpotty.domain.LooBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.utils.StatusBarUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainDevicePage extends BaseFragment {
    public static final String TAG = "idogpotty";
    /**
     * Request code for the runtime camera permission; onRequestPermissionsResult checks for it
     * before reopening the scanner.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private SmartRefreshLayout ptr;
    private List<DeviceInfo> deviceList = new ArrayList<>();
    private DevListAdapter mDevListAdapter;
    /**
     * Request code for the scanner activity; onActivityResult only handles results that carry it.
     */
    private static final int REQUEST_CODE = 1001;
    private TextView tvNetWork;
    /**
     * The device-list, alarm-count, version-check and loo-detail requests all assign here, so it
     * holds only the subscription of the most recently started one.
     */
    private Subscription mSubscription;
    /**
     * Kept separately so onDestroy can cancel the bus listener set up in initView.
     */
    private Subscription mBusSubscription;

    public static MainDevicePage newInstance() {
        return new MainDevicePage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_main_device;
    }

    @Override
    protected void initData() {
        setHasOptionsMenu(true);
        // Created here because initView calls setFooterView, setParentView and setAdapter on it.
        mDevListAdapter = new DevListAdapter(mActivity);
        checkVersion();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(R.string.device_fragment);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(null);
        ((AppCompatActivity) mActivity).setSupportActionBar(toolbar);
        tvNetWork = view.findViewById(R.id.tv_network);
        ptr = view.findViewById(R.id.content);
        ImageButton scan = view.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only for an online account; otherwise a token-expired event is
                // posted and other listeners react to it.
                boolean isAccountOnline = PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline");
                if (isAccountOnline) {
                    // Before API 23 the camera permission is granted at install, so the check
                    // applies only from M upward. If the permission is missing, the scanner is
                    // opened later from onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                        return;
                    }
                    // 二维码扫码
                    Intent intent = new Intent(mActivity, CapturesPage.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        // Only pull-to-refresh is used; the list is fetched as one page, so load-more is turned
        // off.
        ptr.setEnableLoadMore(false);
        ptr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshDeviceList();
            }
        });
        // Starts the refresh animation, which fires the refresh listener and so loads the list as
        // soon as the view is built.
        ptr.autoRefresh();
        LinearLayout parentView = view.findViewById(R.id.container);
        // The footer row for adding a device is part of the adapter, so it sits below the last
        // device and moves with the list.
        mDevListAdapter.setFooterView(R.layout.layout_footer_add_device);
        mDevListAdapter.setParentView(parentView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mDevListAdapter);
        tvNetWork.setVisibility(View.GONE);
        tvNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ControlPageXc.class);
                // Opens the control page with isApConnect true and the device fields left blank;
                // the network banner's click leads here.
                intent.putExtra("ip", "");
                intent.putExtra("devName", "");
                intent.putExtra("port", "9101");
                intent.putExtra("devNum", "");
                intent.putExtra("devUser", "admin");
                intent.putExtra("devPwd", "");
                intent.putExtra("devChannelCount", "1");
                intent.putExtra("connectChannel", "1");
                intent.putExtra("isApConnect", true);
                startActivity(intent);
            }
        });

        // Bus events change the network banner, reload the list or the alarm counts, or close the
        // progress dialog; any other message type is ignored.
        mBusSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DataBeanEvent>() {
            @Override
            public void call(DataBeanEvent eventBean) {
                switch (eventBean.getMsgType()) {
                    case DataBeanEvent.TYPE_NETWORK_UNAVAILABLE:
                        tvNetWork.setVisibility(View.VISIBLE);
                        break;
                    case DataBeanEvent.TYPE_NETWORK_AVAILABLE:
                        tvNetWork.setVisibility(View.GONE);
                        break;
                    case DataBeanEvent.TYPE_TOKEN_REVALID:
                    case DataBeanEvent.TYPE_DEVICE_LIST_REFRESH://刷新设备列表
                        // Scrolls to the top so the refreshed or newly added device is in view.
                        recyclerView.scrollToPosition(0);
                        refreshDeviceList();
                        msgStringData = eventBean.getMsgStringData();
                        // A message of the form "add" plus a MAC means a device was just added.
                        // For example "addAB12" gives "AB12", which is then checked for remaining
                        // loo count.
                        if (!TextUtils.isEmpty(msgStringData) && msgStringData.startsWith("add")) {
                            String substring = msgStringData.substring(3);
                            diapercount(substring);
                        }
                        break;
                    case DataBeanEvent.TYPE_NEW_NOTIFICATION://获取报警数量
                        getUnReadAlarmCount();
                        break;
                    case DataBeanEvent.TYPE_DOWNLOAD_FINISH:
                        dismissProgress();
                        break;
                }
            }
        });
        //加载本地缓存的报警数量
        scanDevAlarmCountFromLocal();
    }

    /**
     * Set true in onResume when a message is pending, and cleared by either button of the add-hint
     * dialog.
     */
    private boolean isShowDialog;
    /**
     * The last message text from a device-list refresh event; it is emptied when the add-hint
     * dialog is answered.
     */
    private String msgStringData;

    /**
     * Asks whether to go to the loo detail page for a device the server reports as having none
     * left; size is the value from that server reply.
     */
    private void addHint(String devNum, String size) {
        new CustomDialog(mActivity).setTitleText(getString(R.string.add_information)).setContentText(R.string.add_loo).
                setConfirmText(R.string.sure).setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
            @Override
            public void onClick(CustomDialog sweetAlertDialog) {
                // Resetting both fields stops the same "add" message from being handled again.
                isShowDialog = false;
                msgStringData = "";
                Intent intent = new Intent(mActivity, LooDetailPage.class);
                // The page is opened with zero rest and total counts, the device's MAC, and
                // isApConnect false.
                intent.putExtra("loo_rest", 0);
                intent.putExtra("loo_total", 0);
                intent.putExtra("ip", "");
                intent.putExtra("devName", "");
                intent.putExtra("port", "9101");
                intent.putExtra("devNum", devNum);
                intent.putExtra("devUser", "admin");
                intent.putExtra("devPwd", "");
                intent.putExtra("devChannelCount", "1");
                intent.putExtra("connectChannel", "1");
                intent.putExtra("isApConnect", false);
                intent.putExtra("size", size);
                startActivity(intent);
            }
        }).setCancelText(R.string.cancel).setCancelClickListener(new CustomDialog.OnMyDialogClickListener() {
            @Override
            public void onClick(CustomDialog sweetAlertDialog) {
                // Cancelling clears the same state as confirming, so the hint is not repeated.
                isShowDialog = false;
                msgStringData = "";
            }
        }).show();
    }

    /**
     * 刷新设备列表
     */
    private void refreshDeviceList() {
        // All three requests start at once and their results may arrive in any order. The list
        // callbacks fetch alarm counts again so the counts land on the new DeviceInfo objects.
        getDevListFromServer();
        mDevListAdapter.getDevicesOnlineInfo();
        getUnReadAlarmCount();
    }

    private void getDevListFromServer() {
        JSONObject param = new JSONObject();
        // The list is requested with the stored user token; the server's code "03" is treated as
        // an expired token.
        param.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        // Asks for the first page of up to 100 devices in a single request.
        param.put("pageSize", "100");
        param.put("pageNum", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        // The request runs on a new thread and the callbacks run on the main thread, where the
        // views are updated.
        mSubscription = Http.getInstance().getNormalService().searchDev(body)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        // Success and failure both reapply cached alarm counts and request new
                        // ones. This is needed because onNext builds new DeviceInfo objects
                        // without badge counts.
                        ptr.finishRefresh();
                        scanDevAlarmCountFromLocal();
                        getUnReadAlarmCount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // finishRefresh(false) ends the refresh in its failed state, and the list
                        // keeps whatever it held before.
                        ptr.finishRefresh(false);
                        scanDevAlarmCountFromLocal();
                        getUnReadAlarmCount();
                    }

                    @Override
                    public void onNext(String httpResult) {
                        // Any reply, whatever its code, shows the server was reached, so the
                        // offline banner is hidden.
                        tvNetWork.setVisibility(View.GONE);
                        JSONObject jsonObj = JSON.parseObject(httpResult);
                        String ret = jsonObj.getString("code");
                        // Code "01" replaces the list, "02" empties it, "03" also signals an
                        // expired token, and any other code shows the server's message in a toast.
                        switch (ret) {
                            case "01":
                                JSONObject response = jsonObj.getJSONObject("param");
                                JSONArray jsonArray = response.getJSONArray("equipmentList");
                                // 3600 * 24 * 7 = 604800 seconds, so the cached list lasts seven
                                // days.
                                ACache.get(mActivity).put("deviceList", jsonArray, 3600 * 24 * 7);
                                // Cleared and refilled in place because the adapter is given this
                                // same list instance.
                                deviceList.clear();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    DeviceInfo info = jsonArray.getObject(i, DeviceInfo.class);
                                    deviceList.add(info);
                                }
                                mDevListAdapter.setDeviceList(deviceList);
                                mDevListAdapter.notifyDataSetChanged();
                                break;
                            // An empty result drops the cached list too, so a later cache read
                            // does not bring old devices back.
                            case "02":
                                deviceList.clear();
                                mDevListAdapter.setDeviceList(deviceList);
                                mDevListAdapter.notifyDataSetChanged();
                                ACache.get(mActivity).remove("deviceList");
                                break;
                            // Before the list is cleared, the token-expired event is posted for
                            // listeners elsewhere in the app.
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                deviceList.clear();
                                mDevListAdapter.setDeviceList(deviceList);
                                mDevListAdapter.notifyDataSetChanged();
                                ACache.get(mActivity).remove("deviceList");
                                break;
                            // Unknown codes leave the list and cache as they were and only show
                            // the message.
                            default:
                                String message = jsonObj.getString("message");
                                ToastUtil.showShortToastByString(mActivity, message);
                                break;
                        }
                    }

                });

    }

    /**
     * Fetches unread alarm counts per device and copies them onto matching entries in deviceList.
     * If the device list has not arrived yet, nothing matches and the counts are only cached.
     */
    private void getUnReadAlarmCount() {
        JSONObject param = new JSONObject();
        param.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        mSubscription = Http.getInstance().getNormalService().getUnreadCount(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String httpResult) {
                JSONObject jsonObject = JSON.parseObject(httpResult);
                String code = jsonObject.getString("code");
                // Errors and codes other than "01" and "02" leave the badges unchanged.
                if (code.equals("01")) {
                    JSONArray jsonArray = jsonObject.getJSONObject("param").getJSONArray("alarmCount");
                    // The raw array is cached for seven days; scanDevAlarmCountFromLocal reads the
                    // same key.
                    ACache.get(mActivity).put("device_alarm_count", jsonArray, 3600 * 24 * 7);
                    List<AlarmInfo> alarmList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        AlarmInfo info = jsonArray.getObject(i, AlarmInfo.class);
                        alarmList.add(info);
                    }
                    // Each alarm entry is compared with every device by MAC. A device with no
                    // entry keeps its earlier count, and two entries for the same MAC leave the
                    // later one's count.
                    for (AlarmInfo alarmInfo : alarmList) {
                        for (DeviceInfo deviceInfo : deviceList) {
                            if (deviceInfo.getMac().equals(alarmInfo.getDevice_mac())) {
                                deviceInfo.setAlarmCount(alarmInfo.getCount());
                            }
                        }
                    }
                    mDevListAdapter.notifyDataSetChanged();
                } else if (code.equals("02")) {
                    clearBadgeView();
                    mDevListAdapter.notifyDataSetChanged();
                    ACache.get(mActivity).remove("device_alarm_count");
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Counts are stored as strings, so "0" is the cleared value the adapter receives.
     */
    private void clearBadgeView() {
        for (DeviceInfo info : deviceList) {
            info.setAlarmCount("0");
        }
        mDevListAdapter.notifyDataSetChanged();
    }

    /**
     * 从本地缓存加载设备列表
     */
    private void scanDevListFromLocal() {
        JSONArray jsonArray = ACache.get(mActivity).getAsJSONArray("deviceList");
        if (jsonArray != null) {
            deviceList.clear();
            for (int i = 0; i < jsonArray.size(); i++) {
                DeviceInfo info = jsonArray.getObject(i, DeviceInfo.class);
                deviceList.add(info);
            }
        } else {
            deviceList.clear();
        }
        mDevListAdapter.setDeviceList(deviceList);
        mDevListAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the last cached alarm counts to the current devices using the same MAC matching as
     * the server path, and resets all badges when nothing is cached.
     */
    private void scanDevAlarmCountFromLocal() {
        JSONArray jsonArray = ACache.get(mActivity).getAsJSONArray("device_alarm_count");
        if (jsonArray != null) {
            List<AlarmInfo> alarmList = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                AlarmInfo info = jsonArray.getObject(i, AlarmInfo.class);
                alarmList.add(info);
            }
            for (AlarmInfo alarmInfo : alarmList) {
                for (DeviceInfo deviceInfo : deviceList) {
                    if (deviceInfo.getMac().equals(alarmInfo.getDevice_mac())) {
                        deviceInfo.setAlarmCount(alarmInfo.getCount());
                    }
                }
            }
        } else {
            // With no cached counts, for example after a "02" reply or after seven days, every
            // badge shows zero.
            clearBadgeView();
        }
        mDevListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page, for example after leaving the detail or scanner
        // screens.
        refreshDeviceList();
        if (!isShowDialog && !TextUtils.isEmpty(msgStringData)) {
            isShowDialog = true;
        }
        // The adapter's detail runnable is posted again 500 ms after resume to match its removal
        // in onPause.
        if (mDevListAdapter.getDevDetaiRunnable != null) {
            mDevListAdapter.mHander.postDelayed(mDevListAdapter.getDevDetaiRunnable, 500);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // An account that is offline when the page is shown or hidden loses its list and cached
        // devices, whichever way visibility changed.
        boolean isAccountOnline = PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline");
        if (!isAccountOnline) {
            deviceList.clear();
            mDevListAdapter.setDeviceList(deviceList);
            mDevListAdapter.notifyDataSetChanged();
            ACache.get(mActivity).remove("deviceList");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the adapter's pending detail runnable so it does not run while the page is
        // paused.
        if (mDevListAdapter.getDevDetaiRunnable != null) {
            mDevListAdapter.mHander.removeCallbacks(mDevListAdapter.getDevDetaiRunnable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描二维码/条码回传
        if (requestCode == REQUEST_CODE && data != null) {
            // The scanner reports its outcome in extras: result_type 1 carries the decoded text, 2
            // means decoding failed, and other values are ignored.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String resultString = bundle.getString("result_string");
                disposeResult(resultString);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtil.showShortToastByString(mActivity, getString(R.string.failed_parse_qr_code));
            }
        }

        // Called after the scanner branch so the superclass still gets every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void disposeResult(String resultString) {
        // Only texts starting with "token" are share codes. They need at least three comma fields:
        // "token,T,M" sends share token T and device MAC M.
        if (resultString.startsWith("token")) {
            String[] split = resultString.split(",");
            requestShareToQrCode(split[2], split[1]);
        }
    }

    private void requestShareToQrCode(String devNum, String userToken) {
        // The progress dialog stays until the share request completes or fails.
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject param = new JSONObject();
        // The scanned token identifies the sharing account, and the current user's token goes in
        // share_token.
        String share_token = PreferenceUtil.getInstance().getShareData("user_token");
        param.put("token", userToken);
        param.put("device_mac", devNum);
        param.put("share_token", share_token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        // Calls observeOn before subscribeOn, which in RxJava 1 still runs the request on a new
        // thread and the callbacks on the main thread.
        Http.getInstance().getNormalService().devShare(body)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(mActivity, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String httpResult) {
                        JSONObject jsonObj = JSON.parseObject(httpResult);
                        String ret = jsonObj.getString("code");
                        switch (ret) {
                            case "01":
                                // On success the list is refreshed twice, once through
                                // autoRefresh's listener and once by the direct call, and a
                                // success toast is shown.
                                ptr.autoRefresh();
                                getDevListFromServer();
                                ToastUtil.showShortToast(mActivity, R.string.share_success2);
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            // Any other code shows the server's message in a dialog that stays
                            // until it is dismissed, not in a toast.
                            default:
                                new CustomDialog(mActivity)
                                        .setContentText(jsonObj.getString("message"))
                                        .setConfirmText(android.R.string.ok)
                                        .show();
                                break;
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription held in mSubscription at this point and the bus subscription are cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()) {
            mBusSubscription.unsubscribe();
        }
    }

    private void checkVersion() {
        JSONObject param = new JSONObject();
        // The version check sends an empty JSON object and needs no token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        mSubscription = Http.getInstance().getNormalService().checkVersion(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String httpResult) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(httpResult);
                            // The "android" field holds a JSON string, so it is parsed a second
                            // time; if it is empty nothing is stored.
                            String androidVersion = jsonObject.getString("android");
                            if (!TextUtils.isEmpty(androidVersion)) {
                                JSONObject object = JSON.parseObject(androidVersion);
                                String version = object.getString("version");
                                String minVer = object.getString("minVer");
                                minVer = minVer.trim();
                                int updateMode = object.getIntValue("updateMode");
                                String appUrl = object.getString("appUrl");
                                String md5 = object.getString("md5");
                                int fileSize = object.getIntValue("fileSize");
                                String dsp = object.getString("dsp");
                                PackageManager packageManager = mActivity.getPackageManager();//context上下文
                                PackageInfo packInfo = packageManager.getPackageInfo(mActivity.getPackageName(), 0);
                                String versonName = packInfo.versionName;
                                // Versions are compared after removing the dots, for example
                                // "1.2.3" becomes 123. A server version of "1.3.0" becomes 130, so
                                // a local 123 is lower and the flag is set.
                                int newVersion = Integer.parseInt(version.replaceAll("\\.", ""));
                                int localVersion = Integer.parseInt(versonName.replaceAll("\\.", ""));
                                int minVersion = Integer.parseInt(minVer.replaceAll("\\.", ""));
                                // Both upgrade cases store true for app_new_version, and a local
                                // version at or above the newest stores false. Any exception, such
                                // as a version that is not a number, leaves the flag as it was.
                                if (localVersion <= minVersion) {//强制更新
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version", true);
                                } else if (localVersion > minVersion && localVersion < newVersion) {//推荐更新
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version", true);
                                } else {
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version", false);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    /**
     * Despite the parameter's name, it receives the MAC taken from an "add" message; it is sent as
     * device_mac to the loo-detail request.
     */
    private void diapercount(String deviceName) {
        JSONObject param = new JSONObject();
        param.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        param.put("device_mac", deviceName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        // Runs on the io scheduler and hands results to the main thread, where the dialog is
        // shown.
        mSubscription = Http.getInstance().getNormalService().looDetail(body)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String httpResult) {
                        JSONObject jsonObj = JSON.parseObject(httpResult);
                        String ret = jsonObj.getString("code");
                        switch (ret) {
                            case "01":
                                JSONObject response = jsonObj.getJSONObject("param");
                                JSONArray jsonArray = response.getJSONArray("aps_info");
                                // Only the first aps_info entry is read; an empty array shows
                                // nothing.
                                if (jsonArray.size() > 0) {
                                    LooBean looBean = jsonArray.getObject(0, LooBean.class);
                                    String total = looBean.getSurplus_aps_count();
                                    String size = looBean.getSize();
                                    // The hint appears only when the remaining count is exactly
                                    // the string "0".
                                    if (!TextUtils.isEmpty(total) && total.equals("0")) {
                                        addHint(deviceName, size);
                                    }
                                }
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                        }
                    }


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass call above.
        if (requestCode == REQUEST_CODE_CAMERA) {
            // If granted, the scanner opens right away, so the user does not need to press the
            // button again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                Intent intent = new Intent(mActivity, CapturesPage.class);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A false rationale after a denial means the system will not ask again, so the
                // user is pointed to the app settings instead of getting a toast.
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    // Permission Denied
                    ToastUtil.showShortToast(mActivity, R.string.camera_permissions_not_available);
                } else {
                    showDialogTipUserGoToAppSetting(R.string.camera_permissions_not_available);
                }
            }
        }
    }

}
