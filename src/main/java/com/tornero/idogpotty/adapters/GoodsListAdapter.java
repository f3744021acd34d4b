/*
 * Shows store products as a RecyclerView list with an optional header view at position 0 and an
 * optional footer view at the last position, both supplied by the caller. getItemCount and
 * getItemViewType add one slot for each extra view present, and onBindViewHolder shifts the
 * position back by one when a header exists to find the product. Each product row shows its name,
 * its price formatted to two decimals, a coupon label and a Glide-loaded image. Tapping a row
 * opens GoodsDetailPage with the product's fields passed as extras.
 */
package com.tornero.idogpotty.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.storepages.GoodsDetailPage;
import com.tornero.idogpotty.domain.GoodsInfo;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 商城商品列表适配器
 */

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    private ArrayList<GoodsInfo> goodsList;
    private Activity context;
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    private static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    /**
     * Caller-supplied views; null means absent. ViewHolder compares against these exact instances
     * to skip the row view lookups.
     */
    private View mHeaderView;
    private View mFooterView;

    public GoodsListAdapter(Activity context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored views directly instead of inflating a layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
        return new ViewHolder(view);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always takes position 0, so it is reported as inserted there.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // Called after the footer is stored, so getItemCount() - 1 is already the footer's
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // With 10 products plus header and footer the count is 12: position 0 is the header, 11
        // the footer and 1 to 10 are products.
        if (mFooterView != null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Each present extra view adds one slot: no extras gives size, one gives size + 1, both
        // give size + 2.
        if (goodsList == null) {
            return 0;
        } else if (mHeaderView == null && mFooterView == null) {
            return goodsList.size();
        } else if (mHeaderView == null) {
            return goodsList.size() + 1;
        } else if (mFooterView == null) {
            return goodsList.size() + 1;
        }
        return goodsList.size() + 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // the header occupies position 0
            GoodsInfo goodsInfo = goodsList.get(mHeaderView != null ? position - 1 : position);
            String is_support_coupon = goodsInfo.getIs_support_coupon();
            holder.goodsName.setText(goodsInfo.getProductName());
            // Price is formatted with two decimals in the default locale, so 12.5 shows as
            // "¥12.50", and some locales use a comma as the decimal mark.
            holder.goodsPrice.setText(String.format(Locale.getDefault(), "¥%.2f", Float.valueOf(goodsInfo.getPrice())));
            // Only the exact value "1" shows the coupon label; any other value clears it so a
            // recycled row does not keep it.
            if (!TextUtils.isEmpty(is_support_coupon) && is_support_coupon.equals("1")) {
                holder.tv_support_coupon.setText(R.string.gift_coupons_used);
            } else {
                holder.tv_support_coupon.setText("");
            }
            // The image URL is the store address plus "/store//image/" plus the product's image
            // name; a placeholder shows while loading and a no-image picture shows if loading
            // fails.
            Glide.with(context).load(Http.storeAddress() + "/store//image/" + goodsInfo.getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_photo)
                    .error(R.drawable.ic_no_image).dontAnimate().into(holder.goodsPreview);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QMUIDisplayHelper.isFastClick()) {
                        Intent intent = new Intent(context, GoodsDetailPage.class);
                        intent.putExtra("product_id", goodsInfo.getProduct_id());
                        // Passes the same image URL used for the row.
                        intent.putExtra("product_pre", Http.storeAddress() + "/store//image/" + goodsInfo.getImageUrl());
                        intent.putExtra("product_name", goodsInfo.getProductName());
                        intent.putExtra("product_price", goodsInfo.getPrice());
                        intent.putExtra("product_descript", goodsInfo.getDescription());
                        intent.putExtra("is_support_coupon", is_support_coupon);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it show after the next notify call.
     */
    public ArrayList<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces the list reference without copying and without notifying observers.
     */
    public void setGoodsList(ArrayList<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView goodsName;
        TextView goodsPrice;
        TextView tv_support_coupon;
        ImageView goodsPreview;

        ViewHolder(View item) {
            super(item);
            // Header and footer holders keep all fields null; only product rows are bound.
            if (item == mHeaderView) {
                return;
            }
            if (item == mFooterView) {
                return;
            }
            goodsName = (TextView) item.findViewById(R.id.tv_item_name);
            goodsPreview = (ImageView) item.findViewById(R.id.iv_item_goods_pre);
            goodsPrice = (TextView) item.findViewById(R.id.tv_item_price);
            tv_support_coupon = (TextView) item.findViewById(R.id.tv_support_coupon);
        }
    }
}
