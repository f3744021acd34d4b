/*
 * Builds and holds the single Retrofit service used for server calls. getNormalService creates a
 * RequestServices proxy over one lazily built OkHttpClient with a 100 MB disk cache, 6-second
 * timeouts and the interceptors defined here. The rewrite interceptor turns each request into a
 * JSON POST that merges user_account and Locale into the original body, sets both as headers too,
 * and falls back to the cache when no network is available. setContext must run before requests
 * for those values to carry the user's country code, phone and language; until then they are "-"
 * and "en-us".
 */
package com.tornero.idogpotty.http;

import android.content.Context;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.NetWorkUtils;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dratelor.base.MainApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Http {
    private RequestServices saydService;
    private String baseUrl;
    private OkHttpClient sOkHttpClient;
    private static Gson gson;
    /**
     * 60 * 60 * 24 * 2 = 172800 seconds, two days; the offline branch of the rewrite interceptor
     * uses it as max-stale.
     */
    public static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale="
            + CACHE_STALE_SEC;
    public static final String CACHE_CONTROL_AGE = "max-age=0";
    private Retrofit retrofit;
    static public final Interceptor LoggingInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.nanoTime();
            Response response = null;
            try {
                response = chain.proceed(request);
                long t2 = System.nanoTime();
                if (response != null) {
                    String.format("Received response for %s in %.1fms%n%s", request.toString(),
                            Double.valueOf((t2 - t1) / 1E06), response.headers());
                    // string() reads the whole body and closes it, so the next lines rebuild a
                    // body from that text with the same content type. Without this step, anything
                    // that reads the response later would find it already consumed.
                    String responseBody = response.body().string();
                    String responseJson = responseBody;
                    MediaType contentType = response.body().contentType();
                    ResponseBody body = ResponseBody.create(contentType, responseJson);
                    response = response.newBuilder().body(body).build();
                }
            } catch (IOException e) {
                throw e;
            }
            return response;
        }
    };
    private static Http ourInstance;
    private String languageCode = "en-us";
    private Context context;
    private String userPhone = "";
    private String countryCode = "";//country code

    /**
     * The instance is created on the first call and the same one is returned after that; gson is
     * rebuilt on every call.
     */
    public static Http getInstance() {
        gson = new GsonBuilder().create();
        if (ourInstance == null) {
            ourInstance = new Http();
        }

        return ourInstance;
    }

    private Http() {
    }

    /**
     * StringConverterFactory hands back raw response text, and RxJavaCallAdapterFactory wraps each
     * call in an Observable<String>. The base URL is the stored store address (preferences
     * "host", key "Store_Address"), else ConstantValues.URL_HEAD; the service is rebuilt when the
     * stored address changes.
     */
    public RequestServices getNormalService() {
        String storeAddress = storeAddress();
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so a stored address
        // needs a trailing slash, as URL_HEAD has. A rebuilt service reuses the same OkHttpClient,
        // so its cache and interceptors carry over.
        if (saydService == null || !storeAddress.equals(baseUrl)) {
            baseUrl = storeAddress;
            saydService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(StringConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(RequestServices.class);
        }
        return saydService;
    }

    /** The stored store address (preferences "host", key "Store_Address"), else ConstantValues.URL_HEAD. */
    public static String storeAddress() {
        return MainApplication.getInstance().getSharedPreferences("host", Context.MODE_PRIVATE)
                .getString("Store_Address", ConstantValues.URL_HEAD);
    }

    /**
     * Rewrite the cache control to customizeInterceptor
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            //The user account is added to the body and the header of the request
            String userUid = String.format("%s-%s", countryCode,userPhone);
            //Build a new postbody with the parameters of the request
            JSONObject body = new JSONObject();
            RequestBody body1 = chain.request().body();
            try {
                // user_account and Locale go in first and the original keys are copied over them.
                // With countryCode "44" and userPhone "7000", a body {"id":3} becomes
                // {"user_account":"44-7000","Locale":"en-us","id":3}, and an original key with
                // either of those names wins.
                body.put("user_account",userUid);
                body.put("Locale",languageCode);
                if (body1 != null) {
                    Buffer buffer = new Buffer();
                    body1.writeTo(buffer);
                    String json = buffer.readUtf8();
                    if (json.length() > 0) {
                        // A body that is not a JSON object throws here, and the catch skips the
                        // copy, leaving only user_account and Locale in the outgoing body.
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray names = jsonObject.names();
                        if (names != null) {
                            for (int i = 0; i < names.length(); i++) {
                                String keyStr = names.getString(i);
                                body.put(keyStr, jsonObject.opt(keyStr));
                            }
                        }
                    }
                }
            } catch (JSONException | NullPointerException | IOException e) {

            }
            // Each request is rebuilt as a POST carrying the merged JSON, with the same two values
            // also sent as headers.
            Request oldRequest = chain.request();
            // set back
            oldRequest = oldRequest.newBuilder()
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .header("Locale", languageCode)
                    .header("user_account", userUid)
                    .build();

            //Without network, force the cache
            if (!NetWorkUtils.isNetworkAvailable()) {
                // Offline, FORCE_CACHE makes OkHttp answer from the cache only; with no cached
                // entry it returns an unsatisfiable 504 response and does not use the network.
                oldRequest = oldRequest.newBuilder()
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .header("Locale", languageCode)
                        .header("user_account", userUid)
                        .build();
            }

            Response originalResponse = chain.proceed(oldRequest);
            if (NetWorkUtils.isNetworkAvailable()) {
                String cacheControl = oldRequest.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Offline, the response is marked as cacheable and usable up to two days stale.
                return originalResponse.newBuilder()
                        .header("Cache-Control",
                                "public, only-if-cached, max-stale="
                                        + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * Log
     */
    private final Interceptor mLoggingInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.nanoTime();
            Response response = chain.proceed(request);
            long t2 = System.nanoTime();
            return response;
        }
    };

    /**
     * add log，Network cache,cache policy
     */
    private OkHttpClient getOkHttpClient() {
        // Checked once outside the lock and again inside it, so the client is built only once. The
        // Cache object is made before locking and goes unused if another thread built the client
        // first.
        if (sOkHttpClient == null) {
            //cache, 100 MB
            File cacheFile = new File(MainApplication.getInstance().getCacheDir(),
                    "HttpCache");
            // 1024 * 1024 * 100 = 104857600 bytes in the HttpCache folder of the app's cache
            // directory; the L keeps the product a long.
            Cache cache = new Cache(cacheFile, 1024 * 1024 * 100L);

            synchronized (Http.class) {
                if (sOkHttpClient == null) {
                    // The rewrite interceptor is registered both as an application interceptor and
                    // as a network interceptor, so it runs twice on a network call. The second
                    // pass puts the same keys into an already merged body, which gives the same
                    // result. Network interceptors are skipped when the cache answers.
                    sOkHttpClient = new OkHttpClient
                            .Builder()
                            .cache(cache)
                            .connectTimeout(6, TimeUnit.SECONDS)
                            .readTimeout(6, TimeUnit.SECONDS)
                            .writeTimeout(6, TimeUnit.SECONDS)
                            .addInterceptor(mRewriteCacheControlInterceptor)
                            .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                            .addInterceptor(LoggingInterceptor)
                            .addInterceptor(mLoggingInterceptor)
                            .build();
                }
            }
        }

        return sOkHttpClient;
    }

    /**
     * The rewrite interceptor reads languageCode, userPhone and countryCode on every request, so
     * calling this again after those preferences change affects later requests. A null context
     * keeps the current values.
     */
    public void setContext(Context context) {
        this.context = context;
        if (context != null) {
            this.languageCode = context.getResources().getString(R.string.language_code);
            userPhone = PreferenceUtil.getInstance().getShareData("user_tel", "");
            countryCode = PreferenceUtil.getInstance().getShareData("user_countrycode", "");
        }
    }
}
