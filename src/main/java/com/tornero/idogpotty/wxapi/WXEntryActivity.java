/*
 * Drives a WeChat sign-in: setup registers the app with the WeChat API, then initUi dispatches any
 * incoming intent and sends a new SendAuth request. WeChat's answer reaches onResp through
 * handleIntent, and a successful auth code is posted as JSON to the server's loginWechat endpoint.
 * The server's reply code decides the outcome: "01" stores the account fields in preferences,
 * registers remote push and opens MainPage, while "04" offers to open BindPage with the WeChat
 * ids. mWxApi is created in initSettings, so that must run before initUi or onNewIntent use it.
 */
package com.tornero.idogpotty.wxapi;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.activities.login.BindPage;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI mWxApi;
    /**
     * Action of the launching intent; onResp only goes on to the server login when this is
     * non-empty.
     */
    private String action;

    /**
     * 重写方法
     */
    @Override
    protected void initSettings() {
        action = getIntent().getAction();
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void freeMe() {

    }

    @Override
    protected void initUi() {
        try {
            // Routes a WeChat callback carried by the current intent to onReq or onResp; any
            // exception is printed and the auth request below is still sent.
            mWxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //微信登陆
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope asks WeChat for an authorization code; the state string is returned
        // with the response.
        req.scope = "snsapi_userinfo";
        req.state = "com.idogpotty.login.wechat";
        mWxApi.sendReq(req);
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the callback intent rather than
        // the original launch.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // An errCode of 0 is WeChat's success value; any other value, such as a user cancel or
        // denial, just closes the activity.
        int errCode = resp.errCode;
        if (errCode != 0) {
            finish();
        } else {
            // Reads the one-time auth code from the reply, cast as a SendAuth response.
            String code = ((SendAuth.Resp) resp).code;
            if (TextUtils.isEmpty(action)) {
                finish();
                return;
            }

            // 登录微信
            loginWechat(code);
        }
    }

    /**
     * 微信登录请求
     *
     * @param code
     */
    private void loginWechat(String code) {

        // The loading indicator stays up until onCompleted or onError dismisses it.
        showProgress(getResources().getString(R.string.loading), false);

        // Request body is {"code": authCode} sent as UTF-8 JSON.
        JSONObject obj = new JSONObject();
        obj.put("code", code);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString());
        // The request runs on a new thread while the callbacks run on the main thread, so they can
        // show dialogs and start activities.
        Http.getInstance().getNormalService().loginWechat(requestBody)
                .subscribeOn(Schedulers.newThread()) // 请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) // 请求成功后，在主线程进行信息展示
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure dismisses the indicator and closes the
                        // activity.
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply carries a top-level "code" string and a "param" object whose
                        // contents depend on that code.
                        final JSONObject obj = JSON.parseObject(s);
                        String code = obj.getString("code");
                        if ("01".equals(code)) {
                            // On "01" the customer object under param supplies the token and
                            // profile fields.
                            JSONObject customer = obj.getJSONObject("param").getJSONObject("customer");
                            String token = customer.getString("token");
                            String fullName = customer.getString("fullname");
                            String telephone = customer.getString("telephone");
                            String dateAdded = customer.getString("date_added");
                            String aid = customer.getString("aid");

                            // Stores the profile under user_* keys and sets isAccountOnline before
                            // navigating away.
                            PreferenceUtil.getInstance().putShareData("user_tel", telephone);
                            PreferenceUtil.getInstance().putShareData("user_token", token);
                            PreferenceUtil.getInstance().putShareData("user_full_name", fullName);
                            PreferenceUtil.getInstance().putShareData("user_date_add", dateAdded);
                            PreferenceUtil.getInstance().putShareData("user_addr_id", aid);
                            PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);

                            // Registers remote push using the customer's telephone number.
                            RemotePushUtil.registerRemotePush(WXEntryActivity.this, false, telephone);

                            // 跳转到主页
                            Intent intent = new Intent(WXEntryActivity.this, MainPage.class);
                            // CLEAR_TOP removes any activities stacked above an existing MainPage
                            // so it returns to the front.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            startActivity(intent);
                            finish();
                        } else if ("04".equals(code)) {
                            // 微信登陆时未绑定电话号码
                            new CustomDialog(WXEntryActivity.this).setContentText(R.string.me_bind_tel_hint)
                                    .setConfirmText(android.R.string.ok)
                                    .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                                        // Code "04" means no phone number is bound yet; confirming
                                        // reads openid and unionid from param.wx_info and passes
                                        // them to BindPage.
                                        @Override
                                        public void onClick(CustomDialog dialog) {
                                            JSONObject wx_info = obj.getJSONObject("param").getJSONObject("wx_info");
                                            String openid = wx_info.getString("weixin_login_openid");
                                            String unionid = wx_info.getString("weixin_login_unionid");
                                            Intent intent = new Intent(WXEntryActivity.this, BindPage.class);
                                            intent.putExtra("weixin_login_openid", openid);
                                            intent.putExtra("weixin_login_unionid", unionid);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).setCancelText(android.R.string.cancel)
                                    .setCancelClickListener(new CustomDialog.OnMyDialogClickListener() {
                                        @Override
                                        public void onClick(CustomDialog dialog) {
                                            // Declining the bind prompt just closes the activity.
                                            finish();
                                        }
                                    }).show();
                        }
                    }
                });
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }
}
