package com.tornero.idogpotty.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.dratelor.AppConsts;
import com.net.api.EncryptUtils;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.activities.login.LoginPage;
import com.tornero.idogpotty.utils.Md5Utils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.Utilities;
import com.tornero.idogpotty.widget.BadgeView;
import com.tornero.idogpotty.widget.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.http.MeEndpoints;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/** The Me tab of MainPage: logging in from it, the user, the order badges, the version check and the update. */
@RunWith(RobolectricTestRunner.class)
public class MainMePageTest {
    private static final String PHONE = "13800138001";
    private static final String PASSWORD = "secret1";
    private Application app;
    private Accounts.Account account;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        account = Accounts.get().register(String.valueOf(Utilities.getCountryZipCode(app).code), PHONE,
                EncryptUtils.getStringMD5(PASSWORD));
    }

    private void logIn() {
        PreferenceUtil.getInstance().putShareData("user_tel", PHONE);
        PreferenceUtil.getInstance().putShareData("user_token", Accounts.get().issue(account).accessToken);
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
    }

    @Test
    public void logsInFromTheMeTabAndShowsTheUserAndTheOrderBadges() {
        addOrder(1);
        addOrder(1);
        addOrder(3);
        // the shop switch on, as AppSettingPage leaves it: the Me tab then shows the order row
        PreferenceUtil.getInstance().putBooleanShareData("shop_on_off", true);
        ActivityController<MainPage> main = Robolectric.buildActivity(MainPage.class).setup();
        MainPage page = openMeTab(main.get());
        TextView user = page.findViewById(R.id.tv_username);
        ClickableSpan[] links = ((Spanned) user.getText()).getSpans(0, user.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(user);
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginPage.class.getName(), login.getComponent().getClassName());
        main.pause();
        LoginPage loginPage = Robolectric.buildActivity(LoginPage.class, login).setup().get();
        ((EditText) loginPage.findViewById(R.id.login_account)).setText(PHONE);
        ((EditText) loginPage.findViewById(R.id.login_pwd)).setText(PASSWORD);
        loginPage.findViewById(R.id.login_sure).performClick();
        waitFor(loginPage::isFinishing);
        main.resume();

        waitFor(() -> "2".equals(badge(page.findViewById(R.id.btn_to_pay))));
        assertEquals(PHONE, user.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_order).getVisibility());
        assertEquals("1", badge(page.findViewById(R.id.btn_to_rev)));
        assertEquals("", badge(page.findViewById(R.id.btn_to_post)));
    }

    @Test
    public void offersANewerVersionAndDownloadsIt() throws Exception {
        byte[] apk = MeEndpoints.apk();
        File file = new File(AppConsts.APP_PATH + "Dogpotty.apk");
        // AppConsts fixed its folders on the storage of the first test run in this JVM; the phone's
        // storage is that one (a phone keeps its storage), so the FileProvider finds the download.
        ShadowEnvironment.setExternalStorageDirectory(file.getParentFile().getParentFile().getParentFile().toPath());
        file.delete();
        synchronized (StoreServer.state()) {
            JSONObject release = StoreServer.state().data.getJSONObject("app_version");
            release.put("version", "1.3.41");
            release.put("fileSize", apk.length);
            File served = File.createTempFile("release", ".apk");
            Files.write(served.toPath(), apk);
            release.put("md5", Md5Utils.checkMd5(served));
        }
        acceptTheOfferedUpdate();

        waitFor(() -> started(Intent.ACTION_VIEW) != null);
        Intent install = started;
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anUpdateThatCannotBeWrittenSaysSo() {
        synchronized (StoreServer.state()) {
            StoreServer.state().data.getJSONObject("app_version").put("version", "1.3.41");
        }
        // the download's place is taken by a folder, so the file can't be written
        File file = new File(AppConsts.APP_PATH + "Dogpotty.apk");
        file.delete();
        file.mkdirs();
        acceptTheOfferedUpdate();

        waitFor(() -> app.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.exists());
    }

    /** Logs in, asks the Me tab for the version and takes the newer one it offers. */
    private void acceptTheOfferedUpdate() {
        logIn();
        MainPage page = openMeTab(Robolectric.buildActivity(MainPage.class).setup().get());

        page.findViewById(R.id.layout_version).performClick();
        String offer = app.getString(R.string.discover_new_version);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && offer.equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView)).getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_new_ver).getVisibility());
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.okButton)).performClick();
    }

    private static MainPage openMeTab(MainPage page) {
        page.findViewById(R.id.navigation_me).performClick();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private void addOrder(int statusId) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject order = new JSONObject();
            order.put("order_id", state.nextId("orders"));
            order.put("user_id", account.userId);
            order.put("order_status_id", statusId);
            state.list("orders").add(order);
        }
    }

    /** The count that the last visible badge over a button shows, "" when none shows. */
    private static String badge(View target) {
        ViewGroup container = (ViewGroup) target.getParent();
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof BadgeView) {
                return child.getVisibility() == View.VISIBLE ? ((TextView) child).getText().toString() : "";
            }
        }
        return "";
    }

    private Intent started;

    /** The first activity started with this action since the last look, or null. */
    private Intent started(String action) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (action.equals(next.getAction())) {
                return started = next;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
