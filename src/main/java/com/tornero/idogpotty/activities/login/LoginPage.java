package com.tornero.idogpotty.activities.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dratelor.base.BaseActivity;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.RpcManager;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.country.Country;
import com.tornero.idogpotty.country.PickActivity;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.wxapi.WXEntryActivity;
import com.xiaowei.core.rx.RxBus;

import java.util.Date;
import java.util.Locale;

import user.Login.Resp;

/**
 * Logs in with country, phone and password through the cloud, as BaseActivity.doLoginXC does, and
 * stores the session. BindPage and FindPwdPage come back here with the account and password;
 * BindPage also asks for the login to run at once (bind_page_auto_login).
 */
public class LoginPage extends BaseActivity implements View.OnClickListener {
    public static final String ACTION_WECHAT_LOGIN = "com.idogpotty.login.wechat";
    private static final int REQUEST_CODE = 101;
    private EditText etAccount, etPwd;
    private TextView tv_code;
    private String account;
    private String password;
    private boolean autoLogin;
    private int mCountryCode;

    @Override
    protected void initSettings() {
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        autoLogin = getIntent().getBooleanExtra("bind_page_auto_login", false);
        applyStoredHost(this);
    }

    /**
     * Points the cloud calls at the host the settings name, as MainApplication does at start for a
     * logged-in user; the pages used before a login need it too.
     */
    static void applyStoredHost(Context context) {
        SharedPreferences hostSP = context.getSharedPreferences("host", Context.MODE_PRIVATE);
        String hostAddress = hostSP.getString("Host_Address", "");
        if (hostAddress.length() > 0) {
            RpcApi.setApiWay(hostAddress, context.getApplicationContext());
        }
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etAccount = findViewById(R.id.login_account);
        etPwd = findViewById(R.id.login_pwd);
        LinearLayout layout_code = findViewById(R.id.layout_code);
        tv_code = findViewById(R.id.tv_code);
        tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_code.getPaint().setAntiAlias(true);

        Country country = Utilities.getCountryZipCode(this);
        if (null != country) {
            setCountryCode(country);
        }
        layout_code.setOnClickListener(v -> startActivityForResult(new Intent(LoginPage.this, PickActivity.class), REQUEST_CODE));

        etAccount.setText(TextUtils.isEmpty(account) ? PreferenceUtil.getInstance().getShareData("user_tel", "") : account);
        if (!TextUtils.isEmpty(password)) {
            etPwd.setText(password);
        }

        Button login = findViewById(R.id.login_sure);
        login.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        findViewById(R.id.btn_wechat_login).setOnClickListener(this);

        if (autoLogin) {
            doLogin();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.login_sure:
                doLogin();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterPage.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, FindPwdPage.class));
                break;
            case R.id.btn_wechat_login:
                // WXEntryActivity logs in only when started with an action.
                Intent intent = new Intent(this, WXEntryActivity.class);
                intent.setAction(ACTION_WECHAT_LOGIN);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void doLogin() {
        final String userTel = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(userTel)) {
            etAccount.requestFocus();
            etAccount.setError(getString(R.string.account_user_hint));
            return;
        }
        final String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            etPwd.requestFocus();
            etPwd.setError(getString(R.string.account_pwd_hint));
            return;
        }
        final String userCountryCode = String.valueOf(mCountryCode);
        showProgress(getString(R.string.logging), false);
        RpcManager.getInstance().login(userTel, pwd, userCountryCode,
                RpcApi.LOGIN_TYPE.APP, RpcApi.ACCOUNT_TYPE.MOBILE, "loginDevId",
                "loginDevInfo", mLoginLang, RpcApi.LOGIN_OS.ANDPHONE,
                code -> {
                    // A refused login stores nothing and shows why.
                    if (code != 0) {
                        dismissProgress();
                        ToastUtil.showShortToastByString(LoginPage.this, ErrorCode.getMsgStrByErrorCode(code));
                    }
                }, new BaseObserver<Resp>() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void onNext(Resp resp) {
                        super.onNext(resp);
                        PreferenceUtil.getInstance().putShareData("user_tel", userTel);
                        PreferenceUtil.getInstance().putShareData("password", pwd);
                        PreferenceUtil.getInstance().putShareData("user_id", resp.getUserId());
                        PreferenceUtil.getInstance().putShareData("user_countrycode", userCountryCode);
                        PreferenceUtil.getInstance().putShareData("user_token", resp.getAccessToken());
                        PreferenceUtil.getInstance().putShareData("refresh_token", resp.getRefreshToken());
                        PreferenceUtil.getInstance().putlongShareData("expires_at", new Date().getTime() + resp.getExpiresIn() * 1000L);
                        // The camera gateway is the cloud host the app talks to.
                        PreferenceUtil.getInstance().putShareData("client_iotgw", RpcApi.HOST);
                        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
                        // The HTTP client reads the account for its headers when handed the context.
                        Http.getInstance().setContext(getApplicationContext());

                        boolean remotePushBtnState = PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch");
                        if (remotePushBtnState) {
                            RemotePushUtil.registerRemotePush(LoginPage.this, false, userTel);
                        }

                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_REVALID));
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgress();
                    }
                });
    }

    private void setCountryCode(Country country) {
        mCountryCode = country.code;
        tv_code.setText(String.format(Locale.getDefault(), "%s(+%d)", country.name, country.code));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Country ret = Country.fromJson(data.getStringExtra("country"));
            setCountryCode(ret);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }
}
