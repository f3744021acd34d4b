/*
 * Shows a list of return records, each with its product rows, and offers an action button that
 * depends on the record's status. setList supplies the records. onBindViewHolder builds each card
 * and wires its clicks: they open the detail or submission screens, or ask for confirmation in a
 * CustomDialog and then call confirmationReceipt or deleteOrder. Those two methods post a JSON
 * body holding the stored user token and the return_id through Http's service, then update
 * returnGoodsList and notify the adapter on the main thread. One progress dialog in pDialog is
 * shared: showProgress replaces any open one and dismissProgress closes it when the request ends.
 */
package com.tornero.idogpotty.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.storepages.OrderDrawBackDetailPage;
import com.tornero.idogpotty.activities.storepages.OrderDrawBackInfoSubmitPage;
import com.tornero.idogpotty.domain.OrderProduct;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.domain.ReturnGoodsBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDrawbackAdapter extends RecyclerView.Adapter<OrderDrawbackAdapter.ViewHolder> {
    /**
     * Backing list of records. setList replaces it and the network callbacks edit it in place.
     * getList hands out this same instance, so changes made through it reach the adapter without
     * any notify call.
     */
    private ArrayList<ReturnGoodsBean> returnGoodsList = new ArrayList<>();
    private Context mContext;
    /**
     * The progress dialog now on screen, or null when none is open.
     */
    private CustomDialog pDialog;

    public OrderDrawbackAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the card the RecyclerView's layout params but
        // leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_return_goods, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so itemProducts is cleared first and the product rows are rebuilt on
     * every bind; otherwise rows from an earlier record would remain. Each OrderProduct gets one
     * item_order_products view, and each of its options gets one title/value row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReturnGoodsBean returnGoodsBean = returnGoodsList.get(position);
        holder.itemProducts.removeAllViews();
        for (int i = 0; i < returnGoodsBean.getProduct_info().size(); i++) {
            OrderProduct product = returnGoodsBean.getProduct_info().get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_products, null);
            LinearLayout propsList = (view).findViewById(R.id.ll_goods_props);
            propsList.removeAllViews();
            for (int j = 0; j < product.getOption().size(); j++) {
                ProductInfo productInfo = product.getOption().get(j);
                View viewProps = LayoutInflater.from(mContext).inflate(R.layout.item_props_cart_product, null);
                TextView itemTitle = viewProps.findViewById(R.id.tv_item_title);
                itemTitle.setText(productInfo.getName());
                TextView itemValue = viewProps.findViewById(R.id.tv_item_value);
                // Only the first entry of the option's value list is shown, so each option is
                // expected to carry at least one value.
                itemValue.setText(productInfo.getProduct_option_value().get(0).getName());
                propsList.addView(viewProps);
            }

            holder.itemProducts.addView(view);
            ImageView imageView = view.findViewById(R.id.order_item_image);
            TextView orderItemName = view.findViewById(R.id.order_item_name);
            TextView orderItemPrice = view.findViewById(R.id.order_item_price);
            TextView orderItemCount = view.findViewById(R.id.order_item_count);
            // The image URL is the store address plus a fixed path plus the product's image name;
            // ic_no_image is shown if loading fails.
            Glide.with(mContext).load(Http.storeAddress() + "/store//image/" + product.getImage()).error(R.drawable.ic_no_image).into(imageView);
            orderItemName.setText(product.getProduct_name());
            // The price arrives as a string and is parsed with Float.valueOf, then shown with two
            // decimals, e.g. "12.5" becomes "¥12.50". A non-numeric string throws
            // NumberFormatException.
            orderItemPrice.setText(String.format(Locale.getDefault(), "¥%.2f", Float.valueOf(product.getPrice())));
            // Quantity is shown with an x prefix, e.g. 3 becomes "x3".
            orderItemCount.setText(String.format("x%s", product.getQuantity()));
        }

        // The return_order_number resource is a format string filled with the return id.
        holder.return_id.setText(String.format(mContext.getString(R.string.return_order_number), returnGoodsBean.getReturn_id()));
        holder.date.setText(returnGoodsBean.getDate_added());
        holder.returnStateText.setText(returnGoodsBean.getReturn_status_name());
        // Tapping anywhere on the card opens the detail screen for this record's return_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDrawBackDetailPage.class);
                intent.putExtra("return_id", returnGoodsBean.getReturn_id());
                mContext.startActivity(intent);
            }
        });
        // The status id decides which of the two buttons is visible and what bt_rg says. Every
        // branch sets the visibility of both buttons, because a recycled holder would otherwise
        // keep the previous record's state.
        final String return_status_id = returnGoodsBean.getReturn_status_id();
        switch (return_status_id) {
            case "3":
            case "4":
                holder.bt_rg.setVisibility(View.VISIBLE);
                holder.bt_rg.setText(R.string.delete_order);
                holder.bt_confirmation_receipt.setVisibility(View.GONE);
                break;
            case "5":
                holder.bt_rg.setVisibility(View.VISIBLE);
                holder.bt_confirmation_receipt.setVisibility(View.GONE);
                // For status "5", a returned value of "0" labels bt_rg with the exchange string;
                // any other value gives the return_goods string.
                if (returnGoodsBean.getReturned().equals("0")) {
                    holder.bt_rg.setText(R.string.exchange);

                } else {
                    holder.bt_rg.setText(R.string.return_goods);
                }
                break;
            case "6":
                holder.bt_rg.setVisibility(View.GONE);
                holder.bt_confirmation_receipt.setVisibility(View.VISIBLE);
                break;
            default:
                holder.bt_rg.setVisibility(View.GONE);
                holder.bt_confirmation_receipt.setVisibility(View.GONE);
                break;
        }
        // The action uses the status id and position captured at bind time. Statuses "3" and "4"
        // ask for confirmation and then delete the record. Otherwise the button is visible only
        // for "5", and it opens the submission page with the bean and its position.
        holder.bt_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (return_status_id.equals("4") || return_status_id.equals("3")) {
                    CustomDialog sweetAlertDialog = new CustomDialog(mContext)
                            .setContentText(R.string.delete_confirm)
                            .setConfirmText(android.R.string.ok)
                            .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                                @Override
                                public void onClick(CustomDialog sDialog) {
                                    deleteOrder(returnGoodsBean.getReturn_id(), position);
                                }
                            })
                            .setCancelText(android.R.string.cancel);
                    sweetAlertDialog.show();
                } else {
                    Intent intent = new Intent(mContext, OrderDrawBackInfoSubmitPage.class);
                    intent.putExtra("returnGoodsBean", returnGoodsBean);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            }
        });
        // This button is visible only for status "6". After the dialog is confirmed,
        // confirmationReceipt sends the request.
        holder.bt_confirmation_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog sweetAlertDialog = new CustomDialog(mContext)
                        .setContentText(R.string.order_confirm)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog sDialog) {
                                confirmationReceipt(returnGoodsBean);
                            }
                        })
                        .setCancelText(android.R.string.cancel);
                sweetAlertDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return returnGoodsList.size();
    }

    /**
     * 确认退货 已收货，修改状态
     */
    private void confirmationReceipt(ReturnGoodsBean data) {
        // Shows a progress dialog that cannot be cancelled, then posts {token, return_id} to
        // returnConfirm. The request runs on a new thread and its callbacks come back on the main
        // thread, so the toasts and notify calls run on the UI thread.
        showProgress(mContext.getResources().getString(R.string.loading), false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        jsonObject.put("return_id", data.getReturn_id());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Http.getInstance().getNormalService().returnConfirm(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(mContext, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        // Response code "01" updates the list, "02" shows the server's message and
                        // "03" posts a token-expired event on RxBus. Any other code leaves the
                        // list and the screen unchanged.
                        switch (code) {
                            case "01": {
                                ToastUtil.showShortToast(mContext, R.string.order_confirm_success);
                                // The record with the matching return_id is marked locally as
                                // status "3" with the complete label, so on rebind it shows the
                                // delete button without a new fetch. notifyDataSetChanged then
                                // redraws every row.
                                for (int i = 0; i < returnGoodsList.size(); i++) {
                                    ReturnGoodsBean obj = returnGoodsList.get(i);
                                    if (obj.getReturn_id().equals(data.getReturn_id())) {
                                        obj.setReturn_status_id("3");
                                        obj.setReturn_status_name(mContext.getString(R.string.complete));
                                    }
                                    returnGoodsList.set(i, obj);
                                }
                                notifyDataSetChanged();
                            }
                            break;
                            case "02":
                                ToastUtil.showShortToastByString(mContext, jsonObject.getString("message"));
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                        }
                    }
                });
    }

    /**
     * 删除售后订单
     *
     * @param position 删除的位置
     */
    private void deleteOrder(String orderId, int position) {
        // Builds the same request as confirmationReceipt but sends it to orderDeleteReturn. The
        // position is the one captured when the row was bound.
        showProgress(mContext.getResources().getString(R.string.loading), false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        jsonObject.put("return_id", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Http.getInstance().getNormalService().orderDeleteReturn(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(mContext, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        switch (code) {
                            case "01": {
                                ToastUtil.showShortToast(mContext, R.string.del_success);
                                // Removes the row by index, then notifyItemRemoved animates the
                                // removal. Rows below it shift up by one, so
                                // notifyItemRangeChanged rebinds them and their listeners capture
                                // the new positions. Example: with 5 items, deleting position 1
                                // leaves 4 and rebinds 3 rows from position 1. Deleting position 4
                                // leaves size 4, which equals the position, so nothing is rebound.
                                returnGoodsList.remove(position);
                                notifyItemRemoved(position);
                                if (position != returnGoodsList.size()) {
                                    notifyItemRangeChanged(position, returnGoodsList.size() - position);
                                }
                            }
                            break;
                            case "02":
                                ToastUtil.showShortToastByString(mContext, jsonObject.getString("message"));
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                        }
                    }
                });
    }

    public ArrayList<ReturnGoodsBean> getList() {
        return returnGoodsList;
    }

    /**
     * Keeps the caller's list object as the backing list, then redraws all rows.
     */
    public void setList(ArrayList<ReturnGoodsBean> list) {
        this.returnGoodsList = list;
        notifyDataSetChanged();
    }

    /**
     * Any open dialog is dismissed first, so only one is ever shown. A touch outside never closes
     * it, and isCancelable decides whether Back does; both callers here pass false.
     */
    protected void showProgress(String msg, boolean isCancelable) {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        pDialog = new CustomDialog(mContext, CustomDialog.PROGRESS_TYPE).setTitleText(msg);
        pDialog.setCancelable(isCancelable);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Does nothing when no dialog is open, so a second call has no further effect.
     */
    public void dismissProgress() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * The item id is just the position, so an id follows the index rather than the record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds the card's views once per inflated item, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView return_id;
        TextView date;
        TextView returnStateText;
        LinearLayout itemProducts;
        Button bt_rg;
        Button bt_confirmation_receipt;
        TextView logistics;
        TextView toLogistics;

        public ViewHolder(View itemView) {
            super(itemView);
            return_id = itemView.findViewById(R.id.order_id);
            date = itemView.findViewById(R.id.order_time);
            returnStateText = itemView.findViewById(R.id.order_item_state);
            itemProducts = itemView.findViewById(R.id.ll_all_product);
            bt_rg = itemView.findViewById(R.id.bt_return_goods);
            logistics = itemView.findViewById(R.id.tv_express_num);
            toLogistics = itemView.findViewById(R.id.bt_logistics);
            bt_confirmation_receipt = itemView.findViewById(R.id.bt_confirmation_receipt);
        }
    }
}
