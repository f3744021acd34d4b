/*
 * Serializable shop order holding its id, total, date, status, shipping details and a list of
 * products. The status text and the two shipping strings start as "", so their getters return
 * empty text, not null, until they are set. compareTo parses order ids so that sorting puts the
 * highest id first.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable, Comparable<Order> {
    private String order_id;
    /**
     * Stored as a float with no rounding or currency handling.
     */
    private float order_total;
    private String date_added;
    /**
     * The numeric status id and the status text are set separately; nothing keeps the two
     * consistent.
     */
    private int order_status_id;
    /**
     * Starts empty, not null; the setter can still store null.
     */
    private String order_status = "";
    private String express_num = "";
    private String express_company_name = "";
    /**
     * Null until set; the setter keeps the exact list reference it is given, so later changes to
     * that list show through the getter.
     */
    private List<OrderProduct> product_info;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public float getOrder_total() {
        return order_total;
    }

    public void setOrder_total(float order_total) {
        this.order_total = order_total;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getExpress_num() {
        return express_num;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public List<OrderProduct> getProduct_info() {
        return product_info;
    }

    public void setProduct_info(List<OrderProduct> product_info) {
        this.product_info = product_info;
    }

    /**
     * Parses both ids and subtracts, so the order is descending: with this "12" and the other
     * "30", 30 - 12 = 18 > 0, so this one sorts after. A null or non-numeric id throws
     * NumberFormatException out of the sort, because here, unlike in AlarmInfo, nothing catches
     * it.
     */
    @Override
    public int compareTo(Order s) {
        return Integer.valueOf(s.getOrder_id()) - (Integer.valueOf(order_id));
    }
}
