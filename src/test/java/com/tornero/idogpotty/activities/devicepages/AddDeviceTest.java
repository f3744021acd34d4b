package com.tornero.idogpotty.activities.devicepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.fragments.AddWifiDeviceFourPage;
import com.tornero.idogpotty.fragments.AddWifiDeviceTwoPage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.CustomDialog;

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
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.device.SimDevice;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/**
 * Adding a device from the device tab's "add device" row: the Wi-Fi wizard (the phone on the device's hotspot
 * sends the home Wi-Fi to the simulated device, then binds it) and the LAN search, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    /** the hotspot the simulated device opens in setup mode: the wizard reads the device id from its name */
    private static final String DEVICE_HOTSPOT = "I-Dogpotty-" + SimDevice.DID;
    private static final String HOME_WIFI = "HomeNet";

    private Accounts.Account owner;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Activity mainPage;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Neighbour", "00:11:22:33:44:01", "[WPA2-PSK-CCMP]", -80, 2412),
                ShadowScanResult.newInstance(HOME_WIFI, "00:11:22:33:44:02", "[WPA2-PSK-CCMP]", -40, 2437)));
        phoneOn(DEVICE_HOTSPOT);

        owner = Accounts.get().register("86", "13800000001", "e10adc3949ba59abbe56e057f20f883e");
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.putShareData("user_tel", owner.phone);
        prefs.putShareData("user_countrycode", owner.countryCode);
        prefs.putShareData("user_id", owner.userId);
        prefs.putShareData("user_token", Accounts.get().issue(owner).accessToken);
        prefs.putShareData("password", "123456");
        prefs.putBooleanShareData("isAccountOnline", true);
    }

    @Test
    public void theWizardSendsTheHomeWifiToTheDeviceAndBindsIt() {
        AddWifiDevicePage wizard = openWizard();
        toStepFour(wizard);
        sendHomeWifiAndConfirm(wizard);
        waitFor("the device on the device tab", () -> row(SimDevice.DID) != null);
        assertEquals(HOME_WIFI, SimDevice.wifiSsid());
        assertEquals("secret-pw", SimDevice.wifiPassword());
        assertEquals(1, binding(SimDevice.DID).getIntValue("isAdmin"));
    }

    @Test
    public void aDeviceThatNeedsABindingCodeIsBoundWithIt() {
        synchronized (StoreServer.state()) {
            StoreServer.state().find("devices", "mac", SimDevice.DID).put("recommendCode", "");
        }
        AddWifiDevicePage wizard = openWizard();
        toStepFour(wizard);
        sendHomeWifiAndConfirm(wizard);
        waitFor("the device on the device tab", () -> row(SimDevice.DID) != null);
        assertEquals("10000000000", StoreServer.state().find("devices", "mac", SimDevice.DID).getString("recommendCode"));
    }

    @Test
    public void lanSearchFindsTheDeviceAndBindsTheChosenOne() {
        AddWifiDevicePage wizard = openWizard();
        visibleStep(wizard).findViewById(R.id.tv_tip_2).performClick();
        assertTrue(wizard.isFinishing());
        DevSearchPage search = (DevSearchPage) next(wizard, DevSearchPage.class);
        waitFor("the chooser", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the page closes", search::isFinishing);
        waitFor("the device on the device tab", () -> row(SimDevice.DID) != null);
        assertEquals(search.getString(R.string.add_dev_lan_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheDevicesHotspotStepTwoRefusesToGoOn() {
        phoneOn(HOME_WIFI);
        AddWifiDevicePage wizard = openWizard();
        next(wizard);
        next(wizard);
        assertTrue(stepFragment(wizard) instanceof AddWifiDeviceTwoPage);
        assertEquals(wizard.getString(R.string.please_connect_device_wifi_first), ShadowToast.getTextOfLatestToast());
        assertNull(binding(SimDevice.DID));
    }

    // --- the wizard as a user goes through it

    private AddWifiDevicePage openWizard() {
        mainPage = start(MainPage.class, null);
        RecyclerView list = mainPage.findViewById(R.id.recycler_view);
        waitFor("the add-device row", () -> list.getChildCount() > 0);
        // the row takes no tap within 500 ms of the one before (QMUIDisplayHelper.isFastClick), a test's before included
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        list.getChildAt(list.getChildCount() - 1).performClick();
        return (AddWifiDevicePage) next(mainPage, AddWifiDevicePage.class);
    }

    /** Ticks "I have done this step" and presses Next on the step shown. */
    private static void next(AddWifiDevicePage wizard) {
        View step = visibleStep(wizard);
        ((CheckBox) step.findViewById(R.id.cb_next)).setChecked(true);
        step.findViewById(R.id.next_step).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void toStepFour(AddWifiDevicePage wizard) {
        next(wizard);
        next(wizard);
        assertTrue(stepFragment(wizard) instanceof AddWifiDeviceFourPage);
    }

    /** Picks the home Wi-Fi from the phone's scan list, types its password, sends it and answers "yes, heard it". */
    private void sendHomeWifiAndConfirm(AddWifiDevicePage wizard) {
        View step = visibleStep(wizard);
        step.findViewById(R.id.wifi_list).performClick();
        RecyclerView networks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        waitFor("the scanned networks", () -> networks.getChildCount() == 2);
        assertEquals(HOME_WIFI, ((TextView) networks.getChildAt(0)).getText().toString());
        networks.getChildAt(0).performClick();
        ((EditText) step.findViewById(R.id.wifi_pwd1)).setText("secret-pw");
        step.findViewById(R.id.bt_config).performClick();
        waitFor("the device given the home Wi-Fi", () -> HOME_WIFI.equals(SimDevice.wifiSsid()));

        step.findViewById(R.id.next_step).performClick();
        CustomDialog heard = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(wizard.getString(R.string.has_lisened_sound), heard.getContentText().toString());
        heard.findViewById(R.id.okButton).performClick();
        waitFor("the wizard closes", wizard::isFinishing);
    }

    private static Fragment stepFragment(AddWifiDevicePage wizard) {
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no step shown");
    }

    private static View visibleStep(AddWifiDevicePage wizard) {
        return stepFragment(wizard).requireView();
    }

    // --- the phone, the pages, the server's records

    private static void phoneOn(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    private View row(String mac) {
        RecyclerView list = mainPage.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_devname);
            if (name != null && mac.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private JSONObject binding(String mac) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            for (int i = 0; i < state.list("bindings").size(); i++) {
                JSONObject binding = state.list("bindings").getJSONObject(i);
                if (mac.equals(binding.getString("mac")) && owner.userId.equals(binding.getString("user_id"))) {
                    return binding;
                }
            }
            return null;
        }
    }

    private Activity next(Activity from, Class<? extends Activity> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // a page may have started a system screen (an implicit intent) first: skip those
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return start(page, intent);
    }

    private <T extends Activity> T start(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Waits for work on other threads, letting the main looper's clock run on meanwhile (the pages use delays). */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
