/*
 * Builds the store home screen: a banner carousel above a single-column goods list, inside a
 * collapsing app bar whose scroll offset fades in the toolbar, title and status bar color. When
 * the view is created, the banner and list are first filled from ACache entries saved by earlier
 * replies, and then both are requested from the server. Pull-to-refresh repeats both requests, and
 * load-more is disabled. Each successful reply is parsed with fastjson, cached for a week and
 * pushed to the banner or the adapter on the main thread. The two Subscription fields keep the
 * latest requests so that onDestroy can cancel them.
 */
package com.tornero.idogpotty.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.adapters.GoodsListAdapter;
import com.tornero.idogpotty.domain.BannerImages;
import com.tornero.idogpotty.domain.GoodsInfo;
import com.tornero.idogpotty.http.Http;
import com.tornero.idogpotty.utils.ACache;
import com.tornero.idogpotty.utils.QMUIStatusBarHelper;
import com.tornero.idogpotty.utils.StatusBarUtil;
import com.tornero.idogpotty.widget.Banner.Banner;
import com.tornero.idogpotty.widget.Banner.BannerImageLoader;
import com.tornero.idogpotty.widget.Banner.OnBannerListener;
import com.tornero.idogpotty.widget.SwipeLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself with the app bar in initView, so onOffsetChanged runs on every collapse or
 * expand step.
 */
public class MainStorePage extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {


    private Toolbar mToolbar;
    private TextView searchview;
    private Banner banner;
    /**
     * Latest goods request, reassigned by each requestGoods call.
     */
    private Subscription mSubscription;
    /**
     * Latest banner request; requestBanner cancels it before starting a new one, so only one
     * banner reply is pending at a time.
     */
    private Subscription mBannerSubscription;
    private RefreshLayout ptr;
    private StaggeredGridLayoutManager gridLayoutManager;

    /**
     * Shared by the cache load and the network reply; the same list object is handed to the
     * adapter, so changes to it show after a notify call.
     */
    private ArrayList<GoodsInfo> mGoodsList;
    private GoodsListAdapter mGoodsListAdapter;

    public MainStorePage() {

    }

    public static MainStorePage newInstance() {
        return new MainStorePage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_main_store;
    }

    /**
     * mGoodsList and the adapter must exist before initView, which adds cached goods to the list
     * and attaches the adapter to the RecyclerView.
     */
    @Override
    protected void initData() {
        mGoodsList = new ArrayList<>();
        mGoodsListAdapter = new GoodsListAdapter(mActivity);

        // Banner is requested here and again in initView; each new request replaces the previous
        // one, and its reply updates the banner.
        requestBanner();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        SwipeLayoutManager.getInstance().closeOpenInstance();

        ptr = view.findViewById(R.id.content);
        mToolbar = view.findViewById(R.id.toolbar);
        searchview = view.findViewById(R.id.title);
        AppBarLayout mAppbar = view.findViewById(R.id.abl);
        banner = view.findViewById(R.id.banner);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, mToolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        mAppbar.addOnOffsetChangedListener(this);

        // With load-more off, only onRefresh fires, so the empty onLoadMore is never reached.
        ptr.setEnableLoadMore(false);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {


            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only the goods request's callbacks finish the refresh indicator; the banner
                // callbacks never touch ptr.
                requestBanner();
                requestGoods();
            }
        });


        recyclerView.setHasFixedSize(false);
        // Span count 1 with orientation 1 (StaggeredGridLayoutManager.VERTICAL) gives a one-column
        // vertical list.
        gridLayoutManager = new StaggeredGridLayoutManager(1, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mGoodsListAdapter);


        // Each banner path is a full image URL string built from the store address; Glide shows
        // the placeholder while it loads and ic_no_image if it fails. start() runs only after the
        // loader is set.
        banner.setImageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(mActivity).load((String) path)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .error(R.drawable.ic_no_image)
                        .into(imageView);
            }
        }).start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

        // Cached banner and goods appear first so the screen is not blank while the two requests
        // below are in flight; their replies then replace the cached content.
        getLocalBannerListAndGoodsList();

        requestBanner();
        requestGoods();
    }


    @Override//实现透明标题栏和状态栏一体
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The fraction is how far the app bar has collapsed. For example, an offset of -150 with a
        // scroll range of 300 gives 0.5, so the toolbar gets half of colorPrimary's alpha and the
        // status bar gets alpha (int)(255 * 0.5) = 127.
        float mAlpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), mAlpha));
        searchview.setAlpha(mAlpha);
        StatusBarUtil.setColor(mActivity, ContextCompat.getColor(mActivity, R.color.colorPrimary), (int) (255 * mAlpha));
    }


    /**
     * Network work runs on a new thread and the reply is delivered on the main thread, where the
     * banner can be updated. Errors are ignored, so the banner keeps whatever it already shows.
     */
    private void requestBanner() {

        if (mBannerSubscription != null && !mBannerSubscription.isUnsubscribed()) {
            mBannerSubscription.unsubscribe();
        }
        mBannerSubscription = Http.getInstance().getNormalService()
                .homeBanner()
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
                        JSONObject bannerObject = JSON.parseObject(s);
                        // Only resultCode "001" is handled; any other code leaves the banner and
                        // the cache untouched.
                        if (bannerObject.getString("resultCode").equals("001")) {

                            JSONArray bannerArray = bannerObject.getJSONArray("bannerList");

                            // The raw array is cached for 60*60*24*7 = 604800 seconds, and
                            // getLocalBannerListAndGoodsList reads it back on the next launch.
                            ACache.get(mActivity).put("bannerList", bannerArray, 60 * 60 * 24 * 7);
                            ArrayList<String> bannerList = new ArrayList<>();
                            for (int index = 0; index < bannerArray.size(); index++) {
                                BannerImages bannerImages = bannerArray.getObject(index, BannerImages.class);
                                bannerList.add(Http.storeAddress() + "/store//image/" + bannerImages.getImage());
                            }
                            banner.update(bannerList);
                        }

                    }
                });

    }

    /**
     * Always asks for the first page of 10 goods, with the body {"pageNum":1,"pageSize":10}.
     * Either finishRefresh call stops the refresh indicator, and passing false marks the refresh
     * as failed.
     */
    private void requestGoods() {

        JSONObject object = new JSONObject();
        object.put("pageNum", 1);
        object.put("pageSize", 10);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mSubscription = Http.getInstance().getNormalService()
                .goodsList(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        ptr.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.finishRefresh(false);
                    }

                    @Override
                    public void onNext(String s) {

                        // The list is cleared on "01" and on "02" (no goods), so a refresh replaces
                        // the cached items rather than appending to them; other codes keep them.
                        JSONObject goodsListObj = JSON.parseObject(s);
                        if (goodsListObj.getString("code").equals("02")) {
                            mGoodsList.clear();
                        }
                        if (goodsListObj.getString("code").equals("01")) {
                            mGoodsList.clear();
                            JSONArray productArray = goodsListObj.getJSONObject("param").getJSONArray("productList");

                            ACache.get(mActivity).put("goodsList", productArray, 60 * 60 * 24 * 7);

                            for (int index = 0; index < productArray.size(); index++) {

                                GoodsInfo product = productArray.getObject(index, GoodsInfo.class);

                                mGoodsList.add(product);
                            }

                            // The adapter receives the same list object that was cleared and
                            // refilled above.
                            mGoodsListAdapter.setGoodsList(mGoodsList);
                            if (mGoodsList.size() == 1) {
                                gridLayoutManager.setSpanCount(1);
                            }
                        }
                        // Runs for every reply code, including "02", which has only emptied the
                        // list.
                        mGoodsListAdapter.notifyDataSetChanged();

                    }
                });

    }


    /**
     * Each cached array is null when the entry is missing or has expired, and that part is then
     * skipped. Banner URLs are rebuilt exactly as in requestBanner. Goods are appended without
     * clearing, so this is called once before the network requests, whose "01" or "02" replies
     * clear the list.
     */
    private void getLocalBannerListAndGoodsList() {

        JSONArray bannerArray = ACache.get(mActivity).getAsJSONArray("bannerList");
        JSONArray goodsArray = ACache.get(mActivity).getAsJSONArray("goodsList");
        ArrayList<String> bannerList = new ArrayList<>();

        if (bannerArray != null) {
            for (int index = 0; index < bannerArray.size(); index++) {
                BannerImages bannerImages = bannerArray.getObject(index, BannerImages.class);
                bannerList.add(Http.storeAddress() + "/store//image/" + bannerImages.getImage());
            }
            banner.update(bannerList);
        }

        if (goodsArray != null) {
            for (int index = 0; index < goodsArray.size(); index++) {
                GoodsInfo goodsInfo = goodsArray.getObject(index, GoodsInfo.class);
                mGoodsList.add(goodsInfo);
            }
            mGoodsListAdapter.setGoodsList(mGoodsList);
            if (mGoodsList.size() == 1) {
                gridLayoutManager.setSpanCount(1);
            }
            mGoodsListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Clamps fraction to the range 0 to 1 and scales only the alpha channel, keeping red, green
     * and blue. For example, an opaque color with a fraction of 0.5 gets alpha (int)(255 * 0.5) =
     * 127, and a fraction of 1.3 is clamped to full alpha.
     */
    public int changeAlpha(int color, float fraction) {

        if (fraction >= 1) {
            fraction = 1;
        } else if (fraction <= 0) {
            fraction = 0;
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    /**
     * When the page is hidden, light status bar mode is applied again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mSubscription holds only the most recent goods request, since each request overwrites it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mBannerSubscription != null && !mBannerSubscription.isUnsubscribed()) {
            mBannerSubscription.unsubscribe();
        }
    }
}
