/*
 * Settings screen holding a shop switch, a popup for push-notification options, and account
 * logout. initSettings loads the three push flags from preferences, and initUi binds the page
 * views. onClick handles clicks from both the page and the popup, and every push toggle is saved
 * at once. Logout goes through logoutXC's remote call; on success, or when the server reports the
 * token missing, logoutEvent clears stored credentials, the cache and push registration, then
 * opens the login page. Flipping the shop switch saves the choice and returns to MainPage.
 */
package com.tornero.idogpotty.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.login.LoginPage;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.remotepush.RemotePushUtil;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.SwitchButton;
import com.dratelor.base.BaseActivity;
import com.net.api.base.BaseObserver;
import com.net.api.base.OnHeaderRespListener;
import com.net.api.base.RpcManager;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import user.Logout.Resp;

public class AppSettingPage extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "idogpotty";
    /**
     * Holds the request started by logout(); freeMe unsubscribes it if it is still active.
     */
    private Subscription mSubscription;
    /**
     * The push popup; null whenever it is not showing.
     */
    private PopupWindow window;
    private LinearLayout container;

    private LinearLayout set_push;
    private LinearLayout set_logout;

    private ImageButton close;
    /**
     * Popup rows and switches; they are assigned only in showPushSetWindow, so the onClick cases
     * that use them can only run after the popup has been shown.
     */
    private RelativeLayout pushMsgSet;
    private RelativeLayout pushSoundSet;
    private RelativeLayout pushVibrateSet;
    private RelativeLayout pushVoiceSet;

    private SwitchButton pushMainFlag;
    private SwitchButton pushSoundFlag;
    private SwitchButton pushVibrateFlag;

    /**
     * In-memory copies of the three push preferences; each defaults to true when its key is
     * absent.
     */
    private boolean isPushMsgOn;
    private boolean isPushSoundOn ;
    private boolean isPushVibrateOn ;

    @Override
    protected void initSettings() {
        this.isPushMsgOn = PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch", true);
        this.isPushSoundOn = PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch.sound", true);
        this.isPushVibrateOn = PreferenceUtil.getInstance().getBooleanShareData("setting_alarm_switch.vibrate", true);
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_settings);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        TextView title = (TextView)findViewById(R.id.title);
        title.setText(R.string.usercenter_set);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        container = (LinearLayout) findViewById(R.id.content);

        // 绑定布局文件id
        set_push = (LinearLayout) findViewById(R.id.set_push);
        set_logout = (LinearLayout) findViewById(R.id.set_logout);

        final SwitchButton sb_shop = (SwitchButton) findViewById(R.id.sb_shop);

        // "app_open_first" becomes true the first time the user flips the shop switch. Until then
        // the default comes from the locale, which must equal SIMPLIFIED_CHINESE exactly: zh_CN
        // gives on, while zh_TW or en_US gives off.
        if(PreferenceUtil.getInstance().getBooleanShareData("app_open_first")){
            // setCheckedNoEvent keeps the initial state from firing the listener below, which
            // would restart MainPage.
            sb_shop.setCheckedNoEvent(PreferenceUtil.getInstance().getBooleanShareData("shop_on_off"));
        }else{
            //判断系统语言，以决定启动时是否启动虚拟商店
            Locale locale = getResources().getConfiguration().locale;
            boolean chinaLocal = locale.equals(Locale.SIMPLIFIED_CHINESE);
            if(chinaLocal){
                //国内启动购物
                sb_shop.setCheckedNoEvent(true);
            }else{
                //国外不启动购物
                sb_shop.setCheckedNoEvent(false);
            }
        }

        // 添加点击事件
        set_push.setOnClickListener(this);
        set_logout.setOnClickListener(this);

        sb_shop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean flag) {
                // Marking the choice as made makes later visits read "shop_on_off" instead of the
                // locale.
                PreferenceUtil.getInstance().putBooleanShareData("app_open_first",true);
                PreferenceUtil.getInstance().putBooleanShareData("shop_on_off",flag);
                Intent intent = new Intent(AppSettingPage.this,MainPage.class);
                // CLEAR_TOP returns to an existing MainPage instead of stacking another one, and
                // this page finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismissWindow();
                break;
            // 消息推送设置
            case R.id.set_push:
                showPushSetWindow();
                break;
            case R.id.set_push_msg:
                // The main switch also registers or unregisters remote push, and it is saved
                // first.
                isPushMsgOn = !isPushMsgOn;
                PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch", isPushMsgOn);
                if(isPushMsgOn) {
                    RemotePushUtil.registerRemotePush(this);
                }else{
                    RemotePushUtil.unregister(this);
                }

                // Rows are re-enabled and the stored sub-flags restored, then overridden to off
                // while main is off. The stored sound and vibrate values stay untouched: with main
                // off and sound on, the sound switch shows off, but it reappears on when main is
                // turned back on.
                pushSoundSet.setEnabled(true);
                pushVibrateSet.setEnabled(true);
                pushMainFlag.setChecked(isPushMsgOn);
                pushSoundFlag.setChecked(isPushSoundOn);
                pushVibrateFlag.setChecked(isPushVibrateOn);
                if(!isPushMsgOn) {
                    pushSoundSet.setEnabled(false);
                    pushVibrateSet.setEnabled(false);
                    pushSoundFlag.setChecked(false);
                    pushVibrateFlag.setChecked(false);
                }
                break;
            // These rows are disabled while main is off, and disabled views get no clicks, so this
            // runs only with main on.
            case R.id.set_push_sound:
                isPushSoundOn = !isPushSoundOn;
                PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch.sound",isPushSoundOn);
                pushSoundFlag.setChecked(isPushSoundOn);
                break;
            case R.id.set_push_vibrate:
                isPushVibrateOn = !isPushVibrateOn;
                PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch.vibrate",isPushVibrateOn);
                pushVibrateFlag.setChecked(isPushVibrateOn);
                break;
            // 退出登录账号
            case R.id.set_logout:
                logoutXC();
                break;
            default:
                break;

        }
    }

    private void logoutZW(){
        logout();
        logoutEvent();
    }
    /**
     * Clears credentials and resets the main push switch to true, leaving sound and vibrate as
     * they were, then opens the login page and finishes this one.
     */
    private void logoutEvent(){
        PreferenceUtil.getInstance().putShareData("user_tel","");
        PreferenceUtil.getInstance().putShareData("password", "");
        PreferenceUtil.getInstance().putShareData("user_id", "");
        PreferenceUtil.getInstance().putShareData("user_token", "");
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline",false);
        PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch",true);
        ACache.get(AppSettingPage.this).clear();
        RemotePushUtil.unregister(AppSettingPage.this);
        Intent intent = new Intent(AppSettingPage.this, LoginPage.class);
        startActivity(intent);
        finish();
    }

    private void logoutXC(){
        // Every failing or finishing path below dismisses this progress: a non-zero header code,
        // onNext or onError. A header code of 0 leaves it to the body observer.
        showProgress(getString(R.string.loading), true);
        String token = PreferenceUtil.getInstance().getShareData("user_token");
        RpcManager.getInstance().logout(token, new OnHeaderRespListener() {
            @Override
            public void onHeadResp(int httpErrorCode) {
                if(httpErrorCode != 0){
                    dismissProgress();
                    // A token the server no longer knows is treated as already logged out, so
                    // local cleanup still runs.
                    if(httpErrorCode == ErrorCode.ACCESSTOKENNOTEXIST){
                        logoutEvent();
                    }else{
                        ToastUtil.showShortToastByString(AppSettingPage.this, ErrorCode.getMsgStrByErrorCode(httpErrorCode));
                    }
                }
            }
        }, new BaseObserver<Resp>() {
            @Override
            public void onNext(Resp res) {
                super.onNext(res);
                Log.d(TAG,"onNext()");
                dismissProgress();
                logoutEvent();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Log.d(TAG,"onError()");
                dismissProgress();
                ToastUtil.showShortToast(AppSettingPage.this,R.string.logout_failed);
            }

            @Override
            public void start() {

            }
        });
    }


    /**
     * 退出登录账号
     */
    private void logout() {
        // Sends the token and telephone as a JSON body; the subscription is kept so freeMe can
        // cancel it.
        String userTel = PreferenceUtil.getInstance().getShareData("user_tel","");
        JSONObject request1 = new JSONObject();
        request1.put("token",PreferenceUtil.getInstance().getShareData("user_token"));
        request1.put("telephone",userTel);
        Observable<String> observable = Http.getInstance().getNormalService().logout(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request1.toString())
        );
        // The request runs on a new thread and its callbacks run on the main thread.
        mSubscription = observable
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
                        com.alibaba.fastjson.JSONObject response = JSON.parseObject(s);
                        String code = response.getString("code");
                        if (code.equals("01")) {
                        }

                    }
                });
    }


    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object data) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object extras) {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {
        // Only an active subscription is cancelled, so calling this twice or before any request is
        // harmless.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /*
     * 显示消息推送设置的窗口
     */
    @SuppressWarnings("deprecation")
    private void showPushSetWindow() {
        // Each call inflates a new popup and rebinds the row fields, replacing any earlier window
        // reference.
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_set_push, null);
        window = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        // Together with the background drawable, outside touch and focus let a tap outside or Back
        // close the popup.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(container, Gravity.CENTER, 0, 0);

        // 弹出窗口的控件id
        close = (ImageButton) layout.findViewById(R.id.close);
        pushMsgSet = (RelativeLayout) layout.findViewById(R.id.set_push_msg);
        pushSoundSet = (RelativeLayout) layout.findViewById(R.id.set_push_sound);
        pushVibrateSet = (RelativeLayout) layout.findViewById(R.id.set_push_vibrate);
        pushVoiceSet = (RelativeLayout) layout.findViewById(R.id.set_push_voice);
        pushMainFlag = (SwitchButton) layout.findViewById(R.id.set_push_main_flag);
        pushSoundFlag = (SwitchButton) layout.findViewById(R.id.set_push_sound_flag);
        pushVibrateFlag = (SwitchButton) layout.findViewById(R.id.set_push_vibrate_flag);

        // 添加点击事件
        close.setOnClickListener(this);
        pushMsgSet.setOnClickListener(this);
        pushSoundSet.setOnClickListener(this);
        pushVibrateSet.setOnClickListener(this);
        pushVoiceSet.setOnClickListener(this);

        // Applies the same display rule as the set_push_msg case, so the popup opens matching the
        // stored state.
        if(!isPushMsgOn) {
            pushSoundSet.setEnabled(false);
            pushVibrateSet.setEnabled(false);
        }
        pushMainFlag.setChecked(isPushMsgOn);
        pushSoundFlag.setChecked(isPushSoundOn);
        pushVibrateFlag.setChecked(isPushVibrateOn);

        if(!isPushMsgOn) {

            pushSoundFlag.setChecked(false);
            pushVibrateFlag.setChecked(false);
        }

    }

    /**
     * 关闭弹出框
     */
    private void dismissWindow() {
        // The null check and reset make repeated close clicks harmless.
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }

}
