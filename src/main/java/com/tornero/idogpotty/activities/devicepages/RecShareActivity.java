/*
 * Asks the user to confirm adding the device whose MAC arrives in the intent and, on confirm,
 * sends the request to the server. initSettings takes the device MAC and admin token from the
 * intent, and initUi shows the prompt. The confirm button calls dealShareDevice, which posts them
 * with the stored user token and handles the reply on the main thread. The subscription is kept so
 * freeMe can cancel a pending request.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecShareActivity extends BaseActivity implements View.OnClickListener {

    private String device_mac;
    private String admin_token;
    /**
     * Pending server request; held so freeMe can cancel it.
     */
    private Subscription mSubscription;

    @Override
    protected void initSettings() {
        device_mac = getIntent().getStringExtra("device_mac");
        admin_token = getIntent().getStringExtra("admin_token");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_rec_share);
        TextView tv_device = findViewById(R.id.tv_device);
        Button bt_cancel = findViewById(R.id.bt_cancel);
        Button btn_confirm = findViewById(R.id.btn_confirm);
        tv_device.setText(getString(R.string.add_device) + device_mac + "?");

        bt_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                dealShareDevice();
                break;
        }
    }

    private void dealShareDevice() {
        // The progress dialog stays up until the request completes or fails, since both callbacks
        // dismiss it.
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();

        // The request body carries the logged-in user's stored token plus the device MAC and admin
        // token from the intent.
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        json.put("device_mac", device_mac);
        json.put("admin_token", admin_token);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        mSubscription = Http.getInstance().getNormalService()
                .recShareDev(requestBody)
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
                    }

                    @Override
                    public void onNext(String result) {
                        JSONObject json_add_state = JSON.parseObject(result);
                        String msg_code = json_add_state.getString("code");
                        // The server replies with a code: 01 means the device was added, so other
                        // screens are told to refresh their device list and this page closes; 03
                        // broadcasts an expired-token event; any other code shows the server's
                        // message.
                        switch (msg_code) {
                            case "01":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
                                ToastUtil.showShortToast(RecShareActivity.this, R.string.add_dev_lan_success);
                                finish();
                                break;

                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;

                            default:
                                ToastUtil.showShortToastByString(RecShareActivity.this, json_add_state.getString("message"));
                                break;
                        }
                    }
                });
    }

    @Override
    protected void freeMe() {
        // Cancelling stops the reply handlers from running against a finished page.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    protected void saveSettings() {
        //nothing to do
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {
        //nothing to do
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        //nothing to do
    }
}
