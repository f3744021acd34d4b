/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the orders area: the
 * user's orders by status (orderList.php, orderData.php), what the user does with them
 * (cancelOrder.php, confirm.php, deleteorder.php, comment.php), returns and exchanges
 * (returngoods.php, returnList.php, returnData.php, returndetail.php, addreturn.php,
 * deletereturn.php, returnconfirm.php), and the merchant's steps, which no app call makes: a test
 * or the start command calls ship, approveReturn, rejectReturn and receiveReturn.
 * Orders come from StoreEndpoints (purchase.php, settlement.php) unpaid; billing can't be had here,
 * so only test code marks one paid (status 2).
 * Order statuses: 1 unpaid, 2 paid (to ship), 3 shipped, 4 return in progress, 5 complete, 6
 * cancelled, 11 refunded, 12 received (to review), 14 reviewed. Return statuses: "1" awaiting
 * review, "5" approved (the user ships the goods back), "2" goods on their way back, "6" exchange
 * goods sent (the user confirms receipt), "3" complete, "4" rejected.
 * State: "orders" (see StoreEndpoints), "comments" ({comment_id, user_id, order_id, product_id,
 * comment, rating, date_added}), "returns" ({return_id, user_id, order_id, order_status_before,
 * date_added, returned "0" exchange | "1" refund, opened, return_reason_id, comment, order_total,
 * return_status_id, return_status_name, express_company_id, express_company_name, express_num,
 * product_info[], address_id, return_history[{return_history_id, date_added, comment,
 * return_status_name}]}), and from the seed "return_address" (where returns go) and
 * "express_company" (the couriers).
 */
package stubs.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.cloud.Accounts;

public final class OrderEndpoints {
    public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RETURNING = 4, COMPLETE = 5, CANCELLED = 6,
            REFUNDED = 11, RECEIVED = 12, REVIEWED = 14;
    public static final String RETURN_PENDING = "1", RETURN_SENT_BACK = "2", RETURN_COMPLETE = "3",
            RETURN_REJECTED = "4", RETURN_APPROVED = "5", RETURN_EXCHANGE_SENT = "6";
    /** a complete order may be returned for this long after it was placed (as the app shows it) */
    static final long RETURN_DAYS = 7;

    static final Map<Integer, String> ORDER_STATUS = new HashMap<>();
    static final Map<String, String> RETURN_STATUS = new HashMap<>();
    /** the order tabs' filters: orderStatus -> order status id (0 = every status) */
    static final Map<String, Integer> TAB_STATUS = new HashMap<>();

    static {
        ORDER_STATUS.put(UNPAID, "Awaiting payment");
        ORDER_STATUS.put(PAID, "Awaiting shipment");
        ORDER_STATUS.put(SHIPPED, "Shipped");
        ORDER_STATUS.put(RETURNING, "Return in progress");
        ORDER_STATUS.put(COMPLETE, "Complete");
        ORDER_STATUS.put(CANCELLED, "Cancelled");
        ORDER_STATUS.put(REFUNDED, "Refunded");
        ORDER_STATUS.put(RECEIVED, "Received, awaiting your review");
        ORDER_STATUS.put(REVIEWED, "Reviewed");
        RETURN_STATUS.put(RETURN_PENDING, "Awaiting review");
        RETURN_STATUS.put(RETURN_SENT_BACK, "Goods on their way back");
        RETURN_STATUS.put(RETURN_COMPLETE, "Complete");
        RETURN_STATUS.put(RETURN_REJECTED, "Rejected");
        RETURN_STATUS.put(RETURN_APPROVED, "Approved, please send the goods back");
        RETURN_STATUS.put(RETURN_EXCHANGE_SENT, "Exchange goods sent");
        TAB_STATUS.put("19000", 0);
        TAB_STATUS.put("19001", UNPAID);
        TAB_STATUS.put("19002", PAID);
        TAB_STATUS.put("19003", SHIPPED);
        TAB_STATUS.put("19004", RECEIVED);
    }

    private OrderEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/orderList.php", OrderEndpoints::orderList);
        routes.forUser("store/app/orderData.php", OrderEndpoints::orderData);
        routes.forUser("store/app/order.php", OrderEndpoints::orderData);
        routes.forUser("store/app/cancelOrder.php", (call, user) -> step(call, user, PAID, CANCELLED));
        routes.forUser("store/app/confirm.php", (call, user) -> step(call, user, SHIPPED, RECEIVED));
        routes.forUser("store/app/deleteorder.php", OrderEndpoints::deleteOrder);
        routes.forUser("store/app/comment.php", OrderEndpoints::comment);
        routes.forUser("store/app/returngoods.php", OrderEndpoints::returnGoods);
        routes.forUser("store/app/returnList.php", OrderEndpoints::returnList);
        routes.forUser("store/app/returnData.php", OrderEndpoints::returnData);
        routes.forUser("store/app/returndetail.php", OrderEndpoints::returnDetail);
        routes.forUser("store/app/addreturn.php", OrderEndpoints::addReturn);
        routes.forUser("store/app/deletereturn.php", OrderEndpoints::deleteReturn);
        routes.forUser("store/app/returnconfirm.php", OrderEndpoints::returnConfirm);
    }

    /** The user's order with that id, or null. */
    static JSONObject orderOf(StoreState state, Accounts.Account user, String orderId) {
        JSONObject order = state.find("orders", "order_id", orderId);
        return order != null && user.userId.equals(order.getString("user_id")) ? order : null;
    }

    static void setStatus(JSONObject order, int status) {
        order.put("order_status_id", status);
        order.put("order_status", ORDER_STATUS.get(status));
    }

    /** An order as the app reads it (Order, OrderFullInfo): without the owner. */
    private static JSONObject asOrder(JSONObject record) {
        JSONObject order = (JSONObject) record.clone();
        order.remove("user_id");
        return order;
    }

    /** {orderStatus "19000".."19004", pageNum, pageSize} -> param.orderList, newest first; "02" when none. */
    static Object orderList(StoreCall call, Accounts.Account user) {
        Integer status = TAB_STATUS.get(call.text("orderStatus"));
        if (status == null) {
            return StoreCall.reply("02", "no such order status", null);
        }
        List<Object> mine = new ArrayList<>();
        for (int i = 0; i < call.state.list("orders").size(); i++) {
            JSONObject order = call.state.list("orders").getJSONObject(i);
            if (user.userId.equals(order.getString("user_id")) && (status == 0 || status == order.getIntValue("order_status_id"))) {
                mine.add(asOrder(order));
            }
        }
        mine.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("order_id"), ((JSONObject) a).getIntValue("order_id")));
        List<Object> page = page(mine, call);
        if (page.isEmpty()) {
            return StoreCall.reply("02", "no orders", null);
        }
        return StoreCall.ok(param("orderList", new JSONArray(page)));
    }

    /** {order_id} -> param.order: [the order with its address]. */
    static Object orderData(StoreCall call, Accounts.Account user) {
        JSONObject order = orderOf(call.state, user, call.text("order_id"));
        if (order == null) {
            return StoreCall.reply("02", "no such order", null);
        }
        JSONArray one = new JSONArray();
        one.add(asOrder(order));
        return StoreCall.ok(param("order", one));
    }

    /** {order_id}: the order moves from one status to the next (cancel: paid -> cancelled; confirm: shipped -> received). */
    static Object step(StoreCall call, Accounts.Account user, int from, int to) {
        JSONObject order = orderOf(call.state, user, call.text("order_id"));
        if (order == null) {
            return StoreCall.reply("02", "no such order", null);
        }
        if (order.getIntValue("order_status_id") != from) {
            return StoreCall.reply("02", "not possible while the order is: " + order.getString("order_status"), null);
        }
        setStatus(order, to);
        return StoreCall.ok(null);
    }

    /** {order_id} -> "01" once the order is gone; not while it is being paid for, shipped or returned. */
    static Object deleteOrder(StoreCall call, Accounts.Account user) {
        JSONObject order = orderOf(call.state, user, call.text("order_id"));
        if (order == null) {
            return StoreCall.reply("02", "no such order", null);
        }
        int status = order.getIntValue("order_status_id");
        if (status == PAID || status == SHIPPED || status == RETURNING) {
            return StoreCall.reply("02", "not possible while the order is: " + order.getString("order_status"), null);
        }
        call.state.list("orders").remove(order);
        return StoreCall.ok(null);
    }

    /** {order_id, product_id, comment, rating} -> "01"; the received order becomes reviewed. */
    static Object comment(StoreCall call, Accounts.Account user) {
        JSONObject order = orderOf(call.state, user, call.text("order_id"));
        if (order == null) {
            return StoreCall.reply("02", "no such order", null);
        }
        if (order.getIntValue("order_status_id") != RECEIVED) {
            return StoreCall.reply("02", "not possible while the order is: " + order.getString("order_status"), null);
        }
        if (lineOf(order, call.text("product_id")) == null) {
            return StoreCall.reply("02", "the product is not in this order", null);
        }
        if (call.text("comment").isEmpty()) {
            return StoreCall.reply("02", "the comment is empty", null);
        }
        int rating = parse(call.text("rating"), 5);
        if (rating < 1 || rating > 5) {
            return StoreCall.reply("02", "the rating is from 1 to 5", null);
        }
        JSONObject comment = new JSONObject(true);
        comment.put("comment_id", call.state.nextId("comments"));
        comment.put("user_id", user.userId);
        comment.put("order_id", order.getString("order_id"));
        comment.put("product_id", call.text("product_id"));
        comment.put("comment", call.text("comment"));
        comment.put("rating", rating);
        comment.put("date_added", StoreState.now());
        call.state.list("comments").add(comment);
        setStatus(order, REVIEWED);
        return StoreCall.ok(null);
    }

    private static JSONObject lineOf(JSONObject order, String productId) {
        JSONArray lines = order.getJSONArray("product_info");
        for (int i = 0; lines != null && i < lines.size(); i++) {
            if (productId.equals(lines.getJSONObject(i).getString("product_id"))) {
                return lines.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * {order_id, return_reason_id, opened, returned, comment} -> "01": a return awaiting review, the
     * order in return. Its own codes: "03" input empty, "04" no such order, "05" a return of it is
     * already under way, "06" the order may not be returned (not received, or a complete order
     * placed more than RETURN_DAYS ago).
     */
    static Object returnGoods(StoreCall call, Accounts.Account user) {
        String returned = call.text("returned");
        if (call.text("order_id").isEmpty() || call.text("comment").isEmpty() || !(returned.equals("0") || returned.equals("1"))) {
            return StoreCall.reply("03", "input empty", null);
        }
        JSONObject order = orderOf(call.state, user, call.text("order_id"));
        if (order == null) {
            return StoreCall.reply("04", "no such order", null);
        }
        int status = order.getIntValue("order_status_id");
        if (status == RETURNING) {
            return StoreCall.reply("05", "a return of this order is under way", null);
        }
        if (!(status == RECEIVED || status == REVIEWED || status == COMPLETE && placedWithin(order, RETURN_DAYS))) {
            return StoreCall.reply("06", "this order can't be returned", null);
        }
        JSONObject back = new JSONObject(true);
        back.put("return_id", call.state.nextId("returns"));
        back.put("user_id", user.userId);
        back.put("order_id", order.getString("order_id"));
        back.put("order_status_before", status);
        back.put("date_added", StoreState.now());
        back.put("returned", returned);
        back.put("opened", "1".equals(call.text("opened")) ? "1" : "0");
        back.put("return_reason_id", call.text("return_reason_id"));
        back.put("comment", call.text("comment"));
        back.put("order_total", order.get("order_total"));
        back.put("express_company_id", "");
        back.put("express_company_name", "");
        back.put("express_num", "");
        back.put("address_id", "");
        back.put("product_info", order.getJSONArray("product_info"));
        back.put("return_history", new JSONArray());
        setReturnStatus(call.state, back, RETURN_PENDING, call.text("comment"));
        call.state.list("returns").add(back);
        setStatus(order, RETURNING);
        return StoreCall.ok(null);
    }

    private static boolean placedWithin(JSONObject order, long days) {
        try {
            long placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(order.getString("date_added")).getTime();
            return System.currentTimeMillis() <= placed + TimeUnit.DAYS.toMillis(days);
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** The return's new status, with a line in its history. */
    static void setReturnStatus(StoreState state, JSONObject back, String status, String comment) {
        back.put("return_status_id", status);
        back.put("return_status_name", RETURN_STATUS.get(status));
        JSONObject step = new JSONObject(true);
        step.put("return_history_id", state.nextId("return_history"));
        step.put("date_added", StoreState.now());
        step.put("comment", comment);
        step.put("return_status_name", RETURN_STATUS.get(status));
        back.getJSONArray("return_history").add(step);
    }

    static JSONObject returnOf(StoreState state, Accounts.Account user, String returnId) {
        JSONObject back = state.find("returns", "return_id", returnId);
        return back != null && user.userId.equals(back.getString("user_id")) ? back : null;
    }

    /** A return as the app reads it (ReturnGoodsBean); the history (in the order it happened) only with detail. */
    private static JSONObject asReturn(StoreState state, JSONObject record, boolean detail) {
        JSONObject back = new JSONObject(true);
        for (String key : new String[]{"return_id", "date_added", "returned", "order_id", "order_total", "return_status_id",
                "return_status_name", "express_num", "express_company_id", "express_company_name", "product_info"}) {
            back.put(key, record.get(key));
        }
        back.put("return_address", state.list("return_address"));
        JSONArray address = new JSONArray();
        JSONObject chosen = state.find("addresses", "address_id", record.getString("address_id"));
        if (chosen != null) {
            JSONObject one = (JSONObject) chosen.clone();
            one.remove("user_id");
            address.add(one);
        }
        back.put("address", address);
        if (detail) {
            back.put("return_history", record.getJSONArray("return_history"));
        }
        return back;
    }

    /** {pageNum, pageSize} -> param.returnList, newest first; "02" when none. */
    static Object returnList(StoreCall call, Accounts.Account user) {
        List<Object> mine = new ArrayList<>();
        for (int i = 0; i < call.state.list("returns").size(); i++) {
            JSONObject back = call.state.list("returns").getJSONObject(i);
            if (user.userId.equals(back.getString("user_id"))) {
                mine.add(asReturn(call.state, back, false));
            }
        }
        mine.sort((a, b) -> Integer.compare(((JSONObject) b).getIntValue("return_id"), ((JSONObject) a).getIntValue("return_id")));
        List<Object> page = page(mine, call);
        if (page.isEmpty()) {
            return StoreCall.reply("02", "no returns", null);
        }
        return StoreCall.ok(param("returnList", new JSONArray(page)));
    }

    /** {return_id} -> param.return: [the return with its history]. */
    static Object returnData(StoreCall call, Accounts.Account user) {
        JSONObject back = returnOf(call.state, user, call.text("return_id"));
        if (back == null) {
            return StoreCall.reply("02", "no such return", null);
        }
        JSONArray one = new JSONArray();
        one.add(asReturn(call.state, back, true));
        return StoreCall.ok(param("return", one));
    }

    /** {} -> param {address: [where returns go], express_company: [couriers]}. */
    static Object returnDetail(StoreCall call, Accounts.Account user) {
        JSONObject param = param("address", call.state.list("return_address"));
        param.put("express_company", call.state.list("express_company"));
        return StoreCall.ok(param);
    }

    /**
     * {return_id, express_company_id, express_num, address_id, comment} -> "01": the approved
     * return's goods are on their way back; an exchange needs the address its new goods go to.
     */
    static Object addReturn(StoreCall call, Accounts.Account user) {
        JSONObject back = returnOf(call.state, user, call.text("return_id"));
        if (back == null) {
            return StoreCall.reply("02", "no such return", null);
        }
        if (!RETURN_APPROVED.equals(back.getString("return_status_id"))) {
            return StoreCall.reply("02", "not possible while the return is: " + back.getString("return_status_name"), null);
        }
        JSONObject courier = call.state.find("express_company", "express_company_id", call.text("express_company_id"));
        if (courier == null || call.text("express_num").isEmpty()) {
            return StoreCall.reply("02", "please choose the courier and enter the tracking number", null);
        }
        String addressId = "";
        if ("0".equals(back.getString("returned"))) {
            JSONObject address = StoreEndpoints.addressOf(call.state, user, call.text("address_id"));
            if (address == null) {
                return StoreCall.reply("02", "please choose where the exchange goods go", null);
            }
            addressId = address.getString("address_id");
        }
        back.put("express_company_id", courier.getString("express_company_id"));
        back.put("express_company_name", courier.getString("express_company_name"));
        back.put("express_num", call.text("express_num"));
        back.put("address_id", addressId);
        String comment = courier.getString("express_company_name") + " " + call.text("express_num");
        setReturnStatus(call.state, back, RETURN_SENT_BACK, call.text("comment").isEmpty() ? comment : comment + ": " + call.text("comment"));
        return StoreCall.ok(null);
    }

    /** {return_id} -> "01" once the finished or rejected return is gone. */
    static Object deleteReturn(StoreCall call, Accounts.Account user) {
        JSONObject back = returnOf(call.state, user, call.text("return_id"));
        if (back == null) {
            return StoreCall.reply("02", "no such return", null);
        }
        String status = back.getString("return_status_id");
        if (!RETURN_COMPLETE.equals(status) && !RETURN_REJECTED.equals(status)) {
            return StoreCall.reply("02", "not possible while the return is: " + back.getString("return_status_name"), null);
        }
        call.state.list("returns").remove(back);
        return StoreCall.ok(null);
    }

    /** {return_id} -> "01": the exchange goods arrived; the return is complete and so is the order. */
    static Object returnConfirm(StoreCall call, Accounts.Account user) {
        JSONObject back = returnOf(call.state, user, call.text("return_id"));
        if (back == null) {
            return StoreCall.reply("02", "no such return", null);
        }
        if (!RETURN_EXCHANGE_SENT.equals(back.getString("return_status_id"))) {
            return StoreCall.reply("02", "not possible while the return is: " + back.getString("return_status_name"), null);
        }
        setReturnStatus(call.state, back, RETURN_COMPLETE, "Exchange goods received");
        orderStatus(call.state, back, COMPLETE);
        return StoreCall.ok(null);
    }

    private static void orderStatus(StoreState state, JSONObject back, int status) {
        JSONObject order = state.find("orders", "order_id", back.getString("order_id"));
        if (order != null) {
            setStatus(order, status);
        }
    }

    // ----- the merchant's steps (no app call makes them) -----

    /** The merchant ships a paid order with a courier's tracking number; false if it is not paid. */
    public static boolean ship(String orderId, String expressCompanyName, String expressNum) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject order = state.find("orders", "order_id", orderId);
            if (order == null || order.getIntValue("order_status_id") != PAID) {
                return false;
            }
            order.put("express_company_name", expressCompanyName);
            order.put("express_num", expressNum);
            setStatus(order, SHIPPED);
            return true;
        }
    }

    /** The merchant approves a return awaiting review: the user may send the goods back. */
    public static boolean approveReturn(String returnId, String comment) {
        return merchantStep(returnId, RETURN_PENDING, RETURN_APPROVED, comment);
    }

    /** The merchant rejects a return awaiting review: the order is as it was before. */
    public static boolean rejectReturn(String returnId, String comment) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject back = state.find("returns", "return_id", returnId);
            if (!merchantStep(returnId, RETURN_PENDING, RETURN_REJECTED, comment)) {
                return false;
            }
            orderStatus(state, back, back.getIntValue("order_status_before"));
            return true;
        }
    }

    /**
     * The merchant receives the goods sent back: a refund is complete (the order refunded), an
     * exchange's new goods go out to the user, who confirms receipt.
     */
    public static boolean receiveReturn(String returnId) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject back = state.find("returns", "return_id", returnId);
            if (back == null) {
                return false;
            }
            if ("0".equals(back.getString("returned"))) {
                return merchantStep(returnId, RETURN_SENT_BACK, RETURN_EXCHANGE_SENT, "Goods received, the exchange goods are sent");
            }
            if (!merchantStep(returnId, RETURN_SENT_BACK, RETURN_COMPLETE, "Goods received, the amount is refunded")) {
                return false;
            }
            orderStatus(state, back, REFUNDED);
            return true;
        }
    }

    private static boolean merchantStep(String returnId, String from, String to, String comment) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject back = state.find("returns", "return_id", returnId);
            if (back == null || !from.equals(back.getString("return_status_id"))) {
                return false;
            }
            setReturnStatus(state, back, to, comment);
            return true;
        }
    }

    private static List<Object> page(List<Object> records, StoreCall call) {
        int pageSize = Math.max(1, parse(call.text("pageSize"), 10));
        int from = (Math.max(1, parse(call.text("pageNum"), 1)) - 1) * pageSize;
        return from >= records.size() ? new ArrayList<>() : records.subList(from, Math.min(records.size(), from + pageSize));
    }

    private static JSONObject param(String key, Object value) {
        JSONObject param = new JSONObject(true);
        param.put(key, value);
        return param;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
