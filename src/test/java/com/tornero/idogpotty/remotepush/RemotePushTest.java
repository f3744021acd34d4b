package com.tornero.idogpotty.remotepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.devicepages.AlarmDialogPage;
import com.tornero.idogpotty.activities.devicepages.AlarmListPage;
import com.tornero.idogpotty.activities.devicepages.LooDetailPage;
import com.tornero.idogpotty.activities.devicepages.RecShareActivity;
import com.tornero.idogpotty.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.device.SimDevice;
import stubs.http.MeEndpoints;
import stubs.http.StoreServer;
import stubs.push.AliyunPushServer;
import stubs.push.FcmServer;

/** Notifications from the push services open the page that their type or click action names. */
@RunWith(RobolectricTestRunner.class)
public class RemotePushTest {
    private Application app;
    private NotificationManager notifications;
    private Accounts.Account account;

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

    @Test
    public void anAliyunNotificationOpensThePageOfItsType() throws Exception {
        RemotePushUtil.registerRemotePush(app, true);
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "aliyun").isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(AlarmListPage.class.getName(), open(aliyun("0")).getComponent().getClassName());
        Intent diapers = open(aliyun("1"));
        assertEquals(LooDetailPage.class.getName(), diapers.getComponent().getClassName());
        assertEquals(SimDevice.DID, diapers.getStringExtra("devNum"));
        Intent share = open(aliyun("2"));
        assertEquals(RecShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("owner-token", share.getStringExtra("admin_token"));
        assertNull(open(aliyun("7")));
    }

    @Test
    public void anFcmMessagePostsANotificationThatOpensItsActivity() throws Exception {
        FcmServer.newToken(app);
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "fcm").isEmpty());
        Map<String, String> data = new HashMap<>();
        data.put("devNum", SimDevice.DID);
        data.put("apic", StoreServer.baseUrl() + "store/image/alarm.png");
        notifications.cancelAll();

        assertEquals(1, FcmServer.sendToUser(app, account.userId, "Alarm", "Your pet's toilet needs a look",
                AlarmDialogPage.class.getName(), data));

        Notification notification = posted();
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertTrue("from Android 12 a PendingIntent must say it is immutable",
                shadowOf(notification.contentIntent).isImmutable());
        Intent opened = open(notification);
        List<ResolveInfo> pages = app.getPackageManager().queryIntentActivities(opened, 0);
        assertEquals(1, pages.size());
        assertEquals(AlarmDialogPage.class.getName(), pages.get(0).activityInfo.name);
        assertEquals(SimDevice.DID, opened.getStringExtra("devNum"));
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
