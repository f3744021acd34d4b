/*
 * Shows the user's return requests in a paged list with pull-to-refresh and load-more. Each
 * request sends pageNum and a page size of 10. Refresh resets PAGE_NUM to 1 and replaces
 * returnList, while load-more advances PAGE_NUM and appends. After every successful page, the
 * combined list is deduplicated by return id and sorted before it goes to the adapter, and the raw
 * page is cached for an hour. An RxBus subscription reloads page 1 whenever a list-refresh event
 * is posted, as the submit page does after a successful request.
 */
package com.tornero.idogpotty.activities.storepages;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.adapters.OrderDrawbackAdapter;
import com.tornero.idogpotty.domain.ReturnGoodsBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.dratelor.base.BaseActivity;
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

public class OrderDrawBackListPage extends BaseActivity {
    private static final int PAGE_SIZE = 10;
    private RecyclerView recyclerView;
    private Subscription mSubscription;
    private Subscription mEventSubscription;
    private OrderDrawbackAdapter mAdapter;
    /**
     * Accumulates every loaded page. noSameOrder replaces it with a new list after each merge, so
     * the adapter is handed the fresh instance.
     */
    private ArrayList<ReturnGoodsBean> returnList = new ArrayList<>();
    /**
     * 1-based current page. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    private int PAGE_NUM = 1;
    private SmartRefreshLayout ptr;
    @Override
    protected void initUi() {
        setContentView(R.layout.page_return_goods_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.my_return_goods);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDrawbackAdapter(this);
        recyclerView.setAdapter(mAdapter);
        ptr = findViewById(R.id.content);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE_NUM++;
                getAllReturnList(PAGE_NUM, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NUM = 1;
                getAllReturnList(PAGE_NUM, false);
            }
        });
        // Triggers onRefresh, which loads the first page when the screen opens.
        ptr.autoRefresh();
        // Reloads from page 1 on the refresh event so the list reflects a newly submitted request.
        mEventSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent dataBeanEvent) {
                        int messageType = dataBeanEvent.getMsgType();
                        if(messageType == DataBeanEvent.TYPE_ORDERDRAWBACK_LIST_REFRESH){
                            PAGE_NUM = 1;
                            getAllReturnList(1,false);
                        }
                    }
                });
    }

    @Override
    protected void initSettings() {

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
    /**
     * isLoadMore selects which indicator to stop and whether results replace or extend the list.
     */
    private void getAllReturnList(int pageNum, final boolean isLoadMore) {
        JSONObject obj = new JSONObject();
        obj.put("pageNum", pageNum);
        obj.put("pageSize", PAGE_SIZE);
        obj.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        mSubscription  = Http.getInstance().getNormalService().getReturnList(body).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                if (isLoadMore) {
                    ptr.finishLoadMore();
                } else {
                    ptr.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isLoadMore) {
                    // Rolls back only if no later request has moved PAGE_NUM. For example, if page
                    // 3 fails while PAGE_NUM is still 3, it becomes 2, so the next load-more asks
                    // for page 3 again.
                    if (PAGE_NUM == pageNum) PAGE_NUM--;
                    ptr.finishLoadMore(false);
                } else {
                    ptr.finishRefresh(false);
                }
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if ("01".equals(code)) {
                    // On refresh, the old entries are cleared before adding, so only page 1
                    // remains.
                    if (!isLoadMore) {
                        returnList.clear();
                    }
                    JSONObject temp = jsonObject.getJSONObject("param");
                    JSONArray array = temp.getJSONArray("returnList");
                    // 缓存本地
                    ACache.get(OrderDrawBackListPage.this).put("all_return_list", array, 60 * 60);
                    ReturnGoodsBean returns;
                    for (int i = 0; i < array.size(); i++) {
                        returns = array.getObject(i, ReturnGoodsBean.class);
                        returnList.add(returns);
                    }
                    // Drops entries already present from earlier pages, keeping the first with
                    // each return id, then sorts the list.
                    returnList = noSameOrder(returnList);
                    mAdapter.setList(returnList);
                    mAdapter.notifyDataSetChanged();
                } else if("02".equals(code)){
                    // On refresh, this empties both the list and the cache. On load-more it
                    // changes nothing, and PAGE_NUM stays advanced.
                    if(!isLoadMore){
                        returnList.clear();
                        ACache.get(OrderDrawBackListPage.this).remove("all_return_list");
                        mAdapter.setList(returnList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if ("03".equals(code)) {
                    // token 问题
                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                } else {
                    String message = jsonObject.getString("message");
                    ToastUtil.showShortToastByString(OrderDrawBackListPage.this, message);
                }
            }
        });
    }

    /**
     * Appends cached entries to the current list and deduplicates them, but does not call
     * notifyDataSetChanged.
     */
    private void scanReturnOrderListFromLocal(){
        com.alibaba.fastjson.JSONArray jsonArray = ACache.get(this).getAsJSONArray("all_return_list");
        if(jsonArray != null) {
            ReturnGoodsBean info;
            for (int i = 0; i < jsonArray.size(); i++) {
                info = jsonArray.getObject(i, ReturnGoodsBean.class);
                returnList.add(info);
            }
            returnList = noSameOrder(returnList);
            mAdapter.setList(returnList);
        }
    }

    /**
     * 此方法用于返回不含有同样的对象的list
     */
    private ArrayList<ReturnGoodsBean> noSameOrder(List<ReturnGoodsBean> list) {
        // Entries with an empty return_id are dropped. For each id, the first occurrence wins,
        // checked by a linear containName scan, and the result is ordered by ReturnGoodsBean's own
        // comparison.
        ArrayList<ReturnGoodsBean> newList = new ArrayList<>();
        for (ReturnGoodsBean album : list) {
            if (TextUtils.isEmpty(album.getReturn_id())) {
                continue;
            }
            if (!containName(newList, album.getReturn_id())) {
                newList.add(album);
            }
        }
        Collections.sort(newList);
        return newList;
    }

    /**
     * Exact return_id match; entries without an id never match.
     */
    private boolean containName(List<ReturnGoodsBean> list, String name) {
        for (ReturnGoodsBean album : list) {
            if (TextUtils.isEmpty(album.getReturn_id())) {
                continue;
            }
            if (album.getReturn_id().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void freeMe() {
        // Releases the subscriptions held in mSubscription and mEventSubscription when the page is freed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mEventSubscription != null && !mEventSubscription.isUnsubscribed()) {
            mEventSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() is called first so that going up always closes the list page.
        finish();
        return super.onSupportNavigateUp();
    }
}
