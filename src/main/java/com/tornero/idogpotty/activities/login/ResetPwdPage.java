package com.tornero.idogpotty.activities.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dratelor.base.BaseActivity;
import com.net.api.base.BaseObserver;
import com.net.api.base.RpcManager;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;

/**
 * Changes the password of the logged-in account: the old one, then the new one twice. The stored
 * password follows the change, so the automatic re-login keeps working.
 */
public class ResetPwdPage extends BaseActivity implements View.OnClickListener {
    private EditText etOldPwd, etPwd1, etPwd2;

    @Override
    protected void initUi() {
        setContentView(R.layout.page_reset_pwd);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.account_pwd_modify);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etOldPwd = findViewById(R.id.reset_old_pwd);
        etPwd1 = findViewById(R.id.reset_pwd1);
        etPwd2 = findViewById(R.id.reset_pwd2);
        findViewById(R.id.reset_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reset_sure) {
            doChangePwd();
        }
    }

    private void doChangePwd() {
        String oldPwd = etOldPwd.getText().toString().trim();
        final String pwd1 = etPwd1.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            etOldPwd.requestFocus();
            etOldPwd.setError(getString(R.string.account_pwd_hint));
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            etPwd1.requestFocus();
            etPwd1.setError(getString(R.string.account_reset_new));
            return;
        }
        if (pwd1.length() < 6) {
            etPwd1.requestFocus();
            etPwd1.setError(getString(R.string.error_invalid_password));
            return;
        }
        if (!pwd1.equals(pwd2)) {
            etPwd2.requestFocus();
            etPwd2.setError(getString(R.string.account_pwd_differ));
            return;
        }
        showProgress(getString(R.string.loading), false);
        String token = PreferenceUtil.getInstance().getShareData("user_token");
        RpcManager.getInstance().changePass(token, oldPwd, pwd1, retCode -> {
            if (retCode != 0) {
                dismissProgress();
                ToastUtil.showShortToastByString(ResetPwdPage.this, ErrorCode.getMsgStrByErrorCode(retCode));
            }
        }, new BaseObserver<user.ChangePass.Resp>() {
            @Override
            public void onNext(user.ChangePass.Resp resp) {
                super.onNext(resp);
                dismissProgress();
                PreferenceUtil.getInstance().putShareData("password", pwd1);
                ToastUtil.showLongToast(ResetPwdPage.this, R.string.modify_success);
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

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void initSettings() {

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
