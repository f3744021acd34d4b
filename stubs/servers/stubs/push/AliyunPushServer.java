/*
 * Stand-in (test scope) for Aliyun's mobile push server: sends a notification to the devices that
 * a user's pushes go to, i.e. the Aliyun device ids the app registered with the store server
 * (getdevicetoken.php, push_sys "aliyun"). On this machine the one installation is the app in
 * this process: the SDK stand-in's channel (PushChannel) takes the notification when the device id
 * is its own and the channel is on.
 */
package stubs.push;

import android.content.Context;

import com.tornero.idogpotty.R;

import com.alibaba.sdk.android.push.PushChannel;

import java.util.Map;

import stubs.http.MeEndpoints;
import stubs.http.StoreServer;

public final class AliyunPushServer {
    private AliyunPushServer() {
    }

    /** Sends a notification with its extras to the user's devices; returns how many took it. */
    public static int notifyUser(Context context, String userId, String title, String summary, Map<String, String> extras) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        int delivered = 0;
        for (String deviceId : MeEndpoints.deviceTokensOf(StoreServer.state(), userId, "aliyun")) {
            if (PushChannel.receive(context, deviceId, channelId, title, summary, extras)) {
                delivered++;
            }
        }
        return delivered;
    }
}
