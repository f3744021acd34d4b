// Stand-in for the Baidu map SDK (com.baidu.mapapi / com.baidu.platform, not served by a registry):
// only the members that the app's com/baidu/platform/comjni/map/cloud/a.java calls.
// The SDK's request support: the auth token that the SDK gets once Baidu's
// server has checked the app's key (none here: no key is held and no check is made, so it stays
// null and the cloud requests are refused), and the phone's description as URL parameters.
package com.baidu.mapapi.http;

import android.os.Build;

public class HttpClient {
    private static String authToken;

    public static String getAuthToken() {
        return authToken;
    }

    public static String getPhoneInfo() {
        return "&os=android&sv=" + Build.VERSION.SDK_INT + "&mb=" + AsyncHttpClient.encode(Build.MODEL);
    }

    /** How a request's reply comes back: its text, or a failure. */
    public abstract static class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed();
    }
}
