// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push, not served by a registry).
// The receiving end of the push channel, as the SDK runs it in the app's process: a notification
// that the push server sends to this installation's device id, while the channel is on, is shown in
// the notification tray and handed to the app's MessageReceiver (onNotification); tapping it hands
// it on as opened (onNotificationOpened). See PushDispatch for the intents.
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

public final class PushChannel {
    /** the SDK's own preferences: "device_id" of this installation and "channel_on" */
    public static final String PREFS = "aliyun_push";
    private static int nextId = 1;

    private PushChannel() {
    }

    /** Shows a notification that the push server sent to deviceId; false when it does not reach this app. */
    public static synchronized boolean receive(Context context, String deviceId, String channelId, String title,
            String summary, Map<String, String> extraMap) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!deviceId.equals(prefs.getString("device_id", "")) || !prefs.getBoolean("channel_on", false)) {
            return false;
        }
        String extras = new JSONObject(extraMap).toString();
        int id = nextId++;
        Intent opened = push(context, PushDispatch.ACTION_OPENED, title, summary, extras);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(summary)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        context.sendBroadcast(push(context, PushDispatch.ACTION_RECEIVE, title, summary, extras));
        return true;
    }

    private static Intent push(Context context, String action, String title, String summary, String extras) {
        return new Intent(action).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extras);
    }
}
