package com.tornero.idogpotty.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.net.api.EncryptUtils;
import com.net.api.RpcApi;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.AppSettingPage;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.country.PickActivity;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.utils.ErrorCode;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.widget.BottomNavigationViewEx;
import com.tornero.idogpotty.wxapi.WXEntryActivity;
import com.xiaowei.core.rx.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.cloud.FeedbackServices;
import stubs.device.SimDevice;
import stubs.http.StoreServer;
import stubs.http.StoreState;
import stubs.wechat.WeChatApp;

/** The account jobs, through the real pages, against the cloud, HTTP and WeChat stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "secret1";
    private Application app;
    private String country;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The event bus as a new process has it: no subscribers left from the pages of earlier tests.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Answers to calls that pages of an earlier test made land now, before this test's account is stored.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        StandIns.start(app);
        country = String.valueOf(Utilities.getCountryZipCode(app).code);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String pref(String key) {
        return PreferenceUtil.getInstance().getShareData(key, "");
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private Accounts.Account seedAccount() {
        return Accounts.get().register(country, PHONE, EncryptUtils.getStringMD5(PASSWORD));
    }

    /** The account logged in as LoginPage leaves it: the stored session of a live token. */
    private Accounts.Account loggedIn() {
        Accounts.Account account = seedAccount();
        Accounts.Token token = Accounts.get().issue(account);
        PreferenceUtil.getInstance().putShareData("user_tel", PHONE);
        PreferenceUtil.getInstance().putShareData("password", PASSWORD);
        PreferenceUtil.getInstance().putShareData("user_id", account.userId);
        PreferenceUtil.getInstance().putShareData("user_countrycode", country);
        PreferenceUtil.getInstance().putShareData("user_token", token.accessToken);
        PreferenceUtil.getInstance().putShareData("refresh_token", token.refreshToken);
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
        // As MainApplication does at start for a logged-in user.
        RpcApi.setApiWay(app.getSharedPreferences("host", Context.MODE_PRIVATE).getString("Host_Address", ""), app);
        return account;
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no page started", intent);
        return intent;
    }

    /** Waits for the next page started, skipping others, and returns its intent. */
    private Intent waitForStarted(Class<?> page) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Posts the event that the server's "logged in elsewhere" answer posts, until its outcome shows.
     * Pages subscribe to the event on a thread of their own, so a post can come before they listen.
     */
    private static void loggedInElsewhere(BooleanSupplier outcome) {
        for (int i = 0; i < 10; i++) {
            RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (outcome.getAsBoolean()) {
                    return;
                }
                sleep();
            }
        }
        fail("timed out");
    }

    /** Whether the latest dialog is showing with that text in that view. */
    private static boolean shows(int viewId, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null
                && ((TextView) dialog.findViewById(viewId)).getText().toString().equals(text);
    }

    /** Waits for the dialog that shows the message and confirms it. */
    private static void confirmDialog(String message) {
        waitFor(() -> shows(R.id.msgTextView, message));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
    }

    private void assertLiveSession(Accounts.Account account) {
        assertTrue(PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline"));
        assertEquals(PHONE, pref("user_tel"));
        assertEquals(account.userId, pref("user_id"));
        assertEquals(country, pref("user_countrycode"));
        assertEquals(account, Accounts.get().byAccessToken(pref("user_token")));
    }

    @Test
    public void logInFromMainPageAndStayOnlineThroughTheRefreshOnReturn() {
        Accounts.Account account = seedAccount();
        JSONObject binding = new JSONObject();
        binding.put("mac", SimDevice.DID);
        binding.put("user_id", account.userId);
        binding.put("isAdmin", 1);
        binding.put("binding_time", StoreState.now());
        synchronized (StoreServer.state()) {
            StoreServer.state().list("bindings").add(binding);
        }
        ActivityController<MainPage> main = Robolectric.buildActivity(MainPage.class).setup();
        confirmDialog(app.getString(R.string.account_not_login));
        Intent login = waitForStarted(LoginPage.class);
        main.pause().stop();
        ActivityController<LoginPage> loginPage = Robolectric.buildActivity(LoginPage.class, login).setup();
        LoginPage page = loginPage.get();
        type(page, R.id.login_account, PHONE);
        type(page, R.id.login_pwd, PASSWORD);
        page.findViewById(R.id.login_sure).performClick();

        waitFor(page::isFinishing);
        assertLiveSession(account);
        assertEquals(PASSWORD, pref("password"));
        assertFalse(pref("client_iotgw").isEmpty());
        String oldRefresh = pref("refresh_token");
        // Back on MainPage: its start refreshes the token. The cloud's answer comes before the page's resume
        // sends its requests, which still carry the token they read at resume.
        loginPage.pause();
        main.restart().start();
        long end = System.currentTimeMillis() + 5000;
        while (Accounts.get().byRefreshToken(oldRefresh) != null && System.currentTimeMillis() < end) {
            sleep();
        }
        main.resume();
        loginPage.stop().destroy();
        waitFor(() -> !oldRefresh.equals(pref("refresh_token")));
        // the answers to the requests of the resume
        end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ((BottomNavigationViewEx) main.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        assertLiveSession(account);
        assertEquals(PHONE, ((TextView) main.get().findViewById(R.id.tv_username)).getText().toString());
        // the user's device and the list's footer
        assertEquals(2, ((RecyclerView) main.get().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStoresNothing() {
        // A phone of its own: answers still on their way to an earlier test's pages store that one's.
        String phone = "13800000002";
        Accounts.get().register(country, phone, EncryptUtils.getStringMD5(PASSWORD));
        LoginPage page = Robolectric.buildActivity(LoginPage.class).setup().get();
        type(page, R.id.login_account, phone);
        type(page, R.id.login_pwd, "wrong-one");
        page.findViewById(R.id.login_sure).performClick();

        String error = ErrorCode.getMsgStrByErrorCode(ErrorCode.USERPASSWORDError);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertNotEquals(phone, pref("user_tel"));
        assertNotEquals("wrong-one", pref("password"));
    }

    @Test
    public void registerWithTheCodeThatSendVcodeIssuedAndNoOther() {
        RegisterPage page = Robolectric.buildActivity(RegisterPage.class).setup().get();
        type(page, R.id.register_account, PHONE);
        page.findViewById(R.id.register_getvetiry).performClick();
        waitFor(() -> Accounts.get().vcode(country, PHONE) != null);
        String code = Accounts.get().vcode(country, PHONE).code;
        type(page, R.id.register_pwd1, PASSWORD);
        type(page, R.id.register_verity, code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.register_sure).performClick();

        String refused = ErrorCode.getMsgStrByErrorCode(ErrorCode.VCODENOTMATCH);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Accounts.get().find(country, PHONE));

        type(page, R.id.register_verity, code);
        page.findViewById(R.id.register_sure).performClick();

        Intent login = waitForStarted(LoginPage.class);
        assertEquals(PHONE, login.getStringExtra("account"));
        assertEquals(PASSWORD, login.getStringExtra("password"));
        assertEquals(EncryptUtils.getStringMD5(PASSWORD), Accounts.get().find(country, PHONE).password);
    }

    @Test
    public void resetAForgottenPassword() {
        Accounts.Account account = seedAccount();
        FindPwdPage page = resetWith("newsecret", "newsecret");

        Intent login = waitForStarted(LoginPage.class);
        assertEquals("newsecret", login.getStringExtra("password"));
        assertEquals(EncryptUtils.getStringMD5("newsecret"), account.password);
    }

    @Test
    public void aResetWhoseConfirmationDiffersIsRefused() {
        Accounts.Account account = seedAccount();
        FindPwdPage page = resetWith("newsecret", "newsecre7");

        assertEquals(app.getString(R.string.account_pwd_differ), String.valueOf(((EditText) page.findViewById(R.id.find_pwd2)).getError()));
        assertEquals(EncryptUtils.getStringMD5(PASSWORD), account.password);
    }

    /** Asks FindPwdPage for a code for PHONE, enters it with the two passwords and confirms. */
    private FindPwdPage resetWith(String password, String confirmation) {
        // as LoginPage, which opens this page, does
        LoginPage.applyStoredHost(app);
        FindPwdPage page = Robolectric.buildActivity(FindPwdPage.class).setup().get();
        type(page, R.id.find_account, PHONE);
        page.findViewById(R.id.find_getvetiry).performClick();
        waitFor(() -> Accounts.get().vcode(country, PHONE) != null);

        type(page, R.id.find_verity, Accounts.get().vcode(country, PHONE).code);
        type(page, R.id.find_pwd1, password);
        type(page, R.id.find_pwd2, confirmation);
        page.findViewById(R.id.find_sure).performClick();
        return page;
    }

    @Test
    public void changeThePassword() {
        Accounts.Account account = loggedIn();
        ResetPwdPage page = Robolectric.buildActivity(ResetPwdPage.class).setup().get();
        type(page, R.id.reset_old_pwd, PASSWORD);
        type(page, R.id.reset_pwd1, "newsecret");
        type(page, R.id.reset_pwd2, "newsecret");
        page.findViewById(R.id.reset_sure).performClick();

        waitFor(page::isFinishing);
        assertEquals(EncryptUtils.getStringMD5("newsecret"), account.password);
        assertEquals("newsecret", pref("password"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensLoginPage() {
        loggedIn();
        String token = pref("user_token");
        AppSettingPage page = Robolectric.buildActivity(AppSettingPage.class).setup().get();
        page.findViewById(R.id.set_logout).performClick();

        waitForStarted(LoginPage.class);
        assertTrue(page.isFinishing());
        assertNull(Accounts.get().byAccessToken(token));
        assertEquals("", pref("user_token"));
        assertEquals("", pref("password"));
        assertFalse(PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline"));
    }

    @Test
    public void aLoggedInElsewhereEventLogsInAgain() {
        Accounts.Account account = loggedIn();
        String oldToken = pref("user_token");
        Robolectric.buildActivity(MainPage.class).setup();
        loggedInElsewhere(() -> !oldToken.equals(pref("user_token"))
                && account.equals(Accounts.get().byAccessToken(pref("user_token"))));
        assertLiveSession(account);
    }

    @Test
    public void aFailedAutomaticLoginAsksToLogInAgain() {
        Accounts.Account account = loggedIn();
        account.password = EncryptUtils.getStringMD5("changed elsewhere");
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        loggedInElsewhere(() -> pref("password").isEmpty());
        assertFalse(PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline"));
        confirmDialog(main.getString(R.string.account_not_login));
        waitForStarted(LoginPage.class);
    }

    @Test
    public void aLoggedInElsewhereEventAfterTheLoginDialogWasClosedAsksAgain() {
        Accounts.Account account = loggedIn();
        account.password = EncryptUtils.getStringMD5("changed elsewhere");
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        String message = main.getString(R.string.account_not_login);
        loggedInElsewhere(() -> shows(R.id.msgTextView, message));
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.cancelButton).performClick();
        assertFalse(first.isShowing());

        loggedInElsewhere(() -> ShadowDialog.getLatestDialog() != first && shows(R.id.msgTextView, message));
    }

    @Test
    public void mainPageRestartRefreshesTheToken() {
        Accounts.Account account = loggedIn();
        String oldToken = pref("user_token");
        String oldRefresh = pref("refresh_token");
        ActivityController<MainPage> main = Robolectric.buildActivity(MainPage.class).setup();
        main.pause().stop();
        assertEquals(oldToken, pref("user_token"));
        main.restart().start().resume();

        waitFor(() -> !oldRefresh.equals(pref("refresh_token")));
        assertEquals(account, Accounts.get().byAccessToken(pref("user_token")));
        assertNull(Accounts.get().byRefreshToken(oldRefresh));
        assertTrue(PreferenceUtil.getInstance().getLongShareData("expires_at") > System.currentTimeMillis());
    }

    @Test
    public void weChatLoginOfAnUnboundIdentityLeadsToBindPageAndBindingLogsIn() {
        LoginPage login = Robolectric.buildActivity(LoginPage.class).setup().get();
        login.findViewById(R.id.btn_wechat_login).performClick();
        ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
        // WeChat answers the auth request with a code, sent back to the app's WXEntryActivity.
        assertTrue(WeChatApp.answer(app, nextStarted()));
        wx.newIntent(nextStarted());

        confirmDialog(app.getString(R.string.me_bind_tel_hint));
        BindPage bind = Robolectric.buildActivity(BindPage.class, waitForStarted(BindPage.class)).setup().get();
        type(bind, R.id.register_account, PHONE);
        bind.findViewById(R.id.register_getvetiry).performClick();
        waitFor(() -> Accounts.get().vcode(country, PHONE) != null);
        type(bind, R.id.register_verity, Accounts.get().vcode(country, PHONE).code);
        type(bind, R.id.register_pwd1, PASSWORD);
        bind.findViewById(R.id.register_sure).performClick();

        Intent again = waitForStarted(LoginPage.class);
        assertTrue(again.getBooleanExtra("bind_page_auto_login", false));
        LoginPage auto = Robolectric.buildActivity(LoginPage.class, again).setup().get();
        waitFor(auto::isFinishing);
        Accounts.Account account = Accounts.get().find(country, PHONE);
        assertEquals(account, Accounts.get().byWxOpenId("wx-openid-1"));
        assertLiveSession(account);
    }

    @Test
    public void theCountryPickedIsTheOneTheCodeGoesTo() {
        ActivityController<RegisterPage> register = Robolectric.buildActivity(RegisterPage.class).setup();
        register.get().findViewById(R.id.layout_code).performClick();
        Intent pick = shadowOf(register.get()).getNextStartedActivityForResult().intent;
        PickActivity picker = Robolectric.buildActivity(PickActivity.class, pick).setup().get();
        type(picker, R.id.country_search, "chin");
        ListView list = picker.findViewById(R.id.country_list);
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
        shadowOf(register.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("China(+86)", ((TextView) register.get().findViewById(R.id.tv_code)).getText().toString());
        type(register.get(), R.id.register_account, PHONE);
        register.get().findViewById(R.id.register_getvetiry).performClick();
        waitFor(() -> Accounts.get().vcode("86", PHONE) != null);
    }

    @Test
    public void helpSendsTheQuestionToTheCloud() {
        Accounts.Account account = loggedIn();
        HelpPage page = Robolectric.buildActivity(HelpPage.class).setup().get();
        type(page, R.id.help_title, "Clean");
        type(page, R.id.help_body, "How often does it clean?");
        page.findViewById(R.id.help_submit).performClick();

        waitFor(page::isFinishing);
        feedback.FeedbackAdd.Req sent = FeedbackServices.received.get(FeedbackServices.received.size() - 1);
        assertEquals("How often does it clean?", sent.getBody());
        assertEquals(account, Accounts.get().byAccessToken(sent.getAccessToken()));
    }
}
