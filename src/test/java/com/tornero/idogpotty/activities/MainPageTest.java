package com.tornero.idogpotty.activities;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.fragments.MainCartPage;
import com.tornero.idogpotty.fragments.MainDevicePage;
import com.tornero.idogpotty.fragments.MainMePage;
import com.tornero.idogpotty.fragments.MainStorePage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    @Before
    public void setUp() {
        StandIns.start(RuntimeEnvironment.getApplication());
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The one tab fragment that is shown. */
    private static Fragment shownTab(MainPage page) {
        Fragment shown = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab shown", null, shown);
                shown = fragment;
            }
        }
        assertNotNull("a tab is shown", shown);
        return shown;
    }

    private static void select(BottomNavigationViewEx navigation, int itemId) {
        navigation.setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheDeviceTabWithTheMeTabBesideIt() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        BottomNavigationViewEx navigation = page.findViewById(R.id.bottomNavigation);
        Menu menu = navigation.getMenu();

        assertEquals(2, menu.size());
        assertEquals(text(R.string.device_fragment), menu.getItem(0).getTitle().toString());
        assertEquals(text(R.string.me_fragment), menu.getItem(1).getTitle().toString());
        assertTrue(shownTab(page) instanceof MainDevicePage);

        select(navigation, R.id.navigation_me);
        Fragment me = shownTab(page);
        assertTrue(me instanceof MainMePage);
        // logged out, the Me tab offers to log in or register
        TextView userName = me.getView().findViewById(R.id.tv_username);
        assertEquals(text(R.string.me_offline), userName.getText().toString());

        select(navigation, R.id.navigation_device);
        assertTrue(shownTab(page) instanceof MainDevicePage);
    }

    @Test
    public void withTheShopSwitchOnShowsTheStoreAndCartTabsToo() {
        // what AppSettingPage's shop switch stores before it reopens MainPage
        PreferenceUtil.getInstance().putBooleanShareData("app_open_first", true);
        PreferenceUtil.getInstance().putBooleanShareData("shop_on_off", true);

        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        BottomNavigationViewEx navigation = page.findViewById(R.id.bottomNavigation);
        Menu menu = navigation.getMenu();

        assertEquals(4, menu.size());
        int[] titles = {R.string.device_fragment, R.string.store_fragment, R.string.cart_fragment, R.string.me_fragment};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(text(titles[i]), menu.getItem(i).getTitle().toString());
        }
        select(navigation, R.id.navigation_store);
        assertTrue(shownTab(page) instanceof MainStorePage);
        select(navigation, R.id.navigation_cart);
        assertTrue(shownTab(page) instanceof MainCartPage);
    }

    @Test
    public void afterARotationOnlyTheChosenTabIsShown() {
        ActivityController<MainPage> controller = Robolectric.buildActivity(MainPage.class).setup();
        select(controller.get().findViewById(R.id.bottomNavigation), R.id.navigation_me);

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(controller.get()) instanceof MainMePage);
    }

    @Test
    public void backClosesTheAppOnlyWhenPressedTwice() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(page.isFinishing());
        assertEquals(text(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());

        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(page.isFinishing());
    }
}
