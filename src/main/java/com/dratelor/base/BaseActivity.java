/*
 * Base class for the app's activities, sharing login-expiry handling, progress dialogs and a
 * message handler. onCreate registers the activity with MainApplication's stack and as its current
 * notifier, then runs the subclass hooks initSettings, checkNetWork and initUi in that order.
 * Between onStart and onStop it listens for DataBeanEvent posts on the RxBus. A token-expired
 * event starts the re-login flow: showSignoutDialog, then doLoginXC with the stored credentials,
 * then showLoginDialog if that fails. Any other event goes to onSubscriptionEventReceived. onStop
 * calls saveSettings and drops the subscription, and onDestroy pops the application stack before
 * calling freeMe.
 */
package com.dratelor.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.login.LoginPage;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.widget.CustomDialog;
import com.net.api.RpcApi;
import com.net.api.base.BaseObserver;
import com.net.api.base.OnHeaderRespListener;
import com.net.api.base.RpcManager;
import com.xiaowei.core.rx.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import user.Login.Resp;

/**
 * Messages sent to the handler reach onHandler on this activity, so a subclass receives them by
 * implementing IHandlerNotify.
 */
public abstract class BaseActivity extends AppCompatActivity implements IHandlerNotify, IHandlerLikeNotify {
    protected final static int REQUEST_CODE_PERMISSIONS = 1;
    /**
     * Sent as the language argument of the automatic login request; subclasses may overwrite it
     * before a token-expired event arrives.
     */
    protected String mLoginLang = "zh";
    /**
     * Set on every onStart and never cleared in this class, so getContext returns whichever
     * BaseActivity started most recently.
     */
    private static BaseActivity context;
    /**
     * Built during field initialisation with the no-argument Handler constructor, so it binds to
     * the Looper of the thread creating the activity, normally the main thread.
     */
    protected MyHandler handler = new MyHandler(BaseActivity.this);
    private Subscription mSubscription;
    /**
     * Points at this instance; MyHandler reads it through the activity reference it holds.
     */
    private IHandlerNotify handlerNotify = this;
    /**
     * Holds at most one progress dialog: showProgress replaces it and dismissProgress clears it.
     */
    protected CustomDialog pDialog;

    /**
     * Non-null only while the repeat-login dialog is shown; showSignoutDialog uses it as a guard
     * against stacking dialogs.
     */
    private CustomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.net.api.RpcApi.CLIENT_ID = "YOUR_CLIENT_ID";
        com.net.api.RpcApi.CLIENT_SECKEY = "YOUR_CLIENT_SECKEY";
        ((MainApplication) getApplication()).push(this);
        ((MainApplication) getApplication()).setCurrentNotifyer(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Settings are loaded before initUi, so subclasses can read them while building views.
        initSettings();
        checkNetWork();
        initUi();
    }

    @Override
    protected void onStart() {
        context = this;
        // Subscribed on a new thread but observed on the main thread, so call can show dialogs and
        // touch views directly.
        mSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent event) {
                        if (event.getMsgType() == DataBeanEvent.TYPE_TOKEN_EXPIRED) {
                            // 用户重复登陆问题
                            showSignoutDialog();
                        } else {
                            onSubscriptionEventReceived(event);
                        }
                    }
                });
        super.onStart();
    }

    /**
     * Default does nothing; subclasses override it to react to events such as TYPE_TOKEN_REVALID
     * posted after automatic login.
     */
    protected void onSubscriptionEventReceived(DataBeanEvent event) {

    }

    @Override
    protected void onStop() {
        // Settings are saved before the event subscription is released, while the activity is
        // still fully usable.
        saveSettings();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ((MainApplication) getApplication()).pop();
        // The stack is popped before the subclass frees its resources; pop removes the top entry,
        // which may not be this activity.
        freeMe();
        super.onDestroy();
    }

    public static BaseActivity getContext() {
        return context;
    }

    /**
     * Called last in onCreate, after initSettings and the network check have started.
     */
    protected abstract void initUi();

    protected abstract void initSettings();

    protected abstract void freeMe();

    protected abstract void saveSettings();

    /**
     * 将消息转发给handlerNotify
     */
    public static class MyHandler extends Handler {

        private BaseActivity activity;

        /**
         * Keeps a strong reference to the activity for as long as the handler lives.
         */
        MyHandler(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Unpacks the Message into four plain arguments, so receivers never handle Message
            // objects.
            activity.handlerNotify.onHandler(msg.what, msg.arg1, msg.arg2, msg.obj);
            super.handleMessage(msg);
        }
    }

    /**
     * 重复登录处理
     */
    private void showSignoutDialog() {
        // The account is marked offline before any retry; a successful automatic login sets the
        // flag back to true.
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", false);
        String password = PreferenceUtil.getInstance().getShareData("password");
        // The dialog field is set in showLoginDialog and cleared when that dialog is dismissed.
        // While the login dialog is shown, later repeat-login events only mark the account offline.
        if (TextUtils.isEmpty(password) && dialog == null) {
            // With no saved password there is nothing to retry, so the user is asked to log in by
            // hand.
            showLoginDialog();
        } else if (dialog == null) {
            // The progress dialog can be cancelled with back, which only triggers
            // onProgressDialogCanceled and does not stop the login request.
            showProgress(getString(R.string.logging), true);
            // On success onNext has already dismissed the progress. On failure it is dismissed
            // again, which is harmless because dismissProgress checks for null, and the login
            // dialog follows.
            doLoginXC(success -> {
                if (success) {
                    return;
                } else {
                    dismissProgress();
                    showLoginDialog();
                }
            });
        }
    }

    /**
     * 重复登录错误弹框
     */
    private void showLoginDialog() {
        // The dismiss listener clears the field, so a later token-expired event can show the
        // dialog again.
        dialog = new CustomDialog(this, CustomDialog.NORMAL_TYPE);
        dialog.setOnDismissListener(d -> dialog = null);

        // Confirm opens LoginPage without finishing this activity; cancel just closes the dialog.
        dialog.setContentText(R.string.account_not_login)
                .setDialogCancelable(true)
                .setCancelText(android.R.string.cancel)
                .setConfirmText(android.R.string.ok)
                .setConfirmClickListener(customDialog -> {
                    //跳转到登录页
                    Intent intentForgetPass = new Intent(BaseActivity.this, LoginPage.class);
                    startActivity(intentForgetPass);
                }).show();
    }

    /**
     * One-shot result callback for doLoginXC. It is called exactly once on every path except when
     * no header or onNext callback arrives.
     */
    private interface LoginCompletion {
        void didComplete(boolean result);
    }

    /**
     * 自动登录
     */
    private void doLoginXC(LoginCompletion completion) {
        // Each missing credential reports failure at once with no network call. The caller then
        // shows the login dialog.
        String userTel = PreferenceUtil.getInstance().getShareData("user_tel", "");
        if (userTel.isEmpty()) {
            completion.didComplete(false);
            return;

        }

        String password = PreferenceUtil.getInstance().getShareData("password", "");
        if (password.isEmpty()) {
            completion.didComplete(false);
            return;
        }

        String userCountryCode = PreferenceUtil.getInstance().getShareData("user_countrycode", "");
        if (userCountryCode.isEmpty()) {
            completion.didComplete(false);
            return;
        }
        // The device id and device info are fixed strings, so every automatic login identifies the
        // device in the same way.
        RpcManager.getInstance().login(userTel, password, userCountryCode,
                RpcApi.LOGIN_TYPE.APP, RpcApi.ACCOUNT_TYPE.MOBILE, "loginDevId",
                "loginDevInfo", mLoginLang, RpcApi.LOGIN_OS.ANDPHONE,
                new OnHeaderRespListener() {
                    @Override
                    public void onHeadResp(int code) {
                        // On a non-zero code the stored password is blanked. The next
                        // token-expired event then has no password and goes straight to
                        // showLoginDialog, instead of retrying credentials that failed.
                        if (code != 0) {
                            //失败
                            PreferenceUtil.getInstance().putShareData("password", "");
                            dismissProgress();
                            completion.didComplete(false);
                        }
                    }
                }, new BaseObserver<Resp>() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void onNext(Resp resp) {
                        super.onNext(resp);
                        String accessToken = resp.getAccessToken();
                        String userId = resp.getUserId();
                        PreferenceUtil.getInstance().putShareData("user_tel", userTel);
                        PreferenceUtil.getInstance().putShareData("password", password);
                        PreferenceUtil.getInstance().putShareData("user_id", userId);
                        PreferenceUtil.getInstance().putShareData("user_countrycode", userCountryCode);
                        PreferenceUtil.getInstance().putShareData("user_token", accessToken);
                        // 默认是可退出状态
                        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);

                        boolean remotePushBtnState = PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch");
                        if (remotePushBtnState) {
                            RemotePushUtil.registerRemotePush(BaseActivity.this, false, userTel);
                        }

                        // 通知登录状态改变
                        RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_REVALID));
                        dismissProgress();
                        completion.didComplete(true);
                    }

                });

    }

    /**
     * Any earlier progress dialog is dismissed first, so only one is ever tracked. Back cancels it
     * only when cancelable is true, and touching outside never does.
     */
    protected void showProgress(String hint, boolean cancelable) {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        pDialog = new CustomDialog(this, CustomDialog.PROGRESS_TYPE)
                .setTitleText(hint);
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onProgressDialogCanceled();
            }
        });
        pDialog.setCancelable(cancelable);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    public void dismissProgress() {
        // Skipped while the activity is finishing or destroyed, when dismissing a window could
        // fail.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        try {
            // A dialog that exists but is not showing is left in pDialog; showProgress dismisses
            // it later. Exceptions from dismiss are swallowed.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
                pDialog = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Default does nothing; subclasses override it to abort work when the user cancels the
     * progress dialog.
     */
    protected void onProgressDialogCanceled() {

    }

    private void checkNetWork(){
        // Comparable is used only as a one-method callback carrying the DNS result; the 0 it
        // returns is not derived from that result.
        NetWorkUtils.isNetWorkAvailableOfDNS("www.baidu.com",
                new Comparable<Boolean>() {
                    @Override
                    public int compareTo(Boolean isNetWorkConnected) {
                        if(!isNetWorkConnected){
                            onNetWorkUnAvailable();
                        }
                        return 0;
                    }
                });
    }
    /**
     * 提醒用户修改权限
     *
     * @param titleId
     */
    protected void showDialogTipUserGoToAppSetting(int titleId) {
        // Used after a permission is refused. Confirm opens this app's system details page, where
        // the permission can be granted.
        new CustomDialog(this).setTitleText(titleId).setContentText(R.string.open_permissions)
                .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                    @Override
                    public void onClick(CustomDialog customDialog) {
                        goToAppSetting();
                    }
                }).setConfirmText(R.string.open)
                .setCancelText(R.string.cancel).show();
    }

    /**
     * 跳转到权限设置界面
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package-scheme Uri with this app's package name selects its own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 123 is separate from REQUEST_CODE_PERMISSIONS, so subclasses can tell the
        // settings return apart in onActivityResult.
        startActivityForResult(intent, 123);
    }

    /**
     * Called from checkNetWork only when the DNS check reports no connection; default does
     * nothing.
     */
    protected void onNetWorkUnAvailable(){

    }

}
