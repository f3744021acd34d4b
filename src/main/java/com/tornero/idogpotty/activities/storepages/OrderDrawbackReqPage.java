/*
 * Shows the lines of one order and collects a return or exchange request for it, then sends that
 * request to the store server. initSettings fills order_id, order_products and order_price from
 * the launching Intent, and initUi reads them, so initSettings has to run first. The reason popup,
 * the type dialog and the opened checkbox each write into shared fields: whichReason, the reason
 * label and popEditText, type_drawback and isOpen. submitDrawbackReq checks the reason and type,
 * posts all these fields as JSON, and on code "01" finishes and posts a refresh event on RxBus.
 * freeMe drops the pending request.
 */
package com.tornero.idogpotty.activities.storepages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.OrderProduct;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交退换货申请
 */
public class OrderDrawbackReqPage extends BaseActivity implements View.OnClickListener {
    /**
     * The reason checkboxes live in the popup's content view and are looked up again each time a
     * popup is built; onClick touches all five, so it only runs after a popup has been created.
     */
    private CheckBox reason1, reason2, reason3, reason4, reason5;
    /**
     * Non-null only while a reason popup is showing; onDismiss sets it back to null, which the tap
     * handler and onBackPressed both test.
     */
    private PopupWindow reasonWindow;
    private ScrollView container;
    /**
     * order_drawback_reason holds the confirmed reason text and is the field submitDrawbackReq
     * checks; tv_type_drawback shows the chosen type label.
     */
    private TextView order_drawback_reason, tv_type_drawback;
    private String order_id = "", order_price = "";
    private ArrayList<OrderProduct> order_products;
    private EditText popEditText;
    /**
     * isOpen is 1 or 0 from the checkbox and starts at 0; whichReason is 1 to 5 for a picked
     * reason or -1 for none; reasonStrID is the matching string resource or -1; type_drawback is
     * the index into the type dialog's two items, or -1 until one is confirmed.
     */
    private int isOpen, whichReason = -1, reasonStrID = -1, type_drawback = -1;
    /**
     * Kept so freeMe can cancel an in-flight submit request.
     */
    private Subscription mSubscription;

    @Override
    protected void initSettings() {
        order_id = getIntent().getStringExtra("order_id");
        // If the extra is absent this is null, and initUi then draws no product rows.
        order_products = (ArrayList<OrderProduct>) getIntent().getSerializableExtra("order_info");
        order_price = getIntent().getStringExtra("order_price");
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_order_drawback);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");
        ((TextView) findViewById(R.id.title)).setText(R.string.page_order_withdraw);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        container = findViewById(R.id.container);
        LinearLayout productContainer = (LinearLayout) findViewById(R.id.product_container);
        order_drawback_reason = (TextView) findViewById(R.id.order_drawback_reason);
        tv_type_drawback = (TextView) findViewById(R.id.tv_type_drawback);
        TextView returnCash = (TextView) findViewById(R.id.order_drawback_cash);
        CheckBox isOpenCb = (CheckBox) findViewById(R.id.order_open);
        LinearLayout getReason_ll = (LinearLayout) findViewById(R.id.order_drawback_reason_choose);
        LinearLayout type_drawback_ll = (LinearLayout) findViewById(R.id.layout_drawback);
        TextView submit = (TextView) findViewById(R.id.submit);

        // The type label stays blank until the dialog's OK commits a choice.
        tv_type_drawback.setText("");
        if (order_products != null) {
            productContainer.removeAllViews();
            for (int i = 0; i < order_products.size(); i++) {
                OrderProduct product = order_products.get(i);
                View productView = LayoutInflater.from(OrderDrawbackReqPage.this).inflate(R.layout.item_order_products, null);
                productContainer.addView(productView);
                LinearLayout goods_props_ll = (LinearLayout) productView.findViewById(R.id.ll_goods_props);
                goods_props_ll.removeAllViews();
                // One title/value row per product option; only the first option value is read, so
                // each option needs at least one value.
                for (int j = 0; j < product.getOption().size(); j++) {
                    ProductInfo info = product.getOption().get(j);
                    View child = LayoutInflater.from(OrderDrawbackReqPage.this).inflate(R.layout.item_props_cart_product, null);
                    TextView title = (TextView) child.findViewById(R.id.tv_item_title);
                    title.setText(info.getName());
                    TextView value = (TextView) child.findViewById(R.id.tv_item_value);
                    value.setText(info.getProduct_option_value().get(0).getName());
                    goods_props_ll.addView(child);
                }

                ImageView orderImg = (ImageView) productView.findViewById(R.id.order_item_image);
                TextView orderName = (TextView) productView.findViewById(R.id.order_item_name);
                TextView orderPrice = (TextView) productView.findViewById(R.id.order_item_price);
                TextView orderCount = (TextView) productView.findViewById(R.id.order_item_count);
                // The image URL is the store address followed by "/store//image/" and the
                // product's image path; a failed load shows ic_no_image.
                Glide.with(OrderDrawbackReqPage.this).load(Http.storeAddress() + "/store//image/" + product.getImage()).error(R.drawable.ic_no_image).into(orderImg);
                orderName.setText(product.getProduct_name());
                // The price string is parsed as a float and shown with two decimals, for example
                // "12.5" becomes "¥12.50"; text that is not a number throws NumberFormatException.
                orderPrice.setText(String.format(Locale.getDefault(), "¥%.2f", Float.valueOf(product.getPrice())));
                // For example a quantity of 3 is shown as "x3".
                orderCount.setText(String.format("x%s", product.getQuantity()));
            }
        }
        // The order total is shown exactly as passed in, with no number formatting.
        returnCash.setText(String.format("¥%s", order_price));
        getReason_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A popup is built only when none is showing, so repeated taps while it is open do
                // nothing.
                if (reasonWindow == null) {
                    // Each new popup starts with no picked reason id.
                    whichReason = -1;
                    View contentView = LayoutInflater.from(OrderDrawbackReqPage.this).inflate(R.layout.layout_drawback_req, null);
                    reasonWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, false);
                    reasonWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    reasonWindow.setAnimationStyle(R.style.slide_animation);
                    reasonWindow.setOutsideTouchable(true);
                    // ADJUST_RESIZE resizes the popup when the soft keyboard opens, so the reason
                    // field is not hidden under it.
                    reasonWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    reasonWindow.setFocusable(true);
                    // Dims the page behind the popup; onDismiss restores full opacity.
                    container.setAlpha(0.3f);
                    reasonWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            container.setAlpha(1.0f);
                            // Clearing the field lets the next tap build a fresh popup and tells
                            // onBackPressed that none is open.
                            reasonWindow = null;
                        }
                    });

                    reasonWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    reason1 = (CheckBox) contentView.findViewById(R.id.return_reason1);
                    reason2 = (CheckBox) contentView.findViewById(R.id.return_reason2);
                    reason3 = (CheckBox) contentView.findViewById(R.id.return_reason3);
                    reason4 = (CheckBox) contentView.findViewById(R.id.return_reason4);
                    reason5 = (CheckBox) contentView.findViewById(R.id.return_reason5);
                    // All five checkboxes go to this activity's onClick, which makes them behave
                    // as a single choice.
                    reason1.setOnClickListener(OrderDrawbackReqPage.this);
                    reason2.setOnClickListener(OrderDrawbackReqPage.this);
                    reason3.setOnClickListener(OrderDrawbackReqPage.this);
                    reason4.setOnClickListener(OrderDrawbackReqPage.this);
                    reason5.setOnClickListener(OrderDrawbackReqPage.this);
                    popEditText = (EditText) contentView.findViewById(R.id.et_reason);
                    popEditText.setFocusable(true);
                    View win_close = contentView.findViewById(R.id.close);
                    win_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reasonWindow.dismiss();
                        }
                    });

                    View layout = contentView.findViewById(R.id.reasonConfirm);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirmed reason is whatever text is in the box, not the
                            // checkbox choice; a checkbox only prefills the text, so the user can
                            // edit it before confirming.
                            String reason = popEditText.getText().toString().trim();
                            // Empty or whitespace-only text keeps the popup open and shows a
                            // toast.
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtil.showShortToastByString(OrderDrawbackReqPage.this, "请输入退换货原因");
                            } else {
                                order_drawback_reason.setText(reason);
                                reasonWindow.dismiss();
                            }
                        }
                    });
                }
            }
        });

        type_drawback_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 or 1 of this array is what gets stored in type_drawback and sent as
                // "returned".
                final String[] items = new String[]{"换货", "退货"};
                // A one-element array lets the inner listener record the pick; it is copied to
                // type_drawback only on OK, so Cancel leaves the old choice. With type_drawback at
                // -1 the dialog opens with nothing checked.
                final int[] picked = {type_drawback};
                new AlertDialog.Builder(OrderDrawbackReqPage.this).setCancelable(false).
                        setSingleChoiceItems(items, type_drawback, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                picked[0] = which;
                            }
                        }).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing OK without picking leaves picked[0] at -1, so nothing is
                        // committed and a toast asks for a type.
                        if (picked[0] < 0) {
                            ToastUtil.showShortToast(OrderDrawbackReqPage.this, R.string.return_type_confirm);
                        } else {
                            type_drawback = picked[0];
                            tv_type_drawback.setText(items[type_drawback]);
                        }
                    }
                }).create().show();
            }
        });
        isOpenCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stored as 1 or 0 and sent as the "opened" string.
                isOpen = b ? 1 : 0;
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as the toolbar's submit action.
                submitDrawbackReq();
            }
        });
    }

    @Override
    protected void saveSettings() {

    }

    /**
     * Only the five reason checkboxes register this listener. For example, tapping reason3 gives
     * whichReason 3 and reasonStrID return_reason_3, fills the box with that string and puts the
     * cursor at its end.
     */
    @Override
    public void onClick(View view) {
        // Tapping an already checked box unchecks it before this runs; clearing all five and then
        // checking the tapped one keeps exactly one checked.
        reason1.setChecked(false);
        reason2.setChecked(false);
        reason3.setChecked(false);
        reason4.setChecked(false);
        reason5.setChecked(false);
        switch (view.getId()) {
            case R.id.return_reason1:
                whichReason = 1;
                reason1.setChecked(true);
                reasonStrID = R.string.return_reason_1;
                break;
            case R.id.return_reason2:
                whichReason = 2;
                reasonStrID = R.string.return_reason_2;
                reason2.setChecked(true);
                break;
            case R.id.return_reason3:
                whichReason = 3;
                reasonStrID = R.string.return_reason_3;
                reason3.setChecked(true);
                break;
            case R.id.return_reason4:
                whichReason = 4;
                reasonStrID = R.string.return_reason_4;
                reason4.setChecked(true);
                break;
            case R.id.return_reason5:
                whichReason = 5;
                reasonStrID = R.string.return_reason_5;
                reason5.setChecked(true);
                break;
            // The registered views never reach this branch; it resets both values to -1, which
            // skips the prefill below.
            default:
                whichReason = -1;
                reasonStrID = -1;
                break;
        }
        // App resource ids are positive, so -1 marks "no reason picked" and leaves the text alone.
        if (reasonStrID > 0) {
            // The fifth reason clears the box so the user can type their own reason.
            if (reasonStrID == R.string.return_reason_5) {
                popEditText.setText("");
            } else {
                popEditText.setText(reasonStrID);
            }
            // Moves the cursor to the end of the prefilled text.
            popEditText.setSelection(popEditText.getText().toString().length());
        }
    }

    /**
     * Stops with a toast if the reason label is blank or no type has been confirmed; otherwise
     * shows progress and sends one JSON request.
     */
    private void submitDrawbackReq() {
        if (TextUtils.isEmpty(order_drawback_reason.getText().toString().trim())) {
            ToastUtil.showShortToast(OrderDrawbackReqPage.this, R.string.return_reason_confirm);
            return;
        }

        if (type_drawback < 0) {
            ToastUtil.showShortToast(OrderDrawbackReqPage.this, R.string.return_type_confirm);
            return;
        }

        showProgress(getResources().getString(R.string.loading), false);
        JSONObject object = new JSONObject();
        object.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
        object.put("order_id", order_id);
        // Sent as "-1" when the user typed a reason without picking any checkbox.
        object.put("return_reason_id", whichReason + "");
        object.put("opened", isOpen + "");
        object.put("returned", String.valueOf(type_drawback));
        // popEditText is set here because in this code the reason label only gets text through the
        // popup's confirm button.
        object.put("comment", popEditText.getText().toString());

        // The JSON text is sent as the raw request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The request runs on a new thread and its results come back on the main thread, where
        // toasts and finish() can run.
        mSubscription = Http.getInstance().getNormalService().withdrawOrder(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtil.showShortToast(OrderDrawbackReqPage.this, R.string.network_exception);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject json = JSON.parseObject(s);
                        String tips = "";
                        // Codes "01" to "06" each map to a message; any other code shows a
                        // fallback text. Every branch ends in a long toast.
                        switch (json.getString("code")) {
                            case "01":
                                tips = "申请成功";
                                // On success the page finishes and posts TYPE_ORDER_LIST_REFRESH
                                // with this order_id; the toast below still shows.
                                finish();
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH, order_id));
                                break;
                            case "02":
                                tips = "申请失败";
                                break;
                            case "03":
                                tips = "传入数据为空";
                                break;
                            case "04":
                                tips = "获取订单状态失败";
                                break;
                            case "05":
                                tips = "商品正在过程中";
                                break;
                            case "06":
                                tips = "不可申请";
                                break;
                            default:
                                tips = "无";
                                break;
                        }

                        ToastUtil.showLongToastByString(OrderDrawbackReqPage.this, tips);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared toolbar menu and renames its action_do item to the submit label.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem item = menu.findItem(R.id.action_do);
        item.setTitle(R.string.submit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open reason popup and leaves the page only when none is showing.
        if (reasonWindow != null) {
            reasonWindow.dismiss();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int index = item.getItemId();
        if (index == R.id.action_do) {//提交申请
            submitDrawbackReq();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {
        // Cancels a request still in flight so its callbacks do not run after the page is
        // released.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onHandler(int arg0, int arg1, int arg2, Object arg3) {

    }

    @Override
    public void onNotify(int arg0, int arg1, int arg2, Object arg3) {

    }

}
