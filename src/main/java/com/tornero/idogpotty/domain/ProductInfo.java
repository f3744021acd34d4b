package com.tornero.idogpotty.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An option group of a product (for example "Color") with its values. In a cart row or an order
 * line it holds the chosen value first.
 */
public class ProductInfo implements Serializable {
    private String product_option_id;
    private String name;
    private ArrayList<ProductOption> product_option_value = new ArrayList<>();

    public String getProduct_option_id() {
        return product_option_id;
    }

    public void setProduct_option_id(String product_option_id) {
        this.product_option_id = product_option_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ProductOption> getProduct_option_value() {
        return product_option_value;
    }

    public void setProduct_option_value(ArrayList<ProductOption> product_option_value) {
        this.product_option_value = product_option_value;
    }
}
