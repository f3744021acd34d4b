/*
 * Shows a device's remaining and used counts, lets the user add more by scanning a code, and lets
 * the user clear the count. The counts come first from the intent extras and are then replaced by
 * a server refresh in diapercount, which also enables or disables the clear button. Adding runs in
 * steps: addLoopRequest asks the server; on a "roll" reply it sends an add command with roll_count
 * to the device and arms a 5 s timeout toast. A device reply, through uartCallback or an
 * EVENT_ADD_LOO event, cancels the timeout and calls confirmAddLoopRequest, which adds
 * add_loo_count to loo_rest. While isBind is true, device replies go to the bind handler instead.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.storepages.CapturesPage;
import com.tornero.idogpotty.domain.LooBean;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ComDataHelper;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.CircularStatisticsView;
import com.tornero.idogpotty.widget.CustomDialog;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.IpcConfigHelper;
import com.xiaowei.core.rx.RxBus;

import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LooDetailPage extends ConnectBaseActivity implements View.OnClickListener {

	/**
	 * Identifies the scanner result in onActivityResult; the camera permission request uses the
	 * separate code 1.
	 */
	private static final int REQUEST_CODE = 1001;

	/**
	 * size must equal the first character of any accepted aps_num; aps_num keeps the last accepted
	 * number so the confirm call, triggered later by a device reply, can send it again.
	 */
	private String size, aps_num;
	private CircularStatisticsView mCircularStatisticsView;
	/**
	 * loo_rest is the remaining count and loo_cost is the used count, derived as total minus rest.
	 * Both are floats so the chart ratio divides in floating point: total 10 and rest 4 give cost
	 * 6 and ratio 0.4.
	 */
	private float loo_rest = 0, loo_cost = 0;
	private TextView tv_loo_rest, tv_loo_cost;
	private Button btnAddLoo, tv_loo_clear;
	public final static String TAG = "idogpotty";
	private CustomDialog dialog;
	private Subscription mSubscription;
	/**
	 * Polls the server every 500 ms after a clear until loo_rest reads 0. It is null when not
	 * polling, and the clear handler checks that so only one poller runs.
	 */
	private Timer freshTimer;
	private int isAdmin;
	/**
	 * Set true only by the delayed bind command in onConnected and reset when a scan starts. While
	 * true, uartCallback hands replies to the bind handler and returns early.
	 */
	private boolean isBind;
	/**
	 * Roll count from the server's add reply; reset to 0 on each addLoopRequest and added to
	 * loo_rest on confirmation.
	 */
	private int add_loo_count;
	private boolean isConnected;
	/**
	 * Marks a clear in progress so the success toast shows once, when a refresh first sees
	 * loo_rest at 0.
	 */
	private boolean isClean;

	@Override
	protected void initSettings() {
		super.initSettings();

		// Only the value 1 enables the first-bind check in onConnected.
		isAdmin = getIntent().getIntExtra("isAdmin", 0);
		// The pages that open this one put the counts as text or as ints.
		String rest = Objects.toString(getIntent().getExtras().get("loo_rest"), null);
		String total = Objects.toString(getIntent().getExtras().get("loo_total"), null);
		size = getIntent().getStringExtra("size");
		if (!TextUtils.isEmpty(rest)) {
			loo_rest = Float.valueOf(rest);
		}
		if (!TextUtils.isEmpty(total)) {
			// Cost is total minus rest; when only the rest is passed, cost stays 0.
			loo_cost = Float.valueOf(total) - loo_rest;
		}
		Log.d(TAG, "xcSetCustomCmdCallback");
		// Every custom command from the device is logged in hex and always passed to the add
		// handler. It also goes to the bind handler, but only while isBind is true. The same
		// object is returned.
		IpcConfigHelper.Companion.getINSTANCE().setCmdListener((xcCustom -> {
			byte[] bufs = xcCustom.getBytes();
			logHexBytes(bufs, bufs.length);
			if (isBind) {
				ComDataHelper.getInstance().getBindCallback(bufs);
			}
			ComDataHelper.getInstance().getAddLooCallback(bufs);
			return xcCustom;
		}));
	}

	@Override
	protected void initUi() {
		setContentView(R.layout.page_loo_detail);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle("");
		((TextView) findViewById(R.id.title)).setText(R.string.page_loo_management);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTintDrawable(R.id.textview1, R.color.colorAccentM);
		setTintDrawable(R.id.textview2, R.color.chartreuse);

		mCircularStatisticsView = (CircularStatisticsView) findViewById(R.id.chart);
		tv_loo_rest = (TextView) findViewById(R.id.tv_loo_rest);
		tv_loo_cost = (TextView) findViewById(R.id.tv_loo_cost);
		tv_loo_clear = (Button) findViewById(R.id.tv_loo_clear);
		btnAddLoo = (Button) findViewById(R.id.btn_add_loo);

		// Label text plus the count, truncated to int, so 4.0 shows as "4".
		tv_loo_rest.setText(String.format(Locale.getDefault(),
				getResources().getString(R.string.loo_rest) + " %d", (int) loo_rest));
		tv_loo_cost.setText(String.format(Locale.getDefault(),
				getResources().getString(R.string.loo_cost) + " %d", (int) loo_cost));
		tv_loo_clear.setOnClickListener(new View.OnClickListener() {
							 @Override
							 public void onClick(View view) {
								 new CustomDialog(LooDetailPage.this)
										 .setTitleText(android.R.string.dialog_alert_title)
										 .setContentText(R.string.loo_clear_alert)
										 .setConfirmText(android.R.string.ok)
										 .setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
											 @Override
											 public void onClick(CustomDialog dialog) {
												 // Set before the command is sent, so the poll that
												 // later sees 0 can show the success toast.
												 isClean = true;
												 // Clearing reuses the add command with a count of 0.
												 sendCMD(ComDataHelper.getInstance().buildAddLooCMD(0));
												 if (freshTimer == null) {
													 freshTimer = new Timer();
													 // TimerTask runs on the timer's thread; diapercount
													 // only starts the request there and handles the
													 // reply on the main thread.
													 freshTimer.schedule(new TimerTask() {
														 @Override
														 public void run() {
															 diapercount();
														 }
													 }, 0, 500);
												 }
											 }
										 })
										 .setCancelText(android.R.string.cancel)
										 .setCancelClickListener(null)
										 .show();
							 }
						 });

		btnAddLoo.setOnClickListener(this);
		// Stays disabled at half opacity until onConnected enables it.
		btnAddLoo.setEnabled(false);
		btnAddLoo.setAlpha(0.5f);
		// The chart takes the remaining share of the total.
		mCircularStatisticsView.setRest(loo_rest / (loo_cost + loo_rest));
		mCircularStatisticsView.startAnimation();
		// An immediate refresh replaces the counts taken from the intent with server values.
		diapercount();
		super.initUi();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_add_loo) {
			// The scanner needs the camera; when the permission is missing, the result comes back
			// in onRequestPermissionsResult with code 1. isBind is cleared before scanning so
			// later device replies reach the add flow.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断版本号是否大于23的权限
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					//判断是否已经获取了这个权限
					ActivityCompat.requestPermissions(this,
							new String[]{Manifest.permission.CAMERA}, 1);
				} else {
					isBind = false;
					startActivityForResult(new Intent(this, CapturesPage.class),
							REQUEST_CODE);
				}
			} else {
				isBind = false;
				startActivityForResult(new Intent(this, CapturesPage.class),
						REQUEST_CODE);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       @NonNull String[] permissions,
	                                       @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,grantResults);
		// A grant opens the scanner just as onClick does.
		if (requestCode == 1) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				isBind = false;
				startActivityForResult(new Intent(this, CapturesPage.class),
						REQUEST_CODE);
			} else {
				if (Build.VERSION.SDK_INT >= 23) {
					// When no rationale is to be shown, the user is sent toward app settings by
					// dialog; otherwise only a toast appears.
					if (!shouldShowRequestPermissionRationale(permissions[0])) {
						showDialogTipUserGoToAppSetting(R.string.camera_permissions_not_available);
					} else {
						ToastUtil.showShortToast(this, R.string.camera_permissions_not_available);
					}
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// result_type 1 carries the scanned text into addLoopRequest, and 2 means the scan could
		// not be parsed. Any other type, or a missing bundle, is ignored. The manual-entry dialog
		// is closed first in every case.
		if (requestCode == REQUEST_CODE) {
			dismissDialog();
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle == null) {
					return;
				}
				if (bundle.getInt("result_type") == 1) {
					addLoopRequest(bundle.getString("result_string"));
				} else if (bundle.getInt("result_type") == 2) {
					ToastUtil.showShortToastByString(this, getString(R.string.failed_parse_qr_code));
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onConnected() {
		// Once connected, the add button is enabled. For an admin whose devNum has no stored flag,
		// the bind-state command goes out after 1 s with isBind set. The flag is stored when
		// EVENT_BIND_STATE arrives, so later connects skip this step.
		super.onConnected();
		isConnected = true;
		btnAddLoo.setEnabled(true);
		btnAddLoo.setAlpha(1.f);
		//判断首次绑定设备
		if (isAdmin == 1) {
			if (!PreferenceUtil.getInstance().getBooleanShareData(devNum)) {
				btnAddLoo.postDelayed(new Runnable() {
					@Override
					public void run() {
						isBind = true;
						sendCMD(ComDataHelper.getInstance().buildBindStateCMD(1));
					}
				}, 1000);
			}
		}
	}

	/**
	 * Each byte is masked with 0xff so negative bytes print as two hex digits: -1 prints as "ff".
	 */
	private void logHexBytes(byte[] bufs, int bufLength) {
		StringBuffer mStringBuffer = new StringBuffer();
		for (int i = 0; i < bufLength; i++) {

			mStringBuffer.append(Integer.toHexString(bufs[i] & 0xff) + " ");
		}
		Log.d(TAG, "buf: " + mStringBuffer.toString());
	}

	/**
	 * Takes the "msg" string from the JSON. Outside binding, it is parsed on a new thread and the
	 * timeout is removed as soon as any reply arrives. A non-empty parsed result then triggers
	 * confirmation on the main thread.
	 */
	@Override
	public void uartCallback(JSONObject data) {
		String msg = data.getString("msg");
		if (isBind) {
			ComDataHelper.getInstance().getBindCallback(msg);
			return;
		}
		Observable.just(msg).subscribeOn(Schedulers.newThread()).map(new Func1<String, int[]>() {
			@Override
			public int[] call(String s) {
				handler.removeCallbacks(mRunnable);
				return ComDataHelper.getInstance().getData(ComDataHelper.getInstance().type_add_loo, s);
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<int[]>() {
			@Override
			public void call(int[] values) {
				if (values != null && values.length > 0) {
					confirmAddLoopRequest(aps_num);
				}
			}
		});
	}

	@Override
	public void onSubscriptionEventReceived(DataBeanEvent dataBeanEvent) {
		// The bind-state event stores the per-device flag only while binding. The add event is the
		// second path to confirmation, alongside uartCallback.
		super.onSubscriptionEventReceived(dataBeanEvent);
		switch (dataBeanEvent.getMsgType()) {
			case ComDataHelper.EVENT_BIND_STATE:
				if (this.isBind) {
					PreferenceUtil.getInstance().putBooleanShareData(devNum, true);
				}
				break;
			case ComDataHelper.EVENT_ADD_LOO:
				handler.removeCallbacks(mRunnable);
				confirmAddLoopRequest(aps_num);
				break;
			default:
				break;
		}
	}

	/**
	 * Timeout toast posted 5 s after the add command; both reply paths remove it.
	 */
	private Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			ToastUtil.showShortToast(LooDetailPage.this, R.string.add_dev_lan_failed);
		}
	};

	/**
	 * Fills the field with the last number saved under "temp". On confirm, trimmed non-empty text
	 * is saved back and sent to addLoopRequest; empty text shows a toast instead.
	 */
	private void showAddLooDialog() {
		EditText mPopupET;
		View view = LayoutInflater.from(this).inflate(R.layout.layout_dialogview_apcheck, null);
		mPopupET = view.findViewById(R.id.et_add_device);
		String lastName = PreferenceUtil.getInstance().getShareData("temp");
		mPopupET.setText(lastName);
		// Places the cursor after the prefilled text.
		mPopupET.setSelection(lastName.length());
		view.findViewById(R.id.iv_qr).setOnClickListener(this);
		dialog = new CustomDialog(this)
				.setCustomView(view)
				.setCancelText(android.R.string.cancel)
				.setConfirmText(android.R.string.ok)
				.setConfirmClickListener(new CustomDialog.OnMyDialogClickListener() {
					@Override
					public void onClick(CustomDialog dialog) {
						String aps_num = mPopupET.getText().toString().trim();
						if (TextUtils.isEmpty(aps_num)) {
							ToastUtil.showShortToast(LooDetailPage.this, R.string.normal_input_null);
							return;
						}
						PreferenceUtil.getInstance().putShareData("temp", aps_num);
						addLoopRequest(aps_num);
					}
				});
		dialog.show();
	}

	/**
	 * Preconditions: the device is connected and aps_num starts with size. With size "A", "A0012"
	 * passes and "B0012" is rejected with a hint toast.
	 */
	private void addLoopRequest(String aps_num) {
		if (!isConnected) {
			ToastUtil.showShortToastByString(this, getString(R.string.add_hint));
			return;
		}
		if (TextUtils.isEmpty(size) || !size.equals(aps_num.substring(0, 1))) {
			ToastUtil.showShortToastByString(this, getString(R.string.add_loo_hint));
			return;
		}
		this.aps_num = aps_num;
		// Reset so a reply without roll_count leaves confirmation adding 0.
		add_loo_count = 0;
		showProgress(getResources().getString(R.string.loading), false);
		JSONObject params = new JSONObject();
		params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
		params.put("mac", devNum);
		params.put("aps_num", aps_num);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
		// Overwrites mSubscription; freeMe unsubscribes only the latest request.
		mSubscription = Http.getInstance().getNormalService().addLoo(requestBody)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
						dismissProgress();
					}

					@Override
					public void onError(Throwable e) {
						dismissProgress();
					}

					@Override
					public void onNext(String response) {
						JSONObject result = JSON.parseObject(response);
						// "01" branches on param.type. "02" shows the server message in a dialog.
						// "03" posts a token-expired event. Any other code toasts the message.
						switch (result.getString("code")) {
							case "01":
								JSONObject param = result.getJSONObject("param");
								String type = param.getString("type");
								// "roll" proceeds only when loo_rest is 0; otherwise a hint toast
								// stops it. "box" only refreshes the device list and sends no
								// device command.
								if (type.equals("roll")) {
									if (loo_rest > 0) {
										ToastUtil.showShortToast(LooDetailPage.this, R.string.hint_add_loo);
										return;
									} else {
										String rollCount = param.getString("roll_count");
										if (!TextUtils.isEmpty(rollCount)) {
											add_loo_count = Integer.valueOf(rollCount);

											// The timeout is armed before the command is sent, so
											// even a fast reply finds it and removes it.
											handler.postDelayed(mRunnable, 5000); //设置数据传输时长

											Log.d(TAG, "buildAddLooCMD");
											sendCMD(ComDataHelper.getInstance().buildAddLooCMD(add_loo_count));
										}
									}
								} else if (type.equals("box")) {
									RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
								}
								break;
							case "02":
								new CustomDialog(LooDetailPage.this)
										.setContentText(result.getString("message"))
										.setConfirmText(android.R.string.ok)
										.show();
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								ToastUtil.showShortToastByString(LooDetailPage.this, result.getString("message"));
								break;
						}
					}
				});
	}

	/**
	 * Sends the same token, mac and aps_num to the confirm endpoint. On "01", loo_rest grows by
	 * add_loo_count: rest 0 with roll_count 30 becomes 30. The cost label is left as it was, while
	 * the chart is recomputed.
	 */
	private void confirmAddLoopRequest(String aps_num) {
		JSONObject params = new JSONObject();
		params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
		params.put("mac", devNum);
		params.put("aps_num", aps_num);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
		mSubscription = Http.getInstance().getNormalService().addApsconfirm(requestBody)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
						dismissProgress();
					}

					@Override
					public void onError(Throwable e) {
						dismissProgress();
					}

					@Override
					public void onNext(String response) {
						JSONObject result = JSON.parseObject(response);
						switch (result.getString("code")) {
							case "01":
								new CustomDialog(LooDetailPage.this)
										.setContentText(R.string.device_loo_add_success)
										.setConfirmText(android.R.string.ok)
										.show();
								loo_rest += add_loo_count;
								tv_loo_rest.setText(String.format(Locale.getDefault(),
										getResources().getString(R.string.loo_rest) + " %d", (int) loo_rest));
								mCircularStatisticsView.setRest(loo_rest / (loo_rest + loo_cost));
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_DEVICE_LIST_REFRESH));
								break;
							case "02":
								new CustomDialog(LooDetailPage.this)
										.setContentText(result.getString("message"))
										.setConfirmText(android.R.string.ok)
										.show();
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								ToastUtil.showShortToastByString(LooDetailPage.this, result.getString("message"));
								break;
						}
					}
				});
	}

	/**
	 * Asks for counts by device_mac and reads only the first aps_info entry. An empty array keeps
	 * the current values but still redraws the labels and chart. Errors and "02" are ignored
	 * without notice.
	 */
	private void diapercount() {
		JSONObject params = new JSONObject();
		params.put("token", PreferenceUtil.getInstance().getShareData("user_token"));
		params.put("device_mac", devNum);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
		mSubscription = Http.getInstance().getNormalService().looDetail(requestBody)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(String response) {
						JSONObject result = JSON.parseObject(response);
						switch (result.getString("code")) {
							case "01":
								JSONObject param = result.getJSONObject("param");
								JSONArray jsonArray = param.getJSONArray("aps_info");
								if (jsonArray.size() > 0) {
									LooBean looBean = jsonArray.getObject(0, LooBean.class);
									String aps_count1 = looBean.getSurplus_aps_count();
									String aps_count2 = looBean.getAps_count();
									if (!TextUtils.isEmpty(aps_count1)) {
										loo_rest = Float.valueOf(aps_count1);
									}
									if (!TextUtils.isEmpty(aps_count2)) {
										// Same derivation as in initSettings: used equals total
										// minus remaining.
										loo_cost = Float.valueOf(aps_count2) - loo_rest;
									}
								}
								tv_loo_rest.setText(String.format(Locale.getDefault(),
										getResources().getString(R.string.loo_rest) + " %d", (int) loo_rest));
								tv_loo_cost.setText(String.format(Locale.getDefault(),
										getResources().getString(R.string.loo_cost) + " %d", (int) loo_cost));
								mCircularStatisticsView.setRest(loo_rest / (loo_rest + loo_cost));
								// At 0, polling stops, clear is disabled, and a pending clear
								// reports success once. Any other count re-enables clear.
								if (loo_rest == 0) {
									if (freshTimer != null) {
										freshTimer.cancel();
										freshTimer = null;
									}
									tv_loo_clear.setAlpha(0.5f);
									tv_loo_clear.setEnabled(false);
									if (isClean) {
										isClean = false;
										ToastUtil.showShortToast(LooDetailPage.this, R.string.loo_clear_success);
									}
								} else {
									tv_loo_clear.setAlpha(1.f);
									tv_loo_clear.setEnabled(true);
								}
								break;
							case "02":
								break;
							case "03":
								RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
								break;
							default:
								break;
						}
					}
				});
	}

	/**
	 * Clears the field so repeated calls do nothing.
	 */
	private void dismissDialog() {
		if (this.dialog != null) {
			this.dialog.dismiss();
			this.dialog = null;
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return super.onSupportNavigateUp();
	}

	/**
	 * Below API 23 only, the left compound drawable is tinted through a mutated wrapper so the
	 * shared resource drawable keeps its color; a TextView without one is skipped.
	 */
	private void setTintDrawable(int resId, int colorId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		} else {
			TextView tv = (TextView) findViewById(resId);
			Drawable drawable = tv.getCompoundDrawables()[0];
			if (drawable == null) {
				return;
			}
			Drawable wrap = DrawableCompat.wrap(drawable.mutate());
			DrawableCompat.setTint(wrap, ContextCompat.getColor(this, colorId));
		}
	}

	@Override
	protected void freeMe() {
		super.freeMe();
		if (freshTimer != null) {
			freshTimer.cancel();
			freshTimer = null;
		}
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}

		Ipc.Companion.getINSTANCE().relase(0);
	}
}
