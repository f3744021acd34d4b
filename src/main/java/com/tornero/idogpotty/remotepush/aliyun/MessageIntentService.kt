/*
 * Extends the Aliyun message intent service, and each of its notification and message callbacks
 * only writes an empty debug line under the "zzz" tag. None of them reads its arguments, changes
 * state or starts an Activity. In this code, screens are opened from push extras only by
 * AliyunMessageReceiver.process.
 */
package com.tornero.idogpotty.remotepush.aliyun

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage

class MessageIntentService : AliyunMessageIntentService() {
    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Log.d("zzz", "")
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        Log.d("zzz", "")
    }

    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?
    ) {
        Log.d("zzz", "")
    }

    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {

        Log.d("zzz", "")
    }

    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        Log.d("zzz", "")
    }

    /**
     * Unlike the receiver's in-app callback, this one neither serializes nor parses its extras
     * map.
     */
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {
        Log.d("zzz", "")
    }
}
