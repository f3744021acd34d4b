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

import java.util.ArrayList;

/**
 * Help and advice: sends the user's question or suggestion to the cloud as feedback.
 */
public class HelpPage extends BaseActivity implements View.OnClickListener {
    private static final int FEEDBACK_CLASS_ADVICE = 1;
    private EditText etTitle, etBody;

    @Override
    protected void initUi() {
        setContentView(R.layout.page_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        TextView title = findViewById(R.id.title);
        title.setText(R.string.help_advice_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etTitle = findViewById(R.id.help_title);
        etBody = findViewById(R.id.help_body);
        findViewById(R.id.help_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.help_submit) {
            return;
        }
        String title = etTitle.getText().toString().trim();
        String body = etBody.getText().toString().trim();
        if (TextUtils.isEmpty(body)) {
            etBody.requestFocus();
            etBody.setError(getString(R.string.help_body_hint));
            return;
        }
        showProgress(getString(R.string.loading), false);
        String token = PreferenceUtil.getInstance().getShareData("user_token");
        RpcManager.getInstance().feedbackAdd(token, FEEDBACK_CLASS_ADVICE, title, body, new ArrayList<>(), retCode -> {
            if (retCode != 0) {
                dismissProgress();
                ToastUtil.showShortToastByString(HelpPage.this, ErrorCode.getMsgStrByErrorCode(retCode));
            }
        }, new BaseObserver<feedback.FeedbackAdd.Resp>() {
            @Override
            public void onNext(feedback.FeedbackAdd.Resp resp) {
                super.onNext(resp);
                dismissProgress();
                ToastUtil.showShortToast(HelpPage.this, R.string.help_sent);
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
