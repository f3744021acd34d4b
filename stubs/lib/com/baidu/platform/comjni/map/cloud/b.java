// Stand-in for the Baidu map SDK (com.baidu.mapapi / com.baidu.platform, not served by a registry):
// only the members that the app's com/baidu/platform/comjni/map/cloud/a.java calls.
// The reply handler of a cloud request: hands the reply text to a.f on the
// main thread, or a failed request to its status callback as -3 (network error).
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class b extends HttpClient.ProtoResultCallback {
    static final int NETWORK_ERROR = -3;
    private final a client;

    b(a client) {
        this.client = client;
    }

    @Override
    public void onSuccess(final String result) {
        if (client.a()) {
            client.f(result);
        } else {
            client.g.post(new Runnable() {
                @Override
                public void run() {
                    client.f(result);
                }
            });
        }
    }

    @Override
    public void onFailed() {
        client.g.post(new Runnable() {
            @Override
            public void run() {
                a.access$9000(client, NETWORK_ERROR);
            }
        });
    }
}
