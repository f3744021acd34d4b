/*
 * Shows the signed-in user's shopping cart, lets them pick a delivery address, delete items and
 * settle the checked items into an order. Cart pages come from the server as JSON POSTs keyed by
 * the stored user token; refresh restarts at page 1 and load-more appends the next page. Each page
 * is merged into an ACache entry, "all_cart_list", that is also used to fill the list on start.
 * goodsList is shared by every path and is always de-duplicated by cart id and sorted before it is
 * handed to CartListAdapter. Settlement needs an address id set by setAddress, either from the
 * default-address request or from AddressListPage.
 */
package com.tornero.idogpotty.activities.storepages;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.adapters.CartListAdapter;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.domain.GoodsInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;
import com.dratelor.base.BaseActivity;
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
import rx.schedulers.Schedulers;

/**
 * 购物车页面
 */
public class ShopCartPage extends BaseActivity {
    /**
     * Sent with the AddressListPage request and matched in onActivityResult to tell its result
     * apart from any other.
     */
    private static final int REQUEST_CODE_ADDRSS = 101;     //选择地址

    /**
     * One layout drives both pull-to-refresh and load-more; the listener below tells the two apart
     * through getShopCartList's isLoadMore flag.
     */
    private SmartRefreshLayout ptr;
    private RecyclerView recyclerView;
    private CheckBox cb;
    private TextView tv_totalPrice;
    private Button btnSubmit;
    private ImageView cartNull;                   //购物车空布局
    private LinearLayout llCooseAddress;//地址选择布局

    private TextView tvNamePhone,tvAddress;     //收货信息
    /**
     * Mirrors the select-all checkbox. It is flipped on each checkbox click and recomputed in
     * onGoodsNumChanged as "checked count equals list size".
     */
    private boolean isAllItemChecked;
    /**
     * Holds only the most recently started request among the cart list, settlement and default
     * address. deleteCart's request is not stored here, so onDestroy cancels only the last of
     * those three.
     */
    private Subscription mSubscription;
    private CartListAdapter mCartListAdapter;
    /**
     * Reassigned to the new list that noSameGoods returns, so each update passes it to the adapter
     * again through setGoodsList. Adapter positions index straight into it.
     */
    private ArrayList<GoodsInfo> goodsList = new ArrayList<>();
    /**
     * Sent as pageSize on every cart-list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page counter. It is raised before each load-more request and lowered again when
     * that request fails.
     */
    private int PAGE_NUM = 1;

    private AddressInfo mAddressInfo;
    private String addressID;

    @Override
    protected void initSettings() {
        isAllItemChecked = false;
        // initUi uses this adapter right away, so it must exist before initUi runs.
        mCartListAdapter = new CartListAdapter(this);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_main_shopcart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.cart_fragment);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ptr = findViewById(R.id.content);
        cartNull =  findViewById(R.id.cart_null);
        recyclerView = findViewById(R.id.recycler_view);
        cb = findViewById(R.id.cb);
        tv_totalPrice = findViewById(R.id.tv_total_price);
        btnSubmit = findViewById(R.id.btn_submit);
        tvNamePhone = findViewById(R.id.tv_name_phone);
        tvAddress = findViewById(R.id.tv_address);
        llCooseAddress = findViewById(R.id.ll_address);
        // Stays hidden until onGoodsNumChanged sees a non-empty list.
        llCooseAddress.setVisibility(View.GONE);

        llCooseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra puts the address list in choose mode; the picked address comes back in
                // onActivityResult under "addressinfo".
                Intent intent = new Intent(ShopCartPage.this, AddressListPage.class);
                intent.putExtra("isChooseAddr", true);
                startActivityForResult(intent, REQUEST_CODE_ADDRSS);
            }
        });

        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If it fails, onError sets it back to pageNumber
                // - 1, so the same page is asked for again next time.
                ++PAGE_NUM;
                getShopCartList(PAGE_NUM,true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts paging at 1. Load-more increments the counter, and a
                // failed load-more rolls it back.
                PAGE_NUM = 1;
                getShopCartList(PAGE_NUM,false);
            }
        });
        // Starts the first-page load through onRefresh. The default-address request runs next, and
        // both assign mSubscription, so it ends up pointing at whichever was assigned last.
        ptr.autoRefresh();
        defaultAddress();

        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mCartListAdapter);


        // Rebuilds the footer from the adapter's state. With 3 items of which 3 are checked, the
        // select-all box turns on; with 2 checked it turns off. An empty list shows the empty
        // image, hides the address bar, unchecks the box and shows a total of 0.
        mCartListAdapter.setOnGoodsNumChangeListener(new CartListAdapter.OnGoodsNumChangeListener() {
            @Override
            public void onGoodsNumChanged() {
                float totalPrice = 0f;
                int checkedItemCount = mCartListAdapter.getCheckedItemCount();
                if (goodsList.size() > 0) {
                    cartNull.setVisibility(View.GONE);
                    llCooseAddress.setVisibility(View.VISIBLE);
                    totalPrice = mCartListAdapter.getTotalPrice();
                    cb.setChecked(isAllItemChecked = (checkedItemCount == goodsList.size()));
                } else {
                    cb.setChecked(false);
                    cartNull.setVisibility(View.VISIBLE);
                    llCooseAddress.setVisibility(View.GONE);
                }
                // The submit button is accent-coloured and enabled only while at least one item is
                // checked; otherwise it is black and disabled.
                btnSubmit.setBackgroundColor(checkedItemCount > 0 ? ContextCompat.getColor(ShopCartPage.this,R.color.colorAccent)
                        : ContextCompat.getColor(ShopCartPage.this,R.color.colorBlack)
                );
                btnSubmit.setEnabled(checkedItemCount > 0);
                btnSubmit.setText(String.format(Locale.getDefault(), getResources().getString(R.string.cart_submit), checkedItemCount));
                // The total uses two decimals, so 12.5 shows as ¥12.50.
                tv_totalPrice.setText(String.format(Locale.getDefault(), "¥%.2f", totalPrice));
            }
        });
        mCartListAdapter.setOnItemClickListener(new CartListAdapter.OnItemClickListener() {
            @Override
            public void onItemCick(View view, int position) {
                // Looks the position up in goodsList, which is the same list the adapter was
                // given.
                GoodsInfo info = goodsList.get(position);
                //快速点击判断
                if (QMUIDisplayHelper.isFastClick()){
                    Intent intent = new Intent(ShopCartPage.this, GoodsDetailPage.class);
                    intent.putExtra("product_id",info.getProduct_id());
                    // Builds the image address from the store host, the fixed "/store//image/"
                    // segment and the item's image name.
                    intent.putExtra("product_pre",Http.storeAddress() + "/store//image/"+info.getImageUrl());
                    intent.putExtra("product_name",info.getProductName());
                    intent.putExtra("product_price",info.getPrice());
                    intent.putExtra("product_descript",info.getDescription());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The cart id is taken at the moment of the press and not the position, because
                // the list can change while the dialog is open.
                final String cartId = goodsList.get(position).getCart_id();
                new CustomDialog(ShopCartPage.this)
                        .setContentText(R.string.delete_confirm)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                // The row is found again by its cart id, since the list may have
                                // been reloaded since the long press.
                                int index = indexOfCart(cartId);
                                if (index >= 0) {
                                    deleteCart(index);
                                }
                            }
                        })
                        .setCancelText(android.R.string.cancel)
                        .show();
            }
        });
        // Sets the footer before any data arrives, using the same rules as onGoodsNumChanged.
        int checkedItemCount = mCartListAdapter.getCheckedItemCount(); //选中数量
        btnSubmit.setText(String.format(Locale.getDefault(), getResources().getString(R.string.cart_submit), checkedItemCount));
        btnSubmit.setBackgroundColor(checkedItemCount > 0 ? ContextCompat.getColor(this,R.color.colorAccent)
                : ContextCompat.getColor(this,R.color.colorBlack));
        btnSubmit.setEnabled(checkedItemCount > 0);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settlement is refused until setAddress has stored an address id, from the
                // default address or from the picker.
                if(TextUtils.isEmpty(addressID)){
                    ToastUtil.showShortToast(ShopCartPage.this, R.string.addr_confirm);
                    return;
                }
                // Collects the cart ids of the checked items in list order. The button is disabled
                // when none are checked, so the list is normally non-empty.
                ArrayList<String> cartIDs = new ArrayList<>();
                for (GoodsInfo productInfo : goodsList) {
                    if (productInfo.isChecked()) cartIDs.add(productInfo.getCart_id());
                }
                requestSettleCart(cartIDs);
            }
        });

        float totalPrice = mCartListAdapter.getTotalPrice();//总价
        tv_totalPrice.setText(String.format(Locale.getDefault(), "¥%.2f", totalPrice));
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then pushed to the adapter, which checks or
                // unchecks every row to match.
                isAllItemChecked = !isAllItemChecked;
                mCartListAdapter.setAllItemsCheckeState(isAllItemChecked);
            }
        });
        // Fills the list from the cache at once. Server results later replace it on the main
        // thread.
        scanCartListFromLocal();
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //购物车列表
    private void getShopCartList(final int pageNumber, final boolean isLoadMore){
        // Request body is {token, pageNum, pageSize}. The token falls back to "" when none is
        // stored.
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        object.put("pageNum", pageNumber);
        object.put("pageSize", PAGE_SIZE);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The network call runs on a new thread and every callback runs on the main thread, so the
        // views and goodsList are only touched there.
        mSubscription = Http.getInstance().getNormalService().cartList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Closes whichever indicator this call started, load-more or refresh.
                        if(isLoadMore){
                            ptr.finishLoadMore();
                        }else {
                            ptr.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isLoadMore){
                            // Rolls the counter back. For example, if page 3 fails, PAGE_NUM
                            // becomes 2 and the next load-more requests 3 again.
                            PAGE_NUM = pageNumber - 1;
                            ptr.finishLoadMore(false);
                        }else {
                            ptr.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Codes handled: "01" data, "02" handled below, "03" token expired; any
                        // other code shows the server's message.
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        switch (code){
                            case "01":
                                JSONObject objResult = json.getJSONObject("param");
                                JSONArray array = objResult.getJSONArray("cartList");
                                // On load-more the cached array is extended with the new page; on
                                // refresh the cache is rebuilt from this page alone. This keeps
                                // the cache matching what the list holds.
                                JSONArray cachedArray = ACache.get(ShopCartPage.this).getAsJSONArray("all_cart_list");
                                JSONArray allArray = new JSONArray();
                                if(isLoadMore && cachedArray != null){
                                    allArray.addAll(cachedArray);
                                }
                                allArray.addAll(array);

                                // 604800 is seven days expressed in seconds.
                                ACache.get(ShopCartPage.this).put("all_cart_list",allArray,604800);//缓存购物车商品
                                // A "01" answer on refresh replaces the whole list with the
                                // returned page; on load-more the page is appended.
                                if(!isLoadMore){
                                    goodsList.clear();
                                }
                                for (int i = 0; i < array.size();i++){
                                    GoodsInfo mGoodsInfo = array.getObject(i, GoodsInfo.class);
                                    goodsList.add(mGoodsInfo);
                                }
                                // Drops entries with no cart id and repeated cart ids, then sorts
                                // by GoodsInfo's own ordering.
                                goodsList = noSameGoods(goodsList);
                                mCartListAdapter.setGoodsList(goodsList);
                                mCartListAdapter.notifyDataSetChanged();
                                break;
                            // On refresh a "02" empties both the list and the cache. On load-more
                            // it leaves the list as it is.
                            case "02":
                                if(!isLoadMore){
                                    goodsList.clear();
                                    ACache.get(ShopCartPage.this).remove("all_cart_list");//清除缓存购物车商品
                                    mCartListAdapter.setGoodsList(goodsList);
                                    mCartListAdapter.notifyDataSetChanged();
                                }
                                break;
                            case "03":
                                // Token expiry is only broadcast as an RxBus event; this page
                                // takes no further action itself.
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(ShopCartPage.this,json.getString("message"));
                                break;
                        }
                    }
                });
    }

    /**
     * 读取缓存商品信息
     * */
    private void scanCartListFromLocal(){
        // If nothing is cached, the list is left untouched.
        JSONArray deviceList = ACache.get(this).getAsJSONArray("all_cart_list");
        if(deviceList != null){
            goodsList.clear();
            for (int i = 0; i < deviceList.size();i++){
                GoodsInfo mGoodsInfo = deviceList.getObject(i, GoodsInfo.class);
                goodsList.add(mGoodsInfo);
            }
            goodsList = noSameGoods(goodsList);
            mCartListAdapter.setGoodsList(goodsList);
            mCartListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 去除返回List中相同的对象
     */
    private ArrayList<GoodsInfo> noSameGoods(List<GoodsInfo> goodsList) {
        // Keeps the first item seen for each cart id; containName is a linear scan, so this is
        // quadratic in list size. For example, ids [A, B, A, ""] give [A, B] before sorting.
        ArrayList<GoodsInfo> newList = new ArrayList<>();
        for (GoodsInfo cursor : goodsList) {
         //相同的对象，取第一个
            if (!TextUtils.isEmpty(cursor.getCart_id())) {
                if(!containName(newList,cursor.getCart_id())){
                    newList.add(cursor);
                }
            }
        }
        Collections.sort(newList);
        return newList;
    }

    /**
     * 此list是否含有该购物车id
     */
    private boolean containName(List<GoodsInfo> list,String cartID){
        // Entries with an empty cart id never match; the scan returns on the first equal id.
        for (GoodsInfo item : list) {
            if (!TextUtils.isEmpty(item.getCart_id())) {
                if (item.getCart_id().equals(cartID)) {
                    return true;
                }
            }
        }
        return false;
    }

    //删除购物车中商品
    private void deleteCart(final int position){
        showProgress(getResources().getString(R.string.loading),false);
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        // The id is read by position now, while that position is still valid. The row is found
        // again by id when the answer arrives.
        final String cartId = goodsList.get(position).getCart_id();
        object.put("cart_id", cartId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Http.getInstance().getNormalService().removeCart(body)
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
                        JSONObject json = JSON.parseObject(s);
                        String code = json.getString("code");
                        // Only "01" changes the list; "03" broadcasts token expiry and any other
                        // code shows the server's message.
                        if(code.equals("01")){
                            // The row is looked up by its cart id once the server confirms, since
                            // the list may have been reloaded while the request ran.
                            int removed = indexOfCart(cartId);
                            if (removed >= 0) {
                                goodsList.remove(removed);
                                mCartListAdapter.setGoodsList(goodsList);
                                // Removes just that row instead of reloading the whole list, so
                                // the removal animates.
                                mCartListAdapter.notifyItemRemoved(removed);
                                // Rebinds the rows that moved up. Removing index 1 from 5 items
                                // leaves 4, so the range is positions 1 to 3.
                                if (removed != goodsList.size()) { // 刷新被删除的地方下面能看到的数据（可选）
                                    mCartListAdapter.notifyItemRangeChanged(removed,goodsList.size() - removed);
                                }
                            }
                            // The refresh event is posted even when the row was already gone from
                            // the list.
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_CART_LIST_REFRESH));//刷新购物车
                        }else if(code.equals("03")){
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        }else {
                            ToastUtil.showShortToastByString(ShopCartPage.this,json.getString("message"));
                        }
                    }
                });
    }

    /**
     * Returns the first index whose cart id equals the given one, or -1. TextUtils.equals lets a
     * null id compare without throwing.
     */
    private int indexOfCart(String cartId){
        for (int i = 0; i < goodsList.size(); i++){
            if (TextUtils.equals(goodsList.get(i).getCart_id(), cartId)){
                return i;
            }
        }
        return -1;
    }

    //结算接口
    private void requestSettleCart(ArrayList<String> cartIDs){
        // The progress dialog is closed in both onCompleted and onError.
        showProgress(getResources().getString(R.string.loading),false);
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        object.put("address_id", addressID);
        JSONArray array = new JSONArray();
        array.addAll(cartIDs);
        // cart_id is sent as a string holding JSON text. For example, ids a and b become the
        // string ["a","b"] rather than a nested array.
        object.put("cart_id", array.toJSONString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
         mSubscription = Http.getInstance().getNormalService().settlement(body)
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
                     public void onNext(String s) {
                         JSONObject json = JSON.parseObject(s);
                         String code = json.getString("code");
                         switch (code){
                             case "01":
                                 JSONObject result = json.getJSONObject("param");
                                 String order_id = result.getString("order_id");
                                 // Hands the order id, server total and chosen address to the
                                 // payment screen. The cart is then reloaded from page 1, since
                                 // the settled items are expected to be gone.
                                 Intent intent = new Intent(ShopCartPage.this,WXPayEntryActivity.class);
                                 intent.putExtra("total",result.getFloatValue("total"));
                                 intent.putExtra("address",mAddressInfo);
                                 intent.putExtra("order_id",order_id);
                                 startActivity(intent);
                                 goodsList.clear();
                                 PAGE_NUM = 1;
                                 getShopCartList(1,false);
                                 RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_CART_LIST_REFRESH));//刷新购物车
                                 break;
                             case "03":
                                 RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                 break;
                             default:
                                 ToastUtil.showShortToastByString(ShopCartPage.this,json.getString("message"));
                                 break;
                         }
                     }
                 });
    }

    private  void getAddress(){
        // Reads the cached "addressList". When nothing is cached or the list is empty, the "choose
        // address" prompt is shown instead.
        ArrayList<AddressInfo> info = scanAddrListFromLocal();
        if(info != null && info.size() > 0) {
            AddressInfo mAddressInfo = info.get(0);//默认第一个
            for (int x = 0;x < info.size();x++){
                // The stored id is read on every pass and the loop does not stop, so the last
                // entry whose id matches wins. With no match, the first entry is used.
                String address_id = PreferenceUtil.getInstance().getShareData("user_addr_id");
                AddressInfo addr = info.get(x);
                if (addr.getAddress_id().equals(address_id)) {
                    mAddressInfo = addr;
                }
            }
            setAddress(mAddressInfo);
        }else {
            tvNamePhone.setText(R.string.store_goods_address_choose);
            tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both the object passed to the payment screen and the id that gates settlement. The
     * address line reads province-city-district-address.
     */
    private void setAddress(AddressInfo mAddressInfo){
        this.mAddressInfo = mAddressInfo;
        addressID = mAddressInfo.getAddress_id();
        String addr = mAddressInfo.getProvince()+"-"+mAddressInfo.getCity()+"-"+mAddressInfo.getDistrict()+"-"+mAddressInfo.getAddress();
        tvNamePhone.setText(String.format(Locale.getDefault(), "%s       %s", mAddressInfo.getReceiver(),mAddressInfo.getPhone()));
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(addr);
    }
    /**
     * 读取缓存地址信息
     * */
    private ArrayList<AddressInfo> scanAddrListFromLocal(){

        // Returns null when nothing is cached, but an empty list when the cache holds an empty
        // array; getAddress handles both cases.
        ArrayList<AddressInfo> ms = new ArrayList<>();
        JSONArray deviceList = ACache.get(this).getAsJSONArray("addressList");
        if(deviceList != null){
            for (int i = 0; i < deviceList.size();i++){
                AddressInfo mAddrInfo = deviceList.getObject(i, AddressInfo.class);
                ms.add(mAddrInfo);
            }
            return ms;
        }
        return null;
    }

    //获取默认地址
    private void defaultAddress(){
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token",""));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
         mSubscription = Http.getInstance().getNormalService().getDefaultAddress(body)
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
                         JSONObject object = JSON.parseObject(s);
                         String code = object.getString("code");
                         switch (code){
                             case "01":
                                 JSONObject RESULT = object.getJSONObject("param");
                                 JSONArray result = RESULT.getJSONArray("address");
                                 // Only the first entry of the returned array is used as the
                                 // default.
                                 if(result.size() > 0){
                                     AddressInfo info =  result.getObject(0,AddressInfo.class);
                                     setAddress(info);//显示默认地址
                                 }else {
                                     tvNamePhone.setText(R.string.store_goods_address_choose);
                                     tvAddress.setVisibility(View.GONE);
                                 }
                                 break;
                             case "02":
                                 tvNamePhone.setText(R.string.store_goods_address_choose);
                                 tvAddress.setVisibility(View.GONE);
                                 break;
                         }
                     }
                 });
    }

    @Override
    protected void freeMe() {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any returned AddressInfo under "addressinfo" replaces
        // the current address.
        if(requestCode == REQUEST_CODE_ADDRSS){
            if (data != null) {
                Serializable obj = data.getSerializableExtra("addressinfo");
                if (obj != null && obj instanceof AddressInfo) {
                    setAddress((AddressInfo)obj);//显示所选地址
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the last stored request so its callbacks do not touch views after the activity is
        // gone.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this page instead of going to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }
}
