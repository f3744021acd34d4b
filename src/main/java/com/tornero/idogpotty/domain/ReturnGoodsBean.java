/*
 * Models one goods-return request as a serializable data holder, with plain getters and setters
 * over strings, a float total and lists of products, addresses and history entries. The setters
 * store the lists the caller passes without copying, so the bean and the caller share them.
 * compareTo puts longer return_id values first, and orders equal-length ids by reverse text order,
 * so sorting a list gives the largest numeric ids first when the ids are plain digits.
 */
package com.tornero.idogpotty.domain;

import java.io.Serializable;
import java.util.ArrayList;

public class ReturnGoodsBean implements Serializable, Comparable<ReturnGoodsBean> {

    private String return_id;
    private String date_added;
    private String returned;

    private String order_id;
    private float order_total;//订单总金额

    private String return_status_id;//订单退款状态ID
    private String return_status_name;//订单退款状态名称

    private String express_num; //发出去的物流编号

    private String express_company_id;//物流公司ID
    private String express_company_name;//物流公司Name

    /**
     * Together with return_address, address and return_history, this list is held by reference:
     * the getter returns the same list the setter received, and it stays null until it is set.
     */
    private ArrayList<OrderProduct> product_info;//商品信息

    private ArrayList<AddressInfo> return_address;//退货地址信息
    private ArrayList<AddressInfo> address;//收货地址信息
    private ArrayList<ReturnInfo> return_history;

    public ArrayList<OrderProduct> getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ArrayList<OrderProduct> product_info) {
        this.product_info = product_info;
    }

    public ArrayList<ReturnInfo> getReturn_history() {
        return return_history;
    }

    public void setReturn_history(ArrayList<ReturnInfo> return_history) {
        this.return_history = return_history;
    }

    public String getReturn_id() {
        return return_id;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public String getReturned() {
        return returned;
    }

    public void setReturned(String returned) {
        this.returned = returned;
    }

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

    public String getReturn_status_id() {
        return return_status_id;
    }

    public void setReturn_status_id(String return_status_id) {
        this.return_status_id = return_status_id;
    }

    public String getReturn_status_name() {
        return return_status_name;
    }

    public void setReturn_status_name(String return_status_name) {
        this.return_status_name = return_status_name;
    }

    public String getExpress_num() {
        return express_num;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }

    public String getExpress_company_id() {
        return express_company_id;
    }

    public void setExpress_company_id(String express_company_id) {
        this.express_company_id = express_company_id;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public ArrayList<AddressInfo> getReturn_address() {
        return return_address;
    }

    public void setReturn_address(ArrayList<AddressInfo> return_address) {
        this.return_address = return_address;
    }

    public ArrayList<AddressInfo> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<AddressInfo> address) {
        this.address = address;
    }

    @Override
    public int compareTo(ReturnGoodsBean orderBean) {
        // Compares digit count first, then text, so "10" is placed before "9".
        int lengthDiff = orderBean.getReturn_id().length() - this.return_id.length();
        // The text comparison is reached only when both ids have the same length, and it is
        // reversed by calling it on the other bean.
        return lengthDiff != 0 ? lengthDiff : orderBean.getReturn_id().compareTo(this.return_id);
    }

    @Override
    public String toString() {
        // Builds a single-line debug string. The order total is wrapped in quotes like the string
        // fields, and the lists are printed through their own toString.
        return "ReturnGoodsBean{" +
                "return_id='" + return_id + '\'' +
                ", date_added='" + date_added + '\'' +
                ", returned='" + returned + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_total='" + order_total + '\'' +
                ", return_status_id='" + return_status_id + '\'' +
                ", return_status_name='" + return_status_name + '\'' +
                ", product_info=" + product_info +
                ", return_address=" + return_address +
                ", address=" + address +
                ", return_history=" + return_history +
                '}';
    }
}
