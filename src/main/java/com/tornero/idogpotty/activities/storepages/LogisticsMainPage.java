/*
 * Shows one or more web pages in a swipeable pager, each with its own progress bar. initSettings
 * reads the "logistics_url" string list from the launching intent, inflates one layout per URL,
 * starts loading it, configures its WebView and keeps the view in webViews. initUi then builds the
 * screen, picks the toolbar title from the last URL read, and hands webViews to ViewPageAdapter,
 * which adds and removes those same view instances as pages. initUi therefore needs initSettings
 * to have run first, because both the title and the page list come from state it fills.
 */
package com.tornero.idogpotty.activities.storepages;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.dratelor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMainPage extends BaseActivity {

	/**
	 * Holds one inflated page per URL, in intent order; it is filled once and the pager reuses
	 * these instances rather than creating new ones.
	 */
	private List<View> webViews = new ArrayList<>();

	/**
	 * Holds the last URL read from the intent list, so with two URLs it holds the second; it stays
	 * null when the extra is missing or empty.
	 */
	private String url;

	@Override
	public void onNotify(int arg0, int arg1, int arg2, Object arg3) {

	}

	@Override
	public void onHandler(int arg0, int arg1, int arg2, Object arg3) {

	}

	@Override
	protected void initSettings() {
		// A missing extra leaves webViews empty, which initUi turns into the no-result image.
		ArrayList<String> urlList = getIntent().getStringArrayListExtra("logistics_url");
		if (urlList != null) {
			for (int i = 0; i < urlList.size(); i++) {
				View urlView = LayoutInflater.from(LogisticsMainPage.this).inflate(R.layout.layout_webview_progress, null);
				WebView webview = (WebView) urlView.findViewById(R.id.webview);
				ProgressBar progressBar = (ProgressBar) urlView.findViewById(R.id.myProgressBar);
				url = urlList.get(i);
				webview.loadUrl(url);
				initWebView(webview, progressBar);
				webViews.add(urlView);
			}
		}
	}

	@Override
	protected void initUi() {
		setContentView(R.layout.page_logistics);
		setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
		setTitle("");
		// A few fixed URLs get a specific title string and any other value, including null, falls
		// back to the logistics title; equals is called on the literal so a null url is handled.
		if ("http://www.shop.example".equals(url)) {
			((TextView)findViewById(R.id.title)).setText(R.string.me_about);
		} else if ("https://pethelper.example/terms-of-use".equals(url)) {
			((TextView)findViewById(R.id.title)).setText(R.string.user_services_greement);
		} else if ("https://pethelper.example/privacy-policy".equals(url)) {
			((TextView)findViewById(R.id.title)).setText(R.string.privacy_policy);
		} else {
			((TextView)findViewById(R.id.title)).setText(R.string.logistics);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		ImageView ivNoResult = (ImageView) findViewById(R.id.iv_no_result);
		// The no-result image shows only when there are zero pages, so an empty or missing URL
		// list still renders a screen.
		ivNoResult.setVisibility(webViews.size() > 0 ? View.INVISIBLE : View.VISIBLE);
		viewPager.setAdapter(new ViewPageAdapter());
	}

	/**
	 * Serves the prebuilt views in webViews as pages; instantiateItem returns the view itself,
	 * which is why isViewFromObject can compare by identity.
	 */
	class ViewPageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return webViews.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The same view object is attached and detached as the user pages, so a WebView keeps
			// its loaded content while it is off screen.
			container.addView(webViews.get(position), 0);
			return webViews.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(webViews.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	protected void freeMe() {

	}

	@Override
	protected void saveSettings() {

	}

	private void initWebView(WebView webView, ProgressBar myProgressBar) {

		// 支持js
		WebSettings webSetting = webView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		// 自动加载图片
		webSetting.setLoadsImagesAutomatically(true);
		// 支持定位
		webSetting.setGeolocationEnabled(true);
		// Progress 100 hides the bar; any lower value shows it again if hidden and updates it, so
		// a second navigation brings the bar back.
		webView.setWebChromeClient(new WebChromeClient() {

			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					myProgressBar.setVisibility(View.GONE); // 加载完网页进度条消失
				} else {
					if (View.GONE == myProgressBar.getVisibility()) {
						myProgressBar.setVisibility(View.VISIBLE); // 开始加载网页时显示进度条
					}
					myProgressBar.setProgress(newProgress); // 设置进度值
				}
				super.onProgressChanged(view, newProgress);
			}

			// Asks the user with the origin as the message; OK grants and Cancel or dismissing
			// denies, and the final false argument means the choice is not retained for later
			// requests.
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				new AlertDialog.Builder(LogisticsMainPage.this)
						.setMessage(origin)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, true, false);
							}
						})
						.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, false, false);
							}
						})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								callback.invoke(origin, false, false);
							}
						})
						.show();
			}
		});
		webView.requestFocus();

		// With a network, pages load normally; offline, cached copies are preferred even when
		// stale, falling back to the network.
		if (NetWorkUtils.isNetworkAvailable()) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		webView.getSettings().setSupportMultipleWindows(false);
		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String request) {
				WebView.HitTestResult hitTestResult = view.getHitTestResult();
				if (!TextUtils.isEmpty(request) && hitTestResult == null) {
					view.loadUrl(request);
					return true;
				}
				return super.shouldOverrideUrlLoading(view, request);
			}
		});
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return super.onSupportNavigateUp();
	}
}
