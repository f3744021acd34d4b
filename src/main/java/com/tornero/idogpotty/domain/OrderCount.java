package com.tornero.idogpotty.domain;

/**
 * How many of the user's orders are in one status (order_count of the order count reply).
 */
public class OrderCount {
    private String count;
    private int order_status_id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }
}
