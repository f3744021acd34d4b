package com.tornero.idogpotty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One product line of an order or of a return: the unit price it was sold at, the quantity (text
 * holding an integer) and the chosen options, each option group holding its chosen value.
 */
public class OrderProduct implements Serializable {
    private String product_id;
    private String product_name;
    private String image;
    private float price;
    private String quantity;
    private List<ProductInfo> option = new ArrayList<>();

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<ProductInfo> getOption() {
        return option;
    }

    public void setOption(List<ProductInfo> option) {
        this.option = option;
    }
}
