package com.tornero.idogpotty.activities.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dratelor.base.BaseActivity;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.RpcManager;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.country.Country;
import com.tornero.idogpotty.country.PickActivity;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.utils.Utilities;

import java.util.Locale;

/**
 * Registers a phone account: sends a REGISTER verification code, then registers with phone, code
 * and password and returns to LoginPage with them.
 */
public class RegisterPage extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE = 101;
    private EditText etAccount, etPwd1, etVerity;
    private Button mVerityGet;
    private TextView tv_code;
    private CountDownTimer getVerifyTimer;
    private int mCountryCode;

    @Override
    protected void initUi() {
        setContentView(R.layout.page_bind);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.register);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etAccount = findViewById(R.id.register_account);
        etPwd1 = findViewById(R.id.register_pwd1);
        etVerity = findViewById(R.id.register_verity);
        tv_code = findViewById(R.id.tv_code);
        tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_code.getPaint().setAntiAlias(true);

        Country country = Utilities.getCountryZipCode(this);
        if (null != country) {
            setCountryCode(country);
        }
        findViewById(R.id.layout_code).setOnClickListener(v -> startActivityForResult(new Intent(RegisterPage.this, PickActivity.class), REQUEST_CODE));

        mVerityGet = findViewById(R.id.register_getvetiry);
        mVerityGet.setOnClickListener(this);
        findViewById(R.id.register_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.register_getvetiry:
                final String account = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    etAccount.requestFocus();
                    etAccount.setError(getString(R.string.account_user_hint));
                    return;
                }
                mVerityGet.setEnabled(false);
                mVerityGet.setAlpha(0.5f);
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
                getVerity(account);
                break;
            case R.id.register_sure:
                doRegister();
                break;
            default:
                break;
        }
    }

    private void getVerity(String account) {
        RpcManager.getInstance().sendVcode(account, String.valueOf(mCountryCode),
                RpcApi.ACCOUNT_TYPE.MOBILE, RpcApi.VCODE_TYPE.REGISTER, retCode -> {
                    if (retCode != 0) {
                        ToastUtil.showShortToastByString(RegisterPage.this, ErrorCode.getMsgStrByErrorCode(retCode));
                        endGetVerify();
                    }
                }, new BaseObserver<user.SendVcode.Resp>() {
                    @Override
                    public void onNext(user.SendVcode.Resp resp) {
                        super.onNext(resp);
                        ToastUtil.showShortToast(RegisterPage.this, R.string.get_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        endGetVerify();
                    }

                    @Override
                    public void start() {

                    }
                });
    }

    private void endGetVerify() {
        mVerityGet.setText(R.string.account_verity);
        mVerityGet.setEnabled(true);
        mVerityGet.setAlpha(1.0f);
        if (null != getVerifyTimer) {
            getVerifyTimer.cancel();
            getVerifyTimer = null;
        }
    }

    private void doRegister() {
        final String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            etAccount.requestFocus();
            etAccount.setError(getString(R.string.account_user_hint));
            return;
        }
        final String pwd = etPwd1.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            etPwd1.requestFocus();
            etPwd1.setError(getString(R.string.account_pwd_hint));
            return;
        }
        String verity = etVerity.getText().toString().trim();
        if (TextUtils.isEmpty(verity)) {
            etVerity.requestFocus();
            etVerity.setError(getString(R.string.account_verity_hint));
            return;
        }
        showProgress(getString(R.string.loading), false);
        RpcManager.getInstance().register(account, verity, pwd, String.valueOf(mCountryCode),
                RpcApi.ACCOUNT_TYPE.MOBILE, retCode -> {
                    if (retCode != 0) {
                        dismissProgress();
                        ToastUtil.showShortToastByString(RegisterPage.this, ErrorCode.getMsgStrByErrorCode(retCode));
                    }
                }, new BaseObserver<user.Register.Resp>() {
                    @Override
                    public void onNext(user.Register.Resp resp) {
                        super.onNext(resp);
                        dismissProgress();
                        ToastUtil.showLongToast(RegisterPage.this, R.string.register_success);
                        Intent intent = new Intent(RegisterPage.this, LoginPage.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("account", account);
                        intent.putExtra("password", pwd);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgress();
                    }

                    @Override
                    public void start() {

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
            setCountryCode(Country.fromJson(data.getStringExtra("country")));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void initSettings() {
        LoginPage.applyStoredHost(this);
    }

    @Override
    protected void freeMe() {
        if (null != getVerifyTimer) {
            getVerifyTimer.cancel();
        }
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
