/*
 * Stand-in (test scope) for Firebase Cloud Messaging and the Play services transport that brings
 * its messages to the app. It gives this installation its registration token (as a NEW_TOKEN
 * event) and sends a message to the tokens that a user's pushes go to (registered with the store
 * server: getdevicetoken.php, push_sys "fcm"). A message reaches the app as Firebase hands it on:
 * a c2dm RECEIVE intent with the notification keys (gcm.notification.*) and the data pairs, given
 * to the handleIntent of the service that the manifest declares for MESSAGING_EVENT.
 */
package stubs.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.http.MeEndpoints;
import stubs.http.StoreServer;

public final class FcmServer {
    private static String installationToken;
    private static int nextMessageId = 1;

    private FcmServer() {
    }

    /** Issues a fresh registration token to this installation, as Firebase does on first start. */
    public static synchronized String newToken(Context context) {
        installationToken = UUID.randomUUID().toString().replace("-", "");
        service(context).handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", installationToken));
        return installationToken;
    }

    /** Sends a notification message to the user's tokens; returns how many reached this installation. */
    public static synchronized int sendToUser(Context context, String userId, String title, String body,
            String clickAction, Map<String, String> data) {
        int delivered = 0;
        for (String token : MeEndpoints.deviceTokensOf(StoreServer.state(), userId, "fcm")) {
            if (token.equals(installationToken)) {
                Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                        .putExtra("google.message_id", "0:" + nextMessageId++)
                        .putExtra("from", "stand-in-sender")
                        .putExtra("gcm.n.e", "1")
                        .putExtra("gcm.notification.title", title)
                        .putExtra("gcm.notification.body", body)
                        .putExtra("gcm.notification.click_action", clickAction);
                for (Map.Entry<String, String> pair : data.entrySet()) {
                    message.putExtra(pair.getKey(), pair.getValue());
                }
                service(context).handleIntent(message);
                delivered++;
            }
        }
        return delivered;
    }

    private static FirebaseMessagingService service(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("no service for com.google.firebase.MESSAGING_EVENT in the manifest");
        }
        try {
            Class<? extends FirebaseMessagingService> type = Class.forName(services.get(0).serviceInfo.name)
                    .asSubclass(FirebaseMessagingService.class);
            return Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
