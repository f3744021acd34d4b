package com.tornero.idogpotty.activities.storepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.fragments.MainCartPage;
import com.tornero.idogpotty.fragments.MainStorePage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/**
 * The store jobs as a user runs them, from MainPage with the shop switch on, against the stand-ins:
 * browse and open a product, add it to the cart, edit the cart, check out to an order with a
 * chosen address, pay (unpaid), and the refusal when logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String TEL = "13800000001";
    private Application app;
    private Accounts.Account user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        user = Accounts.get().register("86", TEL, "5f4dcc3b5aa765d61d8327deb882cf99");
        // what AppSettingPage's shop switch stores, and what a login stores
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.putBooleanShareData("app_open_first", true);
        prefs.putBooleanShareData("shop_on_off", true);
        prefs.putShareData("user_token", Accounts.get().issue(user).accessToken);
        prefs.putBooleanShareData("isAccountOnline", true);
        prefs.putShareData("user_tel", TEL);
        prefs.putShareData("user_countrycode", "86");
        prefs.putShareData("password", "");
    }

    @Test
    public void browseGoodsAndOpenOne() {
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.navigation_store).performClick();
        RecyclerView goods = fragment(main, MainStorePage.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the goods list", () -> goods.getAdapter().getItemCount() == 2 && goods.getChildCount() == 2);
        assertEquals("Litter pads (30)", text(goods.getChildAt(0), R.id.tv_item_name));
        assertEquals("¥8.00", text(goods.getChildAt(1), R.id.tv_item_price));
        // the product's picture, loaded from the store server (not the placeholder or the failed load's picture)
        ImageView picture = goods.getChildAt(0).findViewById(R.id.iv_item_goods_pre);
        waitUntil("the product's picture", () -> picture.getDrawable().getCurrent() instanceof GlideBitmapDrawable);

        goods.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailPage.class.getName(), opened.getComponent().getClassName());
        GoodsDetailPage detail = Robolectric.buildActivity(GoodsDetailPage.class, opened).setup().get();
        LinearLayout detailImages = detail.findViewById(R.id.ll_goods_detail);
        waitUntil("the product detail", () -> detailImages.getChildCount() == 2);
        assertEquals("Litter pads (30)", text(detail.getWindow().getDecorView(), R.id.tv_goods_title));
        assertEquals("¥12.50", text(detail.getWindow().getDecorView(), R.id.tv_goods_price));
    }

    @Test
    public void addToCartWithAnOptionShowsTheBadge() {
        GoodsDetailPage detail = openProduct("42");
        detail.findViewById(R.id.ib_add_cart).performClick();
        View popup = latestPopup();
        LinearLayout groups = popup.findViewById(R.id.ll_add_props);
        assertEquals(2, groups.getChildCount());
        RadioGroup sizes = groups.getChildAt(0).findViewById(R.id.rg_item);
        sizes.getChildAt(1).performClick();
        assertEquals("¥15.50", text(popup, R.id.tv_goods_price));
        // the price adds up the choices of both groups: L +3.00, Blue -1.00
        RadioGroup colours = groups.getChildAt(1).findViewById(R.id.rg_item);
        colours.getChildAt(1).performClick();
        assertEquals("¥14.50", text(popup, R.id.tv_goods_price));
        popup.findViewById(R.id.btn_add).performClick();
        popup.findViewById(R.id.popup_shop_confirm).performClick();

        waitUntil("the cart badge", () -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tv_badge))
                && detail.findViewById(R.id.tv_badge).getVisibility() == View.VISIBLE);
        JSONArray carts = state().list("carts");
        assertEquals(1, carts.size());
        assertEquals("42", carts.getJSONObject(0).getString("product_id"));
        assertEquals(2, carts.getJSONObject(0).getIntValue("quantity"));
        assertEquals(JSONObject.parseObject("{\"12\":\"35\",\"13\":\"41\"}"), carts.getJSONObject(0).getJSONObject("option"));

        // the toolbar's cart opens the cart page with the new row
        ((View) detail.findViewById(R.id.tv_badge).getParent()).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopCartPage.class.getName(), opened.getComponent().getClassName());
        ShopCartPage cart = Robolectric.buildActivity(ShopCartPage.class, opened).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitUntil("the cart page rows", () -> rows.getChildCount() == 1);
        assertEquals("L", text(rows.getChildAt(0), R.id.tv_item_value));
        assertEquals("2", text(rows.getChildAt(0), R.id.tv_num));
        assertEquals("¥14.50", text(rows.getChildAt(0), R.id.tv_goods_price));
    }

    @Test
    public void changeQuantityAndDeleteInTheCart() {
        String padsRow = cartRow("42", 2, "{\"12\":\"35\"}");
        String beadsRow = cartRow("43", 1, "{}");
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        View cart = fragment(main, MainCartPage.class).getView();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitUntil("the cart rows", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // newest row first: the beads, then the pads with their chosen size
        assertEquals("Deodorant beads", text(rows.getChildAt(0), R.id.tv_goods_name));
        assertEquals("L", text(rows.getChildAt(1), R.id.tv_item_value));
        assertEquals("¥15.50", text(rows.getChildAt(1), R.id.tv_goods_price));

        rows.getChildAt(0).findViewById(R.id.btn_add).performClick();
        rows.getChildAt(1).findViewById(R.id.btn_remove).performClick();
        waitUntil("the new quantities", () -> cartQuantity(beadsRow) == 2 && cartQuantity(padsRow) == 1);
        // the select-all box of the footer (each row has its own box with the same id)
        ((View) cart.findViewById(R.id.tv_total_price).getParent()).findViewById(R.id.cb).performClick();
        assertEquals("¥31.50", text(cart, R.id.tv_total_price));

        rows.getChildAt(0).performLongClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the deleted row", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(-1, cartQuantity(beadsRow));
        assertEquals(1, cartQuantity(padsRow));
    }

    @Test
    public void theCartLoadsMoreBelowTheFirstPage() {
        for (int i = 0; i < 11; i++) {
            cartRow("43", 1, "{}");
        }
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        View cart = fragment(main, MainCartPage.class).getView();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);

        rows.scrollToPosition(9);
        idle();
        ViewGroup refresh = cart.findViewById(R.id.content);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 20, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 20, 0));
        waitUntil("the second page below the first", () -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void checkOutTheCartToAnOrderWithTheChosenAddress() {
        cartRow("43", 3, "{}");
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.navigation_cart).performClick();
        View cart = fragment(main, MainCartPage.class).getView();
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        waitUntil("the cart row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.cb_container).performClick();
        // no address yet: the order is refused
        cart.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.addr_confirm), ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.ll_address).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(choose.intent.getBooleanExtra("isChooseAddr", false));
        AddressListPage addresses = Robolectric.buildActivity(AddressListPage.class, choose.intent).setup().get();
        addresses.findViewById(R.id.btn_add_address).performClick();
        Dialog editor = latestDialog();
        String[] fields = {"Li Lei", "13900000000", "Guangdong", "Shenzhen", "Nanshan", "No. 2 Road"};
        int[] ids = {R.id.et_receiver, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_district, R.id.et_address};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) editor.findViewById(ids[i])).setText(fields[i]);
        }
        editor.findViewById(R.id.okButton).performClick();
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        waitUntil("the new address", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(main).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("Guangdong-Shenzhen-Nanshan-No. 2 Road", text(cart, R.id.tv_address));

        cart.findViewById(R.id.btn_submit).performClick();
        Intent pay = nextStarted(main, WXPayEntryActivity.class);
        JSONObject order = state().find("orders", "order_id", pay.getStringExtra("order_id"));
        assertNotNull(order);
        assertEquals(1, order.getIntValue("order_status_id"));
        assertEquals("Li Lei", order.getString("receiver"));
        assertEquals(24f, order.getFloatValue("order_total"), 0.001f);
        assertEquals(0, state().list("carts").size());
    }

    @Test
    public void buyNowAndPayLeavesTheOrderUnpaid() {
        JSONObject address = new JSONObject();
        address.put("address_id", state().nextId("addresses"));
        address.put("user_id", user.userId);
        address.put("receiver", "Han Meimei");
        address.put("phone", "13700000000");
        address.put("province", "Guangdong");
        address.put("city", "Guangzhou");
        address.put("district", "Tianhe");
        address.put("address", "No. 3 Road");
        address.put("isDefault", true);
        state().list("addresses").add(address);
        GoodsDetailPage detail = openProduct("43");
        detail.findViewById(R.id.tv_buy_btn).performClick();
        View popup = latestPopup();
        // the open popup shows the default address once its answer is in (the options row shows it again)
        waitUntil("the default address", () -> {
            detail.findViewById(R.id.tv_goods_color).performClick();
            return "Guangdong-Guangzhou-Tianhe-No. 3 Road".equals(text(popup, R.id.tv_address));
        });
        popup.findViewById(R.id.popup_shop_confirm).performClick();
        Intent payIntent = nextStarted(detail, WXPayEntryActivity.class);
        String orderId = payIntent.getStringExtra("order_id");
        assertEquals(8f, state().find("orders", "order_id", orderId).getFloatValue("order_total"), 0.001f);

        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, payIntent).setup().get();
        assertEquals("Han Meimei       13700000000", text(pay.getWindow().getDecorView(), R.id.tv_name_phone));
        pay.findViewById(R.id.btn_pay).performClick();
        waitUntil("the payment answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unpaid"));
        assertFalse(pay.isFinishing());
        assertEquals(1, state().find("orders", "order_id", orderId).getIntValue("order_status_id"));
    }

    @Test
    public void buyingNowWithoutAnAddressIsRefused() {
        GoodsDetailPage detail = openProduct("43");
        detail.findViewById(R.id.tv_buy_btn).performClick();
        View popup = latestPopup();
        assertEquals(app.getString(R.string.store_goods_address_choose), text(popup, R.id.tv_name_phone));
        popup.findViewById(R.id.popup_shop_confirm).performClick();
        assertEquals(app.getString(R.string.store_goods_address_choose), ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(0, state().list("orders").size());
    }

    @Test
    public void addingToTheCartLoggedOutIsRefused() {
        PreferenceUtil.getInstance().putShareData("user_token", "");
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", false);
        GoodsDetailPage detail = openProduct("43");
        detail.findViewById(R.id.ib_add_cart).performClick();
        latestPopup().findViewById(R.id.popup_shop_confirm).performClick();
        waitUntil("the login prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && app.getString(R.string.account_not_login).equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msgTextView)));
        assertEquals(0, state().list("carts").size());
    }

    private GoodsDetailPage openProduct(String productId) {
        JSONObject product = state().find("goods", "product_id", productId);
        Intent intent = new Intent(app, GoodsDetailPage.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_name", product.getString("productName"));
        intent.putExtra("product_price", product.getString("price"));
        GoodsDetailPage detail = Robolectric.buildActivity(GoodsDetailPage.class, intent).setup().get();
        LinearLayout detailImages = detail.findViewById(R.id.ll_goods_detail);
        waitUntil("the product detail", () -> detailImages.getChildCount() > 0);
        return detail;
    }

    /** The next page the activity starts of this type (waiting for it; other pages it started are passed over). */
    private static Intent nextStarted(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil("the " + type.getSimpleName(), () -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static StoreState state() {
        return StoreServer.state();
    }

    private String cartRow(String productId, int quantity, String option) {
        JSONObject row = new JSONObject();
        row.put("cart_id", state().nextId("carts"));
        row.put("user_id", user.userId);
        row.put("product_id", productId);
        row.put("quantity", quantity);
        row.put("option", JSONObject.parseObject(option));
        state().list("carts").add(row);
        return row.getString("cart_id");
    }

    /** The quantity of a cart row on the server, -1 once it is gone. */
    private static int cartQuantity(String cartId) {
        synchronized (state()) {
            JSONObject row = state().find("carts", "cart_id", cartId);
            return row == null ? -1 : row.getIntValue("quantity");
        }
    }

    private static <T extends Fragment> T fragment(MainPage main, Class<T> type) {
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private View latestPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        idle();
        return popup.getContentView();
    }

    private static Dialog latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper (answers from the stand-ins arrive on it) until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
