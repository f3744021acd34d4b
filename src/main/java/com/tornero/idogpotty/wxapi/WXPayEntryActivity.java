package com.tornero.idogpotty.wxapi;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratelor.base.BaseActivity;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.xiaowei.core.rx.RxBus;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays an order (extras order_id, and when known total as a float and address as an AddressInfo)
 * through WeChat Pay (tpay.php) or Alipay (apay.php). Only a "01" answer counts as paid: the order
 * then changes (event 10007) and the page closes; any other answer shows the server's message and
 * the order stays unpaid.
 */
public class WXPayEntryActivity extends BaseActivity {
    private String orderId;
    private RadioGroup rgPay;
    private Subscription mSubscription;

    @Override
    protected void initSettings() {
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_pay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_order_id)).setText(String.format(getString(R.string.pay_order_id), orderId));
        TextView tvTotal = findViewById(R.id.tv_total);
        if (getIntent().hasExtra("total")) {
            tvTotal.setText(String.format(Locale.getDefault(), getString(R.string.pay_total), getIntent().getFloatExtra("total", 0f)));
        } else {
            tvTotal.setVisibility(View.GONE);
        }
        TextView tvNamePhone = findViewById(R.id.tv_name_phone);
        TextView tvAddress = findViewById(R.id.tv_address);
        AddressInfo address = (AddressInfo) getIntent().getSerializableExtra("address");
        if (address != null) {
            tvNamePhone.setText(String.format(Locale.getDefault(), "%s       %s", address.getReceiver(), address.getPhone()));
            tvAddress.setText(address.getProvince() + "-" + address.getCity() + "-" + address.getDistrict() + "-" + address.getAddress());
        } else {
            tvNamePhone.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }
        rgPay = findViewById(R.id.rg_pay);
        findViewById(R.id.btn_pay).setOnClickListener(v -> requestPay());
    }

    private void requestPay() {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
        json.put("order_id", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Observable<String> request = rgPay.getCheckedRadioButtonId() == R.id.rb_alipay
                ? Http.getInstance().getNormalService().aliPay(body)
                : Http.getInstance().getNormalService().wxPay(body);
        mSubscription = request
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
                        ToastUtil.showShortToast(WXPayEntryActivity.this, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "01":
                                ToastUtil.showShortToast(WXPayEntryActivity.this, R.string.pay_success);
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH, orderId));
                                finish();
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default:
                                ToastUtil.showShortToastByString(WXPayEntryActivity.this, juh.getString("message"));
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
