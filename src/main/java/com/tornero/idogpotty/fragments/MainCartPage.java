/*
 * Shows the signed-in user's shopping cart: it pulls cart pages from the server, keeps a merged
 * copy in the ACache key "all_cart_list", and hands a de-duplicated, sorted list to
 * CartListAdapter. initView wires everything in order: it registers the address broadcast
 * receiver, binds views and listeners, shows any cached cart at once, starts a pull-to-refresh
 * that loads page 1, requests the default address, and subscribes to the RxBus refresh event. The
 * footer (checked count, total price, select-all box, submit button) is rebuilt whenever the
 * adapter reports a change. The address section is filled from the default-address reply, from
 * broadcasts or from the picker result. Settling posts the checked cart ids with addressID, opens
 * the payment screen and reloads page 1. onDestroy undoes the receiver registration and both
 * subscriptions.
 */
package com.tornero.idogpotty.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.tornero.idogpotty.activities.storepages.AddressListPage;
import com.tornero.idogpotty.activities.storepages.GoodsDetailPage;
import com.tornero.idogpotty.adapters.CartListAdapter;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.domain.GoodsInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.utils.StatusBarUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xiaowei.core.rx.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainCartPage extends BaseFragment {
    private static final int PAGE_SIZE = 10;
    /**
     * One-based number of the cart page last requested. Refresh resets it to 1, load-more adds
     * one, and a failed load-more rolls it back in onError.
     */
    private int PAGE_NUM = 1;
    private static final int REQUEST_CODE_ADDRSS = 101;
    private ImageView cartNull;
    private TextView tvNamePhone;
    private TextView tvAddress;
    private LinearLayout llCooseAddress;
    private CheckBox cb;
    private TextView tv_totalPrice;
    private Button btnSubmit;
    /**
     * Holds the subscription of whichever of the cart-list, default-address or settlement requests
     * started last. onDestroy unsubscribes only what it holds at that time.
     */
    private Subscription mSubscription;
    /**
     * Subscription to RxBus DataBeanEvent messages; it reloads the cart on TYPE_CART_LIST_REFRESH
     * and is released in onDestroy.
     */
    private Subscription mBusSubscription;
    private CartListAdapter mCartListAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout ptr;
    /**
     * The list the adapter shows. noSameGoods replaces it with a new list, so the listeners read
     * this field at call time rather than keeping a reference to it.
     */
    private ArrayList<GoodsInfo> goodsList = new ArrayList<>();
    /**
     * Mirror of the select-all box. Clicks on the box toggle it, and onGoodsNumChanged resets it
     * to whether every item is checked.
     */
    private boolean isAllItemChecked;
    /**
     * Server id of the address used for settlement. A null or empty value blocks submit with the
     * addr_confirm toast.
     */
    private String addressID;
    /**
     * Full address passed to the payment screen. It is set together with addressID and cleared
     * together with it.
     */
    private AddressInfo mAddressInfo;

    public static MainCartPage newInstance() {
        return new MainCartPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_main_shopcart;
    }

    @Override
    protected void initData() {
        // The adapter must exist before initView runs, because initView attaches it and registers
        // listeners on it.
        isAllItemChecked = false;
        mCartListAdapter = new CartListAdapter(mActivity);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        // The first action carries an AddressInfo to show. The second clears the shown address;
        // see mBroadcastReceiver.
        filter.addAction("action_update_address");
        filter.addAction("action_update_address2");
        // RECEIVER_NOT_EXPORTED (from API 26 on) lets only this app's own broadcasts reach the
        // receiver. It is registered on the activity and unregistered in onDestroy.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            mActivity.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(mBroadcastReceiver, filter);
        }
        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        ((TextView)view.findViewById(R.id.title)).setText(R.string.cart_fragment);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(null);

        ((AppCompatActivity)mActivity).setSupportActionBar(toolbar);
        ptr = view.findViewById(R.id.content);
        cartNull = (ImageView)view.findViewById(R.id.cart_null);
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        cb = (CheckBox)view.findViewById(R.id.cb);
        tv_totalPrice = (TextView)view.findViewById(R.id.tv_total_price);
        btnSubmit = (Button)view.findViewById(R.id.btn_submit);
        tvNamePhone = (TextView)view.findViewById(R.id.tv_name_phone);
        tvAddress = (TextView)view.findViewById(R.id.tv_address);

        llCooseAddress = (LinearLayout)view.findViewById(R.id.ll_address);
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        //没有地址的情况下，隐藏地址选择
        llCooseAddress.setVisibility(View.GONE);
        // Opens the address list in choose mode. The chosen address comes back through
        // onActivityResult under REQUEST_CODE_ADDRSS.
        llCooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddressListPage.class);
                intent.putExtra("isChooseAddr", true);
                startActivityForResult(intent, REQUEST_CODE_ADDRSS);
            }
        });

        //下拉刷新
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 and replaces the list (isLoadMore
                // false).
                PAGE_NUM = 1;
                getShopCartList(PAGE_NUM, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it. For example, PAGE_NUM 2 becomes 3 and
                // page 3 is fetched; if that request errors, onError sets PAGE_NUM back to 2.
                PAGE_NUM = PAGE_NUM+1;
                getShopCartList(PAGE_NUM, true);
            }
        });

        // Fires the onRefresh listener above, so the first page is requested right away. The reply
        // arrives later on the main thread.
        ptr.autoRefresh();
        /*
         * 设置是否固定大小
         */
        recyclerView.setHasFixedSize(false);
        /*
         * 设置布局管理器
         */
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        /*
         * 设置Adapter
         */
        recyclerView.setAdapter(mCartListAdapter);
        mCartListAdapter.setOnGoodsNumChangeListener(new CartListAdapter.OnGoodsNumChangeListener() {
            @Override
            public void onGoodsNumChanged() {

                // Rebuilds the footer from the adapter after any quantity or check change. An
                // empty goodsList shows the empty-cart image, hides the address row and leaves the
                // total at 0.
                int checkItemCount = mCartListAdapter.getCheckedItemCount();
                float totalPrice = 0;
                if (goodsList.size() > 0){
                    cartNull.setVisibility(View.GONE);
                    llCooseAddress.setVisibility(View.VISIBLE);

                    totalPrice = mCartListAdapter.getTotalPrice();
                    // Assigns and tests in one step. With 3 items and 2 checked, isAllItemChecked
                    // becomes false and the box is unchecked; with 3 of 3 checked, both become
                    // true.
                    cb.setChecked(isAllItemChecked = checkItemCount == goodsList.size());
                }else{
                    cb.setChecked(false);
                    cartNull.setVisibility(View.VISIBLE);
                    llCooseAddress.setVisibility(View.GONE);
                }

                // Submit is enabled and accent-coloured only while at least one item is checked;
                // otherwise it is black and disabled.
                btnSubmit.setBackgroundColor(checkItemCount > 0
                        ? ContextCompat.getColor(mActivity, R.color.colorAccent) : ContextCompat.getColor(mActivity, R.color.colorBlack));
                btnSubmit.setEnabled(checkItemCount > 0);
                //更新底部结算信息
                btnSubmit.setText(String.format(Locale.getDefault(), getResources().getString(R.string.cart_submit), checkItemCount));
                // The total is shown with two decimals, so a total of 12.5 reads "¥12.50".
                tv_totalPrice.setText(String.format(Locale.getDefault(), "¥%.2f", totalPrice));
            }
        });

        mCartListAdapter.setOnItemClickListener(new CartListAdapter.OnItemClickListener() {
            @Override
            public void onItemCick(View view, int position) {
                // The item is read from the current goodsList by adapter position before the click
                // filter below.
                final GoodsInfo goodsInfo = goodsList.get(position);
                // Navigation goes ahead only when isFastClick returns true; otherwise the click is
                // dropped.
                if (!QMUIDisplayHelper.isFastClick()){
                    return;
                }

                Intent intent = new Intent(mActivity, GoodsDetailPage.class);
                intent.putExtra("product_id",goodsInfo.getProduct_id());
                // The detail page receives the image path joined to the store's image base, not
                // the bare getImageUrl value.
                intent.putExtra("product_pre",Http.storeAddress() + "/store//image/"+goodsInfo.getImageUrl());
                intent.putExtra("product_name",goodsInfo.getProductName());
                intent.putExtra("product_price",goodsInfo.getPrice());
                intent.putExtra("product_descript",goodsInfo.getDescription());
                mActivity.startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The list may be refreshed while the dialog is open, so the cart id, not the
                // position, is carried into the confirm handler.
                final String cartId = goodsList.get(position).getCart_id();
                new CustomDialog(mActivity)
                        .setContentText(R.string.delete_confirm)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                // The cart id is captured at long-press time, and its current
                                // index is looked up only once the user confirms.
                                int index = indexOfCart(cartId);
                                if (index >= 0){
                                    deleteCart(index);
                                }
                            }
                        })
                        .setCancelText(android.R.string.cancel)
                        .show();
            }
        });

        // Sets the footer from the adapter's current state before any data has loaded, so it
        // matches before the first onGoodsNumChanged call.
        int checkItemCount = mCartListAdapter.getCheckedItemCount();
        //更新底部结算信息
        btnSubmit.setText(String.format(Locale.getDefault(), getResources().getString(R.string.cart_submit), checkItemCount));
        btnSubmit.setBackgroundColor(checkItemCount > 0
                ? ContextCompat.getColor(mActivity, R.color.colorAccent) : ContextCompat.getColor(mActivity, R.color.colorBlack));
        btnSubmit.setEnabled(checkItemCount > 0);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Settlement needs an address id. Without one the user only gets a toast and no
                // request is sent.
                if (TextUtils.isEmpty(addressID)){
                    ToastUtil.showShortToast(mActivity, R.string.addr_confirm);
                    return;
                }else{
                    // Collects the cart ids of checked items in list order. Submit is enabled only
                    // when the adapter reports a checked item, so this list is normally non-empty.
                    ArrayList<String> cartList = new ArrayList<>();
                    for (GoodsInfo goodsInfo : goodsList){
                        if (goodsInfo.isChecked()){
                            cartList.add(goodsInfo.getCart_id());
                        }
                    }
                    requestSettleCart(cartList);
                }
            }
        });
        float totalPrice = mCartListAdapter.getTotalPrice();
        //更新底部结算信息
        tv_totalPrice.setText(String.format(Locale.getDefault(), "¥%.2f", totalPrice));
        // Each click flips the stored flag and applies it to every item. The adapter's change
        // callback then recomputes the box from the real checked count.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllItemChecked = !isAllItemChecked;
                mCartListAdapter.setAllItemsCheckeState(isAllItemChecked);
            }
        });

        // Shows the cached cart at once, while the page-1 refresh started above is still in
        // flight. The refresh result replaces it when it arrives.
        scanCartListFromLocal();
        // Asks the server for the default address, which fills the address row via setAddress or
        // resets it to the choose prompt.
        defaultAddress();

        // Other screens can post TYPE_CART_LIST_REFRESH to force a page-1 reload here.
        mBusSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent dataBeanEvent) {
                        // Bus message 10009 reloads page 1 as a refresh, and PAGE_NUM restarts
                        // at 1.
                        if (dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_CART_LIST_REFRESH){
                            PAGE_NUM = 1;
                            getShopCartList(1, false);
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show. When the preference "isAccountOnline" is false, the shown
        // list and the cached cart are cleared, so a signed-out user sees an empty cart.
        super.onHiddenChanged(hidden);
        if (!PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline")) {
            goodsList.clear();
            ACache.get(mActivity).remove("all_cart_list");
            mCartListAdapter.setGoodsList(goodsList);
            mCartListAdapter.notifyDataSetChanged();
        }
    }

    private void setDefaultAddress(){

        // Uses the cache key "addressList2", not "addressList". Only the first entry flagged
        // isDefault is applied; with no cache or no flagged entry the address row is left
        // untouched.
        JSONArray addressList = ACache.get(mActivity).getAsJSONArray("addressList2");
        if (addressList != null){
            for (int i = 0; i < addressList.size(); i++){
                AddressInfo addressInfo = addressList.getObject(i, AddressInfo.class);
                if (addressInfo.isDefault){
                    setAddress(addressInfo);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getShopCartList(final int index, final boolean isLoadMore) {

        JSONObject params = new JSONObject();
        // Every request here sends the stored "user_token", which is empty when none is saved, as
        // a JSON body.
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        params.put("pageNum", index);
        params.put("pageSize", PAGE_SIZE);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, params.toString());
        // Network work runs on a new thread and the callbacks run on the main thread, so views and
        // goodsList are touched only there.
        mSubscription = Http.getInstance().getNormalService()
                .cartList(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        if (isLoadMore){
                            ptr.finishLoadMore();
                        }else{
                            ptr.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore){
                            // A failed load-more rolls the page back to the one before it, so the
                            // next load-more retries the same page. A failed refresh leaves
                            // PAGE_NUM at 1.
                            PAGE_NUM = index - 1;
                            ptr.finishLoadMore(false);
                        }else{
                            ptr.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(String value) {
                        com.alibaba.fastjson.JSONObject jo = JSON.parseObject(value);
                        String code = jo.getString("code");
                        // Reply codes: "01" carries a page of cart items, "02" empties the list
                        // only on refresh, "03" reports an expired token, and any other code shows
                        // the server's message.
                        switch (code){
                            case "01":
                                JSONObject jsonObject = jo.getJSONObject("param");
                                JSONArray cartList = jsonObject.getJSONArray("cartList");
                                // The cache holds every page fetched so far. Load-more appends the
                                // new page to the cached array; a refresh rewrites the cache with
                                // page 1 alone.
                                JSONArray cachedList = ACache.get(mActivity).getAsJSONArray("all_cart_list");
                                JSONArray allCartList = new JSONArray();
                                // For example, if pages 1 and 2 are cached and page 3 arrives, the
                                // cache becomes pages 1 to 3. A refresh stores only the new page
                                // 1.
                                if (isLoadMore && cachedList != null){
                                    allCartList.addAll(cachedList);
                                }
                                allCartList.addAll(cartList);
                                // 缓存 7 天
                                ACache.get(mActivity).put("all_cart_list", allCartList, 604800);

                                // On "01" a refresh replaces the list and a load-more appends to
                                // it.
                                if (!isLoadMore){
                                    goodsList.clear();
                                }

                                for (int i = 0; i < cartList.size(); i++){
                                    GoodsInfo goodsInfo = cartList.getObject(i, GoodsInfo.class);
                                    goodsList.add(goodsInfo);
                                }

                                // De-duplicates by cart_id after appending, so a page that
                                // overlaps rows already shown does not show them twice. It also
                                // drops rows with no cart_id and re-sorts.
                                goodsList = noSameGoods(goodsList);
                                mCartListAdapter.setGoodsList(goodsList);
                                mCartListAdapter.notifyDataSetChanged();

                                break;
                            case "02":
                                // On load-more a "02" reply changes nothing, so the rows already
                                // shown stay.
                                if (!isLoadMore){
                                    goodsList.clear();
                                    ACache.get(mActivity).remove("all_cart_list");
                                    mCartListAdapter.setGoodsList(goodsList);
                                    mCartListAdapter.notifyDataSetChanged();
                                }
                                break;
                            case "03":
                                // Broadcasts the expired-token event, then clears both the shown
                                // cart and its cache whether this was a refresh or a load-more.
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                goodsList.clear();
                                ACache.get(mActivity).remove("all_cart_list");
                                mCartListAdapter.setGoodsList(goodsList);
                                mCartListAdapter.notifyDataSetChanged();
                                break;
                            default:
                                ToastUtil.showShortToastByString(mActivity, jo.getString("message"));
                                break;
                        }
                    }
                });
    }

    private void defaultAddress(){
        // Only "01" and "02" replies change the UI. Other codes and errors are ignored, so a
        // failure leaves the current address as it was.
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, params.toString());
        mSubscription = Http.getInstance().getNormalService().getDefaultAddress(requestBody)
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
                    public void onNext(String value) {
                        JSONObject jsonObject = JSON.parseObject(value);
                        String code = jsonObject.getString("code");
                        switch(code){
                            case "01":
                                JSONObject jsonObject2 = jsonObject.getJSONObject("param");
                                JSONArray addressList = jsonObject2.getJSONArray("address");
                                // The first entry of param.address is used. An empty array resets
                                // the row to the choose prompt and clears addressID, just as "02"
                                // does.
                                if (addressList.size() > 0){
                                    AddressInfo addressInfo = addressList.getObject(0, AddressInfo.class);
                                    setAddress(addressInfo);
                                }else{
                                    addressID = null;
                                    mAddressInfo = null;
                                    tvNamePhone.setText(R.string.store_goods_address_choose);
                                    tvAddress.setVisibility(View.GONE);
                                }
                                break;
                            case "02":
                                addressID = null;
                                mAddressInfo = null;
                                tvNamePhone.setText(R.string.store_goods_address_choose);
                                tvAddress.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }

    /**
     * 本地缓存购物车列表
     */
    private void scanCartListFromLocal() {

        // With nothing cached the current goodsList is left as it was. Otherwise it is rebuilt
        // from the cache and passed through noSameGoods.
        JSONArray cartList = ACache.get(mActivity).getAsJSONArray("all_cart_list");
        if (cartList != null){
            goodsList.clear();
            for (int i = 0; i < cartList.size(); i++){
                GoodsInfo goods = cartList.getObject(i, GoodsInfo.class);
                goodsList.add(goods);
            }

            goodsList = noSameGoods(goodsList);
            mCartListAdapter.setGoodsList(goodsList);
            mCartListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the first item for each non-empty cart_id, in input order, then sorts. For example,
     * cart ids [A, B, A, ""] give [A, B] before sorting.
     */
    private ArrayList<GoodsInfo> noSameGoods(List<GoodsInfo> inputGoodsList){
        ArrayList<GoodsInfo> result = new ArrayList<>();

        for (GoodsInfo goodsInfo : inputGoodsList){
            if (TextUtils.isEmpty(goodsInfo.getCart_id())){
                continue;
            }
            if (!containName(result, goodsInfo.getCart_id())){
                result.add(goodsInfo);
            }
        }

        // The order comes from GoodsInfo's own compareTo.
        Collections.sort(result);
        return result;
    }

    /**
     * Returns true when a kept entry with a non-empty cart_id has a cart_id equal to name.
     * Entries with an empty cart_id never match.
     */
    private boolean containName(List<GoodsInfo> inputGoodsList, String name){
        for (GoodsInfo goodsInfo : inputGoodsList) {
            if (TextUtils.isEmpty(goodsInfo.getCart_id())){
                continue;
            }
            if (goodsInfo.getCart_id().equals(name)){
                return true;
            }
        }
        return false;
    }

    private void deleteCart(int pos){
        // Shows a non-cancellable progress dialog; onCompleted or onError dismisses it.
        showProgress(getResources().getString(R.string.loading), false);

        final int position = pos;
        // The id is read from the position valid when the dialog was confirmed, and it is used
        // both for the request and for the lookup after the reply.
        final String cartId = goodsList.get(position).getCart_id();
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        params.put("cart_id", cartId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, params.toString());
        Http.getInstance().getNormalService()
                .removeCart(requestBody)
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
                    public void onNext(String value) {
                        com.alibaba.fastjson.JSONObject jo = JSON.parseObject(value);
                        String code = jo.getString("code");
                        if (code.equals("01")) {
                            // The list may have been replaced during the request, so the item is
                            // found again by cart id. If it is gone, nothing is removed.
                            int removed = indexOfCart(cartId);
                            if (removed < 0){
                                return;
                            }
                            goodsList.remove(removed);
                            mCartListAdapter.setGoodsList(goodsList);
                            mCartListAdapter.notifyItemRemoved(removed);
                            // Rebinds the rows after the removed one so their positions match
                            // again. With 5 items and index 1 removed, rows 1 to 3 are rebound;
                            // when the last row was removed there is nothing after it.
                            if (removed != goodsList.size()){
                                mCartListAdapter.notifyItemRangeChanged(removed, goodsList.size()-removed);
                            }
                        }else if (code.equals("03")) {
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        }else{
                            ToastUtil.showShortToastByString(mActivity, jo.getString("message"));
                        }
                    }
                });
    }

    /**
     * Linear search by cart id that returns -1 when absent. TextUtils.equals also matches two null
     * ids.
     */
    private int indexOfCart(String cartId){
        for (int i = 0; i < goodsList.size(); i++){
            if (TextUtils.equals(goodsList.get(i).getCart_id(), cartId)){
                return i;
            }
        }
        return -1;
    }

    private void requestSettleCart(ArrayList<String> cartList){

        showProgress(getResources().getString(R.string.loading), false);
        JSONObject params = new JSONObject();
        params.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        // addressID is non-empty here, because the submit handler returns before calling this when
        // it is empty.
        params.put("address_id", addressID);

        JSONArray cartIdArr = new JSONArray();
        cartIdArr.addAll(cartList);
        // cart_id is sent as a JSON-array string, not as a nested array. For ["c1","c2"] the body
        // holds "cart_id":"[\"c1\",\"c2\"]".
        params.put("cart_id", cartIdArr.toJSONString());

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, params.toString());
        mSubscription = Http.getInstance().getNormalService().settlement(requestBody)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(String value) {
                        com.alibaba.fastjson.JSONObject jo = JSON.parseObject(value);
                        String code = jo.getString("code");
                        switch (code){
                            case "01":
                                JSONObject jsonObject = jo.getJSONObject("param");
                                String order_id = jsonObject.getString("order_id");

                                Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
                                // The payment screen gets the full AddressInfo as a Serializable
                                // extra, together with the new order id.
                                intent.putExtra("address", mAddressInfo);
                                intent.putExtra("order_id", order_id);
                                startActivity(intent);
                                // After an order is created, the shown list is emptied and page 1
                                // is fetched again, so the cart reflects the server once settled
                                // items are gone.
                                goodsList.clear();
                                PAGE_NUM = 1;
                                getShopCartList(1, false);
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(mActivity, jo.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * Tied to the two actions registered in initView: "action_update_address" shows the
     * AddressInfo in extra "update_data", and "action_update_address2" clears addressID and
     * mAddressInfo and shows the choose prompt.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action.equals("action_update_address")){
                AddressInfo addressInfo = (AddressInfo) intent.getSerializableExtra("update_data");
                setAddress(addressInfo);
            }else if(action.equals("action_update_address2")){
                addressID = null;
                mAddressInfo = null;
                tvNamePhone.setText(R.string.store_goods_address_choose);
                tvAddress.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The single place addressID and mAddressInfo are given an address, so settlement always uses
     * the address shown. Parts are joined with "-", as in province-city-district-address.
     */
    private void setAddress(AddressInfo addressInfo) {
        mAddressInfo = addressInfo;
        addressID = addressInfo.getAddress_id();
        String addr = addressInfo.getProvince() + "-" + addressInfo.getCity() + "-" + addressInfo.getDistrict()
                + "-" + addressInfo.getAddress();
        // Name and phone share one line, separated by seven spaces.
        tvNamePhone.setText(String.format(Locale.getDefault(), "%s       %s",
                addressInfo.getReceiver(), addressInfo.getPhone()));
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(addr);
    }

    /**
     * Reads the "addressList" cache. It starts with the first address and replaces it with any
     * entry whose id equals the saved "user_addr_id"; if several match, the last one wins. With no
     * cache it shows the prompt but leaves addressID as it was.
     */
    private void getAddress() {
        //本地缓存地址
        //1、看是否有选中地址
        //2、如果没有默认选择一个
        //3、如果也没有缓存地址,隐藏地址选择
        ArrayList<AddressInfo> addressInfos = scanAddrListFromLocal();
        if (addressInfos != null && addressInfos.size() > 0){
            AddressInfo addressInfo = addressInfos.get(0);
            for (int i = 0; i < addressInfos.size(); i++){
                AddressInfo addr = addressInfos.get(i);
                if (addr.getAddress_id().equals(PreferenceUtil.getInstance().getShareData("user_addr_id"))){
                    addressInfo = addr;
                }
            }
            setAddress(addressInfo);
        }else{
            tvNamePhone.setText(R.string.store_goods_address_choose);
            tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null, not an empty list, when nothing is cached; an empty cached array gives an
     * empty list. Callers check for both.
     */
    private ArrayList<AddressInfo> scanAddrListFromLocal(){

        ArrayList<AddressInfo> addressInfos = new ArrayList<>();
        JSONArray addressList = ACache.get(mActivity).getAsJSONArray("addressList");
        if (addressList != null){
            for (int i = 0; i < addressList.size(); i++){
                addressInfos.add(addressList.getObject(i, AddressInfo.class));
            }
        }else{
            addressInfos = null;
        }
        return addressInfos;
    }

    /*
     * 获取选中的地址信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // resultCode is not consulted. Any reply whose "addressinfo" extra is an AddressInfo
            // is applied, and replies without it leave the address as it was.
            case REQUEST_CODE_ADDRSS:
                if (data != null){
                    Serializable addressinfo = data.getSerializableExtra("addressinfo");
                    if (addressinfo != null && addressinfo instanceof  AddressInfo      ){
                        setAddress((AddressInfo)addressinfo);
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity that registered the receiver in initView, then releases
        // the last request subscription and the bus subscription.
        if(mBroadcastReceiver != null){
            mActivity.unregisterReceiver(mBroadcastReceiver);
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()){
            mBusSubscription.unsubscribe();
        }
    }
}
