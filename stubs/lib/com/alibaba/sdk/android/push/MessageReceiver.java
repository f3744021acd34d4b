// Stand-in for the Aliyun mobile push SDK (com.alibaba.sdk.android.push, not served by a registry):
// only the members the app calls. The broadcast receiver the app subclasses; a delivered push
// (see PushDispatch for the intent) is handed to the matching callback.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver implements PushDispatch.Callbacks {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushDispatch.dispatch(context, intent, this);
    }

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage cPushMessage);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);
}
