// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push, not served by a registry):
// only the members the app calls. init() sets up the one CloudPushService of the app; register()
// gives this installation a device id (made once, kept in the app's preferences) and reports it on
// the main thread; the push channel is a switch kept with it. No push server is contacted.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static LocalPushService service;

    /** Binds the service to the application (again only when the application is another one). */
    public static synchronized void init(Context context) {
        if (service == null || service.application != context.getApplicationContext()) {
            service = new LocalPushService(context.getApplicationContext());
        }
    }

    /** Null until init() has run. */
    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }

    private static class LocalPushService implements CloudPushService {
        private static final String PREFS = com.alibaba.sdk.android.push.PushChannel.PREFS;
        private final Context application;
        private final SharedPreferences prefs;
        private final Handler handler = new Handler(Looper.getMainLooper());

        LocalPushService(Context context) {
            application = context;
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            String deviceId = prefs.getString("device_id", "");
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", deviceId).apply();
            }
            final String registered = deviceId;
            handler.post(() -> callback.onSuccess(registered));
        }

        @Override
        public String getDeviceId() {
            return prefs.getString("device_id", "");
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            setChannel(true, callback);
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            setChannel(false, callback);
        }

        private void setChannel(boolean on, CommonCallback callback) {
            if (getDeviceId().isEmpty()) {
                handler.post(() -> callback.onFailed("NOT_REGISTERED", "register first"));
                return;
            }
            prefs.edit().putBoolean("channel_on", on).apply();
            handler.post(() -> callback.onSuccess(on ? "on" : "off"));
        }
    }
}
