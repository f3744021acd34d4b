package com.tornero.idogpotty.activities.storepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;
import com.tornero.idogpotty.fragments.MainMePage;
import com.tornero.idogpotty.fragments.OrderListPage;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.widget.BadgeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.http.OrderEndpoints;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/**
 * Orders, returns and logistics as a user runs them against the stand-ins: the order tabs, cancel,
 * confirm receipt, delete, review, tracking, and a return from request through the merchant's
 * approval to the shipping info in its timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private Application app;
    private Accounts.Account user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.start(app);
        user = Accounts.get().register("86", "13800000002", "5f4dcc3b5aa765d61d8327deb882cf99");
        PreferenceUtil.getInstance().putShareData("user_token", Accounts.get().issue(user).accessToken);
        PreferenceUtil.getInstance().putBooleanShareData("isAccountOnline", true);
        // what AppSettingPage's shop switch stores: the Me tab then shows the order rows
        PreferenceUtil.getInstance().putBooleanShareData("app_open_first", true);
        PreferenceUtil.getInstance().putBooleanShareData("shop_on_off", true);
    }

    @Test
    public void ordersAreListedByStatusAndAPaidOneIsCancelled() {
        String unpaid = order(OrderEndpoints.UNPAID);
        String paid = order(OrderEndpoints.PAID);
        Intent fromMe = fromMeTab(R.id.tv_view_all, OrdersMainPage.class);
        waitUntil("To ship 1 on the Me tab", () -> "1".equals(badge(R.id.btn_to_post)));
        OrdersMainPage page = Robolectric.buildActivity(OrdersMainPage.class, fromMe).setup().get();
        RecyclerView all = list(page, "19000");
        waitUntil("every order", () -> all.getAdapter().getItemCount() == 2);
        assertEquals(String.format(app.getString(R.string.order_number), paid), text(row(all, 0), R.id.order_id));
        // two lines: 2 pads and 1 box of beads
        assertEquals(String.format(app.getString(R.string.store_goodslist_count), 3), text(row(all, 0), R.id.tv_goods_total_count));
        assertEquals(String.format(app.getString(R.string.order_number), unpaid), text(row(all, 1), R.id.order_id));
        assertEquals(View.VISIBLE, row(all, 1).findViewById(R.id.order_item_pay).getVisibility());

        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView toShip = list(page, "19002");
        waitUntil("the order to ship", () -> toShip.getChildCount() == 1);
        View cancel = toShip.getChildAt(0).findViewById(R.id.order_item_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the cancelled order leaves the tab", () -> toShip.getAdapter().getItemCount() == 0);
        assertEquals(OrderEndpoints.CANCELLED, status(paid));
        assertEquals(OrderEndpoints.UNPAID, status(unpaid));
        meTab.pause().resume();
        waitUntil("no To ship badge on the Me tab", () -> badge(R.id.btn_to_post).isEmpty());
    }

    @Test
    public void aShippedOrderIsTrackedConfirmedAndDeleted() {
        String id = order(OrderEndpoints.PAID);
        assertTrue(OrderEndpoints.ship(id, "ZTO Express", "ZT1001"));
        OrdersMainPage page = openOrders(3);
        RecyclerView toReceive = list(page, "19003");
        waitUntil("the shipped order", () -> toReceive.getChildCount() == 1);
        View row = toReceive.getChildAt(0);
        assertEquals("ZT1001(ZTO Express)", text(row, R.id.tv_express_num));

        row.findViewById(R.id.bt_logistics).performClick();
        LogisticsMainPage logistics = Robolectric.buildActivity(LogisticsMainPage.class, nextStarted(page, LogisticsMainPage.class)).setup().get();
        ViewPager pages = logistics.findViewById(R.id.viewpager);
        assertEquals(app.getString(R.string.logistics), text(logistics.getWindow().getDecorView(), R.id.title));
        WebView web = pages.getChildAt(0).findViewById(R.id.webview);
        assertEquals("https://www.kuaidi100.com/chaxun?com=ZTO Express&nu=ZT1001", shadowOf(web).getLastLoadedUrl());

        row.findViewById(R.id.order_item_confirm).performClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the confirmed order leaves the tab", () -> toReceive.getAdapter().getItemCount() == 0);
        assertEquals(app.getString(R.string.order_confirm_success), ShadowToast.getTextOfLatestToast());
        assertEquals(OrderEndpoints.RECEIVED, status(id));

        OrderDetailPage detail = openDetail(id);
        View delete = detail.findViewById(R.id.order_item_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_item_comment).getVisibility());
        delete.performClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the deleted order's page to close", detail::isFinishing);
        assertNull(state().find("orders", "order_id", id));
    }

    @Test
    public void aReceivedOrderIsReviewed() {
        String id = order(OrderEndpoints.RECEIVED);
        OrdersMainPage page = openOrders(4);
        RecyclerView toReview = list(page, "19004");
        waitUntil("the order to review", () -> toReview.getChildCount() == 1);
        toReview.getChildAt(0).findViewById(R.id.order_item_comment).performClick();
        Intent intent = nextStarted(page, CommentPage.class);
        assertEquals("42", intent.getStringExtra("product_id"));
        CommentPage comment = Robolectric.buildActivity(CommentPage.class, intent).setup().get();
        ((RatingBar) comment.findViewById(R.id.rating)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("Soaks well");
        comment.findViewById(R.id.bt_submit).performClick();

        waitUntil("the review to be posted", comment::isFinishing);
        JSONObject posted = state().list("comments").getJSONObject(0);
        assertEquals("Soaks well", posted.getString("comment"));
        assertEquals(4, posted.getIntValue("rating"));
        assertEquals(OrderEndpoints.REVIEWED, status(id));
        waitUntil("the reviewed order leaves the tab", () -> toReview.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aReturnIsRequestedApprovedAndItsShippingInfoShownInItsTimeline() {
        String id = order(OrderEndpoints.RECEIVED);
        OrderDetailPage detail = openDetail(id);
        detail.findViewById(R.id.order_item_drawback).performClick();
        OrderDrawbackReqPage request = Robolectric.buildActivity(OrderDrawbackReqPage.class, nextStarted(detail, OrderDrawbackReqPage.class)).setup().get();
        assertEquals("¥39.00", text(request.getWindow().getDecorView(), R.id.order_drawback_cash));
        request.findViewById(R.id.order_drawback_reason_choose).performClick();
        View reasons = latestPopup();
        reasons.findViewById(R.id.return_reason2).performClick();
        reasons.findViewById(R.id.reasonConfirm).performClick();
        request.findViewById(R.id.layout_drawback).performClick();
        chooseInLatestDialog(1);
        request.findViewById(R.id.submit).performClick();
        waitUntil("the return to be requested", request::isFinishing);
        JSONObject asked = state().list("returns").getJSONObject(0);
        assertEquals(app.getString(R.string.return_reason_2), asked.getString("comment"));
        assertEquals("1", asked.getString("returned"));
        assertEquals(OrderEndpoints.RETURNING, status(id));

        assertTrue(OrderEndpoints.approveReturn(asked.getString("return_id"), "Approved"));
        OrderDrawBackListPage returns = Robolectric.buildActivity(OrderDrawBackListPage.class,
                fromMeTab(R.id.btn_to_withdraw, OrderDrawBackListPage.class)).setup().get();
        RecyclerView rows = returns.findViewById(R.id.listview);
        waitUntil("the approved return", () -> rows.getChildCount() == 1);
        TextView send = rows.getChildAt(0).findViewById(R.id.bt_return_goods);
        assertEquals(app.getString(R.string.return_goods), send.getText().toString());
        send.performClick();
        OrderDrawBackInfoSubmitPage submit = Robolectric.buildActivity(OrderDrawBackInfoSubmitPage.class, nextStarted(returns, OrderDrawBackInfoSubmitPage.class)).setup().get();
        waitUntil("the merchant's address", () -> text(submit.getWindow().getDecorView(), R.id.name_phone).contains("Returns Desk"));
        submit.findViewById(R.id.order_drawback_reason_choose).performClick();
        chooseInLatestDialog(1);
        ((EditText) submit.findViewById(R.id.et_express_company_id)).setText("ZT2002");
        submit.findViewById(R.id.bt_submit).performClick();
        waitUntil("the shipping info to be sent", submit::isFinishing);
        waitUntil("the list to show the goods on their way", () -> rows.getChildCount() == 1
                && "Goods on their way back".equals(text(rows.getChildAt(0), R.id.order_item_state)));

        rows.getChildAt(0).performClick();
        OrderDrawBackDetailPage timeline = Robolectric.buildActivity(OrderDrawBackDetailPage.class, nextStarted(returns, OrderDrawBackDetailPage.class)).setup().get();
        RecyclerView steps = timeline.findViewById(R.id.rv_process);
        waitUntil("the timeline", () -> steps.getChildCount() == 3);
        assertEquals("Goods on their way back", text(steps.getChildAt(0), R.id.tvStatusName));
        assertEquals("ZTO Express ZT2002", text(steps.getChildAt(0), R.id.tvComment));
        assertEquals("Awaiting review", text(steps.getChildAt(2), R.id.tvStatusName));
        assertEquals("ZT2002(ZTO Express)", text(timeline.getWindow().getDecorView(), R.id.tv_express_num));
    }

    @Test
    public void anExchangesGoodsAreConfirmedAndTheFinishedReturnDeleted() {
        String id = order(OrderEndpoints.RETURNING);
        JSONObject exchange = new JSONObject();
        exchange.put("return_id", state().nextId("returns"));
        exchange.put("user_id", user.userId);
        exchange.put("order_id", id);
        exchange.put("date_added", StoreState.now());
        exchange.put("returned", "0");
        exchange.put("return_status_id", OrderEndpoints.RETURN_EXCHANGE_SENT);
        exchange.put("return_status_name", "Exchange goods sent");
        exchange.put("product_info", state().find("orders", "order_id", id).getJSONArray("product_info"));
        exchange.put("return_history", new JSONArray());
        state().list("returns").add(exchange);

        OrderDrawBackListPage returns = Robolectric.buildActivity(OrderDrawBackListPage.class).setup().get();
        RecyclerView rows = returns.findViewById(R.id.listview);
        waitUntil("the exchange", () -> rows.getChildCount() == 1);
        View confirm = rows.getChildAt(0).findViewById(R.id.bt_confirmation_receipt);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.bt_return_goods).getVisibility());
        confirm.performClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the finished exchange", () -> app.getString(R.string.complete).equals(text(rows.getChildAt(0), R.id.order_item_state)));
        assertEquals(OrderEndpoints.RETURN_COMPLETE, exchange.getString("return_status_id"));
        assertEquals(OrderEndpoints.COMPLETE, status(id));

        TextView delete = rows.getChildAt(0).findViewById(R.id.bt_return_goods);
        assertEquals(app.getString(R.string.delete_order), delete.getText().toString());
        delete.performClick();
        latestDialog().findViewById(R.id.okButton).performClick();
        waitUntil("the deleted return", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, state().list("returns").size());
    }

    @Test
    public void anEmptyReturnReasonIsRefused() {
        String id = order(OrderEndpoints.RECEIVED);
        OrderDrawbackReqPage request = returnRequest(id);
        request.findViewById(R.id.order_drawback_reason_choose).performClick();
        View reasons = latestPopup();
        reasons.findViewById(R.id.reasonConfirm).performClick();
        assertEquals("请输入退换货原因", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        reasons.findViewById(R.id.close).performClick();

        request.findViewById(R.id.layout_drawback).performClick();
        chooseInLatestDialog(0);
        request.findViewById(R.id.submit).performClick();
        idle();
        assertEquals(app.getString(R.string.return_reason_confirm), ShadowToast.getTextOfLatestToast());
        assertEquals(0, state().list("returns").size());
        assertEquals(OrderEndpoints.RECEIVED, status(id));
    }

    @Test
    public void aCancelledTypeChoiceKeepsTheConfirmedType() {
        String id = order(OrderEndpoints.RECEIVED);
        OrderDrawbackReqPage request = returnRequest(id);
        request.findViewById(R.id.order_drawback_reason_choose).performClick();
        View reasons = latestPopup();
        reasons.findViewById(R.id.return_reason2).performClick();
        reasons.findViewById(R.id.reasonConfirm).performClick();
        request.findViewById(R.id.layout_drawback).performClick();
        chooseInLatestDialog(0);
        request.findViewById(R.id.layout_drawback).performClick();
        AlertDialog types = (AlertDialog) latestDialog();
        shadowOf(types).clickOnItem(1);
        types.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("换货", text(request.getWindow().getDecorView(), R.id.tv_type_drawback));
        request.findViewById(R.id.submit).performClick();
        waitUntil("the exchange to be requested", request::isFinishing);
        assertEquals("0", state().list("returns").getJSONObject(0).getString("returned"));
    }

    private OrderDrawbackReqPage returnRequest(String orderId) {
        Intent intent = new Intent(app, OrderDrawbackReqPage.class).putExtra("order_id", orderId).putExtra("order_price", "39.00");
        return Robolectric.buildActivity(OrderDrawbackReqPage.class, intent).setup().get();
    }

    @Test
    public void theTenthReturnIsListedFirst() {
        for (int i = 0; i < 10; i++) {
            JSONObject back = new JSONObject();
            back.put("return_id", state().nextId("returns"));
            back.put("user_id", user.userId);
            back.put("order_id", order(OrderEndpoints.RETURNING));
            back.put("date_added", StoreState.now());
            back.put("returned", "1");
            back.put("return_status_id", OrderEndpoints.RETURN_PENDING);
            back.put("return_status_name", "Awaiting review");
            back.put("product_info", new JSONArray());
            back.put("return_history", new JSONArray());
            state().list("returns").add(back);
        }
        OrderDrawBackListPage returns = Robolectric.buildActivity(OrderDrawBackListPage.class).setup().get();
        RecyclerView rows = returns.findViewById(R.id.listview);
        waitUntil("the ten returns", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals(String.format(app.getString(R.string.return_order_number), "10"), text(row(rows, 0), R.id.order_id));
        assertEquals(String.format(app.getString(R.string.return_order_number), "9"), text(row(rows, 1), R.id.order_id));
    }

    /** An order of this user in a status (test code: billing can't make one paid), with two lines. */
    private String order(int status) {
        StoreState state = state();
        synchronized (state) {
            JSONObject pads = state.find("goods", "product_id", "42");
            JSONObject size = (JSONObject) pads.getJSONArray("option").getJSONObject(0).clone();
            JSONArray chosen = new JSONArray();
            chosen.add(size.getJSONArray("product_option_value").getJSONObject(1));
            size.put("product_option_value", chosen);
            JSONArray lines = new JSONArray();
            lines.add(line("42", "Litter pads (30)", 15.5f, "2", size));
            lines.add(line("43", "Deodorant beads", 8f, "1", null));
            JSONObject order = new JSONObject();
            order.put("order_id", state.nextId("orders"));
            order.put("user_id", user.userId);
            order.put("order_total", 39f);
            order.put("date_added", StoreState.now());
            order.put("order_status_id", status);
            order.put("order_status", "status " + status);
            order.put("express_num", "");
            order.put("express_company_name", "");
            order.put("product_info", lines);
            for (String field : new String[]{"receiver", "phone", "province", "city", "district", "address"}) {
                order.put(field, field);
            }
            state.list("orders").add(order);
            return order.getString("order_id");
        }
    }

    private static JSONObject line(String productId, String name, float price, String quantity, JSONObject option) {
        JSONObject line = new JSONObject();
        line.put("product_id", productId);
        line.put("product_name", name);
        line.put("image", productId + ".png");
        line.put("price", price);
        line.put("quantity", quantity);
        JSONArray options = new JSONArray();
        if (option != null) {
            options.add(option);
        }
        line.put("option", options);
        return line;
    }

    private static int status(String orderId) {
        synchronized (state()) {
            return state().find("orders", "order_id", orderId).getIntValue("order_status_id");
        }
    }

    /** the MainPage whose Me tab the last page was opened from */
    private static ActivityController<MainPage> meTab;

    /** Opens the Me tab of MainPage and taps one of its rows; the page it starts. */
    private static Intent fromMeTab(int row, Class<? extends Activity> page) {
        meTab = Robolectric.buildActivity(MainPage.class).setup();
        MainPage main = meTab.get();
        main.findViewById(R.id.navigation_me).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainMePage) {
                fragment.getView().findViewById(row).performClick();
                return nextStarted(main, page);
            }
        }
        throw new AssertionError("no Me tab");
    }

    private OrdersMainPage openOrders(int tab) {
        Intent intent = new Intent(app, OrdersMainPage.class).putExtra(OrdersMainPage.INTENT_SELECTED_TAB_KEY, tab);
        return Robolectric.buildActivity(OrdersMainPage.class, intent).setup().get();
    }

    private OrderDetailPage openDetail(String orderId) {
        OrderDetailPage detail = Robolectric.buildActivity(OrderDetailPage.class,
                new Intent(app, OrderDetailPage.class).putExtra("order_id", orderId)).setup().get();
        waitUntil("the order detail", () -> detail.findViewById(R.id.loading).getVisibility() == View.GONE);
        return detail;
    }

    /** The count the badge over a button of the Me tab shows, "" when none shows. */
    private static String badge(int button) {
        ViewGroup frame = (ViewGroup) meTab.get().findViewById(button).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof BadgeView && frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    /** The list of the order tab with this status filter. */
    private static RecyclerView list(OrdersMainPage page, String orderStatus) {
        idle();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListPage && orderStatus.equals(fragment.getArguments().getString("arg"))) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab " + orderStatus);
    }

    /** The row at a position of a list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest page started from an activity, which must be of this class. */
    private static Intent nextStarted(Activity from, Class<? extends Activity> page) {
        idle();
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return shadowOf(from).getNextStartedActivity();
    }

    private View latestPopup() {
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    private static Dialog latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Picks an item of the latest single-choice dialog, and OK where it has one. */
    private static void chooseInLatestDialog(int item) {
        AlertDialog dialog = (AlertDialog) latestDialog();
        shadowOf(dialog).clickOnItem(item);
        if (dialog.isShowing() && dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    private static StoreState state() {
        return StoreServer.state();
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
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
