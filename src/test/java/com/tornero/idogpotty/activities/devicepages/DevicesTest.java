package com.tornero.idogpotty.activities.devicepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.activities.storepages.CapturesPage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.widget.SwitchButton;

import org.junit.After;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.camera.PhoneCamera;
import stubs.cloud.Accounts;
import stubs.device.CommandResponder;
import stubs.device.SimDevice;
import stubs.http.DeviceSettingEndpoints;
import stubs.http.LiveEndpoints;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/**
 * Devices: the list on the device tab, a device's settings, unbinding, and sharing (to a phone number,
 * accepting, removing, by QR code), through the pages as the app opens them, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /** seeded: the simulated device (the pages connect to it), online, two unread alarms, 12 diapers left */
    private static final String SIM_MAC = SimDevice.DID;
    /** seeded: offline */
    private static final String OFFLINE_MAC = "0C8B95F1A2B3";

    private Accounts.Account owner;
    private Accounts.Account friend;
    private String ownerToken;
    private String friendToken;
    private final List<ActivityController<?>> started = new ArrayList<>();
    /** the main page the last page was opened from */
    private Activity mainPage;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // one of the phone numbers the settings page offers the factory reset to
        owner = Accounts.get().register("86", "10000000001", "e10adc3949ba59abbe56e057f20f883e");
        friend = Accounts.get().register("86", "13800000002", "e10adc3949ba59abbe56e057f20f883e");
        ownerToken = Accounts.get().issue(owner).accessToken;
        friendToken = Accounts.get().issue(friend).accessToken;
        bind(SIM_MAC, owner, 1);
        logIn(owner, ownerToken);
        // the app starts with this account's stored login (that is when it sets up the device SDK)
        app.onCreate();
    }

    @Test
    public void myDevicesAreListedWithOnlineStateAlarmsAndDiapers() {
        bind(OFFLINE_MAC, friend, 1);
        bind(OFFLINE_MAC, owner, 0);
        Activity main = start(MainPage.class, null);
        RecyclerView list = main.findViewById(R.id.recycler_view);

        waitFor("both rows with their online state", () -> row(list, OFFLINE_MAC) != null && row(list, SIM_MAC) != null
                && text(row(list, OFFLINE_MAC), R.id.tv_item_devstate).equals(main.getString(R.string.device_offline))
                && text(row(list, SIM_MAC), R.id.tv_item_devstate).equals(main.getString(R.string.device_online)));
        View online = row(list, SIM_MAC);
        assertTrue(text(online, R.id.tv_loo_rest).contains("12"));
        waitFor("the alarm badge", () -> badgeText(row(list, SIM_MAC)).equals("2"));
        assertEquals(View.VISIBLE, online.findViewById(R.id.ib_share).getVisibility());
        View shared = row(list, OFFLINE_MAC);
        assertEquals(View.GONE, shared.findViewById(R.id.ib_share).getVisibility());
        assertEquals(View.VISIBLE, shared.findViewById(R.id.iv_is_share).getVisibility());
    }

    @Test
    public void settingsChangesReachTheServerAndShow() {
        DevSettingPage page = openFromRow(SIM_MAC, R.id.ib_set, DevSettingPage.class);
        SwitchButton push = page.findViewById(R.id.switchButton);
        SwitchButton ai = page.findViewById(R.id.sb_AI);
        SwitchButton autoClean = page.findViewById(R.id.bb_switch);
        waitFor("the settings", () -> push.isChecked());
        assertFalse(ai.isChecked());
        assertFalse(autoClean.isChecked());

        push.performClick();
        waitFor("push off on the server", () -> "0".equals(binding(SIM_MAC, owner).getString("isPush")));
        waitFor("the change confirmed", () -> page.getString(R.string.usercenter_set_success).equals(ShadowToast.getTextOfLatestToast()));

        waitFor("the device connection", () -> page.findViewById(R.id.btn_reset).isEnabled());
        page.findViewById(R.id.set_clean_expen).performClick();
        confirmLatestDialog();
        waitFor("the preset on the server", () -> settings(SIM_MAC).getBooleanValue("isStartup")
                && settings(SIM_MAC).getJSONArray("autoSettingList").getJSONObject(1).getIntValue("isDefault") == 1);
        waitFor("automatic cleaning shown on", autoClean::isChecked);

        ai.performClick();
        confirmLatestDialog();
        waitFor("AI on on the server", () -> "OPEN".equals(settings(SIM_MAC).getString("aiControl")));
        assertTrue(ai.isChecked());
    }

    @Test
    public void controllerFirmwareUpgradeGoesToTheDevice() {
        DevSettingPage page = openFromRow(SIM_MAC, R.id.ib_set, DevSettingPage.class);
        waitFor("the device connection", () -> page.findViewById(R.id.btn_reset).isEnabled());
        page.findViewById(R.id.layout_firmware_upgrade).performClick();
        waitFor("the offer of the new firmware", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && page.getString(R.string.version_update).equals(((CustomDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        confirmLatestDialog();
        waitFor("the device runs the new firmware", () -> LiveEndpoints.FIRMWARE_VERSION.equals(CommandResponder.firmwareVersion()));
        waitFor("the upgrade reported", () -> page.getString(R.string.update_successed).equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the version the device answers", () -> LiveEndpoints.FIRMWARE_VERSION.equals(text(page.getWindow().getDecorView(), R.id.tv_version)));
        page.findViewById(R.id.layout_firmware_upgrade).performClick();
        waitFor("no newer firmware offered", () -> page.getString(R.string.latest_version).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cameraFirmwareUpgradeIsFetchedByTheDevice() {
        DevSettingPage page = openFromRow(SIM_MAC, R.id.ib_set, DevSettingPage.class);
        waitFor("the device connection and its versions", () -> page.findViewById(R.id.btn_reset).isEnabled()
                && page.findViewById(R.id.iv_new).getVisibility() == View.VISIBLE
                && ((TextView) page.findViewById(R.id.tv_device_version)).getText().toString().contains("EV3.10"));
        page.findViewById(R.id.layout_version).performClick();
        CustomDialog offer = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.getContentText().toString().endsWith(DeviceSettingEndpoints.CAMERA_VERSION));
        confirmLatestDialog();
        waitFor("the upgrade reported", () -> page.getString(R.string.update_successed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void factoryResetAfterTheDeviceAcknowledgesIt() {
        bind(SIM_MAC, friend, 0);
        DevSettingPage page = openFromRow(SIM_MAC, R.id.ib_set, DevSettingPage.class);
        View reset = page.findViewById(R.id.btn_reset);
        assertEquals(View.VISIBLE, reset.getVisibility());
        waitFor("the device connection", reset::isEnabled);
        reset.performClick();
        confirmLatestDialog();
        waitFor("the page closes", page::isFinishing);
        assertEquals(page.getString(R.string.Reset_device_successfully), ShadowToast.getTextOfLatestToast());
        assertNull(binding(SIM_MAC, owner));
        assertNull(binding(SIM_MAC, friend));
    }

    @Test
    public void unbindRemovesTheDevice() {
        bind(OFFLINE_MAC, owner, 1);
        DevSettingPage page = openFromRow(SIM_MAC, R.id.ib_set, DevSettingPage.class);
        page.findViewById(R.id.btn_unbind).performClick();
        confirmLatestDialog();
        waitFor("the page closes", page::isFinishing);
        RecyclerView list = mainPage.findViewById(R.id.recycler_view);
        waitFor("the row gone", () -> row(list, SIM_MAC) == null && row(list, OFFLINE_MAC) != null);
        assertNull(binding(SIM_MAC, owner));
        assertNotNull(binding(OFFLINE_MAC, owner));
    }

    @Test
    public void shareToAPhoneAndTheOtherAccountAcceptsIt() {
        DevSharePage page = openFromRow(SIM_MAC, R.id.ib_share, DevSharePage.class);
        page.findViewById(R.id.tv_share_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(friend.phone);
        dialog.findViewById(R.id.okButton).performClick();
        waitFor("the share sent", () -> page.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(binding(SIM_MAC, friend));

        logIn(friend, friendToken);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), RecShareActivity.class);
        push.putExtra("device_mac", SIM_MAC);
        push.putExtra("admin_token", ownerToken);
        RecShareActivity accept = start(RecShareActivity.class, push);
        accept.findViewById(R.id.btn_confirm).performClick();
        waitFor("the share accepted", accept::isFinishing);
        assertEquals(0, binding(SIM_MAC, friend).getIntValue("isAdmin"));
    }

    @Test
    public void sharingToAPhoneWithoutAnAccountShowsWhy() {
        DevSharePage page = openFromRow(SIM_MAC, R.id.ib_share, DevSharePage.class);
        page.findViewById(R.id.tv_share_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText("13999999999");
        dialog.findViewById(R.id.okButton).performClick();
        waitFor("the refusal shown", () -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && ((CustomDialog) ShadowDialog.getLatestDialog()).getContentText() != null);
        String why = ((CustomDialog) ShadowDialog.getLatestDialog()).getContentText().toString();
        assertTrue(why, why.contains("13999999999"));
        StoreState state = StoreServer.state();
        synchronized (state) {
            assertTrue(state.list("shares").isEmpty());
        }
    }

    @Test
    public void removingAShare() {
        bind(SIM_MAC, friend, 0);
        DevSharePage sharePage = openFromRow(SIM_MAC, R.id.ib_share, DevSharePage.class);
        sharePage.findViewById(R.id.tv_share_list).performClick();
        DevShareListPage page = (DevShareListPage) next(sharePage, DevShareListPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor("the friend listed", () -> list.getChildCount() == 1);
        assertEquals(friend.phone, text(list.getChildAt(0), R.id.tv_item));

        list.getChildAt(0).performClick();
        confirmLatestDialog();
        waitFor("the row removed", () -> list.getAdapter().getItemCount() == 0);
        assertNull(binding(SIM_MAC, friend));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_no_result).getVisibility());
    }

    @Test
    public void theShareListLoadsMoreBelowTheFirstPage() {
        for (int i = 0; i < 11; i++) {
            bind(SIM_MAC, Accounts.get().register("86", "139000000" + (10 + i), "x"), 0);
        }
        DevSharePage sharePage = openFromRow(SIM_MAC, R.id.ib_share, DevSharePage.class);
        sharePage.findViewById(R.id.tv_share_list).performClick();
        DevShareListPage page = (DevShareListPage) next(sharePage, DevShareListPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        ViewGroup refresh = page.findViewById(R.id.content);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 100, 0));
        waitFor("the second page below the first", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void scanningTheQrCodeOfAShareAddsTheDevice() {
        DevSharePage sharePage = openFromRow(SIM_MAC, R.id.ib_share, DevSharePage.class);
        ImageView qrCode = sharePage.findViewById(R.id.iv_qrcode);
        waitFor("the QR code drawn", () -> qrCode.getDrawable() instanceof BitmapDrawable);
        sharePage.findViewById(R.id.tv_share_qrcode).performClick();
        assertEquals(View.VISIBLE, qrCode.getVisibility());
        Bitmap shown = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();

        logIn(friend, friendToken);
        Activity main = start(MainPage.class, null);
        main.findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CapturesPage.class.getName(), scan.getComponent().getClassName());
        CapturesPage captures = start(CapturesPage.class, scan);
        PhoneCamera.show(captures, shown);
        assertTrue(captures.isFinishing());
        shadowOf(main).receiveResult(scan, shadowOf(captures).getResultCode(), shadowOf(captures).getResultIntent());

        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the shared device listed", () -> row(list, SIM_MAC) != null);
        assertEquals(0, binding(SIM_MAC, friend).getIntValue("isAdmin"));
        assertEquals(View.VISIBLE, row(list, SIM_MAC).findViewById(R.id.iv_is_share).getVisibility());
    }

    // --- the pages as the app opens them

    /** Opens the device tab, clicks a button of a device's row and starts the page it asks for. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFromRow(String mac, int button, Class<T> page) {
        mainPage = start(MainPage.class, null);
        RecyclerView list = mainPage.findViewById(R.id.recycler_view);
        waitFor("the row of " + mac, () -> row(list, mac) != null);
        // the row takes no tap within 500 ms of the one before (QMUIDisplayHelper.isFastClick), a test's before included
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row(list, mac).findViewById(button).performClick();
        return (T) next(mainPage, page);
    }

    private Activity next(Activity from, Class<? extends Activity> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return start(page, intent);
    }

    private <T extends Activity> T start(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    /** The pages end as the app's would, so none of them still listens to the event bus in the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okButton).performClick();
    }

    private static View row(RecyclerView list, String mac) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_devname);
            if (name != null && mac.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the badge on a row's alarm button (the badge sits beside it in the same frame). */
    private static String badgeText(View row) {
        ViewGroup frame = (ViewGroup) row.findViewById(R.id.ib_alarm).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof TextView && frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // --- the accounts and the server's records

    private static void logIn(Accounts.Account account, String token) {
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.putShareData("user_tel", account.phone);
        prefs.putShareData("user_countrycode", account.countryCode);
        prefs.putShareData("user_id", account.userId);
        prefs.putShareData("user_token", token);
        prefs.putShareData("password", "123456");
        prefs.putShareData("client_iotgw", "127.0.0.1");
        prefs.putBooleanShareData("isAccountOnline", true);
    }

    private static void bind(String mac, Accounts.Account account, int isAdmin) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject binding = new JSONObject();
            binding.put("mac", mac);
            binding.put("user_id", account.userId);
            binding.put("isAdmin", isAdmin);
            binding.put("share_notice", 1);
            binding.put("binding_time", StoreState.now());
            state.list("bindings").add(binding);
            if (isAdmin == 0) {
                JSONObject share = new JSONObject();
                share.put("mac", mac);
                share.put("user_id", account.userId);
                share.put("share_telephone", account.phone);
                share.put("share_fullname", account.phone);
                share.put("status", "accepted");
                state.list("shares").add(share);
            }
        }
    }

    private static JSONObject binding(String mac, Accounts.Account account) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            for (int i = 0; i < state.list("bindings").size(); i++) {
                JSONObject binding = state.list("bindings").getJSONObject(i);
                if (mac.equals(binding.getString("mac")) && account.userId.equals(binding.getString("user_id"))) {
                    return binding;
                }
            }
            return null;
        }
    }

    private static JSONObject settings(String mac) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject settings = state.find("device_settings", "mac", mac);
            return settings == null ? new JSONObject() : settings;
        }
    }
}
