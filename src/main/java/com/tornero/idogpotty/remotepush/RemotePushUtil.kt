/*
 * Chooses the push backend for the device. When Google Play Services reports success, it uses FCM
 * through MessagingService; otherwise it uses the Aliyun channel through AliyunMessageReceiver.
 * Registration and unregistration run the same availability check, so both pick the same backend
 * while that status stays unchanged.
 */
package com.tornero.idogpotty.remotepush

import android.content.Context
import com.tornero.idogpotty.remotepush.aliyun.AliyunMessageReceiver
import com.tornero.idogpotty.remotepush.fcm.MessagingService
import com.tornero.idogpotty.utils.PreferenceUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

@Suppress("unused", "UNUSED_PARAMETER")
class RemotePushUtil {
    companion object {
        @JvmStatic
        fun isGoogleApiAvailability(context: Context): Boolean {
            // Only ConnectionResult.SUCCESS counts as available; every other status sends callers
            // to the Aliyun path.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        @JvmStatic
        @JvmOverloads
        fun registerRemotePush(
                context: Context,
                isInit: Boolean = true,
                account: String = PreferenceUtil.getInstance().getShareData("user_tel")
        ) {

            if (isGoogleApiAvailability(context)) {
                // A blank account skips FCM registration, while the Aliyun branch registers
                // without checking the account.
                if (account.isNotBlank()) {
                    MessagingService.registerFCM(context)
                }
            } else {
                AliyunMessageReceiver.register(isInit)
            }
        }

        @JvmStatic
        fun unregister(context: Context) {
            val availabilityBoolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            if (availabilityBoolean) {
                MessagingService.unRegister()
            } else {
                AliyunMessageReceiver.unRegister()
            }
        }

    }
}
