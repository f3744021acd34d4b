/*
 * Handles Aliyun push callbacks, turning opened and in-app notifications into an Activity launch,
 * and registers, enables and disables the Aliyun push channel. Both handled callbacks hand process
 * a JSON string, and process reads "type" and "device_mac" to choose AlarmListPage, LooDetailPage
 * or RecShareActivity. register calls PushServiceFactory.init before fetching the push service. On
 * success it sends the device id to the server through submitDevToken and may turn the channel on
 * through enableNotify. The server's answer decides what ends up in the "devicetoken" preference.
 */
package com.tornero.idogpotty.remotepush.aliyun

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.util.Log
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.tornero.idogpotty.R
import com.tornero.idogpotty.activities.devicepages.AlarmListPage
import com.tornero.idogpotty.activities.devicepages.LooDetailPage
import com.tornero.idogpotty.activities.devicepages.RecShareActivity
import com.tornero.idogpotty.http.Http
import com.tornero.idogpotty.utils.PreferenceUtil
import com.google.gson.Gson
import com.dratelor.base.MainApplication
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AliyunMessageReceiver : MessageReceiver() {
    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
        // Here the extras already arrive as a JSON string, so they are passed to process
        // unchanged.
        process(context,title,summary,extraMap)
    }

    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
        // Pass-through messages only write an empty debug line; the payload is never read.
        Log.d("zzz", "")
    }

    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {

        // In-app extras arrive as a map, so Gson serializes them into the same JSON string form
        // that process parses; a null map stays null.
        process(context,title,summary, when(extraMap == null ){
            true -> null
            else -> Gson().toJson(extraMap)
        } )
    }

    /**
     * Clicks with no action, plain arrivals and removals have empty bodies, so none of them starts
     * a screen.
     */
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
    }

    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String, String>?
    ) {
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
    }

    /**
     * Starts nothing when context is null or "type" is missing or blank. For any other type,
     * nothing starts when the extras are not valid JSON or a required key is absent.
     */
    private fun process(context: Context?, title: String?, summary: String?, extraMap: String?) {
        // Returns before any parsing, because starting the Intent needs a context.
        context ?: return

        try {
            // Null extras become an empty object, so the type read below comes back empty and the
            // method returns.
            val jsonObject = when( extraMap == null ){
                true -> JSONObject()
                false -> JSONObject(extraMap)
            }

            // optString yields "" for a missing key, and any blank value maps to null so the elvis
            // returns; for example {"type":" "} starts nothing.
            val type = jsonObject.optString("type").run {
                if (isBlank()) {
                    null
                } else {
                    this
                }
            } ?: return

            // This is read with getString before the switch, so every type needs "device_mac". A
            // missing key throws JSONException and ends in the catch.
            val devNum = jsonObject.getString("device_mac")

            Log.d("idogpotty", "MainApplication devNum: $devNum type: $type")

            val intent = Intent()
            // Any type other than "0", "1" or "2" returns without starting an Activity.
            when (type) {
                "0" -> {
                    intent.setClass(context, AlarmListPage::class.java)
                    // NEW_TASK is needed to start an Activity from a non-Activity context such as
                    // a receiver's. CLEAR_TOP closes whatever sits above an existing instance of
                    // the target in its task.
                    intent.flags =
                        FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP

                    intent.putExtra("devNum", jsonObject.getString("device_mac"))
                    // Only devNum comes from the payload here; the connection extras are fixed
                    // values.
                    intent.putExtra("ip",                   "")
                    intent.putExtra("port",					"9101")
                    intent.putExtra("devUser",				"admin")
                    intent.putExtra("devPwd",				"")
                    intent.putExtra("devChannelCount", 		"1")
                    intent.putExtra("connectChannel", 		"1")
                    intent.putExtra("isApConnect",			false)
                }
                "1" -> {
                    intent.setClass(context, LooDetailPage::class.java)
                    intent.flags =
                        FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP

                    // Type "1" also needs "surplus_aps_count", "image_url" and "HDimage_url"; if
                    // any is missing, getString throws before startActivity.
                    intent.putExtra("loo_rest", jsonObject.getString("surplus_aps_count"))
                    intent.putExtra("loo_total", 0)
                    intent.putExtra("ip",                   "")
                    intent.putExtra("devName", 				"")
                    intent.putExtra("port",					"9101")
                    intent.putExtra("devNum", 				devNum)
                    intent.putExtra("devUser",				"admin")
                    intent.putExtra("devPwd",				"")
                    intent.putExtra("devChannelCount", 		"1")
                    intent.putExtra("connectChannel", 		"1")
                    intent.putExtra("isApConnect",			false)

                    intent.putExtra("apic",					jsonObject.getString("image_url"))
                    intent.putExtra("HDimage_url",			jsonObject.getString("HDimage_url"))
                    intent.putExtra("devNum", jsonObject.getString("device_mac"))
                    intent.putExtra("isNeedAlert", false)

                }
                "2" -> {
                    intent.setClass(context, RecShareActivity::class.java)
                    intent.flags =
                        FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP

                    // Example:
                    // {"type":"2","device_mac":"m1","token":"t1","image_url":"a","HDimage_url":"b"}
                    // opens RecShareActivity with device_mac m1 and admin_token t1.
                    val token = jsonObject.getString("token")
                    intent.putExtra("device_mac", devNum)
                    intent.putExtra("admin_token", token)
                    intent.putExtra("apic", jsonObject.getString("image_url"))
                    intent.putExtra("HDimage_url", jsonObject.getString("HDimage_url"))
                    intent.putExtra("devNum", jsonObject.getString("device_mac"))
                    intent.putExtra("isNeedAlert", false)
                }
                else -> return
            }
            // Reached only after one of the three branches has set the target class.
            context.startActivity(intent)
        } catch (e: JSONException) {
            // Only JSON errors are caught; they are logged, and no screen opens.
            Log.d("idogpotty", "push extras: $e")
        }
    }

    companion object {
        @JvmStatic
        fun submitDevToken(devToken: String) {

            // The body pairs the push device id with the stored "user_token" and names the
            // platform and the push system.
            val json = JSONObject().apply {
                put("devicetoken", devToken)
                put("token", PreferenceUtil.getInstance().getShareData("user_token"))
                put("devicetype", "android")
                put("push_sys", "aliyun")
            }

            val body: RequestBody =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json.toString()
                )
            // The request is made on a new thread, and its callbacks are delivered on the main
            // thread.
            Http.getInstance().normalService.submitXGToken(body)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        // Even when the request fails, devToken is still written to preferences.
                        PreferenceUtil.getInstance().putShareData("devicetoken", devToken)
                        Log.i("TAG", "onError: $e")
                    }

                    override fun onNext(subscribeResponse: String) {
                        val json = JSONObject(subscribeResponse)
                        // Only a response code of "01" clears the stored token. Any other code
                        // stores devToken, just as onError does.
                        if (json.getString("code") == "01") {
                            PreferenceUtil.getInstance().putShareData("devicetoken", "")
                        } else {
                            PreferenceUtil.getInstance().putShareData("devicetoken", devToken)
                        }
                    }
                })

        }

        @JvmStatic
        fun register(isInit: Boolean) {
            // init runs on every call, whatever isInit is, before the service is fetched.
            PushServiceFactory.init(MainApplication.getInstance().applicationContext)
            val pushService = PushServiceFactory.getCloudPushService()
            // With isInit false there is no new registration; the push channel is only turned on.
            if (isInit) {
                val applicationContext = MainApplication.getInstance().applicationContext
                pushService?.register(applicationContext, object : CommonCallback {
                    override fun onSuccess(response: String?) {
                        Log.v(
                            "MPS:AgooMessageReceiver",
                            "init cloudchannel success " + pushService + ".deviceId"
                        )
                        // The device id is read once registration succeeds and is sent to the
                        // server. The channel is turned on only if the "isAccountOnline" flag is
                        // set.
                        val deviceId = pushService.deviceId
                        submitDevToken(deviceId)
                        if(PreferenceUtil.getInstance().getBooleanShareData("isAccountOnline")) {
                            enableNotify(pushService)
                        }
                    }

                    override fun onFailed(errorCode: String?, errorMessage: String?) {
                        Log.d(
                            "MPS:AgooMessageReceiver", "init cloudchannel failed" +
                                    " -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage
                        )
                    }
                })

                //创建通道id
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This step sits outside the callback, so the channel is set up whether or not
                    // registration succeeds. Notification channels exist only from Android O
                    // onward.
                    val notificationManager =
                            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // If a channel with this id already exists, register returns here. Channel
                // creation is its last step, so the return skips only a duplicate creation.
                if (notificationManager.getNotificationChannel(
                        applicationContext.resources.getString(R.string.default_notification_channel_id)
                    )!=null)return

                // The same string resource serves as the channel id, the name and the description.
                val channelName =
                        applicationContext.resources.getString(R.string.default_notification_channel_id)
                val description =
                        applicationContext.resources.getString(R.string.default_notification_channel_id)
                val importance =
                        NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(channelName, channelName, importance)
                mChannel.description = description
                notificationManager.createNotificationChannel(mChannel)

            }

        } else {
            enableNotify(pushService)
        }
    }

        /**
         * Turns the push channel on. Success only logs the device id, and failure is ignored.
         */
        private fun enableNotify(pushService: CloudPushService) {
            pushService.turnOnPushChannel(object : CommonCallback{
                override fun onSuccess(p0: String?) {
                    Log.d("MPS:AgooMessageReceiver", "init clo turnOnPushChannel ${pushService.deviceId}")
                }

                override fun onFailed(p0: String?, p1: String?) {

                }

            })
        }

    @JvmStatic
    fun unRegister() {
        val instance = PushServiceFactory.getCloudPushService()
        // Turns the push channel off without calling init first. If getCloudPushService returns
        // null nothing happens, and both results are ignored.
        instance?.turnOffPushChannel(object : CommonCallback {
            override fun onSuccess(response: String?) {
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
            }

        })
    }

}
}
