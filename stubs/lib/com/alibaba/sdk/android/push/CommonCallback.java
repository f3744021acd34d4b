// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push, not served by a registry):
// only the members the app calls.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
