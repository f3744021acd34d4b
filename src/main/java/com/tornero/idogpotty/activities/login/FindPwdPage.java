/*
 * Resets a forgotten password for a phone account in two steps. The user first requests a
 * verification code for the number and chosen country code, then enters that code with a new
 * password typed twice. From the click handlers, both steps go through RpcManager; on success the
 * page opens LoginPage with the number and new password and finishes. A 60-second CountDownTimer
 * disables the code button between requests, and endGetVerify restores it early when the code
 * request fails. The country code starts from Utilities.getCountryZipCode and can be changed
 * through PickActivity.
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
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.dratelor.base.BaseActivity;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.OnHeaderRespListener;
import com.net.api.base.RpcManager;
import com.xiaowei.core.rx.RxBus;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import user.SendVcode.Resp;

public class FindPwdPage extends BaseActivity implements View.OnClickListener {
    /**
     * etPwd2 holds the repeated new password, used only for the equality check.
     */
    private EditText etAccount, etPwd1, etPwd2, etVerity;
    private Button mSure, mVerityGet;
    private LinearLayout llNext;
    /**
     * Set only by the Http-based requests in getVerityZW and findPwdZW.
     */
    private Subscription mSubscription;
    private CountDownTimer getVerifyTimer;
    private TextView tv_code;
    private LinearLayout layout_code;
    /**
     * Matches the PickActivity result in onActivityResult.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Dialing code passed to both RPC calls; it stays 0 until setCountryCode runs.
     */
    private int mCountryCode;

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_account_find);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.account_find);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etAccount = findViewById(R.id.find_account);
        etPwd1 = findViewById(R.id.find_pwd1);
        etPwd2 = findViewById(R.id.find_pwd2);
        etVerity = findViewById(R.id.find_verity);
        mSure = findViewById(R.id.find_sure);
        mVerityGet = findViewById(R.id.find_getvetiry);
        layout_code = findViewById(R.id.layout_code);
        tv_code = findViewById(R.id.tv_code);
        // setFlags overwrites all paint flags, so antialiasing is re-enabled on the following
        // line.
        tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_code.getPaint().setAntiAlias(true);

        // 获取默认国家码
        Country country = Utilities.getCountryZipCode(this);
        // Without a default country, mCountryCode and the label keep their initial values until a
        // pick arrives.
        if(null != country){
            setCountryCode(country);
        }

        layout_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The chosen country returns through onActivityResult.
            startActivityForResult(new Intent(FindPwdPage.this, PickActivity.class), REQUEST_CODE);
            }
        });
        mSure.setOnClickListener(this);
        mVerityGet.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.find_getvetiry:// 获取验证码
                // The account is used untrimmed, so only a zero-length value is rejected here.
                final String account = etAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    etAccount.requestFocus();
                    etAccount.setError(getResources()
                            .getString(R.string.account_user_hint));
                    return;
                }
                // Disabling first stops repeated taps from starting a second timer or request.
                mVerityGet.setEnabled(false);
                mVerityGet.setAlpha(0.5f);
                // Counts down 60 s in 1 s ticks and shows whole seconds by integer division, e.g.
                // 15,300 ms left shows 15; onFinish re-enables the button.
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
                // The countdown is already running, so only the failure paths reset it.
                getVerity(account);

                break;
            case R.id.find_sure:// 确认修改
                doFindPwd();
                break;
            default:
                break;
        }

    }

    /**
     * Progress is shown before the RPC call, so the callbacks in getVerityXC are responsible for
     * closing it.
     */
    private void getVerity(String account) {

        showProgress(getResources().getString(R.string.loading), false);
        getVerityXC(account);
    }


    private void getVerityXC(final String account) {
        // Sends a code request with the FIND_PWD purpose, with the country code as a decimal
        // string.
        RpcManager.getInstance().sendVcode(account,String.valueOf(mCountryCode),RpcApi.ACCOUNT_TYPE.MOBILE, RpcApi.VCODE_TYPE.FIND_PWD, new OnHeaderRespListener() {
            @Override
            public void onHeadResp(int retCode) {
                // A nonzero header return code closes progress and shows the text ErrorCode maps
                // for that code; zero is left to the observer callbacks.
                if(retCode!=0){
                    dismissProgress();
                    ToastUtil
                            .showShortToastByString(FindPwdPage.this, ErrorCode.getMsgStrByErrorCode(retCode));

                }

            }
        }, new BaseObserver<Resp>() {
            @Override
            public void onNext(Resp resp) {
                // A delivered response closes progress and confirms that the code was sent.
                super.onNext(resp);
                dismissProgress();
                ToastUtil
                        .showShortToast(FindPwdPage.this, R.string.get_success);

            }

            @Override
            public void onError(Throwable e) {
                // Closes progress and resets the countdown, so the user can ask again at once.
                super.onError(e);
                dismissProgress();
                endGetVerify();
            }

            @Override
            public void start() {

            }

            @Override
            public void onComplete() {
                // Also closes progress here, so it ends on completion even if onNext did not run.
                super.onComplete();
                dismissProgress();
            }
        });
    }

    /**
     * Alternative code request over the Http JSON service that posts only the telephone number. A
     * reply code of "01" means sent. Any other code, or an error, resets the countdown and shows
     * the server message or a failure toast.
     */
    private void getVerityZW(final String account){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone", account);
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
                                .showShortToast(FindPwdPage.this, R.string.get_fail);

                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if (code.equals("01")) {
                            ToastUtil
                                    .showShortToast(FindPwdPage.this, R.string.get_success);
                        } else {

                            endGetVerify();
                            ToastUtil.showShortToastByString(FindPwdPage.this,
                                    jsonObject.getString("message"));
                        }

                    }
                });
    }

    /**
     * Restores label, enabled state and opacity, then cancels and drops the timer; the null check
     * lets repeated calls do nothing further.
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
     * Checks run in order: account, new password present, new password at least 6 characters,
     * confirmation matches, code. The first failure focuses its field and stops without a request.
     */
    private void doFindPwd() {
        // The account is read untrimmed while passwords and code are trimmed, so surrounding
        // spaces are dropped from what is checked and sent.
        String account = etAccount.getText().toString();
        String pwd1 = etPwd1.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        String verity = etVerity.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            etAccount.requestFocus();
            etAccount.setError(getResources()
                    .getString(R.string.account_user_hint));
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            etPwd1.requestFocus();
            etPwd1.setError(getResources().getString(
                    R.string.account_reset_new));
            return;
        }
        // Length is counted after trimming; e.g. "abc12 " trims to five characters and is
        // rejected.
        if (pwd1.length()<6) {
            etPwd1.requestFocus();
            etPwd1.setError(getResources().getString(
                    R.string.error_invalid_password));
            return;
        }
        // Both sides are trimmed before comparing, so "secret1" and " secret1" match.
        if (!pwd1.equals(pwd2)) {
            etPwd2.requestFocus();
            etPwd2.setError(getResources().getString(
                    R.string.account_pwd_differ));
            return;
        }

        if (TextUtils.isEmpty(verity)) {
            etVerity.requestFocus();
            etVerity.setError(getResources().getString(
                    R.string.account_verity_hint));
            return;
        }
        // Only the first password is sent on; the confirmation served the equality check alone.
        findPwdXC(account, pwd1, verity);


    }

    private void findPwdXC(final String account, final String pwd, final String verity) {
        // Sends account, country code, verification code and new password to recoverPass. On
        // success it shows a long toast, opens LoginPage with the number and new password, and
        // finishes. No progress indicator is shown here, and onError only defers to BaseObserver.
        RpcManager.getInstance().recoverPass(account,String.valueOf(mCountryCode), RpcApi.ACCOUNT_TYPE.MOBILE, verity, pwd, new OnHeaderRespListener() {
            @Override
            public void onHeadResp(int retCode) {

            }
        }, new BaseObserver<user.RecoverPass.Resp>() {
            @Override
            public void onNext(user.RecoverPass.Resp resp) {
                super.onNext(resp);
                ToastUtil.showLongToast(
                        FindPwdPage.this, R.string.modify_success);
                Intent intent = new Intent(FindPwdPage.this,
                        LoginPage.class);
                // CLEAR_TOP brings an existing LoginPage forward and removes activities above it;
                // finish also ends this page.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("account", account);
                intent.putExtra("password", pwd);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void start() {

            }
        });
    }
    /**
     * Http-based reset posting telephone, newpassword and veifycode. Reply "01" shows success,
     * clears the stored "password" preference and finishes. Reply "03" posts a TYPE_TOKEN_EXPIRED
     * DataBeanEvent on RxBus. Any other code shows the server message, and transport errors and
     * completion do nothing.
     */
    private void findPwdZW(String account, final String pwd, String verity) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("telephone", account);
        jsonObject.put("newpassword", pwd);
        jsonObject.put("veifycode", verity);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mSubscription = Http
                .getInstance().getNormalService().forget_pwd(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if (code.equals("01")) {
                            ToastUtil.showLongToast(
                                    FindPwdPage.this, R.string.modify_success);
                            PreferenceUtil.getInstance().putShareData("password","");
                            finish();
                        }else if(code.equals("03")){
                            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                        }else {
                            ToastUtil.showLongToastByString(FindPwdPage.this,
                                    jsonObject.getString("message"));
                        }

                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow closes this page.
        finish();
        return super.onSupportNavigateUp();
    }

    private void setCountryCode(Country country) {
        // The code is only changed when the label exists, keeping the two in step; e.g. code 44
        // shows the country name followed by "(+44)".
        if (tv_code != null) {
            mCountryCode = country.code;
            tv_code.setText(String.format(Locale.getDefault(), "%s(+%d)", country.name, country.code));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick updates the country, parsed from the JSON string in the "country"
        // extra.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String country_str = data.getStringExtra("country");
            Country ret = Country.fromJson(country_str);
            setCountryCode(ret);
        }
    }

    /**
     * This page handles no BaseActivity handler messages or notifications, and has no settings to
     * load or save.
     */
    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    protected void initSettings() {

    }


    @Override
    protected void freeMe() {
        // Cancels any running countdown, so its ticks stop updating the button from this point on.
        if (null != getVerifyTimer) {
            getVerifyTimer.cancel();
            getVerifyTimer = null;
        }
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }
}
