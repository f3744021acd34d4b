/*
 * Loads one store order by id, renders its receiver, address, products, totals and shipping
 * number, and sets which action buttons are shown for the order's status. initSettings takes the
 * order id from the intent, and initUi binds the views and starts loadOrderInfo. Its response goes
 * through dealOrderInfo, which fills orderInfo and the express fields that onClick later reads, so
 * the pay, confirm, refund, delete, comment and tracking actions expect a successful load first.
 * Confirm and delete post to the server and, on code "01", broadcast an order-list refresh over
 * RxBus and close the page. For all three requests, code "03" posts a token-expired event and any
 * other code shows the server's message.
 */
package com.tornero.idogpotty.activities.storepages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.OrderFullInfo;
import com.tornero.idogpotty.domain.OrderProduct;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CustomDialog;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */
public class OrderDetailPage extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the intent; it is sent in the load request and copied to the clipboard by the copy
	 * button.
	 */
	private String orderID;
	/**
	 * Set by dealOrderInfo from the response; it stays null until a load succeeds, and the button
	 * handlers dereference it.
	 */
	private OrderFullInfo orderInfo;

	private LinearLayout layout_express;
	private TextView logistics;
	private TextView tv_name_phone;
	private TextView tv_address;
	private LinearLayout productContainer;
	private TextView tvTotalCount;
	private TextView tvTotalPrice;
	private TextView tv_orderid;
	private TextView tv_orderdate;
	private Button payOrderButton;
	private Button confirmOrderButton;
	private Button drawbackOrderButton;
	private Button deleteOrderButton;
	private Button commentOrderButton;

	private Subscription mSubscription;
	
	/**
	 * Taken from the loaded order; used to pick and build the tracking target when the express row
	 * is tapped.
	 */
	private String express_company_name;
	
	private String express_num;
	private ImageView ivLoading;

	@Override
	protected void initSettings() {

		// A missing extra leaves orderID null, and it is then sent as-is in the request.
		orderID = getIntent().getStringExtra("order_id");
	}

	@Override
	protected void initUi() {
		setContentView(R.layout.page_order_detail);
		setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
		setTitle("");
		((TextView)findViewById(R.id.title)).setText(R.string.order_detail);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		ivLoading = (ImageView) findViewById(R.id.loading);

		tv_name_phone = (TextView) findViewById(R.id.name_phone);
		tv_address = (TextView) findViewById(R.id.address);
		productContainer = (LinearLayout) findViewById(R.id.ll_all_product);

		tvTotalCount = (TextView) findViewById(R.id.tv_goods_total_count);
		tvTotalPrice = (TextView) findViewById(R.id.tv_goods_total_price);
		
		layout_express = (LinearLayout) findViewById(R.id.layout_express);
		logistics = (TextView) findViewById(R.id.tv_express_num);
		tv_orderid = (TextView) findViewById(R.id.tv_orderid);
		tv_orderdate = (TextView) findViewById(R.id.tv_order_date);

		payOrderButton = (Button) findViewById(R.id.order_item_pay);
		confirmOrderButton = (Button) findViewById(R.id.order_item_confirm);
		drawbackOrderButton = (Button) findViewById(R.id.order_item_drawback);
		deleteOrderButton = (Button) findViewById(R.id.order_item_delete);
		commentOrderButton = (Button) findViewById(R.id.order_item_comment);
		Button bt_copy = (Button) findViewById(R.id.bt_copy);
		bt_copy.setOnClickListener(this);
		layout_express.setOnClickListener(this);
		payOrderButton.setOnClickListener(this);
		confirmOrderButton.setOnClickListener(this);
		drawbackOrderButton.setOnClickListener(this);
		deleteOrderButton.setOnClickListener(this);
		commentOrderButton.setOnClickListener(this);

		// The loading image is shown here and hidden by the load request's onCompleted or onError.
		ivLoading.setVisibility(View.VISIBLE);
		loadOrderInfo();
	}

	@Override
	protected void saveSettings() {

	}

	@Override
	protected void freeMe() {
		// Only the order load is tracked here; the confirm and delete requests are not kept in a
		// field.
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

	@Override
	public void onNotify(int arg0, int arg1, int arg2, Object arg3) {

	}

	@Override
	public void onHandler(int arg0, int arg1, int arg2, Object arg3) {

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.order_item_pay:
				intent = new Intent(OrderDetailPage.this, WXPayEntryActivity.class);
				// The payment screen gets the order's total and id straight from the loaded order.
				intent.putExtra("total", orderInfo.getOrder_total());
				intent.putExtra("order_id", orderInfo.getOrder_id());
				startActivity(intent);
				break;
			case R.id.order_item_confirm:
				CustomDialog dialog = new CustomDialog(OrderDetailPage.this);
				dialog.setContentText(R.string.order_confirm)
						.setConfirmText(android.R.string.ok)
						.setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {

							@Override
							public void onClick(CustomDialog dialog) {
								// The confirm request is sent only after the user accepts the
								// dialog; the id is turned into a string by concatenation.
								requesConfirm(orderInfo.getOrder_id() + "");
							}
						}).setCancelText(android.R.string.cancel).show();
				break;
			case R.id.order_item_drawback:
				intent = new Intent(OrderDetailPage.this, OrderDrawbackReqPage.class);
				
				// The total is re-formatted to two decimals for the refund screen, so a total of
				// "12.5" is passed as "12.50".
				float result2 = Float.valueOf(orderInfo.getOrder_total());
				intent.putExtra("order_id", orderInfo.getOrder_id());
				intent.putExtra("order_price", String.format(Locale.getDefault(), "%.2f", result2));
				intent.putExtra("order_info", (Serializable) orderInfo.getProduct_info());
				startActivity(intent);
				break;
			case R.id.order_item_delete:
				CustomDialog deleteDialog = new CustomDialog(OrderDetailPage.this);
				deleteDialog.setContentText(R.string.delete_confirm)
						.setConfirmText(android.R.string.ok)
						.setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {

							@Override
							public void onClick(CustomDialog dialog) {
								requestDel(orderInfo.getOrder_id() + "");
							}
						}).setCancelText(android.R.string.cancel).show();
				break;
			case R.id.order_item_comment:
				intent = new Intent(OrderDetailPage.this, CommentPage.class);
				intent.putExtra("order_id", orderInfo.getOrder_id() + "");
				// Only the first product of the order is passed to the comment screen.
				intent.putExtra("product_id", orderInfo.getProduct_info().get(0).getProduct_id());
				startActivity(intent);
				break;
			case R.id.layout_express:
				// When the company name contains the fixed text in this condition, the tracking
				// page opens in an external viewer; otherwise a tracking URL with the company name
				// and number is wrapped in a one-element list under "logistics_url", which
				// LogisticsMainPage reads as its pages.
				if (express_company_name.contains("顺丰")) {
					Uri uri = Uri.parse("http://www.sf-express.com/cn/sc/dynamic_function/waybill/#search/bill-number/" + express_num);
					Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent1);
				} else {
					Intent intent1 = new Intent(OrderDetailPage.this, LogisticsMainPage.class);
					String format = String.format(Locale.getDefault(), "https://www.kuaidi100.com/chaxun?com=%s&nu=%s", express_company_name, express_num);
					ArrayList<String> array = new ArrayList<>();
					array.add(format);
					intent1.putExtra("logistics_url", array);
					startActivity(intent1);
				}
				break;
			case R.id.bt_copy:
				// The copied value is the id from the intent, not the one returned by the server.
				ClipboardManager clipboard=(ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the order number.
				clipboard.setPrimaryClip(ClipData.newPlainText("copy",orderID));
				ToastUtil.showShortToastByString(this,"订单号已复制");
				break;
		}
	}

	private void loadOrderInfo() {
		// The token falls back to an empty string when none is stored, and the request body is the
		// JSON object serialized as UTF-8.
		showProgress(getResources().getString(R.string.loading), false);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
		jsonObject.put("order_id", orderID);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
		mSubscription = Http.getInstance().getNormalService().orderData(body)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {

					@Override
					public void onCompleted() {
						dismissProgress();

						// Both a completed stream and an error hide the loading image.
						ivLoading.setVisibility(View.GONE);
					}

					@Override
					public void onError(Throwable e) {
						dismissProgress();
						ivLoading.setVisibility(View.GONE);
						ToastUtil.showShortToast(OrderDetailPage.this, R.string.network_exception);
					}

					@Override
					public void onNext(String string) {
						// Code "01" renders the order, "03" signals an expired token to listeners
						// on RxBus, and any other code shows the server's message.
						JSONObject object = JSON.parseObject(string);
						String code = object.getString("code");
						switch (code) {
							case "01":
								dealOrderInfo(object);
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								ToastUtil.showShortToastByString(OrderDetailPage.this, object.getString("message"));
								break;
						}
					}
				});
	}

	private void dealOrderInfo(JSONObject object) {
		JSONObject param = object.getJSONObject("param");
		JSONArray jsonArray = param.getJSONArray("order");
		// Each entry overwrites the same views and orderInfo, so with several orders only the last
		// is shown; an empty array leaves everything unchanged and orderInfo null.
		for (int i = 0; i < jsonArray.size(); i++) {
			orderInfo = jsonArray.getObject(i, OrderFullInfo.class);
			tv_orderid.setText(String.format("%s%s", getResources().getString(R.string.order_id), orderInfo.getOrder_id()));
			tv_orderdate.setText(String.format("%s%s", getResources().getString(R.string.order_date),
					orderInfo.getDate_added()));
			StringBuilder address = new StringBuilder();
			address.append(orderInfo.getProvince());
			address.append(orderInfo.getCity());
			address.append(orderInfo.getDistrict());
			address.append(orderInfo.getAddress());

			// The receiver label resource is prefixed, then the name and phone are joined by a
			// fixed run of spaces.
			String receiver = String.format(Locale.getDefault(), getResources().getString(R.string.receiver) + "%s       %s",
					orderInfo.getReceiver(), orderInfo.getPhone());

			tv_name_phone.setText(receiver);
			tv_address.setText(address.toString());

			String goodsCountStr = String.format(getResources().getString(R.string.store_goodslist_count),
					orderInfo.getProduct_info().size());
			tvTotalCount.setText(goodsCountStr);

			String price = String.format(getResources().getString(R.string.store_goodslist_price),
					Float.valueOf(orderInfo.getOrder_total()));
			tvTotalPrice.setText(price);
			express_num = orderInfo.getExpress_num();
			express_company_name = orderInfo.getExpress_company_name();
			// The express row is shown only for a non-empty express number, so the tracking click
			// can happen only when a number exists.
			layout_express.setVisibility(TextUtils.isEmpty(express_num) ? View.GONE : View.VISIBLE);
			logistics.setText(String.format("%s(%s)", express_num, express_company_name));

			// Clearing first prevents product rows from piling up when this method renders again.
			productContainer.removeAllViews();
			for (int j = 0; j < orderInfo.getProduct_info().size(); j++) {
				final OrderProduct product = orderInfo.getProduct_info().get(j);
				View singleProView = LayoutInflater.from(OrderDetailPage.this).inflate(R.layout.item_order_products, null);
				productContainer.addView(singleProView);
				LinearLayout productPropContainer = (LinearLayout)singleProView.findViewById(R.id.ll_goods_props);
				productPropContainer.removeAllViews();
				// Each option row shows the option name and only the first of its values.
				for (int k = 0; k < product.getOption().size(); k++) {
					final ProductInfo pTile = product.getOption().get(k);
					View titleView = LayoutInflater.from(OrderDetailPage.this).inflate(R.layout.item_props_cart_product, null);
					((TextView)titleView.findViewById(R.id.tv_item_title)).setText(pTile.getName());
					((TextView)titleView.findViewById(R.id.tv_item_value)).setText(pTile.getProduct_option_value().get(0).getName());
					productPropContainer.addView(titleView);
				}

				ImageView productImageView = singleProView.findViewById(R.id.order_item_image);
				TextView productNameTextView = singleProView.findViewById(R.id.order_item_name);
				TextView productPriceTextView = singleProView.findViewById(R.id.order_item_price);
				TextView productCountTextView = singleProView.findViewById(R.id.order_item_count);

				// The image path is appended to the store address after a fixed path segment; a
				// failed load shows the no-image drawable.
				String imageUrl = Http.storeAddress() + "/store//image/" + product.getImage();
				Glide.with(OrderDetailPage.this)
						.load(imageUrl)
						.error(R.drawable.ic_no_image)
						.into(productImageView);

				productNameTextView.setText(product.getProduct_name());
				// A price string of "9.9" is shown as ¥9.90; the number format follows the device
				// locale.
				productPriceTextView.setText(String.format(Locale.getDefault(), "¥%.2f", Float.valueOf(product.getPrice())));
				productCountTextView.setText(String.format("x%s", product.getQuantity()));
			}
			int orderStatusId = orderInfo.getOrder_status_id();
			// Each status value sets all five buttons, so no visibility is left over from an
			// earlier render; unknown statuses show only delete.
			switch (orderStatusId) {
				case 1:
					payOrderButton.setVisibility(View.VISIBLE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 2:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.GONE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 3:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.VISIBLE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.GONE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 4:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.GONE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 5:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.VISIBLE);
					// For this status the refund button is always visible but enabled at full
					// opacity only inside the return window, and greyed out at half opacity after
					// it.
					String dateAdded = orderInfo.getDate_added();
					boolean returnGoods = isReturnGoods(dateAdded);
					if (returnGoods) {
						drawbackOrderButton.setEnabled(true);
						drawbackOrderButton.setAlpha(1);
					} else {
						drawbackOrderButton.setEnabled(false);
						drawbackOrderButton.setAlpha((float)0.5);

					}
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 6:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 11:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				case 12:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.VISIBLE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.VISIBLE);
					break;
				case 14:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.VISIBLE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
				default:
					payOrderButton.setVisibility(View.GONE);
					confirmOrderButton.setVisibility(View.GONE);
					drawbackOrderButton.setVisibility(View.GONE);
					deleteOrderButton.setVisibility(View.VISIBLE);
					commentOrderButton.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * The token is read without a default here. On success the list screen is told to refresh and
	 * this page closes.
	 */
	private void requesConfirm(String orderid) {
		showProgress(getResources().getString(R.string.loading), false);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
		jsonObject.put("order_id", orderid);

		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

		Http.getInstance().getNormalService().confirmOrder(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
						dismissProgress();

					}

					@Override
					public void onError(Throwable e) {
						dismissProgress();
						ToastUtil.showShortToast(OrderDetailPage.this, R.string.network_exception);
					}

					@Override
					public void onNext(String string) {
						JSONObject object = JSON.parseObject(string);
						String code = object.getString("code");
						switch (code) {
							case "01":
								ToastUtil.showShortToast(OrderDetailPage.this, R.string.order_confirm_success);
								// The order id travels with the refresh event, so listeners can
								// tell which order changed.
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH, orderid));
								finish();
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								//Failed
								ToastUtil.showShortToastByString(OrderDetailPage.this, object.getString("message"));
								break;
						}

					}
				});
	}

	/**
	 * Same request and response handling as the confirm request, but it hits the delete endpoint
	 * and shows the delete-success message.
	 */
	private void requestDel(String orderid) {
		showProgress(getResources().getString(R.string.loading), false);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("order_id", orderid);
		jsonObject.put("token", PreferenceUtil.getInstance().getShareData("user_token", ""));
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
		Http.getInstance().getNormalService().deleteOrder(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {

					@Override
					public void onCompleted() {
						dismissProgress();

					}

					@Override
					public void onError(Throwable e) {
						dismissProgress();
						ToastUtil.showShortToast(OrderDetailPage.this, R.string.network_exception);
					}

					@Override
					public void onNext(String string) {
						JSONObject object = JSON.parseObject(string);
						String code = object.getString("code");
						switch (code) {
							case "01":
								ToastUtil.showShortToast(OrderDetailPage.this, R.string.del_success);
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_ORDER_LIST_REFRESH, orderid));
								finish();
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								//Failed
								ToastUtil.showShortToastByString(OrderDetailPage.this, object.getString("message"));
								break;
						}
					}
				});
	}

	/**
	 * Parses the order date as "yyyy-MM-dd HH:mm:ss" in the device locale and returns whether the
	 * current time is still within seven days of it. An unparsable date falls through to true, so
	 * the refund stays enabled.
	 */
	private boolean isReturnGoods(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		try {
			Date d1 = sdf.parse(time);
			Date d2 = new Date();
			// Seven days is 7*24*60*60*1000 = 604,800,000 ms, which fits in an int. An order added
			// eight days ago returns false, and one added six days ago returns true.
			if (d2.getTime() > d1.getTime() + (7 * 24 * 60 * 60 * 1000)) {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The page is finished before the default up handling runs, so up always closes it.
		finish();
		return super.onSupportNavigateUp();
	}
}
