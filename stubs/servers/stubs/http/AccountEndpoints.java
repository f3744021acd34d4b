/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the account area: WeChat
 * login (wxpay/wt_login.php: trades the WeChat code for the WeChat user through the WeChat stand-in
 * and logs in the account bound to it) and registering or binding a phone to a WeChat identity
 * (app/register.php, checked against the SMS code that the cloud's SendVcode sent). Accounts and
 * codes live in the cloud's shared store (stubs.cloud.Accounts).
 */
package stubs.http;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.cloud.Accounts;
import stubs.wechat.WeChatApp;

public final class AccountEndpoints {
    /** the SendVcode class of a code sent for registering */
    private static final int VCODE_REGISTER = 1;

    private AccountEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.open("store/wxpay/wt_login.php", AccountEndpoints::wechatLogin);
        routes.open("store/app/register.php", AccountEndpoints::registerPhone);
    }

    /** {code} -> "01" with param.customer for a bound WeChat user, "04" with param.wx_info otherwise. */
    static Object wechatLogin(StoreCall call) {
        String[] weChatUser = WeChatApp.redeem(call.text("code"));
        if (weChatUser == null) {
            return StoreCall.reply("02", "invalid WeChat code", null);
        }
        Accounts.Account account = Accounts.get().byWxOpenId(weChatUser[0]);
        JSONObject param = new JSONObject(true);
        if (account == null) {
            JSONObject wxInfo = new JSONObject(true);
            wxInfo.put("weixin_login_openid", weChatUser[0]);
            wxInfo.put("weixin_login_unionid", weChatUser[1]);
            param.put("wx_info", wxInfo);
            return StoreCall.reply("04", "no phone number bound", param);
        }
        JSONObject customer = new JSONObject(true);
        customer.put("token", Accounts.get().issue(account).accessToken);
        customer.put("fullname", account.name == null ? account.phone : account.name);
        customer.put("telephone", account.phone);
        customer.put("date_added", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        customer.put("aid", "0");
        param.put("customer", customer);
        return StoreCall.ok(param);
    }

    /**
     * {telephone, password, veifycode, weixin_login_openid, ...}: the code must be the register code
     * sent to that phone; the phone gets an account (in the country the code went to), bound to the
     * WeChat identity when one is given.
     */
    static Object registerPhone(StoreCall call) {
        String phone = call.text("telephone");
        String countryCode = Accounts.get().vcodeCountry(phone);
        if (countryCode == null
                || Accounts.get().checkVcode(countryCode, phone, VCODE_REGISTER, call.text("veifycode"), true) != Accounts.VCODE_OK) {
            return StoreCall.reply("02", "wrong verification code", null);
        }
        Accounts.Account account = Accounts.get().register(countryCode, phone, LiveEndpoints.md5(call.text("password").getBytes(StandardCharsets.UTF_8)));
        if (account == null) {
            return StoreCall.reply("02", "this phone number is already registered", null);
        }
        String openId = call.text("weixin_login_openid");
        if (!openId.isEmpty()) {
            account.wxOpenId = openId;
        }
        return StoreCall.ok(null);
    }
}
