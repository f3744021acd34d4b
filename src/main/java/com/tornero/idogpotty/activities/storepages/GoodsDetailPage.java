/*
 * Shows one store product and lets the user add it to the cart or buy it. The id, name, price and
 * preview image come from the launching intent, and a detail request then replaces the price,
 * loads the option groups and caches the banner and description image lists for a week under keys
 * built from the product id. A two-tab bar and the scroll view are kept in step in both
 * directions. The cart and buy buttons open one bottom sheet, where choosing option values changes
 * productPrice and selectedOptionIDs. Its confirm button posts either an add-to-cart or a purchase
 * request, depending on isAddCart.
 */
package com.tornero.idogpotty.activities.storepages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.domain.AddressInfo;
import com.tornero.idogpotty.domain.ProductInfo;
import com.tornero.idogpotty.domain.ProductOption;
import com.tornero.idogpotty.event.DataBeanEvent;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.AniManager;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.tornero.idogpotty.utils.ToastUtil;
import com.tornero.idogpotty.widget.BadgeActionProvider;
import com.tornero.idogpotty.widget.Banner.Banner;
import com.tornero.idogpotty.widget.Banner.BannerImageLoader;
import com.tornero.idogpotty.widget.ScrollChangedScrollView;
import com.tornero.idogpotty.wxapi.WXPayEntryActivity;
import com.google.android.material.tabs.TabLayout;
import com.dratelor.base.BaseActivity;
import com.xiaowei.core.rx.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the page's cart, buy, colour and size views and for the quantity
 * and confirm views in the bottom sheet, and onClick tells them apart by view id.
 */
public class GoodsDetailPage extends BaseActivity implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when opening the address list, and checked
     * again in onActivityResult before the returned address is read.
     */
    private static final int REQUEST_CODE_ADDRSS = 101;
    /**
     * Suffixes appended to productId to form ACache keys, so product "42" stores its banner list
     * under "42title" and its description list under "42detail".
     */
    private static final String KEY_TITLE_IMAGE = "title";
    private static final String KEY_DETAIL_IMAGE = "detail";
    /**
     * Option groups parsed from the detail response. Each successful response appends to this
     * list, and addProductPropsView turns every entry into one row of choices.
     */
    private ArrayList<ProductInfo> productInfoList = new ArrayList<>();
    private Subscription mSubscription;
    private Subscription mBusSubscription;
    private String productId;
    /**
     * Preview image URL shown in the sheet, replaced by a chosen option value's image when that
     * value has one.
     */
    private String productPre;
    private String productName;
    /**
     * productPrice is the price currently shown, including option deltas, while preProductPrice is
     * the base those deltas are added to. Both are first taken from the intent and then reset to
     * the server's special price.
     */
    private Float productPrice;
    private Float preProductPrice;
    private TextView tvPrice;
    private TextView tvGoodsPrice;
    /**
     * Quantity to order or add. It starts at 1, and the remove button never takes it below 1.
     */
    private int goodsNum;
    private LinearLayout container;
    private String addressID;
    private AddressInfo mAddressInfo;
    private TextView popup_addr_name_phone;
    private TextView popup_addr_address;
    /**
     * Non-null only while the buy sheet is showing, because the dismiss listener sets it back to
     * null. Click handlers use it to choose between closing the sheet and doing their normal
     * action.
     */
    private PopupWindow popupWindow;
    private TextView popup_goods_num;
    private BadgeActionProvider mActionProvider;
    /**
     * Count shown on the toolbar badge. It starts at 0 for each page instance and is raised once
     * per finished add-to-cart animation.
     */
    private int shopCartNum;
    private AniManager mAniManager;
    private TextView tvGoodsBuy;
    private Banner banner;
    private ScrollChangedScrollView scrollView;
    private TabLayout tabLayout;
    private LinearLayout llGoodsDetail;
    /**
     * Set when the user touches the scroll view and cleared when a tab is selected, so the smooth
     * scroll started by a tab does not move the tab indicator while it runs.
     */
    private boolean isDoScroll;
    private LinearLayout ll_add_props;
    /**
     * Banner height measured after layout, reapplied to the banner every time the image loader
     * shows an image.
     */
    private int bannerH;
    private LinearLayout llBootom;
    /**
     * Maps each option group id to the chosen option value id. This map is sent as the "option"
     * field of both the cart and purchase requests.
     */
    private HashMap<String, String> selectedOptionIDs = new HashMap<>();
    /**
     * Maps each option group id to the signed price change of its chosen value, where a minus
     * prefix is stored as a negative number.
     */
    private HashMap<String, Float> price_prefix = new HashMap<>();
    private String option_value_id1 = "";
    private String option_value_id2 = "";
    private TextView tvNetWork;
    /**
     * Records which button opened the sheet. It decides whether confirm adds to the cart or places
     * an order, and the colour and size rows pass it on when they call showBuyInfo.
     */
    private boolean isAddCart;
    private ImageView ivPre;
    private String is_support_coupon;

    @Override
    protected void initSettings() {
        // A new page always starts with a quantity of one.
        goodsNum = 1;
        Intent intent = getIntent();
        productId = intent.getStringExtra("product_id");
        productPre = intent.getStringExtra("product_pre");
        productName = intent.getStringExtra("product_name");
        is_support_coupon = intent.getStringExtra("is_support_coupon");
        String product_price = intent.getStringExtra("product_price");
        // The price is parsed only when the extra is present. A non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(product_price)) {
            preProductPrice = productPrice = Float.valueOf(product_price);
        }
        String product_descript = intent.getStringExtra("product_descript");
    }

    @Override
    protected void initUi() {
        // initUi relies on fields filled by initSettings, such as productId, productName and
        // productPrice.
        setContentView(R.layout.page_goods_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        container = findViewById(R.id.content);
        tabLayout = findViewById(R.id.tablayout);
        banner = findViewById(R.id.banner);
        scrollView = findViewById(R.id.scrollview);
        tvNetWork = findViewById(R.id.tv_network);
        ImageView ivGoodsPre = findViewById(R.id.iv_goods_pre);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        TextView tvGoodsTitle = findViewById(R.id.tv_goods_title);
        TextView ibAddCart = findViewById(R.id.ib_add_cart);
        llGoodsDetail = findViewById(R.id.ll_goods_detail);
        llBootom = findViewById(R.id.ll_bootom);
        tvGoodsBuy = findViewById(R.id.tv_buy_btn);
        TextView tvGoodsColor = findViewById(R.id.tv_goods_color);
        TextView tvGoodsSize = findViewById(R.id.tv_goods_size);
        TextView tvSupportCoupon = findViewById(R.id.tv_support_coupon);
        // The coupon note is shown only when the intent flag is exactly "1", and in every other
        // case the text is cleared.
        if (!TextUtils.isEmpty(is_support_coupon) && is_support_coupon.equals("1")) {
            tvSupportCoupon.setText(R.string.gift_coupons_used);
        } else {
            tvSupportCoupon.setText("");
        }
        banner.setBannerStyle(2);
        // Posting waits until the banner has been laid out, so getHeight returns its real height.
        // Any cached image lists are then shown at once, before the network response arrives, and
        // loadingDetailImages skips a list that is null.
        banner.post(() -> {
            bannerH = banner.getHeight();
            JSONArray title = ACache.get(GoodsDetailPage.this).getAsJSONArray(productId + KEY_TITLE_IMAGE);
            JSONArray detail = ACache.get(GoodsDetailPage.this).getAsJSONArray(productId + KEY_DETAIL_IMAGE);
            loadingDetailImages(title, detail);
        });
        // A tap on a banner image while the sheet is open only closes the sheet. Otherwise it
        // opens the full-screen viewer at the tapped position with every banner URL.
        banner.setOnBannerListener(position -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            } else {
                Intent spaceIntent = new Intent(GoodsDetailPage.this, SpaceImageDetailPage.class);
                spaceIntent.putExtra("index", position);
                spaceIntent.putStringArrayListExtra("imgs", banner.getImageUrls());
                startActivity(spaceIntent);
                overridePendingTransition(-1, -1);
            }
        });
        // Every image shown resets the banner to the measured height and full width (-1 is
        // MATCH_PARENT). Glide loads the image with a placeholder and disk caching for all
        // sources.
        banner.setImageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                layoutParams.height = bannerH;
                layoutParams.width = -1;
                banner.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                Glide.with(GoodsDetailPage.this).load((String) path).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_photo).dontAnimate().into(imageView);
            }
        }).start();
        // Tab order matters: index 0 is the goods section at the top and index 1 is the detail
        // section, and both tabToScroll and the scroll listener assume this.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.store_goods));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.store_goods_detail));
        // Only records that the user began a touch. Returning false leaves the scroll view to
        // handle the gesture as usual.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isDoScroll = true;
                }
                return false;
            }
        });
        scrollView.setScrollViewListener(new ScrollChangedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The check runs after the scroll change has been applied. With the detail block
                // at top 900, a scrollY of 950 selects tab 1, while 900 itself selects tab 0,
                // because the test is strictly greater.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDoScroll)
                            return;
                        if (scrollView.getScrollY() > llGoodsDetail.getTop()) {
                            tabLayout.setScrollPosition(1, 0, true);
                        } else {
                            tabLayout.setScrollPosition(0, 0, true);
                        }
                    }
                });
            }

            @Override
            public void onScrollStop(boolean isDragging) {

            }
        });
        // Selecting a tab clears isDoScroll before scrolling, so the scroll it starts cannot
        // reselect a tab midway. Reselecting a tab scrolls to it again without clearing the flag.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isDoScroll = false;
                tabToScroll(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabToScroll(tab);
            }
        });
        mAniManager = new AniManager();
        ibAddCart.setOnClickListener(this);
        tvGoodsTitle.setText(productName);
        // Shows the price from the intent until the detail response replaces it.
        tvGoodsPrice.setText(String.format(Locale.getDefault(), "¥%.2f", productPrice));
        tvGoodsBuy.setOnClickListener(this);
        tvGoodsColor.setOnClickListener(this);
        tvGoodsSize.setOnClickListener(this);
        tvNetWork.setVisibility(View.GONE);
        // Shows or hides the offline notice as network events arrive on the bus. Every other
        // message type leaves the notice as it is.
        mBusSubscription = RxBus.getInstance().toObserverable(DataBeanEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataBeanEvent>() {
                    @Override
                    public void call(DataBeanEvent event) {
                        if (event.getMsgType() != DataBeanEvent.TYPE_NETWORK_AVAILABLE) {// 网络重新连接
                            if (event.getMsgType() == DataBeanEvent.TYPE_NETWORK_UNAVAILABLE) {
                                tvNetWork.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNetWork.setVisibility(View.GONE);
                        }
                    }
                });

        // Both requests assign mSubscription, so the detail request, which starts second, is the
        // one it holds afterwards.
        defaultAddress();
        showProductDetail();
    }

    @Override
    protected void onNetWorkUnAvailable() {
        tvNetWork.setVisibility(View.VISIBLE);
    }

    /**
     * Tab 0 scrolls back to the top and tab 1 scrolls to the top edge of the detail images.
     */
    private void tabToScroll(TabLayout.Tab tab) {
        int top = 0;
        if (tab.getPosition() == 1) {
            top = llGoodsDetail.getTop();

        }
        scrollView.smoothScrollTo(0, top);
    }


    @Override
    protected void saveSettings() {
    }


    @Override
    public void onClick(View view) {

        // The cart and buy buttons open a sheet only when none is showing. The colour and size
        // rows call showBuyInfo even while it is open, which then only refreshes the address text.
        switch (view.getId()) {
            case R.id.ib_add_cart:
                isAddCart = true;
                if (popupWindow == null) {
                    showBuyInfo(true);
                }
                break;
            case R.id.tv_buy_btn:
                isAddCart = false;
                if (popupWindow == null) {
                    showBuyInfo(false);
                }
                break;
            case R.id.tv_goods_color:
                showBuyInfo(isAddCart);
                break;
            case R.id.tv_goods_size:
                showBuyInfo(isAddCart);
                break;
            case R.id.btn_add:
                goodsNum++;
                if (popup_goods_num != null) {
                    popup_goods_num.setText(String.valueOf(goodsNum));
                }
                break;
            case R.id.btn_remove:
                // At a quantity of 1 the remove button leaves the number unchanged but still
                // rewrites the label.
                if (goodsNum > 1) {
                    goodsNum--;
                }
                if (popup_goods_num != null) {
                    popup_goods_num.setText(String.valueOf(goodsNum));
                }
                break;
            // The same confirm button sends either the cart request or the purchase request,
            // depending on which button last opened the sheet.
            case R.id.popup_shop_confirm:
                if (isAddCart) {
                    requestAddCart();
                } else {
                    requestNewOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the full product. The token is sent only while the account is marked online, and
     * otherwise an empty string is sent. Only code "01" changes the page, other codes are dropped
     * without a message, and the progress dialog closes on completion or error.
     */
    private void showProductDetail() {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        json.put("product_id", productId);
        String token = PreferenceUtil.getInstance().getShareData("user_token");
        boolean isAccountOnline = PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline");
        if (!isAccountOnline) {
            token = "";
        }
        json.put("token", token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mSubscription = Http.getInstance().getNormalService().goodsDetail(body)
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
                        Log.i("TAG", "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject responseJson = JSON.parseObject(s);
                        String code = responseJson.getString("code");
                        if (code.equals("01")) {
                            JSONObject jsonObject = responseJson.getJSONObject("param");
                            JSONObject productObj = jsonObject.getJSONObject("product");
                            productId = productObj.getString("product_id");
                            // The base price is reset to the special price, so any option deltas
                            // shown before are dropped until a choice changes again.
                            productPrice = Float.valueOf(productObj.getString("special_price"));
                            preProductPrice = productPrice;
                            tvGoodsPrice.setText(String.format(Locale.getDefault(), "¥%.2f", productPrice));
                            JSONArray props = productObj.getJSONArray("option");
                            JSONArray imgArray = productObj.getJSONArray("title_images");
                            // 60 * 60 * 24 * 7 = 604800 seconds, so both cached image lists expire
                            // after one week.
                            ACache.get(GoodsDetailPage.this).put(productId + KEY_TITLE_IMAGE, imgArray, 60 * 60 * 24 * 7);
                            JSONArray detailArray = productObj.getJSONArray("description_images");
                            ACache.get(GoodsDetailPage.this).put(productId + KEY_DETAIL_IMAGE, detailArray, 60 * 60 * 24 * 7);
                            // Entries are appended and the list is never cleared, so a second
                            // successful response would repeat every option group.
                            for (int i = 0; i < props.size(); i++) {
                                ProductInfo productInfo = props.getObject(i, ProductInfo.class);
                                productInfoList.add(productInfo);
                            }
                            loadingDetailImages(imgArray, detailArray);
                            // A sheet opened before this response built its rows from an empty
                            // list, so the rows are added now.
                            if (popupWindow != null) {
                                addProductPropsView();
                            }
                        }
                    }
                });
    }

    /**
     * Fills the banner from title image names and the detail area from description entries. It is
     * called once with cached lists and again with the server's lists.
     */
    private void loadingDetailImages(JSONArray imgArray, JSONArray detailArray) {
        if (imgArray != null) {
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < imgArray.size(); i++) {
                // Title image names are appended to the store address's image path.
                String url = Http.storeAddress() + "/store//image/" + imgArray.getString(i);
                imgs.add(url);
            }
            banner.update(imgs);
        }
        if (detailArray != null) {
            ArrayList<String> imgs = new ArrayList<>();
            // Clearing first keeps the second call, made with the server's list, from stacking a
            // second copy under the images from the cache.
            llGoodsDetail.removeAllViews();
            for (int i = 0; i < detailArray.size(); i++) {
                String string = detailArray.getString(i);
                // Each description entry is itself JSON text, and only its "url" field is read.
                JSONObject json = JSON.parseObject(string);
                String url = json.getString("url");
                imgs.add(url);
                ImageView iv = new ImageView(this);
                // Full width (-1) and wrap-content height (-2), with adjustViewBounds so each
                // image keeps its aspect ratio.
                iv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                iv.setAdjustViewBounds(true);
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_photo).into(iv);
                // The index is copied so the click listener can capture it. A tap opens the viewer
                // at that image among all description URLs, unless the sheet is open, in which
                // case the tap closes it.
                int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        } else {
                            Intent intent = new Intent(GoodsDetailPage.this, SpaceImageDetailPage.class);
                            intent.putExtra("index", finalI);
                            intent.putStringArrayListExtra("imgs", imgs);
                            startActivity(intent);
                            overridePendingTransition(-1, -1);
                        }
                    }
                });
                llGoodsDetail.addView(iv);
            }
        }
    }

    /**
     * Builds the sheet the first time it is called and, on every call, writes the address rows.
     * From the cart button, the address rows are hidden, because only buying uses an address.
     */
    private void showBuyInfo(boolean isFromCart) {
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.layout_buy_info, null);
            // The sheet is created non-focusable and does not close on outside touches, so taps
            // elsewhere reach the page, whose tap handlers close it themselves.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.setAnimationStyle(R.style.slide_animation);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the whole window to 30% while the sheet shows, and the dismiss listener
            // restores full opacity.
            backgroundAlpha(0.3f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                    // Clearing the field here is what lets the cart and buy buttons build a fresh
                    // sheet next time, and dismissPopWindow depends on this listener to do it.
                    popupWindow = null;
                }
            });
            popupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            ivPre = popupView.findViewById(R.id.iv_goods_pre);
            tvPrice = popupView.findViewById(R.id.tv_goods_price);
            TextView tvGoodsRest = popupView.findViewById(R.id.tv_goods_rest);
            ll_add_props = popupView.findViewById(R.id.ll_add_props);
            LinearLayout chooseAddr = popupView.findViewById(R.id.chooseAddr);
            popup_addr_name_phone = popupView.findViewById(R.id.tv_name_phone);
            popup_addr_address = popupView.findViewById(R.id.tv_address);
            popup_goods_num = popupView.findViewById(R.id.tv_num);
            ImageView ivChooseAddr = popupView.findViewById(R.id.iv_chooseAddr);
            TextView tvAddressTitle = popupView.findViewById(R.id.tv_address_title);
            if (isFromCart) {
                chooseAddr.setVisibility(View.GONE);
                tvAddressTitle.setVisibility(View.GONE);
                ivChooseAddr.setVisibility(View.GONE);
            }
            // Builds the option rows and selects the first value of each group, which fills
            // selectedOptionIDs and adjusts productPrice before the price label below is set.
            addProductPropsView();
            ivPre.setOnClickListener(v -> {
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(productPre);
                Intent intent = new Intent(GoodsDetailPage.this, SpaceImageDetailPage.class);
                intent.putExtra("index", 0);
                intent.putStringArrayListExtra("imgs", imgs);
                startActivity(intent);
                overridePendingTransition(0,0);
            });
            Glide.with(this).load(productPre).placeholder(R.drawable.ic_placeholder_photo).error(R.drawable.ic_no_image).into(ivPre);
            // productPrice here already includes the deltas of the default choices made just
            // above.
            tvPrice.setText(String.format(Locale.getDefault(), "¥%.2f", productPrice));
            popup_goods_num.setText(String.valueOf(goodsNum));
            popupView.findViewById(R.id.btn_remove).setOnClickListener(this);
            popupView.findViewById(R.id.btn_add).setOnClickListener(this);
            TextView confirmButton = popupView.findViewById(R.id.popup_shop_confirm);
            confirmButton.setOnClickListener(this);
            confirmButton.setText(isFromCart ? R.string.store_add_cart : R.string.store_goods_buy);
            // Opens the address list in choosing mode, and the chosen address returns through
            // onActivityResult.
            chooseAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GoodsDetailPage.this, AddressListPage.class);
                    intent.putExtra("isChooseAddr", true);
                    startActivityForResult(intent, REQUEST_CODE_ADDRSS);
                }
            });
        }
        // With no default address loaded yet, the first row shows a prompt and the second row is
        // hidden.
        if (mAddressInfo == null) {
            popup_addr_name_phone.setText(R.string.store_goods_address_choose);
            popup_addr_address.setVisibility(View.GONE);
        } else {
            setAddress(mAddressInfo);
        }
    }

    /**
     * Loads the user's default address into mAddressInfo, taking the first entry of param.address
     * on code "01" and ignoring other codes and errors. addressID is filled only later, when
     * showBuyInfo passes this address to setAddress.
     */
    private void defaultAddress() {
        JSONObject json = new JSONObject();
        String token = PreferenceUtil.getInstance().getShareData("user_token", "");
        json.put("token", token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mSubscription = Http.getInstance().getNormalService().getDefaultAddress(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "03":
                                break;
                            case "01":
                                JSONObject jsonObject = juh.getJSONObject("param");
                                JSONArray array = jsonObject.getJSONArray("address");
                                if (array.size() > 0) {
                                    mAddressInfo = array.getObject(0, AddressInfo.class);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Rebuilds all choices from productInfoList. Clearing both maps first means a stale choice
     * from an earlier sheet can never be sent or priced.
     */
    private void addProductPropsView() {
        selectedOptionIDs.clear();
        price_prefix.clear();
        for (int i = 0; i < productInfoList.size(); i++) {
            ProductInfo productInfo = productInfoList.get(i);
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_props_new_product, null);
            TextView title = layout.findViewById(R.id.tv_item);
            title.setText(productInfo.getName());
            ArrayList<ProductOption> optionValues = productInfo.getProduct_option_value();
            for (int j = 0; j < optionValues.size(); j++) {
                ProductOption optionValue = optionValues.get(j);
                RadioGroup rg = layout.findViewById(R.id.rg_item);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setGravity(Gravity.CENTER);
                // Button ids are the value index within its own group, so check(0) below always
                // picks that group's first value.
                radioButton.setId(j);
                // Each choice is 60dp wide with a 16dp gap on its right, and the radio circle is
                // replaced by a transparent drawable so only the background shows selection.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, dp2px(16), 0);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                radioButton.setBackgroundResource(R.drawable.sel_check_accent_bg);
                radioButton.setText(optionValue.getName());
                radioButton.setTextColor(Color.WHITE);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each change starts again from the base price and applies the delta of
                        // the chosen value of every group. For example, a base of 100 with a "plus"
                        // value of 20 shows 120. Any other prefix subtracts, so the same value of
                        // 20 shows 80. A value without a price has no delta.
                        productPrice = preProductPrice;
                        if (isChecked) {
                            if (!TextUtils.isEmpty(optionValue.getImage())) {
                                productPre = optionValue.getImage();
                                Glide.with(GoodsDetailPage.this).load(productPre).into(ivPre);
                            }
                            float delta = TextUtils.isEmpty(optionValue.getPrice()) ? 0f : Float.valueOf(optionValue.getPrice());
                            price_prefix.put(productInfo.getProduct_option_id(), "plus".equals(optionValue.getPrice_prefix()) ? delta : -delta);
                            selectedOptionIDs.put(productInfo.getProduct_option_id(), optionValue.getProduct_option_value_id());
                        }
                        // Both the unchecked and the newly checked button run this listener, and
                        // the last pass sums the updated map. With a base of 100, one group's
                        // value at plus 20 and another's at minus 5, the price shows 115.
                        for (float delta : price_prefix.values()) {
                            productPrice += delta;
                        }
                        tvPrice.setText(String.format(Locale.getDefault(), "¥%.2f", productPrice));
                    }
                });
                rg.addView(radioButton);
                // This runs after every added button, but only the first call, for value 0,
                // changes state and fires the listener.
                rg.check(0);
            }
            ll_add_props.addView(layout);
        }
    }

    /**
     * Stores the address and its id and fills the sheet's rows. Province "A", city "B", district
     * "C" and street "D" show as "A-B-C-D", and the receiver and phone are separated by seven
     * spaces.
     */
    private void setAddress(AddressInfo addressInfo) {
        mAddressInfo = addressInfo;
        addressID = mAddressInfo.getAddress_id();
        String address = mAddressInfo.getProvince() + "-" + mAddressInfo.getCity() + "-" + mAddressInfo.getDistrict() + "-"
                + mAddressInfo.getAddress();
        popup_addr_name_phone.setText(String.format(Locale.getDefault(), "%s       %s", mAddressInfo.getReceiver(), mAddressInfo.getPhone()));
        popup_addr_address.setText(address);
        popup_addr_address.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRSS) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("addressinfo");
                if (serializable != null && serializable instanceof AddressInfo) {
                    AddressInfo addressInfo = (AddressInfo) serializable;
                    setAddress(addressInfo);
                }
            }
        }
    }

    /**
     * Places an order, but only once an address id has been set through setAddress. Code "01"
     * opens the payment page with the address and order id, "03" posts a token-expired event and
     * any other code shows the server's message.
     */
    private void requestNewOrder() {
        if (TextUtils.isEmpty(addressID)) {
            ToastUtil.showShortToast(this, R.string.store_goods_address_choose);
            return;
        }
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        String token = PreferenceUtil.getInstance().getShareData("user_token", "");
        json.put("token", token);
        json.put("pin", "");
        json.put("address_id", addressID);
        json.put("product_id", productId);
        // Quantity is sent as a string here, while the cart request sends it as a number.
        json.put("quantity", String.valueOf(goodsNum));
        json.put("vip_num", "");
        JSONObject selected = new JSONObject();
        for (Map.Entry<String, String> entry : selectedOptionIDs.entrySet()) {
            selected.put(entry.getKey(), entry.getValue());
        }
        // The selections go in as a JSON string inside the body, not as a nested object, so group
        // "12" with value "34" becomes the text {"12":"34"}.
        json.put("option", selected.toJSONString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mSubscription = Http.getInstance().getNormalService().purchase(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // The sheet closes only after a completed request. On error only the
                        // progress dialog closes and the sheet stays open.
                        dismissPopWindow();
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            case "01":
                                JSONObject obj = juh.getJSONObject("param");
                                String orderID = obj.getString("order_id");
                                Intent intent = new Intent(GoodsDetailPage.this, WXPayEntryActivity.class);
                                intent.putExtra("address", mAddressInfo);
                                intent.putExtra("order_id", orderID);
                                startActivity(intent);
                                break;
                            default:
                                String message = juh.getString("message");
                                ToastUtil.showShortToastByString(GoodsDetailPage.this, message);
                                break;
                        }
                    }
                });
    }

    /**
     * Adds the chosen quantity and options to the cart without needing an address. On code "01" it
     * asks other screens to refresh the cart list and animates an icon toward the toolbar badge.
     */
    private void requestAddCart() {
        showProgress(getResources().getString(R.string.loading), false);
        JSONObject json = new JSONObject();
        String token = PreferenceUtil.getInstance().getShareData("user_token", "");
        json.put("token", token);
        json.put("product_id", productId);
        json.put("quantity", goodsNum);
        JSONObject selected = new JSONObject();
        for (Map.Entry<String, String> entry : selectedOptionIDs.entrySet()) {
            selected.put(entry.getKey(), entry.getValue());
        }
        json.put("option", selected.toJSONString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mSubscription = Http.getInstance().getNormalService().addCart(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissPopWindow();
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject juh = JSON.parseObject(s);
                        String code = juh.getString("code");
                        switch (code) {
                            case "03":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_TOKEN_EXPIRED));
                                break;
                            case "01":
                                RxBus.getInstance().post(new DataBeanEvent(DataBeanEvent.TYPE_CART_LIST_REFRESH));
                                startAnim(tvGoodsBuy);
                                break;
                            default:
                                String message = juh.getString("message");
                                ToastUtil.showShortToastByString(GoodsDetailPage.this, message);
                                break;
                        }
                    }
                });
    }

    /**
     * Animates an icon from the given view's window position to the toolbar badge's position, and
     * raises the badge count when the animation ends. It needs mActionProvider, which is set in
     * onCreateOptionsMenu.
     */
    public void startAnim(View view) {
        int[] end_location = new int[2];
        int[] start_location = new int[2];
        view.getLocationInWindow(start_location);
        mActionProvider.getLocationInWindow(end_location);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_like_fill);
        mAniManager.setAnim(GoodsDetailPage.this, imageView, start_location, end_location);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {
            @Override
            public void setAnimBegin(AniManager aniManager) {

            }

            @Override
            public void setAnimEnd(AniManager aniManager) {
                shopCartNum++;
                mActionProvider.setBadge(shopCartNum);
            }
        });
    }

    /**
     * dismiss triggers the sheet's dismiss listener, which restores the window opacity and clears
     * popupWindow.
     */
    private void dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Reads addresses cached under "addressList", returning null rather than an empty list when
     * nothing is cached.
     */
    private ArrayList<AddressInfo> scanAddrListFromLocal() {
        ArrayList<AddressInfo> addrList = new ArrayList<>();
        JSONArray array = ACache.get(this).getAsJSONArray("addressList");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                AddressInfo addressInfo = array.getObject(i, AddressInfo.class);
                addrList.add(addressInfo);
            }
            return addrList;
        }
        return null;
    }

    /**
     * Changes the alpha of the whole activity window, which is how the page behind the sheet is
     * dimmed and restored.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * The result is truncated to whole pixels: 60dp at density 1.5 gives 90px, and 16dp gives
     * 24px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The first back press closes an open sheet, and the next one finishes the page.
     */
    @Override
    public void onBackPressed() {
        if (popupWindow != null) {
            dismissPopWindow();
        } else {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the badge icon again whenever window focus changes, if the menu has been created by
        // then.
        if (mActionProvider != null) {
            mActionProvider.setIcon(R.drawable.ic_add_shopcart);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The badge provider is stored for startAnim and the badge count, and its click opens the
        // shopping cart page.
        getMenuInflater().inflate(R.menu.menu_toolbar_badge, menu);
        MenuItem item = menu.findItem(R.id.action_do);
        mActionProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
        mActionProvider.setOnClickListener(0, new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick(int index) {
                Intent intent = new Intent(GoodsDetailPage.this, ShopCartPage.class);
                startActivity(intent);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Behaves like back: it closes an open sheet first and otherwise finishes the page, then
        // returns the superclass result.
        if (popupWindow != null) {
            dismissPopWindow();
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    protected void freeMe() {
        // Unsubscribes the request stored last in mSubscription and the bus subscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mBusSubscription != null && !mBusSubscription.isUnsubscribed()) {
            mBusSubscription.unsubscribe();
        }
    }

    @Override
    public void onHandler(int arg0, int arg1, int arg2, Object arg3) {

    }

    @Override
    public void onNotify(int arg0, int arg1, int arg2, Object arg3) {

    }
}
