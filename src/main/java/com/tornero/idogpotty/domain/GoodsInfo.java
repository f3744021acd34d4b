package com.tornero.idogpotty.domain;

import java.util.List;

/**
 * A product of the goods list, or a row of the cart (then with cart_id, quantity and the chosen
 * option). checked is the row's local selection in the cart. Natural order puts higher numeric
 * cart ids first, so the newest cart row comes first.
 */
public class GoodsInfo implements Comparable<GoodsInfo> {
    private String product_id;
    private String productName;
    private String price;
    private String imageUrl;
    private String description;
    private String is_support_coupon;
    private String cart_id;
    private int quantity;
    private List<ProductInfo> option;
    private boolean checked;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_support_coupon() {
        return is_support_coupon;
    }

    public void setIs_support_coupon(String is_support_coupon) {
        this.is_support_coupon = is_support_coupon;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductInfo> getOption() {
        return option;
    }

    public void setOption(List<ProductInfo> option) {
        this.option = option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int compareTo(GoodsInfo another) {
        return Integer.valueOf(another.getCart_id()).compareTo(Integer.valueOf(cart_id));
    }
}
