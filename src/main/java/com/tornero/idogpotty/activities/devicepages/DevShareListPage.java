/*
 * Shows the accounts a device has been shared with and lets the user revoke each share. initUi
 * wires a pull-to-refresh and load-more layout whose callbacks call getShareList with the page
 * counter, and autoRefresh starts the first fetch. Each response is merged into shareList, which
 * ShareListAdapter reads directly. Tapping a row opens a confirm dialog that calls requestDel, and
 * a successful delete removes the matching rows in place. Every list change goes through shareList
 * and then notifies the adapter, and the empty-state image is recomputed from shareList size when
 * each request completes.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.ShareModel;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DevShareListPage extends BaseActivity {

    /**
     * Backing data for ShareListAdapter. noSameShare swaps in a new list after each successful
     * fetch, so no other reference to the old list stays current across a fetch.
     */
    private ArrayList<ShareModel> shareList = new ArrayList<>();
    private ShareListAdapter mShareListAdapter;
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page counter. onLoadMore raises it before the request and the failure paths step
     * it back, so a failed page is asked for again: for example, page 2 fails, the counter returns
     * to 1, and the next pull asks for 2 again.
     */
    private int PAGE_NUM = 1;
    private ImageView ivNoResult;
    private SmartRefreshLayout srl;
    /**
     * Device identifier read from the launching intent's devNum extra and sent to the server as
     * device_mac.
     */
    private String devNum;

    @Override
    protected void initSettings() {
        devNum = getIntent().getStringExtra("devNum");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_dev_share_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        ((TextView) findViewById(R.id.title)).setText(R.string.page_dev_share_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srl = (SmartRefreshLayout) findViewById(R.id.content);
        ivNoResult = (ImageView) findViewById(R.id.iv_no_result);
        // Stays hidden until the first request completes, and after that is shown only while
        // shareList is empty.
        ivNoResult.setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(
                mShareListAdapter = new ShareListAdapter());
        // Refresh restarts at page 1 and replaces the list, while load-more asks for the next page
        // and appends to the list.
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PAGE_NUM++;
                getShareList(PAGE_NUM, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NUM = 1;
                getShareList(PAGE_NUM, false);
            }
        });
        // Fires onRefresh, so the first page loads through the same path as a manual pull.
        srl.autoRefresh();
    }

    /**
     * Posts token, device, page size and page number as JSON on a new thread and handles the reply
     * on the main thread. isLoadMore decides whether the list is cleared first and which spinner
     * is finished.
     */
    private void getShareList(final int pageNum, final boolean isLoadMore) {
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        json.put("device_mac", devNum);
        json.put("pageSize", PAGE_SIZE);
        json.put("pageNum", pageNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Http.getInstance().getNormalService().devShareList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        if (isLoadMore) {
                            srl.finishLoadMore(true);
                        } else {
                            srl.finishRefresh(true);
                        }
                        // Runs after onNext has merged the page, so the empty image reflects the
                        // updated list.
                        ivNoResult.setVisibility(shareList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            // Undoes the increment made in onLoadMore, so the same page is
                            // requested next time.
                            PAGE_NUM--;
                            srl.finishLoadMore(false);
                        } else {
                            srl.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(String string) {
                        JSONObject jsonObject = JSON.parseObject(string);
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "01":
                                // The rows are read from param.share_customer, and each array
                                // entry is bound to a ShareModel.
                                JSONArray array = jsonObject.getJSONObject("param").getJSONArray("share_customer");
                                // A refresh replaces the list, while a load-more appends to it.
                                if (!isLoadMore) {
                                    shareList.clear();
                                }
                                for (int i = 0; i < array.size(); i++) {
                                    ShareModel shareModel = array.getObject(i, ShareModel.class);
                                    shareList.add(shareModel);
                                }
                                // Drops entries with no telephone and keeps only the first entry
                                // for each telephone. For example, A, B, A and an empty entry
                                // become A, B.
                                shareList = noSameShare(shareList);
                                mShareListAdapter.notifyDataSetChanged();
                                break;
                            // Code 02 brings no rows: a refresh empties the list, while a
                            // load-more leaves it as it is.
                            case "02":
                                if (!isLoadMore) {
                                    shareList.clear();
                                }
                                mShareListAdapter.notifyDataSetChanged();
                                break;
                            case "03":
                                // Code 03 posts a token-expired event on the RxBus for other code
                                // to handle and leaves the list unchanged.
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                // For any other code, a load-more steps the page back as onError
                                // does, and then the server's message is shown as a toast.
                                if (isLoadMore) {
                                    PAGE_NUM--;
                                }
                                ToastUtil.showShortToastByString(DevShareListPage.this, jsonObject.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * Renders shareList rows by full name, each with an arrow icon. It reads the activity's list
     * directly, so every change to that list must be followed by a notify call.
     */
    class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DevShareListPage.this)
                    .inflate(R.layout.item_simple_with_imageview, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ShareModel share = shareList.get(position);
            holder.tvItem.setText(share.getShare_fullname());
            holder.ivItem.setImageResource(R.drawable.ic_arrow_right);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmation names the account, and only the confirm button sends the
                    // delete.
                    new CustomDialog(DevShareListPage.this)
                            .setContentText(String.format(getResources().getString(R.string.share_delete), share.getShare_fullname()))
                            .setConfirmText(android.R.string.ok)
                            .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                                @Override
                                public void onClick(CustomDialog dialog) {
                                    // Deletion is keyed by telephone, the same key that
                                    // noSameShare deduplicates on.
                                    requestDel(share.getShare_telephone());
                                }
                            }).setCancelText(android.R.string.cancel).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return shareList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvItem;
            ImageView ivItem;

            public ViewHolder(View view) {
                super(view);
                tvItem = (TextView) view.findViewById(R.id.tv_item);
                ivItem = (ImageView) view.findViewById(R.id.iv_item);
            }
        }
    }

    /**
     * Asks the server to revoke this device's share for tel. A progress dialog stays up until
     * onCompleted or onError dismisses it.
     */
    private void requestDel(final String tel) {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        json.put("share_telephone", tel);
        json.put("device_mac", devNum);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Http.getInstance().getNormalService().delShareDev(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                        // Shows the empty image if the delete removed the last row.
                        ivNoResult.setVisibility(shareList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String string) {
                        JSONObject jsonObject = JSON.parseObject(string);
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "01":
                                ToastUtil.showShortToast(DevShareListPage.this, R.string.del_success);
                                for (int i = 0; i < shareList.size(); i++) {
                                    // noSameShare already dropped entries with an empty or null
                                    // telephone, so getShare_telephone here is not null.
                                    if (shareList.get(i).getShare_telephone().equals(tel)) {
                                        shareList.remove(i);
                                        mShareListAdapter.notifyItemRemoved(i);
                                        // Rebinds the rows that shifted up. For example, with 5
                                        // rows, removing index 2 leaves 4 and updates rows 2 and
                                        // 3. Removing the last row makes i equal the new size, so
                                        // no range update is needed.
                                        if (i != shareList.size()) {
                                            mShareListAdapter.notifyItemRangeChanged(i, shareList.size() - i);
                                        }
                                    }
                                }
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(DevShareListPage.this, jsonObject.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * Builds a new list in the original order that keeps the first entry for each non-empty
     * telephone. Each entry is checked against the list built so far with containName, so the cost
     * grows with the square of the size.
     */
    private ArrayList<ShareModel> noSameShare(List<ShareModel> out) {
        ArrayList<ShareModel> shr = new ArrayList<>();
        for (ShareModel scm : out) {
            if (TextUtils.isEmpty(scm.getShare_telephone())) {
                continue;
            }
            if (!containName(shr, scm.getShare_telephone())) {
                shr.add(scm);
            }
        }
        return shr;
    }

    /**
     * Linear scan for an entry whose telephone equals name, skipping entries that have no
     * telephone.
     */
    private boolean containName(List<ShareModel> sup, String name) {
        for (ShareModel scm : sup) {
            if (TextUtils.isEmpty(scm.getShare_telephone())) {
                continue;
            }
            if (scm.getShare_telephone().equals(name)) {
                return true;
            }
        }
        return false;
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
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    protected void freeMe() {

    }
}
