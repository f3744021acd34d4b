/*
 * Shows shopping-cart goods in a RecyclerView, where each row lets the user change the quantity,
 * tick the item and open or long-press it. Rows edit their GoodsInfo objects in goodsList
 * directly. After a quantity change the new quantity is sent to the server. After a quantity,
 * check or list change the OnGoodsNumChangeListener is called, so the host can redraw totals from
 * getTotalPrice and getCheckedItemCount. setGoodsList must be called before rows have anything to
 * show.
 */
package com.tornero.idogpotty.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.GoodsInfo;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.RoundedImageView.RoundedImageView;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {


    private ArrayList<GoodsInfo> goodsList = new ArrayList<>();
    private ArrayList<GoodsInfo> checkedGoodsList = new ArrayList<>();
    private Context context;
    private OnGoodsNumChangeListener mOnGoodsNumChangeListener;
    private OnItemClickListener mOnItemClickListener;

    public CartListAdapter(Activity activity) {
        context = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is captured by every click listener below, so each listener acts on the item
        // bound here.
        final GoodsInfo goods = goodsList.get(position);
        // The image URL is Http.storeAddress() plus a fixed path plus the item's image name;
        // DiskCacheStrategy.SOURCE makes Glide cache the original download.
        Glide.with(context)
                .load(Http.storeAddress() + "/store//image/" + goods.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.goodsPreview);

        holder.goodsName.setText(goods.getProductName());

        // Holders are recycled, so old option rows are cleared first; without this, rows from an
        // earlier item would pile up.
        holder.goodsProps.removeAllViews();
        for (int i = 0; i < goods.getOption().size(); i++) {
            ProductInfo info = goods.getOption().get(i);
            View propView = LayoutInflater.from(context)
                    .inflate(R.layout.item_props_cart_product, null);
            ((TextView) propView.findViewById(R.id.tv_item_title)).setText(info.getName());
            ((TextView) propView.findViewById(R.id.tv_item_value)).setText(info.getProduct_option_value().get(0).getName());
            holder.goodsProps.addView(propView);
        }

        holder.num.setText(String.format(Locale.getDefault(), "%d", goods.getQuantity()));
        String priceStr = goods.getPrice();
        // An empty or null price counts as 0; a non-numeric string would throw
        // NumberFormatException. For example "12.5" shows as ¥12.50.
        float price = TextUtils.isEmpty(priceStr) ? 0 : Float.valueOf(priceStr);
        holder.goodsPrice.setText(String.format(Locale.getDefault(), "¥%.2f", price));

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = goods.getQuantity() - 1;
                // A quantity of 1 gives num 0 and the click is ignored, so this button never takes
                // the quantity below 1.
                if (num == 0) {//若商品数量为0，则不执行后续操作
                    return;
                }
                // The quantity must be set before updateNumberProducts, which reads it back from
                // goodsList to build the request.
                goods.setQuantity(num);
                notifyItemChanged(position);
                updateNumberProducts(position);
                if (mOnGoodsNumChangeListener != null) {
                    mOnGoodsNumChangeListener.onGoodsNumChanged();
                }
            }
        });

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = goods.getQuantity() + 1;
                goods.setQuantity(num);
                notifyItemChanged(position);
                updateNumberProducts(position);
                if (mOnGoodsNumChangeListener != null) {
                    mOnGoodsNumChangeListener.onGoodsNumChanged();
                }
            }
        });

        holder.cb.setChecked(goods.isChecked());
        holder.cb_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is done on the model and the checkbox only mirrors it, so the checked
                // state survives recycling and is what getTotalPrice reads.
                goods.setChecked(!goods.isChecked());
                holder.cb.setChecked(goods.isChecked());
                if (mOnGoodsNumChangeListener != null) {
                    mOnGoodsNumChangeListener.onGoodsNumChanged();
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemLongClick(v, position);
                        }
                        // Returning false leaves the long press unconsumed, so a normal click may
                        // still be handled afterwards.
                        return false;
                    }
                }
        );

        holder.goodsPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCick(v, position);
                }
            }
        });

    }

    /**
     * 把购物车内所有商品都选中或都不选
     */
    public void setAllItemsCheckeState(boolean isCheck) {
        // Models are updated first, the listener then recomputes totals, and notifyDataSetChanged
        // redraws every checkbox from the new state.
        for (GoodsInfo goods : goodsList) {
            goods.setChecked(isCheck);
        }
        if (mOnGoodsNumChangeListener != null) {
            mOnGoodsNumChangeListener.onGoodsNumChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * 计算商品总价
     */
    public float getTotalPrice() {
        // Only checked items count, each adding quantity × price; for example quantity 2 at "12.5"
        // plus quantity 1 at "3" gives 28.0, and an empty price adds 0.
        float totalPrice = 0f;
        for (GoodsInfo goods : goodsList) {
            if (goods.isChecked()) {
                int num = goods.getQuantity();
                String priceStr = goods.getPrice();
                float price = TextUtils.isEmpty(priceStr) ? 0 : Float.valueOf(priceStr);
                totalPrice += num * price;
            }
        }
        return totalPrice;
    }

    /**
     * 获取购物车被选中商品的区分度（不是数量 而是种类 只要在购物车pick up的状态就会被统计）
     */
    public int getCheckedItemCount() {
        // Counts kinds, not units: one checked item with quantity 5 adds 1.
        int count = 0;
        for (GoodsInfo goods : goodsList) {
            if (goods.isChecked()) {
                count++;
            }
        }
        return count;
    }


    public ArrayList<GoodsInfo> getGoodsList() {
        // Returns the adapter's own list, so changes the caller makes to it change what the rows
        // show.
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsInfo> goodsList) {
        // The given list is stored by reference, not copied, and the listener is told so totals
        // match the new list.
        this.goodsList = goodsList;
        if (mOnGoodsNumChangeListener != null) {
            mOnGoodsNumChangeListener.onGoodsNumChanged();
        }
    }

    public void setOnGoodsNumChangeListener(OnGoodsNumChangeListener l) {
        mOnGoodsNumChangeListener = l;
    }

    /**
     * Looks each row view up once when the row is inflated, so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView goodsName;
        LinearLayout goodsProps;
        TextView goodsPrice;
        RoundedImageView goodsPreview;
        Button remove;
        TextView num;
        Button add;
        FrameLayout cb_container;
        CheckBox cb;


        public ViewHolder(View view) {
            super(view);

            goodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            goodsProps = (LinearLayout) view.findViewById(R.id.ll_goods_props);
            goodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            goodsPreview = (RoundedImageView) view.findViewById(R.id.iv_item_goodspre);
            remove = (Button) view.findViewById(R.id.btn_remove);
            num = (TextView) view.findViewById(R.id.tv_num);
            add = (Button) view.findViewById(R.id.btn_add);

            add = (Button) view.findViewById(R.id.btn_add);
            cb_container = (FrameLayout) view.findViewById(R.id.cb_container);
            cb = (CheckBox) view.findViewById(R.id.cb);

        }
    }

    /**
     * Called after any quantity change, check change, select-all or list replacement; the host
     * recomputes totals here.
     */
    public interface OnGoodsNumChangeListener {
        void onGoodsNumChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Both callbacks receive the position that was bound when the row was set up.
     */
    public interface OnItemClickListener {
        void onItemCick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    /**
     * 修改购物车商品数量
     */
    private void updateNumberProducts(int num) {
        // The body holds the stored user token (empty if none), the item's cart_id and its current
        // quantity; num is the list index, not a quantity.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        jsonObject.put("cart_id", goodsList.get(num).getCart_id());
        jsonObject.put("quantity", goodsList.get(num).getQuantity());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The request runs on a new thread and its results come back on the main thread, so toasts
        // and RxBus posts happen on the UI thread.
        Http.getInstance().getNormalService()
                .removeCart(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On network failure only a toast is shown; the local quantity is left as
                        // it is.
                        ToastUtil.showShortToast(context, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject object = JSON.parseObject(s);
                        String code = object.getString("code");
                        // "01" needs no action; "03" posts a token-expired DataBeanEvent over
                        // RxBus; any other code shows the server's message text.
                        if (!code.equals("01")) {
                            if (code.equals("03")) {
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                            } else {
                                ToastUtil.showShortToastByString(context, object.getString("message"));
                            }
                        }
                    }
                });
    }

}
