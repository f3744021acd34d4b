/*
 * Shows the account tab: login state, order-status badges, shop-related rows, version info and
 * links to settings and store pages. onResume reads login state and the stored user_tel value from
 * PreferenceUtil. Offline users see a tappable login/register prompt. Online users see their name,
 * with badges filled first from an ACache copy and then from a network order-count request. An
 * RxBus subscription made in initView reacts to token expiry, token revalidation and download
 * completion. Clicks go through one switch in onClick, and the version row runs checkVersion,
 * which may show a forced or optional update dialog.
 */
package com.tornero.idogpotty.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.AppSettingPage;
import com.tornero.idogpotty.activities.devicepages.AboutPage;
import com.tornero.idogpotty.activities.login.HelpPage;
import com.tornero.idogpotty.activities.login.LoginPage;
import com.tornero.idogpotty.activities.login.RegisterPage;
import com.tornero.idogpotty.activities.login.ResetPwdPage;
import com.tornero.idogpotty.activities.storepages.AddressListPage;
import com.tornero.idogpotty.activities.storepages.LogisticsMainPage;
import com.tornero.idogpotty.activities.storepages.OrderDrawBackListPage;
import com.tornero.idogpotty.activities.storepages.OrdersMainPage;
import com.tornero.idogpotty.domain.OrderCount;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.QMUIDisplayHelper;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.utils.StatusBarUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.BadgeView;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.RoundedImageView.RoundedImageView;
import com.dratelor.server.utils.CommonUtils;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered as the single click listener for every tappable view wired in initView; the view id
 * picks the action.
 */
public class MainMePage extends BaseFragment implements View.OnClickListener {
    private ImageButton ibMessage;
    private ImageButton ibSet;
    private TextView tvViewAll;
    private TextView btnToPay;
    private TextView btnToPost;
    private TextView btnToRev;
    private TextView btnToComm;
    private TextView btnDrawback;
    private TextView tvManageAddr;
    private TextView tvBindTel;
    private TextView tvPwdModify;
    private TextView tvAbout;
    private TextView tvHelpAdvice;
    private TextView tv_new_ver;
    private LinearLayout layout_order;
    private RoundedImageView ivAvater;
    private TextView tvUserName;
    private LinearLayout llItem1;
    /**
     * Value stored under the user_tel preference key, shown as the user name when online;
     * refreshed in initData and onResume.
     */
    private String userName;
    /**
     * Holds whichever HTTP request was started last, order counts or version check, since both
     * methods assign it; onDestroy unsubscribes only that one.
     */
    private Subscription mSubscription;
    /**
     * RxBus subscription for DataBeanEvent, created in initView and released in onDestroy.
     */
    private Subscription mBusSubscription;
    private TextView tvLogisticsInfo;

    /**
     * Creates an instance with no arguments; all shown state is loaded from preferences later.
     */
    public static MainMePage newInstance() {
        return new MainMePage();
    }

    @Override
    protected void initData() {
        // Sets the inherited isUserOnline flag; onResume reads both values again, so this is only
        // the first snapshot.
        isUserOnline = PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline");
        userName= PreferenceUtil.getInstance().getShareData("user_tel","");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_main_me;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The toolbar's own title is blanked and its navigation icon removed so only the custom
        // title TextView shows; it is then installed as the activity's support action bar.
        Toolbar back_toolbar=(Toolbar)rootView.findViewById(R.id.toolbar);
        TextView tv_title=(TextView)rootView.findViewById(R.id.title);
        tv_title.setText(R.string.me_fragment);
        back_toolbar.setTitle("");
        back_toolbar.setNavigationIcon(null);
        ((AppCompatActivity) mActivity).setSupportActionBar(back_toolbar);
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, back_toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        // Events are delivered on the main thread via observeOn, so the handlers may touch views
        // directly; message types other than the three checked are ignored.
        mBusSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent dataBeanEvent) {
                        // Token expiry: the prompt needs getResources, which throws when the
                        // fragment is not attached, hence the isAdded check; the item row and
                        // badges are reset either way.
                        if (dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_TOKEN_EXPIRED){
                            if (isAdded()){
                                setSpannableContent();
                            }
                            llItem1.setVisibility(View.INVISIBLE);
                            clearBadgeView();
                        }else if (dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_TOKEN_REVALID){
                            llItem1.setVisibility(View.VISIBLE);
                            // userName is reread in onResume, which runs again when the login
                            // page closes.
                            tvUserName.setText(userName);
                        }else if (dataBeanEvent.getMsgType() == DataBeanEvent.TYPE_DOWNLOAD_FINISH){
                            // Closes the progress that the forced-update dialog's confirm handler
                            // in checkVersion opens before downloading.
                            dismissProgress();
                        }
                    }
                });
        PreferenceUtil.getInstance().getBooleanShareData("shop_on_off");
        // Written by checkVersion, so a newer version found earlier keeps the marker visible when
        // this view is created again.
        boolean isHasNewVersion=PreferenceUtil.getInstance().getBooleanShareData("app_new_version");
        ivAvater = (RoundedImageView) rootView.findViewById(R.id.iv_avater);
        tvUserName = (TextView) rootView.findViewById(R.id.tv_username);
        llItem1 = (LinearLayout) rootView.findViewById(R.id.ll_item1);
        ibMessage = (ImageButton) rootView.findViewById(R.id.ib_message);
        ibSet = (ImageButton) rootView.findViewById(R.id.ib_set);
        tvViewAll = (TextView) rootView.findViewById(R.id.tv_view_all);
        btnToPay = (TextView) rootView.findViewById(R.id.btn_to_pay);
        btnToPost = (TextView)rootView.findViewById(R.id.btn_to_post);
        btnToRev = (TextView) rootView.findViewById(R.id.btn_to_rev);
        btnToComm = (TextView) rootView.findViewById(R.id.btn_to_comm);
        btnDrawback = (TextView) rootView.findViewById(R.id.btn_to_withdraw);
        tvManageAddr = (TextView) rootView.findViewById(R.id.tv_manage_addr);
        tvLogisticsInfo=(TextView)rootView.findViewById(R.id.tv_logistics_info);
        tvBindTel = (TextView) rootView.findViewById(R.id.tv_bind_tel);
        tvPwdModify = (TextView) rootView.findViewById(R.id.tv_pwd_modify);
        tvAbout = (TextView) rootView.findViewById(R.id.tv_about);
        TextView tv_version = (TextView) rootView.findViewById(R.id.tv_version);
        tvHelpAdvice = (TextView) rootView.findViewById(R.id.tv_help_advice);
        tv_new_ver = (TextView) rootView.findViewById(R.id.tv_new_ver);
        RelativeLayout layout_version = (RelativeLayout) rootView.findViewById(R.id.layout_version);
        layout_order = (LinearLayout) rootView.findViewById(R.id.layout_order);
        TextView tv_privacy = (TextView) rootView.findViewById(R.id.tv_privacy);
        TextView tv_terms = (TextView) rootView.findViewById(R.id.tv_terms);
        // Underlined through the paint flags rather than spans; setFlags replaces the whole flag
        // set of each TextView's paint.
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Must run after tvManageAddr, layout_order, tvAbout and tvHelpAdvice are bound, since
        // setShop changes their visibility.
        setShop();
        tv_new_ver.setVisibility(isHasNewVersion?View.VISIBLE:View.GONE);
        // On NameNotFoundException the stack trace is printed and tv_version keeps its layout
        // text.
        try {
            tv_version.setText(mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ibMessage.setOnClickListener(this);
        ibSet.setOnClickListener(this);
        tvViewAll.setOnClickListener(this);
        btnToPay.setOnClickListener(this);
        btnToPost.setOnClickListener(this);
        btnToRev.setOnClickListener(this);
        btnToComm.setOnClickListener(this);
        btnDrawback.setOnClickListener(this);
        tvManageAddr.setOnClickListener(this);
        tvLogisticsInfo.setOnClickListener(this);
        tvBindTel.setOnClickListener(this);
        tvPwdModify.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        tvHelpAdvice.setOnClickListener(this);
        layout_version.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
    }

    /**
     * When app_open_first is true, the shop_on_off flag decides whether the address, order, about
     * and help rows appear. Otherwise they appear only when the configuration locale equals
     * Locale.SIMPLIFIED_CHINESE (zh_CN), so zh_TW or en_US hides all four.
     */
    private void setShop() {
        boolean app_open_first= PreferenceUtil.getInstance().getBooleanShareData("app_open_first");
        if (app_open_first) {
            boolean isShopOn=PreferenceUtil.getInstance().getBooleanShareData("shop_on_off");
            tvManageAddr.setVisibility(isShopOn?View.VISIBLE:View.GONE);
            layout_order.setVisibility(isShopOn?View.VISIBLE:View.GONE);
            tvAbout.setVisibility(isShopOn?View.VISIBLE:View.GONE);
            tvHelpAdvice.setVisibility(isShopOn?View.VISIBLE:View.GONE);
        }else {
            if (getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                tvManageAddr.setVisibility(View.VISIBLE);
                layout_order.setVisibility(View.VISIBLE);
                tvAbout.setVisibility(View.VISIBLE);
                tvHelpAdvice.setVisibility(View.VISIBLE);
            } else {
                tvManageAddr.setVisibility(View.GONE);
                layout_order.setVisibility(View.GONE);
                tvAbout.setVisibility(View.GONE);
                tvHelpAdvice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading here picks up login or logout done in other activities, since onResume runs
        // again when they close.
        isUserOnline = PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline");
        userName = PreferenceUtil.getInstance().getShareData("user_tel","");
        // Offline: tvUserName becomes the tappable login/register prompt, and the item row is
        // hidden but keeps its space (INVISIBLE rather than GONE).
        if (!isUserOnline){
            setSpannableContent();
            llItem1.setVisibility(View.INVISIBLE);
        }else {
            tvUserName.setTextIsSelectable(true);
            tvUserName.setText(userName);
            // Both run: cached counts are drawn at once, and the network reply later clears and
            // redraws the badges if it carries code 01.
            requestOrderCount();
            getLocalOrderCount();
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by all cases; each branch sets its own target class and extras
        // before starting it.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.ib_set:
                // Every action here runs only when QMUIDisplayHelper.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, AppSettingPage.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_view_all:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrdersMainPage.class);
                    // selectedTab picks the OrdersMainPage tab: 0 for the view-all row, then 1 to
                    // 4 for the pay, post, receive and comment buttons below.
                    intent.putExtra("selectedTab", 0);
                    startActivity(intent);
                }
                break;
            case R.id.tv_manage_addr:
                if (QMUIDisplayHelper.isFastClick()) {
                    startActivity(new Intent(mActivity, AddressListPage.class));
                }
                break;
            case R.id.tv_logistics_info:
                if (QMUIDisplayHelper.isFastClick()) {
                    startActivity(new Intent(mActivity, LogisticsMainPage.class));
                }
                break;
            case R.id.tv_pwd_modify:
                if (QMUIDisplayHelper.isFastClick()) {
                    startActivity(new Intent(mActivity, ResetPwdPage.class));
                }
                break;
            case R.id.tv_about:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, AboutPage.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_help_advice:
                if (QMUIDisplayHelper.isFastClick()) {
                    startActivity(new Intent(mActivity, HelpPage.class));

                }
                break;
            case R.id.btn_to_pay:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrdersMainPage.class);
                    intent.putExtra("selectedTab", 1);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_post:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrdersMainPage.class);
                    intent.putExtra("selectedTab", 2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_rev:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrdersMainPage.class);
                    intent.putExtra("selectedTab", 3);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_comm:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrdersMainPage.class);
                    intent.putExtra("selectedTab", 4);
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_withdraw:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, OrderDrawBackListPage.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_version:
                if (QMUIDisplayHelper.isFastClick()) {
                    checkVersion();
                }
                break;
            case R.id.tv_terms:
                if (QMUIDisplayHelper.isFastClick()) {
                    // LogisticsMainPage is reused to open a page passed as a one-element ArrayList
                    // of URLs under logistics_url; the privacy case below does the same.
                    intent.setClass(mActivity, LogisticsMainPage.class);
                    ArrayList<String> lists=new ArrayList<>();
                    lists.add("https://pethelper.example/terms-of-use");
                    intent.putExtra("logistics_url",lists);
                    startActivity(intent);
                }
                break;
            case R.id.tv_privacy:
                if (QMUIDisplayHelper.isFastClick()) {
                    intent.setClass(mActivity, LogisticsMainPage.class);
                    ArrayList<String> lists=new ArrayList<>();
                    lists.add("https://pethelper.example/privacy-policy");
                    intent.putExtra("logistics_url",lists);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds the offline prompt from R.string.me_offline, with the lowercased login and register
     * words made tappable. Returns without changing tvUserName if any of the three strings is
     * empty.
     */
    private void setSpannableContent() {
        String content=mActivity.getResources().getString(R.string.me_offline);
        String login=getResources().getString(R.string.login).toLowerCase();
        String register=getResources().getString(R.string.register).toLowerCase();
        if (TextUtils.isEmpty(content)
                ||TextUtils.isEmpty(login)
                ||TextUtils.isEmpty(register)){
            return;
        }
        // Login is matched at its last occurrence and register at its first; a login word of
        // length 5 found at index 10 gives the span 10 to 15, end exclusive.
        int start_login=content.lastIndexOf(login);
        int end_login=start_login+login.length();
        int start_register=content.indexOf(register);
        int end_register=start_register+register.length();
        // LinkMovementMethod is needed for the ClickableSpan onClick handlers to receive taps.
        tvUserName.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ss = new SpannableStringBuilder(content);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default draw state with only the accent color, so the link text is
                // not underlined; the register span below does the same.
                ds.setColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mActivity,LoginPage.class));
            }
        }, start_login, end_login, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mActivity, RegisterPage.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
            }

        }, start_register, end_register, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserName.setText(ss);
    }

    /**
     * Posts a JSON object with the stored user_token under token and updates badges from the
     * reply. Code 01 caches and redraws, code 02 drops the cache and clears, and any other code
     * changes nothing.
     */
    private void requestOrderCount() {
        JSONObject object=new JSONObject();
        String token= PreferenceUtil.getInstance().getShareData("user_token");
        object.put("token",token);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        mSubscription = Http.getInstance().getNormalService().getOrderCount(body)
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
                    public void onNext(String strJson) {
                        // Reply shape read here: a code field, and on success param.order_count,
                        // an array whose entries are mapped to OrderCount.
                        JSONObject jsonObject = JSON.parseObject(strJson);
                        String code = jsonObject.getString("code");
                        if (code.equals("01")) {
                            JSONObject jsonParam = jsonObject.getJSONObject("param");
                            JSONArray jsonArray = jsonParam.getJSONArray("order_count");
                            // cached for one week (seconds)
                            ACache.get(mActivity).put("orderCountsList",jsonArray,7 * 24 * 60 * 60);
                            // Badges are reset before drawing so that a status missing from the
                            // new array does not keep an old count.
                            clearBadgeView();
                            for(int i = 0, len = jsonArray.size(); i < len; i++){
                                OrderCount orderCount = jsonArray.getObject(i, OrderCount.class);
                                String count=orderCount.getCount();
                                int orderStatusId=orderCount.getOrder_status_id();
                                // Status ids map to buttons: 1 pay, 2 post, 3 receive, 4 drawback,
                                // 12 comment; other ids are skipped.
                                switch (orderStatusId){
                                    case 1:
                                        addBadgeView(count,btnToPay);
                                        break;
                                    case 2:
                                        addBadgeView(count,btnToPost);
                                        break;
                                    case 3:
                                        addBadgeView(count,btnToRev);
                                        break;
                                    case 4:
                                        addBadgeView(count,btnDrawback);
                                        break;
                                    case 12:
                                        addBadgeView(count,btnToComm);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }else {
                            if (code.equals("02")){
                                // Drops the cache so the next onResume does not redraw old counts
                                // through getLocalOrderCount.
                                ACache.get(mActivity).remove("orderCountsList");
                                clearBadgeView();
                            }
                        }
                    }
                });

    }

    /**
     * Applies the cached order_count array with the same id-to-button mapping as
     * requestOrderCount. Does nothing when there is no cache entry, for example before the first
     * successful request or after code 02.
     */
    private void getLocalOrderCount() {
        JSONArray jsonArray = ACache.get(mActivity).getAsJSONArray("orderCountsList");
        if (jsonArray == null)
            return;
        for (int i = 0, len = jsonArray.size(); i < len; i++) {
            OrderCount orderCount = jsonArray.getObject(i, OrderCount.class);
            String count = orderCount.getCount();
            int orderStatusId = orderCount.getOrder_status_id();
            switch (orderStatusId) {
                case 1:
                    addBadgeView(count, btnToPay);
                    break;
                case 2:
                    addBadgeView(count, btnToPost);
                    break;
                case 3:
                    addBadgeView(count, btnToRev);
                    break;
                case 4:
                    addBadgeView(count, btnDrawback);
                    break;
                case 12:
                    addBadgeView(count, btnToComm);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Writes 0 to each of the five order buttons through addBadgeView.
     */
    private void clearBadgeView(){
        addBadgeView("0",btnToPay);
        addBadgeView("0",btnToPost);
        addBadgeView("0",btnToRev);
        addBadgeView("0",btnDrawback);
        addBadgeView("0",btnToComm);
    }

    /**
     * Creates a new BadgeView on every call, sets hide-on-null, attaches it to menuText with a
     * right margin of 10 and sets count as its text.
     */
    private void addBadgeView(String count,TextView menuText){
        BadgeView badgeView = new BadgeView(mActivity);
        badgeView.setHideOnNull(true);
        badgeView.setBadgeMargin(0,0,10,0);
        badgeView.setTargetView(menuText);
        badgeView.setText(count);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending callbacks from touching views or mActivity after the
        // fragment is destroyed.
        if (!(mSubscription==null)&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()){
            mBusSubscription.unsubscribe();
        }
    }

    /**
     * Requests version info with an empty JSON object body while a loading progress is shown;
     * onCompleted and onError both dismiss it.
     */
    private void checkVersion() {
        showProgress(getString(R.string.loading), true);
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mSubscription = Http.getInstance().getNormalService().checkVersion(body)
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
                    public void onNext(String response) {
                        // Any exception from parsing, absent fields, version lookup or number
                        // conversion is caught here, so the marker, stored flag and dialogs stay
                        // as they were.
                        try{
                            JSONObject json=JSON.parseObject(response);
                            // The android field is itself parsed as JSON holding version, minVer,
                            // appUrl, md5, fileSize and dsp; an empty or absent field makes the
                            // reply a no-op.
                            String androidInfo=json.getString("android");
                            if (!TextUtils.isEmpty(androidInfo)){
                                JSONObject jsonObject = JSON.parseObject(androidInfo);
                                final String version = jsonObject.getString("version");
                                String minVer = jsonObject.getString("minVer").trim();
                                jsonObject.getIntValue("updateMode");
                                final String appUrl = jsonObject.getString("appUrl");
                                final String md5 = jsonObject.getString("md5");
                                final int fileSize = jsonObject.getIntValue("fileSize");
                                String dsp= jsonObject.getString("dsp");
                                String verName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
                                // Versions are compared as integers after removing the dots:
                                // version 2.1.0 gives 210, installed 2.0.5 gives 205 and minVer
                                // 1.9.0 gives 190.
                                int newVersion=Integer.parseInt(version.replaceAll("\\.",""));
                                int currentVersion=Integer.parseInt(verName.replaceAll("\\.",""));
                                int forceUpdateVersion=Integer.parseInt(minVer.replaceAll("\\.",""));
                                // At or below minVer the dialog has no cancel button, and
                                // confirming starts the download. With the example numbers, 205 >
                                // 190 and 205 < 210, so the optional dialog below is shown
                                // instead. An installed value of 210 or more falls to the
                                // no-update branch.
                                if (currentVersion<= forceUpdateVersion) {
                                    tv_new_ver.setVisibility(View.VISIBLE);
                                    // Stored so that initView shows the new-version marker when
                                    // the view is next created.
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version",true);
                                    new CustomDialog(mActivity)
                                            .setTitleText(R.string.discover_new_version)
                                            .setContentText(dsp)
                                            .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                                                @Override
                                                public void onClick(CustomDialog sweetAlertDialog) {
                                                    // 强制更新
                                                    showProgress(getString(R.string.downloading), false);
                                                    // The progress opened just before stays up until a
                                                    // TYPE_DOWNLOAD_FINISH event reaches the bus handler
                                                    // in initView.
                                                    CommonUtils.downloadApk(mActivity, appUrl,
                                                            md5, fileSize);
                                                }
                                            })
                                            .setConfirmText(R.string.sure).show();

                                } else if (currentVersion>forceUpdateVersion&&currentVersion<newVersion) {
                                    tv_new_ver.setVisibility(View.VISIBLE);
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version",true);
                                    // Optional update: the same dialog with a cancel button, and
                                    // confirming starts the download without opening a progress.
                                    new CustomDialog(mActivity)
                                            .setTitleText(R.string.discover_new_version)
                                            .setContentText(dsp)
                                            .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
                                                @Override
                                                public void onClick(CustomDialog sweetAlertDialog) {
                                                    CommonUtils.downloadApk(mActivity, appUrl,
                                                            md5, fileSize);
                                                }
                                            })
                                            .setConfirmText(R.string.sure).setCancelText(R.string.cancel).show();
                                } else {
                                    // Clears both the marker and the stored flag, so the marker
                                    // also stays hidden when the view is next created.
                                    tv_new_ver.setVisibility(View.GONE);
                                    ToastUtil.showShortToast(mActivity,R.string.no_new_version);
                                    PreferenceUtil.getInstance().putBooleanShareData("app_new_version",false);
                                }
                            }
                        }catch (Exception e) {

                        }
                    }
                });
    }



}
