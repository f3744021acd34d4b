/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the Me tab's area: the
 * order counts by status (orderCount.php), the push device tokens (getdevicetoken.php, which the
 * push stand-ins in stubs.push send to), the server's own pushes to a user (alarms, share invitations)
 * and the app's release file that the release record in "app_version" names (store/app/app-release.apk).
 * State: "orders" (see StoreEndpoints), "device_tokens" ({devicetoken, user_id, devicetype, push_sys}).
 */
package stubs.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.cloud.Accounts;
import stubs.push.AliyunPushServer;
import stubs.push.FcmServer;

public final class MeEndpoints {
    public static final String APK_PATH = "store/app/app-release.apk";

    private MeEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/orderCount.php", MeEndpoints::orderCount);
        routes.forUser("store/app/getdevicetoken.php", MeEndpoints::deviceToken);
        routes.open(APK_PATH, call -> apk());
    }

    /** {token} -> param.order_count [{order_status_id, count}] of the user's orders; "02" without orders. */
    static Object orderCount(StoreCall call, Accounts.Account user) {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (int i = 0; i < call.state.list("orders").size(); i++) {
            JSONObject order = call.state.list("orders").getJSONObject(i);
            if (user.userId.equals(order.getString("user_id"))) {
                counts.merge(order.getIntValue("order_status_id"), 1, Integer::sum);
            }
        }
        if (counts.isEmpty()) {
            return StoreCall.reply("02", "no orders", null);
        }
        JSONArray orderCount = new JSONArray();
        for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("order_status_id", count.getKey());
            row.put("count", String.valueOf(count.getValue()));
            orderCount.add(row);
        }
        JSONObject param = new JSONObject();
        param.put("order_count", orderCount);
        return StoreCall.ok(param);
    }

    /** {token, devicetoken, devicetype, push_sys} -> the push token now reaches this user (one user per token). */
    static Object deviceToken(StoreCall call, Accounts.Account user) {
        String deviceToken = call.text("devicetoken");
        if (deviceToken.isEmpty()) {
            return StoreCall.reply("02", "the device token is empty", null);
        }
        call.state.list("device_tokens").removeIf(record -> deviceToken.equals(((JSONObject) record).getString("devicetoken")));
        JSONObject record = new JSONObject(true);
        record.put("devicetoken", deviceToken);
        record.put("user_id", user.userId);
        record.put("devicetype", call.text("devicetype"));
        record.put("push_sys", call.text("push_sys"));
        call.state.list("device_tokens").add(record);
        return StoreCall.ok(null);
    }

    /** The device tokens that a user's pushes go to through one push system ("aliyun" or "fcm"). */
    public static List<String> deviceTokensOf(StoreState state, String userId, String pushSys) {
        List<String> tokens = new ArrayList<>();
        synchronized (state) {
            for (int i = 0; i < state.list("device_tokens").size(); i++) {
                JSONObject record = state.list("device_tokens").getJSONObject(i);
                if (userId.equals(record.getString("user_id")) && pushSys.equals(record.getString("push_sys"))) {
                    tokens.add(record.getString("devicetoken"));
                }
            }
        }
        return tokens;
    }

    /**
     * The server pushes a notification to the devices the user registered, through both push services
     * (Aliyun's receiver reads the data's "type" and the keys of that type, Firebase's opens clickAction
     * with the data); it reaches the phone on its main thread.
     */
    static void push(String userId, String title, String body, String clickAction, Map<String, String> data) {
        Context context = RuntimeEnvironment.getApplication();
        new Handler(Looper.getMainLooper()).post(() -> {
            AliyunPushServer.notifyUser(context, userId, title, body, data);
            FcmServer.sendToUser(context, userId, title, body, clickAction, data);
        });
    }

    /** The release file: an APK is a zip; this one holds a note of what it stands in for. */
    public static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("README.txt");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write("Stand-in for the app's release package, served by the store stand-in.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
