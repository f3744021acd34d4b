/*
 * Shows the account's devices as a RecyclerView list, with an optional last footer row inflated
 * from a layout resource whose click opens AddWifiDevicePage. Each device row shows the MAC as its
 * name, a cached snapshot, an online label, two counts and an alarm badge, and its buttons open
 * device pages through intents filled by setIntent. A runnable posted on mHander from the
 * constructor repeats once a minute: it polls the server for online states into devOnlineStateMap,
 * then rebinds every row. It also posts a network available or unavailable RxBus event depending
 * on the current Wi-Fi SSID. Deleting goes through a confirmation dialog and a server call that
 * removes the row only when the server answers success.
 */
package com.tornero.idogpotty.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.AddWifiDevicePage;
import com.tornero.idogpotty.activities.devicepages.AlarmListPage;
import com.tornero.idogpotty.activities.devicepages.ControlPageXc;
import com.tornero.idogpotty.activities.devicepages.DevSettingPage;
import com.tornero.idogpotty.activities.devicepages.DevSharePage;
import com.tornero.idogpotty.activities.devicepages.LooDetailPage;
import com.tornero.idogpotty.domain.DeviceInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.BadgeView;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.RoundedImageView.RoundedImageView;
import com.xiaowei.core.rx.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设备列表适配器
 */

public class DevListAdapter extends RecyclerView.Adapter<DevListAdapter.ViewHolder> {
    /**
     * Created with the no-argument constructor, so it runs posted work on the looper of the thread
     * that builds the adapter; the polling runnable reposts itself here.
     */
    public Handler mHander = new Handler();
    /**
     * Public so the owner can reach the self-repeating poll, for example to remove its callbacks
     * from mHander.
     */
    public GetDevInfoRunnable getDevDetaiRunnable = null;
    private Activity context;
    private List<DeviceInfo> deviceList;
    /**
     * Keyed by device MAC; true means the last poll that listed that MAC reported it online.
     * Entries are only added or overwritten, never removed.
     */
    private HashMap<String, Boolean> devOnlineStateMap;
    private View parentView;
    /**
     * Label strings read once from resources and joined with the two counts in each row's count
     * text.
     */
    private final String surplus_aps_count;
    private final String stock_aps_count;

    public DevListAdapter(Activity context) {
        this.context = context;
        surplus_aps_count = context.getResources().getString(R.string.surplus_aps_count);
        stock_aps_count = context.getResources().getString(R.string.stock_aps_count);
        deviceList = new ArrayList<>();
        devOnlineStateMap = new HashMap<>();
        // The field starts as null, so each new adapter creates one runnable and posts it to run
        // on the next looper turn, which starts the one-minute cycle.
        if (getDevDetaiRunnable == null) {
            getDevDetaiRunnable = new GetDevInfoRunnable();
             mHander.post(getDevDetaiRunnable);
        }
    }

    /**
     * Keeps the caller's list instead of copying it, and sorts it in place with DeviceInfo's
     * natural ordering, so the caller's list order changes too. Observers are not notified here.
     */
    public void setDeviceList(List<DeviceInfo> deviceList) {
        this.deviceList = deviceList;
        Collections.sort(this.deviceList);
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder is built only when a footer layout was set; every other view type gets
        // the device row layout.
        if (mFooterViewRes > 0 && viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mFooterViewRes, parent, false);
            return new ViewHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
            return new ViewHolder(view, viewType);
        }
    }

    private static final int TYPE_HEADER = 0;//说明是带有Header的
    private static final int TYPE_FOOTER = 1;//说明是带有Footer的
    private static final int TYPE_NORMAL = 2;//说明是不带有header和footer的
    /**
     * Layout resource id of the footer row; zero or less means there is no footer.
     */
    private int mFooterViewRes;

    /**
     * The item count already includes the footer once the resource is stored, so getItemCount() -
     * 1 is the footer's new position.
     */
    public void setFooterView(int mFooterViewRes) {
        this.mFooterViewRes = mFooterViewRes;
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer every position is a device row.
        if (mFooterViewRes <= 0) {
            return TYPE_NORMAL;
        }
        // With a footer only the last position is the footer; for 3 devices the count is 4 and
        // position 3 gets TYPE_FOOTER.
        if (mFooterViewRes > 0) {
            if (position == getItemCount() - 1) {
                //最后一个，应该加载Footer
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (deviceList == null) {
            return 0;
        }
        if (mFooterViewRes <= 0) {
            return deviceList.size();
        }
        // One extra position at the end for the footer row.
        return deviceList.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Device rows read deviceList directly at the adapter position, which matches because the
        // footer, if any, comes after all devices.
        if (getItemViewType(position) == TYPE_NORMAL) {
            DeviceInfo deviceInfo = deviceList.get(position);
            // The MAC serves as the shown name, the key into devOnlineStateMap and the snapshot
            // file name.
            String devName = deviceInfo.getMac();
            holder.devName.setText(devName);
            RoundedImageView devPreview = holder.devPreview;
            // Reset to the default picture first, because a recycled holder may still show another
            // device's snapshot when no file exists for this one.
            devPreview.setImageResource(R.drawable.ic_default_pic);

            File imgDir = context.getApplication().getExternalCacheDir();
            if (null != imgDir) {
                // Looks for <external cache dir>/<mac>.jpg; when the cache dir is unavailable or
                // the file is absent the default picture stays.
                String devCaptureName = imgDir.getPath() + File.separator + devName + ".jpg";
                File imgFile = new File(devCaptureName);
                if (imgFile.exists()) {
                    Bitmap devCaptureBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    devPreview.setImageBitmap(devCaptureBitmap);
                }
            }

            // Only devices reported by a poll change the state label. Until then the state view
            // shows its layout default.
            if (devOnlineStateMap.containsKey(devName)) {
                boolean isOnline = devOnlineStateMap.get(devName);
                int stateIconResId = isOnline ? R.drawable.shape_corner_positive_bg : R.drawable.shape_corner_negative_bg;
                holder.devState.setBackgroundResource(stateIconResId);
                holder.devState.setText(isOnline ? R.string.device_online : R.string.device_offline);
            } else {
                // Restores the text and background captured when the holder was built, so a
                // recycled row does not keep another device's online label.
                holder.devState.setBackground(holder.devStateDefaultBg);
                holder.devState.setText(holder.devStateDefaultText);
            }
            // Label, remaining count, second label and stock count concatenated in that order.
            String looCount = surplus_aps_count + deviceInfo.getSurplus_aps_count() + stock_aps_count + deviceInfo.getStock_aps_count();
            holder.tvLooRest.setText(looCount);
            holder.devPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the control page only when QMUIDisplayHelper.isFastClick() returns
                    // true; the same gate guards the other buttons.
                    if (QMUIDisplayHelper.isFastClick())
                        startPreview(position);
                }
            });
            // Returning true consumes long presses, so they do nothing and do not also count as a
            // click.
            holder.devPreview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // When isAdmin is 1 the share button shows and the shared marker hides; any other
            // value shows the marker and hides the button.
            holder.ivISShare.setVisibility(deviceInfo.getIsAdmin() == 1 ? View.GONE : View.VISIBLE);
            holder.devShare.setVisibility(deviceInfo.getIsAdmin() == 1 ? View.VISIBLE : View.GONE);
            holder.devShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        Intent intent = new Intent(context, DevSharePage.class);
                        intent.putExtra("devNum", deviceList.get(position).getMac());
                        context.startActivity(intent);
                    }
                }
            });
            holder.devSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        Intent intent = new Intent(context, DevSettingPage.class);
                        setIntent(position, intent);
                        context.startActivity(intent);
                    }
                }
            });
            holder.tvLooRest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        Intent intent = new Intent(context, LooDetailPage.class);
                        setIntent(position, intent);
                        context.startActivity(intent);
                    }
                }
            });
            holder.devAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        DeviceInfo deviceInfo = deviceList.get(position);

                        Intent intent = new Intent(context, AlarmListPage.class);
                        setIntent(position, intent);
                        context.startActivity(intent);
                    }
                }
            });
            // Each holder has its own BadgeView attached to the alarm button; setHideOnNull lets
            // it hide when the alarm count text is null.
            holder.badgeView.setHideOnNull(true);
            holder.badgeView.setGravity(Gravity.END);
            holder.badgeView.setTargetView(holder.devAlarm);
            holder.badgeView.setText(deviceInfo.getAlarmCount());
            holder.badgeView.setTextSize(9);
        } else if (getItemViewType(position) == TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        startPreview(position);
                    }
                }
            });
        } else {
            // Reached for the footer row; TYPE_HEADER is never returned by getItemViewType, so the
            // branch above it is not taken.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add-device page opens only when the stored account-online flag is true;
                    // otherwise a token-expired event is posted on RxBus.
                    if (PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline")) {
                        if (QMUIDisplayHelper.isFastClick()) {
                            Intent intent = new Intent(context, AddWifiDevicePage.class);
                            intent.putExtra("ip", "");
                            intent.putExtra("port", "9101");
                            intent.putExtra("devNum", "");
                            intent.putExtra("devUser", "admin");
                            intent.putExtra("devPwd", "");
                            intent.putExtra("devChannelCount", "1");
                            intent.putExtra("connectChannel", "1");
                            intent.putExtra("isApConnect", true);
                            context.startActivity(intent);
                        }
                    } else {
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                    }
                }
            });
        }
    }

    /**
     * Returns after asking for the storage permission with request code 1, so the control page
     * does not open on this tap even if the user then grants it; a later tap is needed.
     */
    private void startPreview(int position) {
        //判断是否有储存权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showLongToastByString(context, context.getString(R.string.requires_storage_permissions));
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The alarm count is added here, and setIntent then adds the shared device extras to the
        // same intent.
        Intent intent = new Intent();
        intent.setClass(context, ControlPageXc.class);
        intent.putExtra("alarmCount", deviceList.get(position).getAlarmCount());
        context.startActivity(setIntent(position, intent));
    }

    /**
     * Fills the extras common to the device pages from the device at position and returns the same
     * intent so calls can be chained.
     */
    private Intent setIntent(int position, Intent intent) {
        DeviceInfo deviceInfo = deviceList.get(position);
        intent.putExtra("isAdmin", deviceInfo.getIsAdmin());
        intent.putExtra("loo_rest", deviceInfo.getSurplus_aps_count());
        intent.putExtra("loo_total", deviceInfo.getAps_count());
        intent.putExtra("ip", "");
        intent.putExtra("devName", "");
        // Connection extras other than devNum, connectChannel and isApConnect are fixed: port
        // "9101", user "admin", empty ip, name and password, one channel.
        intent.putExtra("port", "9101");
        intent.putExtra("devNum", deviceInfo.getMac());
        intent.putExtra("devUser", "admin");
        intent.putExtra("devPwd", "");
        intent.putExtra("devChannelCount", "1");
        intent.putExtra("share_notice", deviceInfo.getShare_notice());
        intent.putExtra("connectChannel", deviceInfo.getDeviceChannel());
        String ssid = NetWorkUtils.getInstance().getSSID(context);
        // Quote characters are removed from the SSID before the prefix check; an empty or null
        // SSID counts as not connected to the device.
        boolean isApConnect = !TextUtils.isEmpty(ssid) && ssid.replace("\"", "").startsWith("iDogpotty-H");
        intent.putExtra("isApConnect", isApConnect);
        intent.putExtra("size", deviceInfo.getSize());
        return intent;
    }

    /**
     * Asks for confirmation with the device MAC in the message; only the confirm button calls
     * delDev, and cancel just closes the dialog.
     */
    private void deleteDev(int position) {
        String devNumToChange = deviceList.get(position).getMac();
        CustomDialog dialog = new CustomDialog(context, CustomDialog.NORMAL_TYPE);
        dialog.setTitleText(android.R.string.dialog_alert_title).setContentText(context.getString(R.string.delete) + devNumToChange + "?").setConfirmText(android.R.string.ok).setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
            @Override
            public void onClick(CustomDialog customDialog) {
                delDev(position);
            }
        }).setCancelText(android.R.string.cancel).setCancelClickListener(null).show();
    }

    /**
     * 删除设备
     */
    private void delDev(final int position) {
        // Request body is JSON holding the stored user token and the device MAC.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("mac", deviceList.get(position).getMac());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The request runs on a new thread and the result is handled on the main thread, so list
        // changes and toasts happen on the UI thread.
        Http.getInstance().getNormalService().delDev(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObjectResult = JSON.parseObject(s);
                        String codeFromServer = jsonObjectResult.getString("code");
                        switch (codeFromServer) {
                            // Code "01" means deleted: the device leaves deviceList and its row is
                            // removed.
                            case "01":
                                ToastUtil.showShortToastByString(context, "设备删除成功");
                                deviceList.remove(position);
                                notifyItemRemoved(position);
                                // Rows after the removed one are rebound so their click listeners
                                // take their new positions; with 5 devices and position 2 removed,
                                // size becomes 4 and positions 2 and 3 are rebound, while removing
                                // position 4 leaves position equal to size and skips this.
                                if (position != deviceList.size()) {
                                    notifyItemRangeChanged(position, deviceList.size() - position);
                                }
                                break;
                            // Code "03" is reported as an expired token through RxBus; any other
                            // code shows the server's message.
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(context, jsonObjectResult.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * 获取设备的在线状态
     */
    public void getDevicesOnlineInfo() {
        // Sends only the stored user token; the response lists states for the account's devices.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Http.getInstance().getNormalService().devOnline(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObjectResult = JSON.parseObject(s);
                        String retCode = jsonObjectResult.getString("code");
                        // On "01", each entry of "param" maps device_mac to true when
                        // equipment_online_status equals "online" ignoring case, so "Online" is
                        // true and "offline" is false.
                        if(retCode.equals("01")){
                            JSONArray jsonArray = jsonObjectResult.getJSONArray("param");
                            for(int i=0;i<jsonArray.size();i++) {
                                JSONObject jsonElement = jsonArray.getJSONObject(i);
                                String devNum = jsonElement.getString("device_mac");
                                String devState = jsonElement.getString("equipment_online_status");
                                devOnlineStateMap.put(devNum,devState.equalsIgnoreCase("online"));
                            }
                        }
                        // Rebinds all rows after every response, including non-"01" codes, in
                        // which case the map is unchanged.
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Polling task owned by the adapter; it reads mHander and context from the enclosing instance.
     */
    public class GetDevInfoRunnable implements Runnable {
        GetDevInfoRunnable() {
        }

        @Override
        public void run() {
            // Schedules the next run 60 000 ms (one minute) ahead before doing any work, so the
            // cycle keeps going even if the work below throws.
            mHander.postDelayed(this, 60 * 1000);
            // The server poll runs only while the stored account-online flag is true; the network
            // event below is posted on every run.
            if (PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline", false)) {
                getDevicesOnlineInfo();
            }

            String ssid = NetWorkUtils.getInstance().getSSID(context);
            boolean isApConnect = !TextUtils.isEmpty(ssid) && ssid.replace("\"", "").startsWith("iDogpotty-H");
            // Being on a Wi-Fi network whose SSID starts with the device prefix is reported as
            // network unavailable; any other SSID, or none, as available.
            if (isApConnect) {
                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_NETWORK_UNAVAILABLE));
            } else {
                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_NETWORK_AVAILABLE));
            }
        }
    }

    /**
     * Inner (non-static) class so it can compare against TYPE_FOOTER and build BadgeView with the
     * adapter's activity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView devName;
        TextView devState;
        /**
         * Initial label text and background from the layout, kept so onBindViewHolder can restore
         * them for devices without a polled state.
         */
        CharSequence devStateDefaultText;
        Drawable devStateDefaultBg;
        RoundedImageView devPreview;
        ImageButton devSet;
        ImageButton devAlarm;
        TextView devShare;
        TextView tvLooRest;
        BadgeView badgeView;
        ImageView ivISShare;

        /**
         * The second parameter receives the view type, despite its name.
         */
        ViewHolder(View item, int mFooterView) {
            super(item);
            //底部View,布局,直接返回
            if (mFooterView == TYPE_FOOTER) {
                // Footer holders skip the view lookups, so all their fields stay null; only device
                // rows use them.
                return;
            }

            devName = (TextView) item.findViewById(R.id.tv_item_devname);
            devState = (TextView) item.findViewById(R.id.tv_item_devstate);
            devStateDefaultText = devState.getText();
            devStateDefaultBg = devState.getBackground();
            devSet = (ImageButton) item.findViewById(R.id.ib_set);
            devShare = (TextView) item.findViewById(R.id.ib_share);
            devAlarm = (ImageButton) item.findViewById(R.id.ib_alarm);
            devPreview = (RoundedImageView) item.findViewById(R.id.iv_item_goodspre);
            tvLooRest = (TextView) item.findViewById(R.id.tv_loo_rest);
            ivISShare = (ImageView) item.findViewById(R.id.iv_is_share);
            // The badge is not in the layout; onBindViewHolder attaches it to the alarm button.
            badgeView = new BadgeView(context);
        }
    }
}
