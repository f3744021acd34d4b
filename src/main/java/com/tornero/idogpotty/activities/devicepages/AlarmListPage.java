/*
 * Shows a paged list of one device's alarms fetched from the server, and lets the user mark them
 * read, delete one or all, and open one in AlarmDetailPage. The SmartRefreshLayout drives
 * refreshAlarmList: pull-to-refresh resets PAGE_NUM to 1, load-more increments it, and each
 * successful page is merged into alalrmList, deduplicated by equipment_alarm_id and sorted.
 * alalrmList is the adapter's only data source, so each change to it is followed by a notify call
 * on the adapter. editAlarms sends read and delete requests and, on success, mirrors the change in
 * alalrmList and posts a TYPE_NEW_NOTIFICATION event on RxBus. Unexpected or expired-token
 * response codes are turned into TYPE_TOKEN_EXPIRED events for whatever listens on RxBus.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AlarmInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Inherits intent parsing and the progress and reconnect dialogs from ConnectBaseActivity; initUi
 * here replaces the base version without calling super, so the base connect() is not started by
 * this page.
 */
public class AlarmListPage extends ConnectBaseActivity {

    private RecyclerView mRecyclerView;
    private ImageView ivNoAlarm;
    private SmartRefreshLayout ptr;
    /**
     * Reads alalrmList directly, so it must be notified after every change to that list.
     */
    private AlarmListAdapter mAlarmListAdapter;
    /**
     * Holds only the most recent list or edit request; each new call overwrites it, so freeMe can
     * unsubscribe just that one.
     */
    private Subscription mSubscription;
    private Subscription mBusSubscription;

    private static final int PAGE_SIZE = 20;
    /**
     * 1-based index of the last page requested; the refresh listener and refreshAlarmList's error
     * path keep it in step with what has loaded.
     */
    private int PAGE_NUM = 1;
    /**
     * Replaced by the new list that noSameAddress returns after each successful page; the adapter
     * reads the field on every call, so it sees the replacement.
     */
    private ArrayList<AlarmInfo> alalrmList = new ArrayList<>();
    /**
     * Hides ConnectBaseActivity's protected devNum of the same name, so this page's own methods
     * read this copy.
     */
    private String devNum;
    /**
     * Only forwarded to AlarmDetailPage; defaults to 0 when the extra is missing.
     */
    private int isAdmin;

    @Override
    protected void initSettings() {
        // The base initSettings parses "port", "devChannelCount" and "connectChannel" with
        // Integer.parseInt, so the intent that opens this page must carry them as numeric strings
        // or a NumberFormatException is thrown; it also registers the Ipc connection listener.
        super.initSettings();
        // Assigned again because the base class fills its own hidden devNum field, not this one.
        devNum = getIntent().getStringExtra("devNum");
        isAdmin = getIntent().getIntExtra("isAdmin", 0);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_alarm_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        setTitle("");
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.page_alarm_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fills the base class's playSurface and surfaceHolder fields; the view is not added to
        // this page's layout.
        playSurface = new SurfaceView(this);
        surfaceHolder = playSurface.getHolder();

        ptr = findViewById(R.id.content);
        mRecyclerView = findViewById(R.id.recycler_view);
        ivNoAlarm = findViewById(R.id.iv_no_result);

        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAlarmListAdapter = new AlarmListAdapter();
        mRecyclerView.setAdapter(mAlarmListAdapter);

        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page before requesting it; onError steps it back so a retried
                // load-more asks for the same page. Example: PAGE_NUM 2, load more asks for 3, a
                // failure sets it back to 2.
                AlarmListPage.this.PAGE_NUM++;
                refreshAlarmList(PAGE_NUM, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1.
                AlarmListPage.this.PAGE_NUM = 1;
                refreshAlarmList(PAGE_NUM, false);
            }
        });
        //进入activity后自动刷新
        ptr.autoRefresh();

        mBusSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent event) {
                        event.getMsgType();
                    }
                });

    }

    /**
     * Requests one page of PAGE_SIZE alarms for devNum. The network call runs on a new thread and
     * callbacks on the main thread, so they may touch views and alalrmList; isLoadMore selects
     * which refresh-layout indicator to close and how an empty result is handled.
     */
    private void refreshAlarmList(int pageNum, boolean isLoadMore) {
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        params.put("device_mac", devNum);
        params.put("pageSize", PAGE_SIZE);
        params.put("pageNum", pageNum);

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        mSubscription = Http.getInstance().getNormalService()
                .devAlarmList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext on success, closing the indicator and then choosing
                        // the empty-state image from the merged list.
                        if (isLoadMore) {
                            ptr.finishLoadMore();
                        } else {
                            ptr.finishRefresh();
                        }
                        // INVISIBLE rather than GONE keeps the image's layout space reserved.
                        ivNoAlarm.setVisibility(alalrmList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the indicator with a failure flag and leaves the
                        // list and the no-result image as they were.
                        if (isLoadMore) {
                            AlarmListPage.this.PAGE_NUM--;
                            ptr.finishLoadMore(false);
                        } else {
                            ptr.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject result = JSON.parseObject(s);
                        // "01" carries a page of alarms, "02" means no data, and any other code is
                        // treated as an expired token.
                        switch (result.getString("code")) {
                            case "01":
                                JSONObject temp = result.getJSONObject("param");
                                JSONArray datas = temp.getJSONArray("alarmList");
                                // New items are appended to what is already shown, on refresh as
                                // well as load-more; the next step removes repeats.
                                for (int i = 0; i < datas.size(); i++) {
                                    AlarmInfo alarminfo = datas.getObject(i, AlarmInfo.class);
                                    alalrmList.add(alarminfo);
                                }
                                // Example: the list holds ids A, B; a refresh returns A, B, C,
                                // giving A, B, A, B, C, which noSameAddress reduces to A, B, C and
                                // sorts.
                                alalrmList = noSameAddress(alalrmList);
                                mAlarmListAdapter.notifyDataSetChanged();
                                break;
                            case "02":
                                // On a refresh an empty answer clears the list; on load-more the
                                // items already shown stay, and onCompleted then sets the
                                // no-result image from the list size.
                                if (!isLoadMore) {
                                    alalrmList.clear();
                                }
                                mAlarmListAdapter.notifyDataSetChanged();
                                break;
                            default:
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                        }

                    }
                });
    }

    /**
     * Builds a new list keeping the first item seen for each non-empty equipment_alarm_id and
     * dropping items whose id is null or empty, then sorts it by AlarmInfo's own natural ordering.
     * Each item is checked against everything kept so far via containName, so the cost grows with
     * the square of the list size.
     */
    private ArrayList<AlarmInfo> noSameAddress(List<AlarmInfo> list) {
        ArrayList<AlarmInfo> list1 = new ArrayList<AlarmInfo>();
        for (AlarmInfo str : list) {
            if (!TextUtils.isEmpty(str.getEquipment_alarm_id())) {
                if (!containName(list1, str.getEquipment_alarm_id())) {
                    list1.add(str);
                }
            }
        }
        Collections.sort(list1);
        return list1;
    }

    /**
     * Linear scan that stops at the first item whose non-empty equipment_alarm_id equals the given
     * value; entries with an empty id never match.
     */
    private boolean containName(List<AlarmInfo> list, String address) {
        boolean result = false;
        for (AlarmInfo str : list) {
            if (!TextUtils.isEmpty(str.getEquipment_alarm_id())) {
                if (str.getEquipment_alarm_id().equals(address)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * action is "read" or "delete" at every call site; position indexes alalrmList and is ignored
     * when isAll is true, where callers pass -1.
     */
    private void editAlarms(String action, int position, boolean isAll) {
        // A spinner is shown for every request except a single "read", which is sent quietly from
        // a row tap; onCompleted and onError test the same condition so each shown spinner is
        // dismissed.
        if (!action.equals("read") || isAll) {
            showProgress(getResources().getString(R.string.loading), false);
        }
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        params.put("device_mac", devNum);
        params.put("alarm_object", isAll ? "whole" : "single");
        // Whole-list requests send an empty id, so alalrmList.get(-1) is never evaluated when
        // isAll is true.
        params.put("equipment_alarm_id", isAll ? "" : alalrmList.get(position).getEquipment_alarm_id());
        params.put("action", action);

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        mSubscription = Http.getInstance().getNormalService()
                .devAlarmEdit(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        if (!action.equals("read") || isAll) {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!action.equals("read") || isAll) {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject result = JSON.parseObject(s);
                        // "01" is success, "02" a failure whose message is shown only for deletes,
                        // "03" an expired token; other codes are ignored.
                        switch (result.getString("code")) {
                            case "01":

                                // A single "read" needs no local change here because the row tap
                                // already set its status to 1 and redrew the row.
                                if (action.equals("delete") && !isAll) {
                                    // position was captured when the row was bound, so it must
                                    // still point at the same item in alalrmList.
                                    alalrmList.remove(position);
                                    mAlarmListAdapter.notifyItemRemoved(position);
                                    // Rows after the removed one are rebound so their click
                                    // listeners capture their new indices. Example: 5 items,
                                    // removing index 2 leaves 4 and rebinds the range starting at
                                    // 2 with count 2, rows 2 and 3; removing index 4 makes
                                    // position equal the new size 4.
                                    if(position != alalrmList.size()){ // 如果移除的是最后一个，忽略
                                        mAlarmListAdapter.notifyItemRangeChanged(position, alalrmList.size()-position);
                                    }
                                } else if (action.equals("delete") && isAll) {
                                    alalrmList.clear();
                                    mAlarmListAdapter.notifyDataSetChanged();
                                } else if (action.equals("read") && isAll) {
                                    for (AlarmInfo alarm : alalrmList) {
                                        // Status 1 is the value onBindViewHolder reads as "read",
                                        // hiding the unread marker.
                                        alarm.setEquipment_alarm_status(1);
                                    }
                                    mAlarmListAdapter.notifyDataSetChanged();
                                }

                                // Posted after every successful edit, single reads included, so
                                // listeners elsewhere can update their counts.
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_NEW_NOTIFICATION));

                                break;
                            case "02":
                                if (action.equals("delete")) {
                                    ToastUtil.showShortToastByString(AlarmListPage.this, result.getString("message"));
                                }
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                break;
                        }

                    }
                });
    }


    class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.ViewHolder> {

        @NonNull
        @Override
        public AlarmListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(AlarmListPage.this).inflate(R.layout.item_device_alarm, viewGroup, false);
            return new AlarmListAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AlarmListAdapter.ViewHolder viewHolder,
                                     final int position) {
            // The click listeners below capture this position and alarmInfo; they stay valid only
            // until the row is rebound, which is why deletions rebind later rows.
            final AlarmInfo alarmInfo = alalrmList.get(position);
            String icoUrl = Http.storeAddress() + "/store//image/" + alarmInfo.getImage_url();

            // Placeholder and error both use the default icon, so a row whose image fails to load
            // still shows that icon; DiskCacheStrategy.ALL caches on disk.
            Glide.with(AlarmListPage.this).load(icoUrl)
                    .asBitmap()
                    .placeholder(R.drawable.ic_alram_default)
                    .error(R.drawable.ic_alram_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivAlarmImage);

            viewHolder.tvAlarmime.setText(alarmInfo.getDate_added());
            viewHolder.tvAlarmTitle.setText(alarmInfo.getEquipment_alarm_id());
            // The video label appears only for alarms with a non-empty video_url.
            viewHolder.tvVideo.setVisibility(TextUtils.isEmpty(alarmInfo.getVideo_url()) ? View.INVISIBLE : View.VISIBLE);
            // Any status other than 1 counts as unread and shows the marker.
            viewHolder.ivUnRead.setVisibility(alarmInfo.getEquipment_alarm_status() == 1 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the alarm read locally and redraws the row before the server replies;
                    // the following editAlarms call shows no spinner and changes nothing locally.
                    alarmInfo.setEquipment_alarm_status(1);
                    notifyItemChanged(position);
                    editAlarms("read", position, false);
                    Intent intent = new Intent(AlarmListPage.this, AlarmDetailPage.class);
                    // The image currently shown in the row is passed to the detail page as the
                    // "bitmap" extra, which setimage requires to be a BitmapDrawable.
                    Bitmap bitmap = setimage(viewHolder.ivAlarmImage);

                    // These extras carry the keys ConnectBaseActivity.initSettings reads, with
                    // "port", "devChannelCount" and "connectChannel" as strings that it parses
                    // with Integer.parseInt.
                    intent.putExtra("date_added", alarmInfo.getDate_added());
                    intent.putExtra("position", position);
                    intent.putExtra("isAdmin", isAdmin);
                    intent.putExtra("bitmap", bitmap);
                    intent.putExtra("mHDimage_url", alarmInfo.HDimage_url);
                    intent.putExtra("ip", "");
                    intent.putExtra("port", "9101");
                    intent.putExtra("devNum", devNum);
                    intent.putExtra("devUser", "admin");
                    intent.putExtra("devPwd", "");
                    intent.putExtra("devChannelCount", "1");
                    intent.putExtra("connectChannel", "1");
                    intent.putExtra("isApConnect", false);
                    startActivity(intent);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Deletion goes through a confirmation dialog; returning true consumes the
                    // long press so the click listener does not also run.
                    new CustomDialog(AlarmListPage.this).setContentText(R.string.delete_confirm)
                            .setCancelText(android.R.string.cancel)
                            .setConfirmText(android.R.string.ok)
                            .setConfirmClickListener(
                                    new CustomDialog.OnMyDialogClickListener() {
                                        @Override
                                        public void onClick(CustomDialog dialog) {
                                            editAlarms("delete", position, false);
                                        }
                                    })
                            .show();
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return alalrmList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivAlarmImage;
            TextView tvAlarmTitle;
            TextView tvAlarmime;
            TextView tvVideo;
            ImageView ivUnRead;
            ImageView ivLeftArrow;

            public ViewHolder(View itemView) {
                super(itemView);
                ivAlarmImage = itemView.findViewById(R.id.iv_alarm_img);
                tvAlarmTitle = itemView.findViewById(R.id.tv_title);
                tvAlarmime = itemView.findViewById(R.id.tv_time);
                ivUnRead = itemView.findViewById(R.id.iv_unread);
                tvVideo = itemView.findViewById(R.id.tv_video);
                ivLeftArrow = itemView.findViewById(R.id.iv_arrow);
            }
        }
    }

    @Override
    protected void saveSettings() {

    }

    /**
     * Casts the ImageView's drawable to BitmapDrawable, so it works only while the view shows a
     * bitmap; any other drawable throws a ClassCastException.
     */
    private Bitmap setimage(ImageView mImageView) {
        Bitmap bitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
        return Bitmap.createBitmap(bitmap);
    }

    /**
     * Posts the token and device_mac to the recShareDev endpoint; only code "03" is acted on, by
     * posting TYPE_TOKEN_EXPIRED, while other codes and errors are dropped.
     */
    private void dealShareDevice(int position) {
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        params.put("device_mac", devNum);

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        mSubscription = Http.getInstance().getNormalService()
                .recShareDev(body)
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
                        JSONObject result = JSON.parseObject(s);
                        switch (result.getString("code")) {
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                break;
                        }

                    }
                });
    }

    /**
     * Asks for confirmation before calling the request overload above.
     */
    private void dealShareDevice() {
        new CustomDialog(this).setContentText("接收分享?")
                .setCancelText(android.R.string.cancel)
                .setConfirmText(android.R.string.ok)
                .setConfirmClickListener(
                        new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                dealShareDevice(1);
                            }
                        })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_toolbar2, menu);
        // Reuses a generic two-action toolbar menu and retitles its items as "read all" and
        // "delete all".
        menu.findItem(R.id.action_do1).setTitle(R.string.read_all);
        menu.findItem(R.id.action_do2).setTitle(R.string.delete_all);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            case R.id.action_do1:
                new CustomDialog(AlarmListPage.this).setContentText(R.string.read_all)
                        .setCancelText(android.R.string.cancel)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(
                                new CustomDialog.OnMyDialogClickListener() {
                                    @Override
                                    public void onClick(CustomDialog dialog) {
                                        // -1 with isAll true makes editAlarms send an empty id and
                                        // never index the list.
                                        editAlarms("read", -1, true);
                                    }
                                })
                        .show();
                break;
            case R.id.action_do2:
                new CustomDialog(AlarmListPage.this).setContentText(R.string.delete_confirm)
                        .setCancelText(android.R.string.cancel)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(
                                new CustomDialog.OnMyDialogClickListener() {
                                    @Override
                                    public void onClick(CustomDialog dialog) {
                                        editAlarms("delete", -1, true);
                                    }
                                })
                        .show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow simply closes this page instead of navigating to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {
        // Stops the last pending request and the RxBus subscription before the base cleanup clears
        // the connection listener.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()) {
            mBusSubscription.unsubscribe();
        }
        super.freeMe();
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {
        // Passes through to the base, which queues the notification on its handler.
        super.onNotify(what, arg1, arg2, key);
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        super.onHandler(what, arg1, arg2, obj);

    }

}
