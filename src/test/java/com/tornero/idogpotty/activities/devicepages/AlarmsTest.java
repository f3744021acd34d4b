package com.tornero.idogpotty.activities.devicepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dratelor.AppConsts;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.activities.storepages.CapturesPage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.bean.XCConnectStateInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.renranex.filepicker.FilePickerActivity;
import stubs.StandIns;
import stubs.camera.PhoneCamera;
import stubs.cloud.Accounts;
import stubs.device.CommandResponder;
import stubs.device.SimDevice;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/**
 * Alarms and diapers of the simulated device, from its row on the device tab, against the stand-ins:
 * seeded with three alarms (two unread), 12 of 30 diapers left, roll codes M2026120001/2 (30 diapers).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private static final String SIM_MAC = SimDevice.DID;

    private Accounts.Account owner;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Activity mainPage;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        owner = Accounts.get().register("86", "13800000001", "e10adc3949ba59abbe56e057f20f883e");
        String token = Accounts.get().issue(owner).accessToken;
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject binding = new JSONObject();
            binding.put("mac", SIM_MAC);
            binding.put("user_id", owner.userId);
            binding.put("isAdmin", 1);
            binding.put("share_notice", 1);
            binding.put("binding_time", StoreState.now());
            state.list("bindings").add(binding);
        }
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.putShareData("user_tel", owner.phone);
        prefs.putShareData("user_countrycode", owner.countryCode);
        prefs.putShareData("user_id", owner.userId);
        prefs.putShareData("user_token", token);
        prefs.putShareData("password", "123456");
        prefs.putShareData("client_iotgw", "127.0.0.1");
        prefs.putBooleanShareData("isAccountOnline", true);
        // the app starts with this account's stored login (that is when it sets up the device SDK)
        app.onCreate();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theListShowsTheDevicesAlarmsAndOneIsMarkedRead() {
        JSONObject raised = SimDevice.raiseAlarm();
        AlarmListPage page = openFromRow(R.id.ib_alarm, AlarmListPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor("the device's alarms", () -> list.getChildCount() == 4);
        View newest = list.getChildAt(0);
        assertEquals(raised.getString("equipment_alarm_id"), text(newest, R.id.tv_title));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_unread).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(3).findViewById(R.id.iv_unread).getVisibility());
        waitFor("three unread on the row's badge", () -> badgeText().equals("3"));

        newest.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_unread).getVisibility());
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(AlarmDetailPage.class.getName(), detail.getComponent().getClassName());
        waitFor("read on the server", () -> alarm(raised.getString("equipment_alarm_id")).getIntValue("equipment_alarm_status") == 1);
        waitFor("the badge refreshed", () -> badgeText().equals("2"));
    }

    @Test
    public void deletingAllEmptiesTheList() {
        AlarmListPage page = openFromRow(R.id.ib_alarm, AlarmListPage.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor("the device's alarms", () -> list.getChildCount() == 3);

        shadowOf(page).clickMenuItem(R.id.action_do2);
        confirmLatestDialog();
        waitFor("the list empty", () -> list.getAdapter().getItemCount() == 0);
        assertNull(alarmOf(SIM_MAC));
        waitFor("no badge", () -> badgeText().isEmpty());
    }

    @Test
    public void theDetailPageShowsTheHdPictureAndSavesIt() {
        JSONObject raised = SimDevice.raiseAlarm();
        AlarmListPage list = openFromRow(R.id.ib_alarm, AlarmListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the device's alarms", () -> rows.getChildCount() == 4);
        rows.getChildAt(0).performClick();
        AlarmDetailPage page = (AlarmDetailPage) next(list, AlarmDetailPage.class);
        ImageView picture = page.findViewById(R.id.imageView);
        TextView state = page.findViewById(R.id.alarm_device);
        waitFor("the HD picture", () -> page.getString(R.string.load_hdlarge_image_successfully).equals(state.getText().toString()));
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(SimDevice.VIDEO_WIDTH, shown.getWidth());
        assertEquals(SimDevice.VIDEO_HEIGHT, shown.getHeight());
        // the alarm's own picture: the one the device sent to the store server with the alarm
        byte[] own;
        synchronized (StoreServer.state()) {
            own = Base64.getDecoder().decode(StoreServer.state().find("alarm_pictures", "name", raised.getString("image_url")).getString("jpeg"));
        }
        assertEquals(BitmapFactory.decodeByteArray(own, 0, own.length).getPixel(1, 1), shown.getPixel(1, 1));

        TextView save = page.findViewById(R.id.bt_save);
        save.performClick();
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        File saved = new File(AppConsts.ALARM_PATH + raised.getString("HDimage_url"));
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(SimDevice.VIDEO_WIDTH, file.getWidth());
        assertEquals(page.getString(R.string.text_preview_image), save.getText().toString());

        save.performClick();
        FilePickerActivity picker = (FilePickerActivity) next(page, FilePickerActivity.class);
        RecyclerView files = picker.findViewById(R.id.rv_list_file_picker);
        waitFor("the saved picture listed", () -> files.getChildCount() == 1);
        assertEquals(saved.getName(), ((TextView) files.getChildAt(0)).getText().toString());
    }

    @Test
    public void aStoragePermissionDeniedForGoodIsNotAskedForAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AlarmDetailPage page = openDetail();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertSame(request, shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void aClosedDevicePageNoLongerListensToTheConnection() {
        openDetail();
        Ipc ipc = Ipc.Companion.getINSTANCE();
        XCConnectStateInterface detail = ipc.getConnListener();
        // the alarm list under the detail page ends first: the detail page keeps listening
        started.remove(1).pause().stop().destroy();
        assertSame(detail, ipc.getConnListener());
        started.remove(0).pause().stop().destroy();
        assertNull(ipc.getConnListener());
    }

    private AlarmDetailPage openDetail() {
        AlarmListPage list = openFromRow(R.id.ib_alarm, AlarmListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the device's alarms", () -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        return (AlarmDetailPage) next(list, AlarmDetailPage.class);
    }

    @Test
    public void theDiaperPageShowsTheCountsClearsAndAddsARollAfterTheDevicesAck() {
        LooDetailPage page = openFromRow(R.id.tv_loo_rest, LooDetailPage.class);
        TextView rest = page.findViewById(R.id.tv_loo_rest);
        TextView used = page.findViewById(R.id.tv_loo_cost);
        assertEquals(page.getString(R.string.loo_rest) + " 12", rest.getText().toString());
        assertEquals(page.getString(R.string.loo_cost) + " 18", used.getText().toString());
        View add = page.findViewById(R.id.btn_add_loo);
        waitFor("the device connection", add::isEnabled);

        page.findViewById(R.id.tv_loo_clear).performClick();
        confirmLatestDialog();
        waitFor("the counts cleared", () -> page.getString(R.string.loo_clear_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.loo_rest) + " 0", rest.getText().toString());
        assertEquals(0, CommandResponder.diapers());
        assertFalse(page.findViewById(R.id.tv_loo_clear).isEnabled());

        add.performClick();
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(CapturesPage.class.getName(), scan.getComponent().getClassName());
        CapturesPage captures = start(CapturesPage.class, scan);
        PhoneCamera.show(captures, CodeUtils.createImage("M2026120001", 400, 400, null));
        assertTrue(captures.isFinishing());
        shadowOf(page).receiveResult(scan, shadowOf(captures).getResultCode(), shadowOf(captures).getResultIntent());
        waitFor("the roll added", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && rest.getText().toString().equals(page.getString(R.string.loo_rest) + " 30"));
        assertEquals(30, CommandResponder.diapers());
        StoreState state = StoreServer.state();
        synchronized (state) {
            assertEquals(SIM_MAC, state.find("aps_codes", "aps_num", "M2026120001").getString("used_by"));
            assertEquals("30", state.find("devices", "mac", SIM_MAC).getString("surplus_aps_count"));
        }
    }

    @Test
    public void theAlarmPopUpSoundsByThePreferencesAndOpensTheDetail() {
        JSONObject raised = SimDevice.raiseAlarm();
        PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch.vibrate", false);
        // as the notification of the alarm opens it (its data are text)
        Intent notification = new Intent("com.tornero.idogpotty.activities.devicepages.AlarmDialogPage")
                .setClass(RuntimeEnvironment.getApplication(), AlarmDialogPage.class);
        notification.putExtra("devNum", SIM_MAC);
        notification.putExtra("apic", raised.getString("image_url"));
        notification.putExtra("HDimage_url", raised.getString("HDimage_url"));
        notification.putExtra("isNeedAlert", "true");
        AlarmDialogPage page = start(AlarmDialogPage.class, notification);
        assertEquals("iDogpotty-" + SIM_MAC, text(page.getWindow().getDecorView(), R.id.alarm_device));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf((SoundPool) ReflectionHelpers.getField(page, "mSoundPool")).wasResourcePlayed(R.raw.sms_received6));
        assertFalse(shadowOf((Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        page.findViewById(R.id.open).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(AlarmDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals(raised.getString("HDimage_url"), detail.getStringExtra("mHDimage_url"));
        assertTrue(page.isFinishing());
    }

    // --- the pages as the app opens them

    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFromRow(int button, Class<T> page) {
        mainPage = start(MainPage.class, null);
        RecyclerView list = mainPage.findViewById(R.id.recycler_view);
        waitFor("the device's row", () -> row(list) != null);
        // the row takes no tap within 500 ms of the one before (QMUIDisplayHelper.isFastClick), a test's before included
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        row(list).findViewById(button).performClick();
        return (T) next(mainPage, page);
    }

    private Activity next(Activity from, Class<? extends Activity> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // past what the pages hand to other apps (no component)
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return start(page, intent);
    }

    private <T extends Activity> T start(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    private static View row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_devname);
            if (name != null && SIM_MAC.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The text of the badge on the device row's alarm button ("" when none shows). */
    private String badgeText() {
        View row = row(mainPage.findViewById(R.id.recycler_view));
        ViewGroup frame = (ViewGroup) row.findViewById(R.id.ib_alarm).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof TextView && frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okButton).performClick();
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

    private static JSONObject alarm(String id) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            return state.find("alarms", "equipment_alarm_id", id);
        }
    }

    private static JSONObject alarmOf(String mac) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            return state.find("alarms", "device_mac", mac);
        }
    }
}
