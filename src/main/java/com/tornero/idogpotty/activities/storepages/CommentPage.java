package com.tornero.idogpotty.activities.storepages;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratelor.base.BaseActivity;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.xiaowei.core.rx.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reviews a received order's product (extras order_id and product_id): a rating and a text. Once
 * posted, the order lists that show received orders (all, to review) reload.
 */
public class CommentPage extends BaseActivity {
    private String orderID;
    private String productID;
    private RatingBar ratingBar;
    private EditText etComment;
    private Subscription mSubscription;

    @Override
    protected void initSettings() {
        orderID = getIntent().getStringExtra("order_id");
        productID = getIntent().getStringExtra("product_id");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_comment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ratingBar = findViewById(R.id.rating);
        etComment = findViewById(R.id.et_comment);
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String comment = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showShortToast(this, R.string.orders_comment_empty);
            return;
        }
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        json.put("order_id", orderID);
        json.put("product_id", productID);
        json.put("comment", comment);
        json.put("rating", String.valueOf((int) ratingBar.getRating()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mSubscription = Http.getInstance().getNormalService().commentOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(CommentPage.this, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jo = JSON.parseObject(s);
                        switch (jo.getString("code")) {
                            case "01":
                                ToastUtil.showShortToast(CommentPage.this, R.string.orders_comment_success);
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH2));
                                finish();
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(CommentPage.this, jo.getString("message"));
                                break;
                        }
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void saveSettings() {
    }

    @Override
    protected void freeMe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onHandler(int arg0, int arg1, int arg2, Object arg3) {
    }

    @Override
    public void onNotify(int arg0, int arg1, int arg2, Object arg3) {
    }
}
