package com.tornero.idogpotty.domain;

import java.io.Serializable;

/**
 * One value of an option group. price is a delta on the product price, added when price_prefix is
 * "plus" and subtracted otherwise; image, when not empty, is an absolute URL.
 */
public class ProductOption implements Serializable {
    private String product_option_value_id;
    private String name;
    private String image;
    private String price;
    private String price_prefix;

    public String getProduct_option_value_id() {
        return product_option_value_id;
    }

    public void setProduct_option_value_id(String product_option_value_id) {
        this.product_option_value_id = product_option_value_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_prefix() {
        return price_prefix;
    }

    public void setPrice_prefix(String price_prefix) {
        this.price_prefix = price_prefix;
    }
}
