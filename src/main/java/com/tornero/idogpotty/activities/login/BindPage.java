/*
 * Lets a user attach a phone number to a pending third-party login. It carries the WeChat and
 * Alipay identifiers from the launching Intent, asks for a verification code for the typed number
 * and selected country code, then submits number, password, code and those identifiers in one JSON
 * registration request. The code request goes through RpcManager and registration through the Http
 * service, with replies handled on the main thread. A 60-second CountDownTimer keeps the code
 * button disabled between requests, and endGetVerify resets it early on failure. On a "01" reply
 * the page opens LoginPage with the credentials and an auto-login flag, then finishes.
 */
package com.tornero.idogpotty.activities.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.country.Country;
import com.tornero.idogpotty.country.PickActivity;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.dratelor.base.BaseActivity;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.OnHeaderRespListener;
import com.net.api.base.RpcManager;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import user.SendVcode.Resp;

public class BindPage extends BaseActivity implements View.OnClickListener{
    private EditText etAccount,etPwd1,etVerity;
    private Button mSure;
    private Button mVerityGet;
    /**
     * Filled from the launching Intent in initSettings, where getStringExtra returns null for a
     * missing extra, so these can hold null instead of the empty string and are put into the
     * registration JSON that way.
     */
    String wxOpenID = "";
    String wxUnionID = "";
    String aliOpenID = "";
    /**
     * A new timer is created on each code request and cleared by endGetVerify or freeMe; keeping
     * the reference lets a failed request cancel the countdown before its 60 seconds are up.
     */
    private CountDownTimer getVerifyTimer;
    /**
     * Holds the latest Http subscription; freeMe unsubscribes it while still active so a late
     * reply is no longer delivered.
     */
    private Subscription mSubscription;

    private TextView tv_code;
    private LinearLayout layout_code;
    /**
     * Ties the PickActivity result back to onActivityResult.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Dialing code sent with the code request; it stays 0 until setCountryCode runs, for example
     * when no default country is found and none is picked.
     */
    private int mCountryCode;

    @Override
    protected void initSettings() {
        wxOpenID = getIntent().getStringExtra("weixin_login_openid");
        wxUnionID = getIntent().getStringExtra("weixin_login_unionid");
        aliOpenID = getIntent().getStringExtra("alipay_login_openid");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_bind);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.me_bind_tel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etAccount = findViewById(R.id.register_account);
        etPwd1 = findViewById(R.id.register_pwd1);
        etVerity = findViewById(R.id.register_verity);

        layout_code = findViewById(R.id.layout_code);
        tv_code = findViewById(R.id.tv_code);
        // setFlags replaces every paint flag rather than adding one, so antialiasing has to be
        // switched back on in the next call.
        tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_code.getPaint().setAntiAlias(true);

        // 获取默认国家码
        Country country = Utilities.getCountryZipCode(this);
        // When a default country is found, both mCountryCode and the label are set from it;
        // otherwise both keep their initial values.
        if (null != country) {
            setCountryCode(country);
        }

        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked country comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(BindPage.this, PickActivity.class), REQUEST_CODE);
            }
        });

        mSure = findViewById(R.id.register_sure);
        mVerityGet = findViewById(R.id.register_getvetiry);
        mSure.setOnClickListener(this);
        mVerityGet.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.register_getvetiry:// 获取验证码
                // Trimmed, so a number made only of spaces counts as empty.
                final String account = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    etAccount.requestFocus();
                    etAccount.setError(getResources()
                            .getString(R.string.account_user_hint));
                    return;
                }
                // The button is disabled before the request starts, so repeated taps cannot start
                // a second timer or request.
                mVerityGet.setEnabled(false);
                mVerityGet.setAlpha(0.5f);
                // Counts 60 s in 1 s ticks and shows whole seconds left by integer division, e.g.
                // 42,700 ms remaining shows 42; onFinish restores the button.
                getVerifyTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        mVerityGet.setText(String.format(Locale.getDefault(), getString(R.string.resend), l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        endGetVerify();
                    }
                }.start();

                // The timer is already running, so any failure path in the request must call
                // endGetVerify to re-enable the button.
                getVerityXC(account);
                break;
            case R.id.register_sure:
                doRegister();
                break;
            default:
                break;
        }
    }

    /**
     * Code request over the Http JSON service: it posts telephone and countryCode and shows
     * progress. A reply code of "01" means the code was sent. Any other code, or a transport
     * error, cancels the countdown and shows either the server message or a failure toast.
     */
    private void getVerity(final String account) {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone", account);
        jsonObject.put("countryCode", String.valueOf(mCountryCode));
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mSubscription = Http.getInstance()
                .getNormalService().verify(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        endGetVerify();
                        ToastUtil
                                .showShortToast(BindPage.this, R.string.get_fail);

                    }

                    @Override
                    public void onNext(String s) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if (code.equals("01")) {
                            ToastUtil
                                    .showShortToast(BindPage.this, R.string.get_success);
                        } else {
                            endGetVerify();
                            ToastUtil.showShortToastByString(BindPage.this,
                                    jsonObject.getString("message"));
                        }
                    }
                });

    }

    /**
     * Asks the RPC layer to send a REGISTER code to the number with the selected country code.
     * Success shows a toast, an error resets the countdown, and completion dismisses progress. The
     * header callback and start hook do nothing here.
     */
    private void getVerityXC(final String account) {
        RpcManager.getInstance().sendVcode(account,
                String.valueOf(mCountryCode),
                RpcApi.ACCOUNT_TYPE.MOBILE, RpcApi.VCODE_TYPE.REGISTER, new OnHeaderRespListener() {
                    @Override
                    public void onHeadResp(int retCode) {

                    }
                }, new BaseObserver<Resp>() {
                    @Override
                    public void onNext(Resp resp) {
                        super.onNext(resp);
                        ToastUtil.showShortToast(BindPage.this, R.string.get_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        endGetVerify();
                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissProgress();
                    }
                });

    }

    /**
     * Restores label, enabled state and full opacity, then cancels and drops the timer; the null
     * check lets it run again after the timer is gone, e.g. from onFinish and then from a late
     * error.
     */
    private void endGetVerify() {
        mVerityGet.setText(R.string.account_verity);
        mVerityGet.setEnabled(true);
        mVerityGet.setAlpha(1.0f);
        if (null != getVerifyTimer) {
            getVerifyTimer.cancel();
            getVerifyTimer = null;
        }
    }

    /**
     * Checks account, password and code in that order; the first empty one gets focus and an
     * error, and no request is sent. After that the fields are posted together with the three
     * third-party identifiers to the register endpoint.
     */
    private void doRegister(){
        final String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            etAccount.requestFocus();
            etAccount.setError(getResources()
                    .getString(R.string.account_user_hint));
            return;
        }
        String pwd1 = etPwd1.getText().toString().trim();

        String verity = etVerity.getText().toString().trim();

        if (TextUtils.isEmpty(pwd1)) {
            etPwd1.requestFocus();
            etPwd1.setError(getResources()
                    .getString(R.string.account_pwd_hint));
            return;
        }
        if (TextUtils.isEmpty(verity)) {
            etVerity.requestFocus();
            etVerity.setError(getResources().getString(
                    R.string.account_verity_hint));
            return;
        }

        showProgress(getResources().getString(R.string.loading), false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone", account);
        jsonObject.put("password", pwd1);
        jsonObject.put("veifycode", verity);
        jsonObject.put("weixin_login_openid", wxOpenID);
        jsonObject.put("weixin_login_unionid", wxUnionID);
        jsonObject.put("alipay_login_openid", aliOpenID);
        // A final copy, so the anonymous observer can pass the password on to LoginPage.
        final String pwd = pwd1;
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mSubscription = Http.getInstance()
                .getNormalService().register(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only closes the progress dialog.
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        // On "01", FLAG_ACTIVITY_CLEAR_TOP reuses a LoginPage already in the back
                        // stack and clears what sits above it. The extras hand over the number,
                        // the password and bind_page_auto_login=true.
                        if (code.equals("01")) {
                            Intent intent2 = new Intent(BindPage.this,
                                    LoginPage.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent2.putExtra("account", account);
                            intent2.putExtra("password", pwd);
                            intent2.putExtra("bind_page_auto_login", true);
                            startActivity(intent2);
                            finish();
                        } else {
                            // Any other code shows the server's message, and the form stays filled
                            // so the user can try again.
                            ToastUtil.showLongToastByString(BindPage.this,
                                    jsonObject.getString("message"));
                        }
                    }
                });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow just closes this page.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {
        // Stops delivery of a pending Http reply and any running countdown.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (null != getVerifyTimer) {
            getVerifyTimer.cancel();
            getVerifyTimer = null;
        }
    }

    /**
     * The code is only changed when the label exists, so code and label stay in step; e.g. a
     * country with code 86 displays as its name followed by "(+86)".
     */
    private void setCountryCode(Country country) {
        if (tv_code != null) {
            mCountryCode = country.code;
            tv_code.setText(String.format(Locale.getDefault(), "%s(+%d)", country.name, country.code));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the country; it arrives as a JSON string in the "country"
        // extra and is parsed by Country.fromJson.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String country_str = data.getStringExtra("country");
            Country ret = Country.fromJson(country_str);
            setCountryCode(ret);
        }
    }

    /**
     * BaseActivity hooks are left empty: this page reacts to no handler messages or notifications
     * and saves no settings.
     */
    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }
}
