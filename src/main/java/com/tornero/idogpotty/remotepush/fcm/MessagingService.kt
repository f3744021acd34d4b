/*
 * Connects the app to Firebase Cloud Messaging. It shows a system notification for incoming
 * messages that carry a click action, and it reports the device token to the app's server.
 * registerFCM is meant to run first: when Google Play services are available it initialises
 * Firebase, resends any token left in preferences by an earlier failed report, and creates the
 * default notification channel on Android O and later. New tokens from Firebase go through
 * submitDevToken, which keeps the token in preferences under devicetoken until the server answers
 * with code 01, so a later registerFCM can retry it. unRegister deletes the token and turns
 * auto-init off.
 */
package com.tornero.idogpotty.remotepush.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tornero.idogpotty.R
import com.tornero.idogpotty.http.Http
import com.tornero.idogpotty.utils.PreferenceUtil
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.Serializable
import java.util.Random
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        submitDevToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a non-blank click action are dropped. The click action string becomes
        // the Intent action that starts the target activity.
        remoteMessage.notification?.clickAction
            ?.takeIf { it.isNotBlank() }
            ?.let { clickAction ->
                val channelId = remoteMessage.notification?.channelId
                    ?: baseContext.resources.getString(R.string.default_notification_channel_id)
                val intent = Intent(
                    clickAction
                ).apply {
                    // With SINGLE_TOP, an activity already on top is reused instead of a second
                    // copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                // The data payload goes along as extras. toBundle returns null for an empty map,
                // so nothing is added in that case.
                remoteMessage.data.toBundle()?.let {
                    intent.putExtras(it)
                }
                // The truncated current time serves as the request code, so separate notifications
                // get separate PendingIntents. ONE_SHOT lets each one fire only once.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                remoteMessage.notification?.title?.let {
                    notificationBuilder.setContentTitle(it)
                }
                remoteMessage.notification?.body?.let {
                    notificationBuilder.setContentText(it)
                }

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The id is random in 0..49, so a new notification replaces a shown one only when
                // the two ids happen to match.
                notificationManager.notify(Random().nextInt(50), notificationBuilder.build())
            }

    }

    companion object {

        @JvmStatic
        fun registerFCM(context: Context) {
            // Any result other than 0 (success) skips all FCM setup, including channel creation.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context).let {
                    it != 0
                }) {
                return
            }
            FirebaseApp.initializeApp(context)
            FirebaseMessaging.getInstance().run {
                isAutoInitEnabled = true
                (PreferenceUtil.getInstance().getShareData("devicetoken", "") ?: "").let {
                    if (it.isNotBlank())
                        submitDevToken(it)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel to show notifications.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channelId = context.resources.getString(R.string.default_notification_channel_id)
                // An existing channel is left unchanged, and the method returns.
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    return
                }
                val channelName = context.resources.getString(R.string.default_notification_channel_id)
                notificationManager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = channelName
                })
            }
        }

        @JvmStatic
        fun submitDevToken(devToken: String) {
            // The JSON body holds the device token, the user token from preferences, the device
            // type and the push system.
            val devMap = JSONObject().apply {
                put("devicetoken", devToken)
                put("token", PreferenceUtil.getInstance().getShareData("user_token"))
                put("devicetype", "android")
                put("push_sys", "fcm")
            }
            // The request runs on a new thread, and its results are delivered on the main thread.
            Http.getInstance().normalService.submitXGToken(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), devMap.toString())
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    // On failure the token is stored so that registerFCM can retry it.
                    override fun onError(e: Throwable) {
                        //提交失败
                        PreferenceUtil.getInstance().putShareData("devicetoken", devToken)
                        Log.i("TAG", "onError: $e")
                    }

                    override fun onNext(s: String) {
                        //提交结果
                        val parse = JSON.parseObject(s)
                        // Code 01 counts as success and clears the stored token. Any other code
                        // keeps it for a retry; for example, {"code":"02"} leaves devicetoken set
                        // to devToken.
                        if ("01" == parse.getString("code")) {
                            PreferenceUtil.getInstance().putShareData("devicetoken", "")
                        } else {
                            PreferenceUtil.getInstance().putShareData("devicetoken", devToken)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
        }

        @JvmStatic
        fun unRegister() {
            try {
                // deleteToken runs on its own thread, and auto-init is switched off right away
                // without waiting for that thread.
                Thread {
                    FirebaseMessaging.getInstance().run {
                        deleteToken()
                    }
                }.start()
                FirebaseMessaging.getInstance().isAutoInitEnabled = false
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Copies each entry into a Bundle as a Serializable. An empty map gives null.
 */
private fun Map<String, Serializable>.toBundle(): Bundle? {
    if (this.isEmpty()) {
        return null
    }
    val bundle = Bundle()
    this.keys.forEach {
        bundle.putSerializable(it, this[it])
    }
    return bundle
}
