/*
 * Offers three ways to share a device: opening DevShareListPage to see existing shares, sharing to
 * a phone number typed into a dialog, or showing a QR code. initUi builds the QR bitmap off the
 * main thread as soon as the page opens but keeps the image hidden until the QR option is tapped.
 * A typed number goes through requestShareToAccount, which posts it with the user token and device
 * to the server and reports the result as a toast or dialog. devNum comes from the launching
 * intent and is passed along every path.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.dratelor.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.xiaowei.core.rx.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DevSharePage extends BaseActivity implements View.OnClickListener {

    private String devNum;
    private ImageView ivQrcode;

    @Override
    protected void initSettings() {
        devNum = getIntent().getStringExtra("devNum");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_dev_share);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        ((TextView) findViewById(R.id.title)).setText(R.string.page_dev_share);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView tvShareList = (TextView) findViewById(R.id.tv_share_list);
        TextView tvShareAccount = (TextView) findViewById(R.id.tv_share_account);
        TextView tvShareQrcode = (TextView) findViewById(R.id.tv_share_qrcode);
        ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        tvShareList.setOnClickListener(this);
        tvShareQrcode.setOnClickListener(this);
        tvShareAccount.setOnClickListener(this);
        // Hidden from the start. The QR option only reveals it, so the bitmap is prepared ahead of
        // time.
        ivQrcode.setVisibility(View.GONE);
        // The QR payload is the text "token," followed by the user token and devNum, separated by
        // commas. CodeUtils encodes it as a 750 by 750 bitmap on a new thread, and the bitmap is
        // set on the image on the main thread.
        Observable.just(String.format("token,%s,%s", PreferenceUtil.getInstance().getShareData("user_token"), devNum))
                .subscribeOn(Schedulers.newThread())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {
                        return CodeUtils.createImage(s, 750, 750, null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap qrCode) {
                        ivQrcode.setImageBitmap(qrCode);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_list: {
                Intent intent = new Intent(DevSharePage.this, DevShareListPage.class);
                // Passes devNum on, so the list page queries the same device.
                intent.putExtra("devNum", devNum);
                startActivity(intent);
            }
            break;
            case R.id.tv_share_account: {
                // Inflated with no parent because it becomes the dialog's custom view.
                View dialog = LayoutInflater.from(this).inflate(R.layout.layout_edittext, null);
                final EditText et = (EditText) dialog.findViewById(R.id.et);
                et.setHint(R.string.page_dev_share_account_hint);
                // Uses the phone keypad because the value is sent as share_telephone.
                et.setInputType(InputType.TYPE_CLASS_PHONE);
                CustomDialog customDialog = new CustomDialog(this).
                        setCustomView(dialog)
                        .setCancelText(android.R.string.cancel)
                        .setConfirmText(android.R.string.ok)
                        .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                // Blank or space-only input shows the hint as a toast and returns
                                // without sending a request. Otherwise the raw field text is sent.
                                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                                    ToastUtil.showShortToast(DevSharePage.this, R.string.page_dev_share_account_hint);
                                    return;
                                }
                                requestShareToAccount(devNum, et.getText().toString());
                            }
                        });
                customDialog.show();
                // The window is read after show() and may be null. When it is present, the
                // keyboard is forced open for the edit field.
                Window window = customDialog.getWindow();
                if (window != null) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
            break;
            case R.id.tv_share_qrcode: {
                ivQrcode.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Posts token, device and telephone as JSON. The progress dialog stays up until onCompleted or
     * onError dismisses it.
     */
    private void requestShareToAccount(String devNum, String tel) {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        json.put("device_mac", devNum);
        json.put("share_telephone", tel);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Http.getInstance().getNormalService().devShare(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        // Transport failures get a generic network toast. Refusals reported by the
                        // server are handled separately in onNext.
                        ToastUtil.showShortToast(DevSharePage.this, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String string) {
                        JSONObject jsonObject = JSON.parseObject(string);
                        String code = jsonObject.getString("code");
                        // Code 01 shows a success toast, code 03 posts a token-expired event, and
                        // any other code shows the server's message in a dialog that needs an OK.
                        switch (code) {
                            case "01":
                                ToastUtil.showShortToast(DevSharePage.this, R.string.share_success);
                                break;
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            default: {
                                new CustomDialog(DevSharePage.this).setContentText(jsonObject.getString("message"))
                                        .setConfirmText(android.R.string.ok)
                                        .show();
                            }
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
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    protected void freeMe() {

    }
}
