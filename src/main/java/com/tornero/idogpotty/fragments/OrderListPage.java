/*
 * Shows one tab of the user's orders, filtered by the order status code passed as the fragment
 * argument, in a paged list with pull-to-refresh and load-more. getAllOrders posts the token,
 * status, page size and page number to the order list service. Each reply's orders are added to
 * orderList, which is then deduplicated by order id and sorted before the adapter gets it.
 * PAGE_NUM tracks the last page requested: refresh, becoming visible and some RxBus events reset
 * it to 1, load-more increments it, and a failed load-more steps it back. An RxBus subscription
 * removes orders by id or reloads certain tabs when DataBeanEvents are posted.
 */
package com.tornero.idogpotty.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.adapters.OrdersListAdapter;
import com.tornero.idogpotty.domain.Order;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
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

public class OrderListPage extends BaseFragment {

    /**
     * Bundle key for the status code, which is sent as orderStatus and compared with "19004" and
     * "19000".
     */
    private static final String ARG = "arg";
    private ArrayList<Order> orderList;
    private RecyclerView recyclerView;
    private RefreshLayout ptr;
    private Subscription mSubscription;
    private Subscription mBusSubscription;
    private OrdersListAdapter mOrdersAdapter;

    /**
     * Last page requested; the request callbacks read it to undo a failed load-more.
     */
    private int PAGE_NUM = 1;
    private static final int PAGE_SIZE = 10;
    private ImageView ivNoResult;

    public OrderListPage() {

    }


    /**
     * The id becomes the tab's status filter for every request this fragment makes.
     */
    public static OrderListPage newInstance(String id) {
        OrderListPage fragment = new OrderListPage();
        Bundle bundle = new Bundle();
        bundle.putString(ARG, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected void initData() {
        orderList = new ArrayList<>();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recycler_view);
        ivNoResult = view.findViewById(R.id.iv_no_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mOrdersAdapter = new OrdersListAdapter(mActivity));

        ptr = view.findViewById(R.id.content);
        //全部加载结束后，FooterView保持跟随内容部分
        ptr.setEnableFooterFollowWhenLoadFinished(true);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so the first load-more after a refresh asks for
                // page 2; onError undoes the increment.
                PAGE_NUM++;
                getAllOrders(PAGE_NUM, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is reloaded with the list cleared, and setNoMoreData(false) turns
                // load-more back on after the footer reached the end.
                PAGE_NUM = 1;
                getAllOrders(PAGE_NUM, false);
                refreshLayout.setNoMoreData(false);
            }
        });

        // Fires onRefresh, which loads page 1 when the view is first built.
        ptr.autoRefresh();


        // Events are handled on the main thread, so orderList and the adapter are changed only
        // there.
        mBusSubscription = RxBus.getInstance()
                .toObserverable(DataBeanEvent.class)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent dataBeanEvent) {

                        if (dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_ORDER_LIST_REFRESH) {
                            // For example, with 5 orders and a match at index 2, the order is
                            // removed, item 2 is announced as removed, and items 2 to 3 are
                            // rebound because they shifted up. If the match was last, index equals
                            // the new size and no range update is needed.
                            String order_id = dataBeanEvent.getMsgStringData().trim();
                            for (int index = 0; index < orderList.size(); index++) {
                                if (orderList.get(index).getOrder_id().trim().equals(order_id)) {
                                    orderList.remove(index);
                                    mOrdersAdapter.notifyItemRemoved(index);
                                    if (index != orderList.size()) {
                                        mOrdersAdapter.notifyItemRangeChanged(index, orderList.size() - index);
                                    }
                                }
                            }
                        }else if(dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_ORDER_LIST_REFRESH2){
                            // Only tabs whose ARG is "19004" or "19000" reload page 1 on this
                            // event; PAGE_NUM is reset to 1.
                            if(getArguments().getString(ARG).equals("19004")){
                                PAGE_NUM = 1;
                                getAllOrders(1,false);
                            }else if(getArguments().getString(ARG).equals("19000")){
                                Log.d("idogpotty","19000刷新全部订单列表");
                                PAGE_NUM = 1;
                                getAllOrders(1,false);
                            }

                        }


                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, it reloads from page 1.
        if (isVisibleToUser) {
            PAGE_NUM = 1;
            getAllOrders(PAGE_NUM, false);
        }
    }

    /**
     * A non-load-more call clears orderList before the request is sent, so the old orders are gone
     * whether or not the reply succeeds.
     */
    private void getAllOrders(int num, boolean isLoadMore) {
        if (!isLoadMore && orderList != null) {
            orderList.clear();
        }

        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        object.put("orderStatus", getArguments().getString(ARG));
        object.put("pageSize", PAGE_SIZE);
        object.put("pageNum", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mSubscription = Http.getInstance().getNormalService()
                .orderlist(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        if (isLoadMore) {
                            ptr.finishLoadMore();
                        } else {
                            ptr.finishRefresh();
                        }
                        // The no-result image shows whenever orderList is empty after the request
                        // ends, whether or not it succeeded.
                        ivNoResult.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            // Rolls back only if PAGE_NUM is still the page that failed. For
                            // example, if page 3 fails, PAGE_NUM returns to 2 and the next
                            // load-more asks for 3 again; if a refresh has meanwhile reset it to
                            // 1, it is left alone.
                            if (PAGE_NUM == num) PAGE_NUM--;
                            ptr.finishLoadMore(false);
                        } else {
                            ptr.finishRefresh(false);
                        }
                        ivNoResult.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onNext(String s) {

                        JSONObject orderListJson = JSON.parseObject(s);
                        String code = orderListJson.getString("code");
                        switch (code) {
                            // New orders are appended and the whole list is deduplicated, so a
                            // page that repeats orders already shown adds no duplicates. orderList
                            // is replaced by the new list that noSameOrder returns.
                            case "01":

                                JSONArray dataArr = orderListJson.getJSONObject("param").getJSONArray("orderList");
                                for (int index = 0; index < dataArr.size(); index++) {
                                    Order order = dataArr.getObject(index, Order.class);

                                    orderList.add(order);
                                }
                                orderList = noSameOrder(orderList);

                                mOrdersAdapter.setOrders(orderList);
                                mOrdersAdapter.notifyDataSetChanged();


                                break;

                            // "02" means no orders: a refresh empties the adapter, while a
                            // load-more keeps the orders already shown.
                            case "02":
                                if (!isLoadMore) {
                                    orderList.clear();
                                    mOrdersAdapter.setOrders(orderList);
                                    mOrdersAdapter.notifyDataSetChanged();
                                }
                                break;

                            case "03":
                                // An expired token is reported on the bus for other code to
                                // handle; the list is not changed.
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(mActivity, orderListJson.getString("message"));
                                break;
                        }


                    }
                });
    }

    /**
     * Keeps the first order for each non-empty id, drops orders whose id is empty, and then sorts
     * using Order's own ordering. For example, ids [A, B, A, ""] become [A, B] before sorting.
     * Each check scans the result so far, so the cost grows with the square of the list size.
     */
    private ArrayList<Order> noSameOrder(List<Order> list) {
        ArrayList<Order> arrayList = new ArrayList<>();
        for (Order bean : list) {
            if (!TextUtils.isEmpty(bean.getOrder_id()) && !containName(arrayList, bean.getOrder_id())) {
                arrayList.add(bean);
            }
        }

        Collections.sort(arrayList);
        return arrayList;
    }

    /**
     * A linear scan by order id that skips entries with an empty id; it returns true on the first
     * equal id.
     */
    private boolean containName(List<Order> list, String id) {
        for (Order bean : list) {
            if (!TextUtils.isEmpty(bean.getOrder_id())) {
                if (bean.getOrder_id().equals(id)) {
                    return true;
                } else {
                    continue;
                }
            }
        }
        return false;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the latest order request is held and cancelled here, along with the RxBus
        // subscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()) {
            mBusSubscription.unsubscribe();
        }
    }


}
