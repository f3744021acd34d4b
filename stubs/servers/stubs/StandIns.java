// Brings up the stand-in servers in this process and points the app at them: the gRPC cloud
// (stubs.cloud.CloudServer) and the HTTP store/device server (stubs.http.StoreServer), both reset
// to their seed state, and the "host" preferences a device's owner would set (Host_Address for
// the cloud, Store_Address for the HTTP base URL). The device stand-in needs no start: its
// Robolectric shadows are registered for every run (robolectric.properties). The WeChat app
// (stubs.wechat.WeChatApp) is installed on the phone, with no codes given out yet.
package stubs;

import android.content.Context;

import stubs.cloud.CloudServer;
import stubs.http.StoreServer;
import stubs.wechat.WeChatApp;

public final class StandIns {
    private StandIns() {
    }

    public static void start(Context context) {
        int cloudPort = CloudServer.start();
        int httpPort = StoreServer.start();
        CloudServer.reset();
        StoreServer.reset();
        WeChatApp.install(context);
        WeChatApp.reset();
        context.getSharedPreferences("host", Context.MODE_PRIVATE).edit()
                .putString("Host_Address", "127.0.0.1:" + cloudPort)
                .putString("Store_Address", "http://127.0.0.1:" + httpPort + "/")
                .commit();
    }
}
