/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the shop area: banners
 * (slider.php), goods (productList.php, productdetail.php), the user's addresses (addressList.php,
 * addAddress.php, editaddress.php, deleteaddress.php, defaultAddress.php), the cart (addcart.php,
 * mycart.php, deletecart.php: with a quantity it sets the quantity, without one it deletes the row),
 * orders made from one product (purchase.php) or from cart rows (settlement.php), and payment.
 * Payment is billing that can't be had here: tpay.php, apay.php and couponPay.php answer "02" and
 * the order stays unpaid (status 1); coupon.php has no coupons.
 * State: "banners", "goods" (seed), "addresses" ({address_id, user_id, receiver, phone, province,
 * city, district, address, isDefault}), "carts" ({cart_id, user_id, product_id, quantity, option:
 * {product_option_id: product_option_value_id}}), "orders" ({order_id, user_id, order_total,
 * date_added, order_status_id, order_status, express_num, express_company_name, product_info[],
 * address_id and the address fields}), shared with the order area.
 */
package stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.cloud.Accounts;

public final class StoreEndpoints {
    public static final int STATUS_UNPAID = 1;
    static final String[] ADDRESS_FIELDS = {"receiver", "phone", "province", "city", "district", "address"};

    private StoreEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.open("store/app/slider.php", StoreEndpoints::slider);
        routes.open("store/app/productList.php", StoreEndpoints::productList);
        routes.open("store/app/productdetail.php", StoreEndpoints::productDetail);
        routes.forUser("store/app/defaultAddress.php", StoreEndpoints::defaultAddress);
        routes.forUser("store/app/addressList.php", StoreEndpoints::addressList);
        routes.forUser("store/app/addAddress.php", StoreEndpoints::saveAddress);
        routes.forUser("store/app/editaddress.php", StoreEndpoints::saveAddress);
        routes.forUser("store/app/deleteaddress.php", StoreEndpoints::deleteAddress);
        routes.forUser("store/app/addcart.php", StoreEndpoints::addCart);
        routes.forUser("store/app/mycart.php", StoreEndpoints::myCart);
        routes.forUser("store/app/deletecart.php", StoreEndpoints::deleteCart);
        routes.forUser("store/app/purchase.php", StoreEndpoints::purchase);
        routes.forUser("store/app/settlement.php", StoreEndpoints::settlement);
        routes.forUser("store/wxpay/tpay.php", StoreEndpoints::pay);
        routes.forUser("store/alipay/apay.php", StoreEndpoints::pay);
        routes.forUser("store/app/couponPay.php", StoreEndpoints::pay);
        routes.forUser("store/app/coupon.php", (call, user) -> StoreCall.reply("02", "no coupons", null));
    }

    /** {} -> {"resultCode":"001","bannerList":[{image}]} (the banner has its own envelope). */
    static Object slider(StoreCall call) {
        JSONObject answer = new JSONObject(true);
        answer.put("resultCode", "001");
        answer.put("bannerList", call.state.list("banners"));
        return answer;
    }

    /** {pageNum, pageSize} -> param.productList: the goods as list items; "02" past the end. */
    static Object productList(StoreCall call) {
        JSONArray goods = call.state.list("goods");
        List<Object> page = page(goods, call);
        if (page.isEmpty()) {
            return StoreCall.reply("02", "no goods", null);
        }
        JSONArray productList = new JSONArray();
        for (Object product : page) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"product_id", "productName", "price", "imageUrl", "description", "is_support_coupon"}) {
                item.put(key, ((JSONObject) product).get(key));
            }
            productList.add(item);
        }
        return StoreCall.ok(param("productList", productList));
    }

    /** {product_id} -> param.product: price, option groups and images. */
    static Object productDetail(StoreCall call) {
        JSONObject product = call.state.find("goods", "product_id", call.text("product_id"));
        if (product == null) {
            return StoreCall.reply("02", "no such product", null);
        }
        JSONObject detail = new JSONObject(true);
        for (String key : new String[]{"product_id", "special_price", "option", "title_images", "description_images"}) {
            detail.put(key, product.get(key));
        }
        return StoreCall.ok(param("product", detail));
    }

    static List<JSONObject> addressesOf(StoreState state, String userId) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; i < state.list("addresses").size(); i++) {
            JSONObject address = state.list("addresses").getJSONObject(i);
            if (userId.equals(address.getString("user_id"))) {
                mine.add(address);
            }
        }
        // the default first, then in the order they were added
        mine.sort((a, b) -> Boolean.compare(b.getBooleanValue("isDefault"), a.getBooleanValue("isDefault")));
        return mine;
    }

    static JSONObject addressOf(StoreState state, Accounts.Account user, String addressId) {
        JSONObject address = state.find("addresses", "address_id", addressId);
        return address != null && user.userId.equals(address.getString("user_id")) ? address : null;
    }

    private static JSONArray asAddresses(List<JSONObject> records) {
        JSONArray array = new JSONArray();
        for (JSONObject record : records) {
            JSONObject address = (JSONObject) record.clone();
            address.remove("user_id");
            array.add(address);
        }
        return array;
    }

    /** {token} -> param.address: [the default address]; "02" when the user has none. */
    static Object defaultAddress(StoreCall call, Accounts.Account user) {
        List<JSONObject> mine = addressesOf(call.state, user.userId);
        if (mine.isEmpty()) {
            return StoreCall.reply("02", "no address", null);
        }
        return StoreCall.ok(param("address", asAddresses(mine.subList(0, 1))));
    }

    /** {token} -> param.address: every address of the user, the default first; "02" when none. */
    static Object addressList(StoreCall call, Accounts.Account user) {
        List<JSONObject> mine = addressesOf(call.state, user.userId);
        if (mine.isEmpty()) {
            return StoreCall.reply("02", "no address", null);
        }
        return StoreCall.ok(param("address", asAddresses(mine)));
    }

    /**
     * addAddress.php {receiver, phone, province, city, district, address, is_default "0"|"1"} ->
     * param.address_id; editaddress.php the same with address_id. A user's first address, and one
     * saved with is_default "1", becomes the default.
     */
    static Object saveAddress(StoreCall call, Accounts.Account user) {
        for (String field : ADDRESS_FIELDS) {
            if (call.text(field).isEmpty()) {
                return StoreCall.reply("02", field + " is empty", null);
            }
        }
        JSONObject address;
        if (call.path.endsWith("editaddress.php")) {
            address = addressOf(call.state, user, call.text("address_id"));
            if (address == null) {
                return StoreCall.reply("02", "no such address", null);
            }
        } else {
            address = new JSONObject(true);
            address.put("address_id", call.state.nextId("addresses"));
            address.put("user_id", user.userId);
            address.put("isDefault", false);
            call.state.list("addresses").add(address);
        }
        for (String field : ADDRESS_FIELDS) {
            address.put(field, call.text(field));
        }
        if ("1".equals(call.text("is_default"))) {
            for (JSONObject other : addressesOf(call.state, user.userId)) {
                other.put("isDefault", false);
            }
            address.put("isDefault", true);
        } else {
            address.put("isDefault", false);
        }
        keepOneDefault(call.state, user);
        return StoreCall.ok(param("address_id", address.getString("address_id")));
    }

    /** {address_id} -> "01" once removed. */
    static Object deleteAddress(StoreCall call, Accounts.Account user) {
        JSONObject address = addressOf(call.state, user, call.text("address_id"));
        if (address == null) {
            return StoreCall.reply("02", "no such address", null);
        }
        call.state.list("addresses").remove(address);
        keepOneDefault(call.state, user);
        return StoreCall.ok(null);
    }

    /** A user who has addresses has a default one: the first, when none is marked. */
    private static void keepOneDefault(StoreState state, Accounts.Account user) {
        List<JSONObject> mine = addressesOf(state, user.userId);
        if (!mine.isEmpty() && !mine.get(0).getBooleanValue("isDefault")) {
            mine.get(0).put("isDefault", true);
        }
    }

    /**
     * The chosen options of a product ("{\"12\":\"34\"}" as the app sends it) as option groups holding
     * only the chosen value, or null when a pair does not belong to the product.
     */
    static JSONArray chosenOptions(JSONObject product, String optionText) {
        JSONObject chosen = optionText.isEmpty() ? new JSONObject() : JSON.parseObject(optionText);
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, Object> entry : chosen.entrySet()) {
            JSONObject group = find(product.getJSONArray("option"), "product_option_id", entry.getKey());
            JSONObject value = group == null ? null
                    : find(group.getJSONArray("product_option_value"), "product_option_value_id", String.valueOf(entry.getValue()));
            if (value == null) {
                return null;
            }
            JSONObject one = new JSONObject(true);
            one.put("product_option_id", group.getString("product_option_id"));
            one.put("name", group.getString("name"));
            JSONArray values = new JSONArray();
            values.add(value);
            one.put("product_option_value", values);
            groups.add(one);
        }
        return groups;
    }

    /** The product's special price with the chosen values' deltas ("plus" adds, other prefixes subtract). */
    static float unitPrice(JSONObject product, JSONArray chosenOptions) {
        float price = Float.parseFloat(product.getString("special_price"));
        for (int i = 0; i < chosenOptions.size(); i++) {
            JSONObject value = chosenOptions.getJSONObject(i).getJSONArray("product_option_value").getJSONObject(0);
            String delta = value.getString("price");
            if (delta != null && !delta.isEmpty()) {
                price += "plus".equals(value.getString("price_prefix")) ? Float.parseFloat(delta) : -Float.parseFloat(delta);
            }
        }
        return price;
    }

    /** {product_id, quantity, option} -> "01"; the same product with the same options adds to its row. */
    static Object addCart(StoreCall call, Accounts.Account user) {
        JSONObject product = call.state.find("goods", "product_id", call.text("product_id"));
        int quantity = parse(call.text("quantity"), 0);
        if (product == null || quantity < 1) {
            return StoreCall.reply("02", "no such product or quantity", null);
        }
        JSONArray options = chosenOptions(product, call.text("option"));
        if (options == null) {
            return StoreCall.reply("02", "no such option", null);
        }
        JSONObject option = call.text("option").isEmpty() ? new JSONObject() : JSON.parseObject(call.text("option"));
        for (JSONObject row : cartOf(call.state, user.userId)) {
            if (row.getString("product_id").equals(product.getString("product_id")) && row.getJSONObject("option").equals(option)) {
                row.put("quantity", row.getIntValue("quantity") + quantity);
                return StoreCall.ok(null);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("cart_id", call.state.nextId("carts"));
        row.put("user_id", user.userId);
        row.put("product_id", product.getString("product_id"));
        row.put("quantity", quantity);
        row.put("option", option);
        call.state.list("carts").add(row);
        return StoreCall.ok(null);
    }

    /** The user's cart rows, newest first. */
    static List<JSONObject> cartOf(StoreState state, String userId) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; i < state.list("carts").size(); i++) {
            JSONObject row = state.list("carts").getJSONObject(i);
            if (userId.equals(row.getString("user_id"))) {
                mine.add(row);
            }
        }
        mine.sort((a, b) -> Integer.compare(b.getIntValue("cart_id"), a.getIntValue("cart_id")));
        return mine;
    }

    /** {pageNum, pageSize} -> param.cartList: the rows as goods with cart_id, quantity, unit price and options. */
    static Object myCart(StoreCall call, Accounts.Account user) {
        List<Object> page = page(new ArrayList<>(cartOf(call.state, user.userId)), call);
        if (page.isEmpty()) {
            return StoreCall.reply("02", "the cart is empty", null);
        }
        JSONArray cartList = new JSONArray();
        for (Object o : page) {
            JSONObject row = (JSONObject) o;
            JSONObject product = call.state.find("goods", "product_id", row.getString("product_id"));
            JSONArray options = chosenOptions(product, row.getJSONObject("option").toJSONString());
            JSONObject item = new JSONObject(true);
            item.put("cart_id", row.getString("cart_id"));
            item.put("product_id", product.getString("product_id"));
            item.put("productName", product.getString("productName"));
            item.put("price", money(unitPrice(product, options)));
            item.put("imageUrl", product.getString("imageUrl"));
            item.put("description", product.getString("description"));
            item.put("is_support_coupon", product.getString("is_support_coupon"));
            item.put("quantity", row.getIntValue("quantity"));
            item.put("option", options);
            cartList.add(item);
        }
        return StoreCall.ok(param("cartList", cartList));
    }

    /** {cart_id} deletes the row; {cart_id, quantity} sets its quantity (the app's quantity buttons). */
    static Object deleteCart(StoreCall call, Accounts.Account user) {
        JSONObject row = call.state.find("carts", "cart_id", call.text("cart_id"));
        if (row == null || !user.userId.equals(row.getString("user_id"))) {
            return StoreCall.reply("02", "no such cart item", null);
        }
        if (call.body.containsKey("quantity")) {
            int quantity = parse(call.text("quantity"), 0);
            if (quantity < 1) {
                return StoreCall.reply("02", "quantity must be at least 1", null);
            }
            row.put("quantity", quantity);
        } else {
            call.state.list("carts").remove(row);
        }
        return StoreCall.ok(null);
    }

    /** An order line as the app reads it (OrderProduct). */
    static JSONObject orderLine(JSONObject product, JSONArray options, int quantity) {
        JSONObject line = new JSONObject(true);
        line.put("product_id", product.getString("product_id"));
        line.put("product_name", product.getString("productName"));
        line.put("image", product.getString("imageUrl"));
        line.put("price", unitPrice(product, options));
        line.put("quantity", String.valueOf(quantity));
        line.put("option", options);
        return line;
    }

    /** A new unpaid order of the user, to the address, with these lines. */
    static JSONObject newOrder(StoreState state, Accounts.Account user, JSONObject address, JSONArray lines) {
        float total = 0;
        for (int i = 0; i < lines.size(); i++) {
            total += lines.getJSONObject(i).getFloatValue("price") * Integer.parseInt(lines.getJSONObject(i).getString("quantity"));
        }
        JSONObject order = new JSONObject(true);
        order.put("order_id", state.nextId("orders"));
        order.put("user_id", user.userId);
        order.put("order_total", Float.parseFloat(money(total)));
        order.put("date_added", StoreState.now());
        order.put("order_status_id", STATUS_UNPAID);
        order.put("order_status", "Awaiting payment");
        order.put("express_num", "");
        order.put("express_company_name", "");
        order.put("product_info", lines);
        order.put("address_id", address.getString("address_id"));
        for (String field : ADDRESS_FIELDS) {
            order.put(field, address.getString(field));
        }
        state.list("orders").add(order);
        return order;
    }

    /** {address_id, product_id, quantity, option} -> param.order_id: one product bought at once. */
    static Object purchase(StoreCall call, Accounts.Account user) {
        JSONObject address = addressOf(call.state, user, call.text("address_id"));
        if (address == null) {
            return StoreCall.reply("02", "please choose a receiving address", null);
        }
        JSONObject product = call.state.find("goods", "product_id", call.text("product_id"));
        int quantity = parse(call.text("quantity"), 0);
        if (product == null || quantity < 1) {
            return StoreCall.reply("02", "no such product or quantity", null);
        }
        JSONArray options = chosenOptions(product, call.text("option"));
        if (options == null) {
            return StoreCall.reply("02", "no such option", null);
        }
        JSONArray lines = new JSONArray();
        lines.add(orderLine(product, options, quantity));
        JSONObject order = newOrder(call.state, user, address, lines);
        return StoreCall.ok(param("order_id", order.getString("order_id")));
    }

    /** {address_id, cart_id: "[\"7\",\"9\"]"} -> param {order_id, total}: the rows become one order and leave the cart. */
    static Object settlement(StoreCall call, Accounts.Account user) {
        JSONObject address = addressOf(call.state, user, call.text("address_id"));
        if (address == null) {
            return StoreCall.reply("02", "please choose a receiving address", null);
        }
        JSONArray cartIds = call.text("cart_id").isEmpty() ? new JSONArray() : JSON.parseArray(call.text("cart_id"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object cartId : cartIds) {
            JSONObject row = call.state.find("carts", "cart_id", String.valueOf(cartId));
            if (row == null || !user.userId.equals(row.getString("user_id"))) {
                return StoreCall.reply("02", "no such cart item", null);
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return StoreCall.reply("02", "nothing to check out", null);
        }
        JSONArray lines = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject product = call.state.find("goods", "product_id", row.getString("product_id"));
            lines.add(orderLine(product, chosenOptions(product, row.getJSONObject("option").toJSONString()), row.getIntValue("quantity")));
            call.state.list("carts").remove(row);
        }
        JSONObject order = newOrder(call.state, user, address, lines);
        JSONObject param = param("order_id", order.getString("order_id"));
        param.put("total", money(order.getFloatValue("order_total")));
        return StoreCall.ok(param);
    }

    /** {order_id}: the billing stand-in; no payment can be made, the order stays unpaid. */
    static Object pay(StoreCall call, Accounts.Account user) {
        JSONObject order = call.state.find("orders", "order_id", call.text("order_id"));
        if (order == null || !user.userId.equals(order.getString("user_id"))) {
            return StoreCall.reply("02", "no such order", null);
        }
        if (order.getIntValue("order_status_id") != STATUS_UNPAID) {
            return StoreCall.reply("02", "the order is not awaiting payment", null);
        }
        return StoreCall.reply("02", "payment is not available here (stand-in): the order remains unpaid", null);
    }

    private static JSONObject find(JSONArray records, String field, String value) {
        for (int i = 0; records != null && i < records.size(); i++) {
            if (value.equals(records.getJSONObject(i).getString(field))) {
                return records.getJSONObject(i);
            }
        }
        return null;
    }

    /** The records of page pageNum (from 1) of pageSize (10 when absent). */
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

    static String money(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
