package com.tornero.idogpotty.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.BottomNavigationViewEx;
import com.tornero.idogpotty.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.http.MeEndpoints;
import stubs.http.StoreServer;
import stubs.push.AliyunPushServer;

/** App settings: the shop switch and the push options. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingPageTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
    }

    @Test
    public void turningTheShopOnShowsTheStoreTabs() {
        AppSettingPage settings = Robolectric.buildActivity(AppSettingPage.class).setup().get();
        SwitchButton shop = settings.findViewById(R.id.sb_shop);
        assertFalse(shop.isChecked());

        shop.performClick();

        assertTrue(settings.isFinishing());
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), reopened.getComponent().getClassName());
        MainPage main = Robolectric.buildActivity(MainPage.class, reopened).setup().get();
        Menu tabs = ((BottomNavigationViewEx) main.findViewById(R.id.bottomNavigation)).getMenu();
        assertNotNull(tabs.findItem(R.id.navigation_store));
        assertNotNull(tabs.findItem(R.id.navigation_cart));
    }

    @Test
    public void pushOnRegistersTheDeviceWithTheServerAndOffStopsItsNotifications() {
        Accounts.Account account = Accounts.get().register("86", "13800138002", "secret1");
        PreferenceUtil.getInstance().putShareData("user_tel", account.phone);
        PreferenceUtil.getInstance().putShareData("user_token", Accounts.get().issue(account).accessToken);
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
        PreferenceUtil.getInstance().putBooleanShareData("setting_alarm_switch", false);
        AppSettingPage settings = Robolectric.buildActivity(AppSettingPage.class).setup().get();
        settings.findViewById(R.id.set_push).performClick();
        View popup = latestWindow(settings);
        View pushRow = popup.findViewById(R.id.set_push_msg);

        pushRow.performClick();
        waitFor(() -> !MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "aliyun").isEmpty());
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        assertEquals(Collections.singletonList(deviceId),
                MeEndpoints.deviceTokensOf(StoreServer.state(), account.userId, "aliyun"));
        assertTrue(((SwitchButton) popup.findViewById(R.id.set_push_main_flag)).isChecked());
        ShadowLooper.idleMainLooper();
        assertEquals(1, AliyunPushServer.notifyUser(app, account.userId, "alarm", "on", Collections.emptyMap()));

        pushRow.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.findViewById(R.id.set_push_sound).isEnabled());
        assertEquals(0, AliyunPushServer.notifyUser(app, account.userId, "alarm", "off", Collections.emptyMap()));
    }

    private static View latestWindow(AppSettingPage page) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews();
        assertFalse(windows.isEmpty());
        return windows.get(windows.size() - 1);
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
