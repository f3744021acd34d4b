/*
 * Binds a list of store orders to RecyclerView rows, each row showing the order header, one
 * inflated sub-view per product with its option rows, delivery tracking details, totals and a set
 * of action buttons chosen by the order's status id. The pay, comment, return, detail and tracking
 * buttons start other screens. The confirm, cancel and delete buttons first ask in a dialog, then
 * call one of three request methods that post a JSON body with the order id and the saved user
 * token. When the server answers with code "01", the request method removes the order from the
 * shared list and tells the RecyclerView, so the list and the screen stay in step. All three
 * requests share one progress dialog field, and the caller fills the list through setOrders.
 */
package com.tornero.idogpotty.adapters;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.storepages.CommentPage;
import com.tornero.idogpotty.activities.storepages.LogisticsMainPage;
import com.tornero.idogpotty.activities.storepages.OrderDetailPage;
import com.tornero.idogpotty.activities.storepages.OrderDrawbackReqPage;
import com.tornero.idogpotty.domain.Order;
import com.tornero.idogpotty.domain.OrderProduct;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;
import com.xiaowei.core.rx.RxBus;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单列表
 */
public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.ViewHolder> {

    /**
     * Backing list for the rows. The request callbacks remove from it by index, and getOrders
     * hands out this same list, not a copy.
     */
    private ArrayList<Order> orders = new ArrayList<>();
    /**
     * Kept as an Activity and not a plain Context because the row click calls
     * startActivityForResult, which only an Activity offers.
     */
    private Activity context;
    /**
     * The single progress dialog shared by the confirm, cancel and delete requests; showProgress
     * replaces it and dismissProgress clears it.
     */
    private CustomDialog pDialog;
    private AdapterNotifier mAdapterNotifier;
    private OnViewItemClick mOnItemClick;

    public OrdersListAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row gets the RecyclerView's
        // layout params without being added twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listeners set up below capture this order and this position, so they act on the row
        // as it was at its last bind.
        final Order order = orders.get(position);
        holder.order_id.setText(String.format(context.getString(R.string.order_number), order.getOrder_id()));
        holder.order_time.setText(String.format("%s", order.getDate_added()));

        // Holders are recycled, so product views from the order last bound here are removed before
        // this order's products are added.
        holder.itemProducts.removeAllViews();
        int allCount = 0;
        for (int i = 0; i < order.getProduct_info().size(); i++) {
            OrderProduct product = order.getProduct_info().get(i);

            // A fresh product view is inflated for every product on every bind; nothing is reused
            // between binds.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_products, null);
            LinearLayout ll_goods_props = inflate.findViewById(R.id.ll_goods_props);
            // The option container of a newly inflated view is already empty; clearing it is
            // harmless.
            ll_goods_props.removeAllViews();
            for (int j = 0; j < product.getOption().size(); j++) {
                ProductInfo productInfo = product.getOption().get(j);
                View inflateProject = LayoutInflater.from(context).inflate(R.layout.item_props_cart_product, null);
                TextView tvItemTitle = inflateProject.findViewById(R.id.tv_item_title);
                tvItemTitle.setText(productInfo.getName());
                TextView tvItemValue = inflateProject.findViewById(R.id.tv_item_value);
                // Only the first value of each option is shown, so every option needs at least one
                // value or this get(0) throws.
                tvItemValue.setText(productInfo.getProduct_option_value().get(0).getName());
                ll_goods_props.addView(inflateProject);
            }

            holder.itemProducts.addView(inflate);
            ImageView image = inflate.findViewById(R.id.order_item_image);
            TextView name = inflate.findViewById(R.id.order_item_name);
            TextView price = inflate.findViewById(R.id.order_item_price);
            TextView count = inflate.findViewById(R.id.order_item_count);

            // The product image path is appended to the store address; if loading fails, Glide
            // shows the no-image drawable instead.
            String imgUrl = Http.storeAddress() + "/store//image/" + product.getImage();
            Glide.with(context)
                    .load(imgUrl)
                    .error(R.drawable.ic_no_image)
                    .into(image);

            name.setText(product.getProduct_name());
            // Locale.getDefault() decides the decimal mark, so a price of 12.5 shows as "¥12.50",
            // or with a comma in locales that use one.
            price.setText(String.format(Locale.getDefault(),"¥%.2f",product.getPrice()));
            count.setText(String.format("x%s",product.getQuantity()));
            // Quantity comes as a string, so a value that is not a whole number throws
            // NumberFormatException and stops the bind of this row.
            allCount += Integer.parseInt(product.getQuantity());
        }
        // The count shown is the number of units over all products of the order.
        holder.tvTotalCount.setText(String.format(context.getResources().getString(R.string.store_goodslist_count), allCount));

        // Opens the detail page for this order; request code 1 sends the result back to the
        // hosting Activity's onActivityResult.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,OrderDetailPage.class);
                intent.putExtra("order_id",order.getOrder_id());
                context.startActivityForResult(intent,1);
            }
        });

        String express_num = order.getExpress_num();
        // The literal text "undefined" counts as no tracking number, the same as null or empty,
        // and the whole tracking block is hidden.
        if (TextUtils.isEmpty(express_num) || express_num.equals("undefined")) {
            // 没有物流单号时不显示物流信息
            holder.layout_express.setVisibility(View.GONE);
        } else {
            holder.layout_express.setVisibility(View.VISIBLE);
            holder.logistics.setText(String.format("%s(%s)", order.getExpress_num(), order.getExpress_company_name()));
        }

        String allPrice = String.format(context.getResources().getString(R.string.store_goodslist_price), order.getOrder_total());
        holder.tvTotalPrice.setText(allPrice);

        // The tracking target depends on the company name: if it contains the R.string.SF text, a
        // browser opens a tracking page for the number; any other company opens LogisticsMainPage.
        holder.logisticsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getExpress_company_name().contains(context.getString(R.string.SF))) {
                    String url = "http://www.sf-express.com/cn/sc/dynamic_function/waybill/#search/bill-number/" + order.getExpress_num();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LogisticsMainPage.class);
                    // The URL carries the company name and tracking number as query values, and it
                    // is passed as a one-element list under "logistics_url".
                    String logistics_url = String.format(Locale.getDefault(),"https://www.kuaidi100.com/chaxun?com=%s&nu=%s", order.getExpress_company_name(), order.getExpress_num());
                    ArrayList<String> list = new ArrayList<>();
                    list.add(logistics_url);
                    intent.putExtra("logistics_url",list);
                    context.startActivity(intent);
                }
            }
        });

        holder.confirmOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the user confirms; the order id goes as a string through
                // the "" concatenation, and requestNet receives the captured position.
                new CustomDialog(context).setContentText(R.string.order_confirm)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog pDialog) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
                                jsonObject.put("order_id", order.getOrder_id()+"");
                                requestNet(jsonObject.toString(),position);
                            }
                        }).setCancelText(android.R.string.cancel).show();

            }
        });

        holder.cancelOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, requestCancel runs with the captured position; that method checks
                // the position is still inside the list before using it.
                new CustomDialog(context).setContentText(context.getString(R.string.cancel_order))
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog pDialog) {
                                requestCancel(position);
                            }
                        }).setCancelText(android.R.string.cancel).show();

            }
        });

        holder.deleteOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, requestDel reads the order id from the list at the captured
                // position, not from the captured order object.
                new CustomDialog(context).setContentText(R.string.delete_confirm)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog pDialog) {
                                requestDel(position);
                            }
                        }).setCancelText(android.R.string.cancel).show();

            }
        });

        holder.commentOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first product's id is passed, so a comment is always for the first
                // product of the order, and an order with no products would throw here.
                Intent intent = new Intent(context, CommentPage.class);
                intent.putExtra("order_id",order.getOrder_id());
                intent.putExtra("product_id",order.getProduct_info().get(0).getProduct_id());
                context.startActivity(intent);
            }
        });

        holder.payOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the order total and id to the payment activity, which takes over the
                // payment flow from here.
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("total",order.getOrder_total());
                intent.putExtra("order_id",order.getOrder_id());
                context.startActivity(intent);
            }
        });

        // 退换货申请
        holder.drawbackOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDrawbackReqPage.class);
                intent.putExtra("order_id",order.getOrder_id());
                // The total is passed as a text with two decimals: 99.9 becomes "99.90", again
                // written with the default locale's decimal mark.
                float order_total = order.getOrder_total();
                //保留两位小数
                String format = String.format(Locale.getDefault(),"%.2f", order_total);
                intent.putExtra("order_price",format);
                List<OrderProduct> product_info = order.getProduct_info();
                // The cast only tells the compiler the list is serializable; at runtime the list
                // must really implement Serializable or the cast throws ClassCastException.
                intent.putExtra("order_info", (Serializable)product_info);
                context.startActivity(intent);
            }
        });

        String orderStatus = "" + order.getOrder_status();
        // Every branch sets all six buttons because holders are recycled. A new status case must
        // do the same, or it shows buttons left over from the previous order. The return button
        // starts enabled; only status 5 dims it once its window has passed.
        holder.drawbackOrderButton.setEnabled(true);
        // Reset to full opacity, so a dimmed state left from a recycled row does not carry over to
        // status ids 12 and 14.
        holder.drawbackOrderButton.setAlpha(1.0f);
        // The status id alone picks which buttons show. Status ids 6, 9, 11 and any id not listed
        // all leave only the delete button visible.
        switch (order.getOrder_status_id()) {
            // Status id 1 offers pay and delete.
            case 1:
                holder.payOrderButton.setVisibility(View.VISIBLE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 2 offers only the cancel button. Its label is set only here; every other
            // branch hides that button, so it never shows a wrong label.
            case 2:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setText(R.string.order_cancel);
                break;
            // Status id 3 offers only the confirm button.
            case 3:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.VISIBLE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 4 hides all six buttons.
            case 4:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.GONE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 5 offers return and delete. The return button stays enabled only while
            // isReturnGoods says the time limit has not passed.
            case 5:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                // The return button turns dim and unclickable once the 7-day window has passed.
                holder.drawbackOrderButton.setVisibility(View.VISIBLE);
                // 设置按钮是否可点击
                boolean isFour = isReturnGoods(order.getDate_added());
                // Both states are set in full here; relying on the reset above alone would not dim
                // the button when the time limit is over.
                if (isFour) {
                    holder.drawbackOrderButton.setEnabled(true);
                    holder.drawbackOrderButton.setAlpha(1.0f);
                } else {
                    holder.drawbackOrderButton.setEnabled(false);
                    holder.drawbackOrderButton.setAlpha(0.5f);
                }
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 6 offers only delete.
            case 6:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status ids 9 and 11 fall through to the same delete-only set.
            case 9:
            case 11:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 12 is the only case that shows the comment button, next to return and
            // delete.
            case 12:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.VISIBLE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.VISIBLE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Status id 14 offers return and delete, with the return button always enabled.
            case 14:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.VISIBLE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
            // Any status id not listed above falls back to showing only delete.
            default:
                holder.payOrderButton.setVisibility(View.GONE);
                holder.confirmOrderButton.setVisibility(View.GONE);
                holder.drawbackOrderButton.setVisibility(View.GONE);
                holder.deleteOrderButton.setVisibility(View.VISIBLE);
                holder.commentOrderButton.setVisibility(View.GONE);
                holder.cancelOrderButton.setVisibility(View.GONE);
                break;
        }

        // The status text comes from the server with the order, separately from the numeric id
        // that picks the buttons.
        holder.orderStatusDescribe.setText(order.getOrder_status());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created and reused on every
     * bind that follows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView order_id;
        TextView order_time;
        LinearLayout itemProducts;
        TextView orderStateText;
        TextView orderStatusDescribe;
        Button payOrderButton;
        Button confirmOrderButton;
        Button deleteOrderButton;
        Button commentOrderButton;
        Button cancelOrderButton;
        TextView tvTotalCount;
        TextView tvTotalPrice;

        Button drawbackOrderButton; //申请退货

        TextView logistics; //物流单号
        LinearLayout layout_express; //物流单号布局
        Button logisticsDetail; //查看物流

        public ViewHolder(View view) {
            super(view);
            order_id = view.findViewById(R.id.order_id);
            order_time = view.findViewById(R.id.order_time);
            itemProducts = view.findViewById(R.id.order_item_product);
            // The status text view is bound to the layout id order_item_topost.
            orderStatusDescribe = view.findViewById(R.id.order_item_topost);
            payOrderButton = view.findViewById(R.id.order_item_pay);
            confirmOrderButton = view.findViewById(R.id.order_item_confirm);
            deleteOrderButton = view.findViewById(R.id.order_item_delete);
            commentOrderButton = view.findViewById(R.id.order_item_comment);
            cancelOrderButton = view.findViewById(R.id.order_item_cancel);
            tvTotalCount = view.findViewById(R.id.tv_goods_total_count);
            tvTotalPrice = view.findViewById(R.id.tv_goods_total_price);
            //我要退货申请
            drawbackOrderButton = view.findViewById(R.id.order_item_drawback);

            logistics = view.findViewById(R.id.tv_express_num);
            layout_express = view.findViewById(R.id.layout_express);
            logisticsDetail = view.findViewById(R.id.bt_logistics);

        }
    }

    /**
     * Sends the confirm request. The JSON text built by the click handler is posted as an
     * application/json body; the call runs on the io scheduler and its result comes back on the
     * main thread.
     */
    private void requestNet(String object,int position) {
        // The progress dialog cannot be cancelled, so the user cannot start another action on the
        // list while this request is running.
        showProgress(context.getResources().getString(R.string.loading), false);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object);
        Http.getInstance().getNormalService().confirmOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            // In RxJava 1 a stream ends with either onCompleted or onError, so the dialog is
            // dismissed on both paths.
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ToastUtil.showShortToast(context, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jo = JSON.parseObject(s);
                String retCode = jo.getString("code");
                // "01" removes the confirmed order from the list, "03" posts a token-expired event
                // on RxBus for another part of the app to handle, and any other code shows the
                // server's message.
                switch (retCode){
                    case "01":
                        ToastUtil.showShortToast(context,R.string.order_confirm_success);
                        orders.remove(position);
                        notifyItemRemoved(position);
                        // With 5 orders and position 2, the list shrinks to 4, and rows 2 and 3
                        // are rebound so their listeners pick up their new positions; removing the
                        // last row needs no rebind.
                        if (position!=orders.size()) {
                            notifyItemRangeChanged(position,orders.size()-position);
                        }
                        break;
                    case "03":
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        break;
                    default:
                        ToastUtil.showShortToastByString(context, jo.getString("message"));
                        break;
                }
            }
        });
    }

    //删除订单
    private void requestDel(int position) {
        // Unlike requestCancel, this method reads orders.get(position) with no bounds check, so an
        // out-of-range position throws here.
        showProgress(context.getResources().getString(R.string.loading), false);
        JSONObject object = new JSONObject();
        object.put("order_id", orders.get(position).getOrder_id());
        // The empty-string default means a missing token is still sent, as an empty value.
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        Http.getInstance().getNormalService().deleteOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ToastUtil.showShortToast(context, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jo = JSON.parseObject(s);
                String retCode = jo.getString("code");
                // Same rules as the confirm request: "01" removes the row and rebinds the rows
                // after it, "03" posts the token-expired event, anything else shows the server's
                // message.
                if (retCode.equals("01")) {
                    orders.remove(position);
                    notifyItemRemoved(position);
                    if (position!=orders.size()) {
                        notifyItemRangeChanged(position,orders.size()-position);
                    }
                } else if (retCode.equals("03")) {
                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                } else {
                    ToastUtil.showShortToastByString(context, jo.getString("message"));
                }
            }
        });
    }

    //取消订单
    private void requestCancel(int position) {
        // A position past the end of the list shows the network-error toast and sends nothing, so
        // no progress dialog is opened.
        if (orders.size() <= position) {
            ToastUtil.showShortToast(context, R.string.network_exception);
            return;
        }
        showProgress(context.getResources().getString(R.string.loading), false);
        JSONObject object = new JSONObject();
        object.put("order_id", orders.get(position).getOrder_id());
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());
        Http.getInstance().getNormalService().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                ToastUtil.showShortToast(context, R.string.network_exception);
            }

            @Override
            public void onNext(String s) {
                JSONObject jo = JSON.parseObject(s);
                String retCode = jo.getString("code");
                if (retCode.equals("01")) {
                    orders.remove(position);
                    notifyItemRemoved(position);
                    if (position!=orders.size()) {
                        notifyItemRangeChanged(position,orders.size()-position);
                    }
                    // After a successful cancel, a refresh event is also posted so that other
                    // listeners reload their order lists.
                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH2));
                } else if(retCode.equals("03")) {
                    RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                } else {
                    ToastUtil.showShortToastByString(context, jo.getString("message"));
                }
            }
        });

    }

    /**
     * Returns the live list; any change a caller makes to it shows only after a notify call.
     */
    public ArrayList<Order> getOrders() {
        return orders;
    }

    /**
     * Swaps in the caller's list without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged or a similar method afterwards.
     */
    public void setOrders(ArrayList<Order> orders) {
        this.orders = orders;
    }

    /**
     * Item ids are just positions, so an order's id changes whenever rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Dismisses any dialog that is still open before making a new one, so the single field never
     * loses track of a dialog that is still showing.
     */
    protected void showProgress(String text, boolean cancelable) {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        pDialog = new CustomDialog(context, CustomDialog.PROGRESS_TYPE).setTitleText(text);
        pDialog.setCancelable(cancelable);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Safe to call more than once: the null check and reset make any later call do nothing.
     */
    public void dismissProgress() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * 退换货判断
     * <p>
     * 下单时间起7天内可以点退换货，时间无法解析时也可以
     */
    private boolean isReturnGoods(String time) {
        // The date must match this pattern exactly; a new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        try {
            date = format.parse(time);
            Date now = new Date();
            long dateTime = date.getTime();
            long nowTime = now.getTime();
            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int before it is
            // widened to long.
            long value = 7 * 24 * 60 * 60 * 1000;
            //超过7天则置灰
            if (nowTime > dateTime + value) {
                return false;
            }

        } catch (ParseException e) {
            // A time that cannot be parsed is only logged, and the method then returns true, so
            // the button stays enabled.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Callback interface kept in mAdapterNotifier through setOnAdapterNotifier.
     */
    public interface AdapterNotifier {
        void notifys();
    }

    public void setOnAdapterNotifier(AdapterNotifier sNotifier) {
        this.mAdapterNotifier = sNotifier;
    }

    /**
     * Callback interface kept in mOnItemClick through the method of the same name below.
     */
    public interface OnViewItemClick {
        void onPayClickListener();
    }

    /**
     * Stores the click listener in mOnItemClick; this setter has the same name as the interface.
     */
    public void OnViewItemClick(OnViewItemClick sClick) {
        this.mOnItemClick = sClick;
    }


}
