/*
 * Shows the details of one return request. The return id arrives as the "return_id" intent extra.
 * initUi binds the views and at once posts a JSON request carrying the stored user token and that
 * id. The response fills the header, totals, express row, product list and status timeline.
 * Product rows are inflated by hand into a LinearLayout, while the inner adapter reads the
 * activity's returnInfoList field directly, so replacing that field and calling
 * notifyDataSetChanged is how new history reaches the timeline.
 */
package com.tornero.idogpotty.activities.storepages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.OrderProduct;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.domain.ProductOption;
import com.tornero.idogpotty.domain.ReturnGoodsBean;
import com.tornero.idogpotty.domain.ReturnInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDrawBackDetailPage extends BaseActivity implements View.OnClickListener {

    private String return_status_id;
    private String returnID;
    private LinearLayout product_container;
    private TextView tvTotalCount,tvTotalPrice;
    private ImageView ivLoading;
    private RecyclerView recyclerView;
    private ReturnHisAdapter mReturnHisAdapter;
    /**
     * Backing list for ReturnHisAdapter; it starts empty, so the timeline shows zero rows until a
     * response replaces it.
     */
    private ArrayList<ReturnInfo> returnInfoList = new ArrayList<>();
    /**
     * Set from the response and read later by onClick when the express row is tapped.
     */
    private String express_num, express_company_name;
    private LinearLayout layout_express;
    private TextView logistics;
    private ReturnGoodsBean returnGoodsBean;
    private TextView tvID, tvDate;
    /**
     * The detail request, held so that freeMe can unsubscribe and stop callbacks from touching
     * this activity's views.
     */
    private Subscription mSubscription;

    @Override
    protected void freeMe() {
        // mSubscription is null when no request has started, and a finished or already cancelled
        // request is left alone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_order_draw_back_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.return_goods_detail);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        ivLoading = findViewById(R.id.loading);
        // The loading image stays visible until the request either completes or fails.
        ivLoading.setVisibility(View.VISIBLE);

        tvTotalCount = findViewById(R.id.tv_goods_total_count);
        tvTotalPrice = findViewById(R.id.tv_goods_total_price);
        Button copyIdBtn = findViewById(R.id.bt_copy);
         layout_express = findViewById(R.id.layout_express);
         logistics = findViewById(R.id.tv_express_num);
        product_container = findViewById(R.id.ll_all_product);

        tvID = findViewById(R.id.tvID);
         tvDate = findViewById(R.id.tvDate);

        recyclerView = findViewById(R.id.rv_process);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is switched off so the timeline list does not run its own scroll
        // handling inside the enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        mReturnHisAdapter = new ReturnHisAdapter();
        recyclerView.setAdapter(mReturnHisAdapter);

        layout_express.setOnClickListener(this);
        copyIdBtn.setOnClickListener(this);

        // Called last so every view field used by the response callbacks is already bound; it also
        // sends returnID, which initSettings reads from the intent.
        loadReturnDetailData();

    }

    @Override
    protected void initSettings() {
        // Null when the starting intent carried no "return_id" extra; the value is sent in the
        // request and is what the copy button puts on the clipboard.
        returnID = getIntent().getStringExtra("return_id");

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the page when the toolbar up arrow is tapped, then lets the superclass handle the
        // event as well.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_copy:
                // Puts returnID on the system clipboard as plain text labelled "copy", then
                // confirms with a short toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("copy", returnID));
                ToastUtil.showShortToastByString(this, "订单号已复制");
                break;
            case R.id.layout_express:
                // express_company_name is only set after a successful response. A company name
                // containing the fixed text checked here opens that courier's tracking page in a
                // browser, with the express number appended. Any other company goes to
                // LogisticsMainPage instead.
                if (express_company_name.contains("顺丰")) {
                    Uri uri = Uri.parse("http://www.sf-express.com/cn/sc/dynamic_function/waybill/#search/bill-number/" + express_num);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LogisticsMainPage.class);
                    // The query takes the company name as com and the number as nu; for company
                    // "X" and number "123" it ends in com=X&nu=123. It is passed on as a
                    // one-element list under "logistics_url".
                    String url = String.format(Locale.getDefault(), "https://www.kuaidi100.com/chaxun?com=%s&nu=%s", express_company_name, express_num);
                    ArrayList<String> logistics_url = new ArrayList<>();
                    logistics_url.add(url);
                    intent.putExtra("logistics_url", logistics_url);
                    startActivity(intent);
                }
                break;
        }
    }

    private void loadReturnDetailData() {
        // The progress dialog cannot be cancelled by the user (false); both onCompleted and
        // onError dismiss it.
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        jsonObject.put("return_id",returnID);
        // The body is the JSON text with token and return_id keys, sent as UTF-8 application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The network call runs on a new thread and the callbacks run on the main thread, because
        // they update views.
        mSubscription = Http.getInstance().getNormalService().orderReturnData(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
                // A completed call hides the loading image. onError hides it as well.
                ivLoading.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ivLoading.setVisibility(View.GONE);
                ToastUtil.showShortToast(OrderDrawBackDetailPage.this, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jsonObject1 = JSON.parseObject(s);
                // The response's code field picks the branch. "01" renders the detail, and "03"
                // posts a token-expired event on RxBus for its subscribers. Any other code shows
                // the server's message in a toast.
                switch (jsonObject1.getString("code")) {
                    case "01":
                        dealOrderDrawbackDetail(jsonObject1);
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(OrderDrawBackDetailPage.this, jsonObject1.getString("message"));
                }
            }
        });

    }

    private void dealOrderDrawbackDetail(JSONObject jsonObject1) {
        // Expects param.return to be an array. Each element writes to the same views, so when
        // there are several elements the page ends up showing the last one.
        JSONArray array = jsonObject1.getJSONObject("param").getJSONArray("return");
        for (int i = 0; i < array.size(); ++i) {
            returnGoodsBean = array.getObject(i, ReturnGoodsBean.class);
            tvID.setText(String.format("%s%s", getResources().getString(R.string.return_req_id), returnGoodsBean.getReturn_id()));
            tvDate.setText(String.format("%s%s", getResources().getString(R.string.return_req_date), returnGoodsBean.getDate_added()));

            returnInfoList = returnGoodsBean.getReturn_history();
            // Sorted by ReturnInfo's own ordering; whichever entry lands at position 0 gets the
            // highlighted top style in the adapter.
            Collections.sort(returnInfoList);

            // The adapter reads the returnInfoList field, so the new list must be assigned before
            // this call for the timeline to show it.
            mReturnHisAdapter.notifyDataSetChanged();

            // The count is the number of product entries in the return, not the sum of their
            // quantities.
            String getCountStr = String.format(getResources().getString(R.string.store_goodslist_count), returnGoodsBean.getProduct_info().size());
            tvTotalCount.setText(getCountStr);

            // The order total arrives as a string and is parsed into a Float to fit the resource's
            // format pattern.
            String getTotalPrice = String.format(getResources().getString(R.string.store_goodslist_price), Float.valueOf(returnGoodsBean.getOrder_total()));
            tvTotalPrice.setText(getTotalPrice);

            express_num = returnGoodsBean.getExpress_num();
            express_company_name = returnGoodsBean.getExpress_company_name();
            // With no express number the row is hidden, so its click handler can only fire when a
            // number exists.
            layout_express.setVisibility(TextUtils.isEmpty(express_num) ? View.GONE : View.VISIBLE);
            // For number "123" and company "X" the label reads "123(X)".
            logistics.setText(String.format("%s(%s)", express_num, express_company_name));

            TextView textView = new TextView(this);
            textView.setText(returnGoodsBean.getReturn_id());
            // Clearing first stops repeated loads from stacking duplicate product rows.
            product_container.removeAllViews();//清空view
            for (int m = 0; m < returnGoodsBean.getProduct_info().size(); m++) {
                OrderProduct orderProduct = returnGoodsBean.getProduct_info().get(m);

                View itemProduct = LayoutInflater.from(this).inflate(R.layout.item_order_products, null);
                product_container.addView(itemProduct);

                LinearLayout cartProps = itemProduct.findViewById(R.id.ll_goods_props);
                cartProps.removeAllViews();
                // Each option becomes one title/value row, and only the first value of each option
                // is shown.
                for (int k = 0; k < orderProduct.getOption().size(); k++) {
                    ProductInfo productInfo = orderProduct.getOption().get(k);

                    View itemProps = LayoutInflater.from(this).inflate(R.layout.item_props_cart_product, null);

                    TextView s_prop = itemProps.findViewById(R.id.tv_item_title);
                    s_prop.setText(productInfo.getName());

                    TextView s_prop_value = itemProps.findViewById(R.id.tv_item_value);
                    s_prop_value.setText(productInfo.getProduct_option_value().get(0).getName());
                    cartProps.addView(itemProps);
                }
                ImageView ivGoodsPic = itemProduct.findViewById(R.id.order_item_image);

                TextView tvGoodsName = itemProduct.findViewById(R.id.order_item_name);

                TextView tvPrice = itemProduct.findViewById(R.id.order_item_price);

                TextView tvCount = itemProduct.findViewById(R.id.order_item_count);

                // The image name from the response is appended to the store address; ic_no_image
                // is shown if the load fails.
                Glide.with(this).load(Http.storeAddress() + "/store//image/" + orderProduct.getImage()).error(R.drawable.ic_no_image).into(ivGoodsPic);
                tvGoodsName.setText(orderProduct.getProduct_name());
                // For a price of "12.5" this shows ¥12.50, and a quantity of 2 shows as x2.
                tvPrice.setText(String.format(Locale.getDefault(), "¥%.2f", Float.valueOf(orderProduct.getPrice())));
                tvCount.setText(String.format("x%s", orderProduct.getQuantity()));
            }
        }
    }

    /**
     * Draws the return status history as a vertical timeline, with one item_trace row for each
     * ReturnInfo in returnInfoList.
     */
    class ReturnHisAdapter extends RecyclerView.Adapter<ReturnHisAdapter.ViewHolder> {
        private static final int TYPE_TOP = 0;
        private static final int TYPE_NORMAL = 1;


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            return new ViewHolder(LayoutInflater.from(OrderDrawBackDetailPage.this).inflate(R.layout.item_trace, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            ReturnInfo returnInfo = returnInfoList.get(i);
            // Only position 0 is the top entry. Its upper connector line is hidden so the timeline
            // starts at its dot, and it is drawn in the accent color with the first-dot shape.
            if (getItemViewType(i) == TYPE_TOP) {
                viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                int textColorE = ContextCompat.getColor(OrderDrawBackDetailPage.this, R.color.colorAccent);
                viewHolder.tvDate.setTextColor(textColorE);
                viewHolder.tvStatusName.setTextColor(textColorE);
                viewHolder.tvComment.setTextColor(textColorE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.shape_timelline_dot_first);
            } else {
                // Every other row shows the line that joins it to the row above.
                viewHolder.tvTopLine.setVisibility(View.VISIBLE);

            }
            viewHolder.tvDate.setText(returnInfo.getDate_added());
            viewHolder.tvStatusName.setText(returnInfo.getReturn_status_name());
            viewHolder.tvComment.setText(returnInfo.getComment());
        }

        @Override
        public int getItemCount() {
            return returnInfoList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOP;
            }
            return TYPE_NORMAL;
        }

        /**
         * Looks up the five text views of one timeline row once, so binding does not have to find
         * them again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate;
            TextView tvStatusName;
            TextView tvComment;
            TextView tvDot, tvTopLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.tvDate);
                tvStatusName = itemView.findViewById(R.id.tvStatusName);
                tvComment = itemView.findViewById(R.id.tvComment);
                tvTopLine = itemView.findViewById(R.id.tvTopLine);
                tvDot = itemView.findViewById(R.id.tvDot);
            }
        }
    }
}
