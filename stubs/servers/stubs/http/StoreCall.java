/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): one request as an
 * endpoint sees it: its path, its JSON body (the app's keys plus user_account and Locale that Http
 * adds), the shared state, and the envelope the app expects in answer.
 */
package stubs.http;

import com.alibaba.fastjson.JSONObject;

import stubs.cloud.Accounts;

public final class StoreCall {
    public final String path;
    public final JSONObject body;
    public final StoreState state;

    StoreCall(String path, JSONObject body, StoreState state) {
        this.path = path;
        this.body = body;
        this.state = state;
    }

    /** A body value as text, "" when absent (numbers and strings alike: the app sends either). */
    public String text(String key) {
        String value = body.getString(key);
        return value == null ? "" : value.trim();
    }

    /** The account that owns the body's token, or null. */
    public Accounts.Account user() {
        return Accounts.get().byAccessToken(text("token"));
    }

    /** {"code":"01","message":"success","param":param} */
    public static JSONObject ok(Object param) {
        return reply("01", "success", param);
    }

    /** The envelope with any code; param is left out when null. */
    public static JSONObject reply(String code, String message, Object param) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("message", message);
        if (param != null) {
            answer.put("param", param);
        }
        return answer;
    }
}
