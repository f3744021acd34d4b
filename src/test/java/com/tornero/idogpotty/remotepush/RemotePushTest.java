package com.tornero.idogpotty.remotepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.activities.devicepages.AlarmDialogPage;
import com.tornero.idogpotty.activities.devicepages.AlarmListPage;
import com.tornero.idogpotty.activities.devicepages.DevSettingPage;
import com.tornero.idogpotty.activities.devicepages.DevSharePage;
import com.tornero.idogpotty.activities.devicepages.LooDetailPage;
import com.tornero.idogpotty.activities.devicepages.RecShareActivity;
import com.tornero.idogpotty.utils.PreferenceUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.device.SimDevice;
import stubs.http.MeEndpoints;
import stubs.http.StoreServer;
import stubs.http.StoreState;
import stubs.push.AliyunPushServer;
import stubs.push.FcmServer;

/**
 * Notifications from the push services, the server's own (an alarm the device raises, a share) among
 * them, open the page that their type or click action names.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePushTest {
    private Application app;
    private NotificationManager notifications;
    private Accounts.Account account;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        account = Accounts.get().register("86", "13800138003", "secret1");
        PreferenceUtil.getInstance().putShareData("user_tel", account.phone);
        PreferenceUtil.getInstance().putShareData("user_token", Accounts.get().issue(account).accessToken);
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void anAlarmTheDeviceRaisesReachesTheTrayWhileTheDevicesPushIsOn() throws Exception {
        bind(account, 1);
        PreferenceUtil.getInstance().putShareData("user_id", account.userId);
        PreferenceUtil.getInstance().putShareData("client_iotgw", "127.0.0.1");
        // the app starts with the stored login: it registers for pushes
        app.onCreate();
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "aliyun").isEmpty());
        ShadowLooper.idleMainLooper();
        notifications.cancelAll();

        SimDevice.raiseAlarm();
        ShadowLooper.idleMainLooper();
        Intent alarms = open(posted());
        assertEquals(AlarmListPage.class.getName(), alarms.getComponent().getClassName());
        assertEquals(SimDevice.DID, alarms.getStringExtra("devNum"));

        // push off in the device's settings, opened from its row on the device tab
        Activity main = start(MainPage.class, null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> row(list) != null);
        // the row takes no tap within 500 ms of the one before (QMUIDisplayHelper.isFastClick)
        Thread.sleep(500);
        shadowOf(app).clearNextStartedActivities();
        row(list).findViewById(R.id.ib_set).performClick();
        DevSettingPage settings = start(DevSettingPage.class, shadowOf(main).getNextStartedActivity());
        SwitchButton push = settings.findViewById(R.id.switchButton);
        waitFor(push::isChecked);
        push.performClick();
        waitFor(() -> settings.getString(R.string.usercenter_set_success).equals(ShadowToast.getTextOfLatestToast()));
        notifications.cancelAll();

        SimDevice.raiseAlarm();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void anAliyunNotificationOpensThePageOfItsType() throws Exception {
        RemotePushUtil.registerRemotePush(app, true);
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "aliyun").isEmpty());
        ShadowLooper.idleMainLooper();

        Intent diapers = open(aliyun("1"));
        assertEquals(LooDetailPage.class.getName(), diapers.getComponent().getClassName());
        assertEquals(SimDevice.DID, diapers.getStringExtra("devNum"));

        // the device's admin shares it to this account's phone (the request carries the admin's token)
        Accounts.Account admin = Accounts.get().register("86", "13800138004", "secret1");
        bind(admin, 1);
        String adminToken = Accounts.get().issue(admin).accessToken;
        PreferenceUtil.getInstance().putShareData("user_token", adminToken);
        notifications.cancelAll();
        DevSharePage sharePage = start(DevSharePage.class, new Intent(app, DevSharePage.class).putExtra("devNum", SimDevice.DID));
        sharePage.findViewById(R.id.tv_share_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText(account.phone);
        dialog.findViewById(R.id.okButton).performClick();
        waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Intent share = open(posted());
        assertEquals(RecShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(SimDevice.DID, share.getStringExtra("device_mac"));
        assertEquals(adminToken, share.getStringExtra("admin_token"));
        assertNull(open(aliyun("7")));
    }

    @Test
    public void anFcmMessagePostsANotificationThatOpensItsActivity() throws Exception {
        bind(account, 1);
        FcmServer.newToken(app);
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "fcm").isEmpty());
        // the app's start registered with Aliyun too (no Play services here): its channel goes off
        ShadowLooper.idleMainLooper();
        RemotePushUtil.unregister(app);
        notifications.cancelAll();

        JSONObject raised = SimDevice.raiseAlarm();
        ShadowLooper.idleMainLooper();

        Notification notification = posted();
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertTrue("from Android 12 a PendingIntent must say it is immutable",
                shadowOf(notification.contentIntent).isImmutable());
        Intent opened = open(notification);
        List<ResolveInfo> pages = app.getPackageManager().queryIntentActivities(opened, 0);
        assertEquals(1, pages.size());
        assertEquals(AlarmDialogPage.class.getName(), pages.get(0).activityInfo.name);
        assertEquals(SimDevice.DID, opened.getStringExtra("devNum"));
        assertEquals(raised.getString("image_url"), opened.getStringExtra("apic"));
    }

    /** Sends an Aliyun notification of a type and returns it as the tray shows it. */
    private Notification aliyun(String type) {
        Map<String, String> extras = new HashMap<>();
        extras.put("type", type);
        extras.put("device_mac", SimDevice.DID);
        extras.put("surplus_aps_count", "12");
        extras.put("token", "owner-token");
        extras.put("image_url", StoreServer.baseUrl() + "store/image/alarm.png");
        extras.put("HDimage_url", StoreServer.baseUrl() + "store/image/alarm-hd.png");
        notifications.cancelAll();
        assertEquals(1, AliyunPushServer.notifyUser(app, account.userId, "Litter Box", "type " + type, extras));
        return posted();
    }

    /** The account uses the device (as its admin with 1). */
    private static void bind(Accounts.Account user, int isAdmin) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject binding = new JSONObject();
            binding.put("mac", SimDevice.DID);
            binding.put("user_id", user.userId);
            binding.put("isAdmin", isAdmin);
            binding.put("share_notice", 1);
            binding.put("binding_time", StoreState.now());
            state.list("bindings").add(binding);
        }
    }

    private <T extends Activity> T start(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    /** The simulated device's row on the device tab, or null. */
    private static View row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_devname);
            if (name != null && SimDevice.DID.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private Notification posted() {
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** Taps a notification; returns the activity that it started, or null. */
    private Intent open(Notification notification) throws PendingIntent.CanceledException {
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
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
