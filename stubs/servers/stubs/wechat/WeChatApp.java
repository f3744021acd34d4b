/*
 * Stand-in (test scope) for the WeChat app on the phone and its sign-in server: the other end of the
 * served WeChat SDK (com.tencent.mm.opensdk), which stays. install() puts the app on the phone as the
 * package the SDK talks to (signed as the SDK checks); answer() takes the auth request that the SDK
 * started and, like the app, starts the asking app's .wxapi.WXEntryActivity with a one-time code for
 * the WeChat user signed in on it, through the SDK's own channel. redeem() is the server side that
 * trades a code for that user's openid and unionid (the HTTP stand-in's WeChat login calls it).
 */
package stubs.wechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";
    private static final String ENTRY = "com.tencent.mm.plugin.base.stub.WXEntryActivity";
    private static final String TOKEN_KEY = "wx_token_key";
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    private static String[] signedIn = {"wx-openid-1", "wx-unionid-1"};
    private static final Map<String, String[]> codes = new HashMap<>();

    private WeChatApp() {
    }

    /** Installs the WeChat app on the phone Robolectric runs, with the signature the SDK checks for. */
    public static void install(Context context) {
        String signature;
        try {
            Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            field.setAccessible(true);
            signature = (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(signature)};
        ActivityInfo entry = new ActivityInfo();
        entry.packageName = PACKAGE;
        entry.name = ENTRY;
        entry.exported = true;
        entry.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[]{entry};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The WeChat user signed in on the app from now on. */
    public static synchronized void signIn(String openId, String unionId) {
        signedIn = new String[]{openId, unionId};
    }

    /** Forgets the codes given out and signs the first user in again. */
    public static synchronized void reset() {
        codes.clear();
        signedIn = new String[]{"wx-openid-1", "wx-unionid-1"};
    }

    /**
     * Answers the auth request the SDK started (an intent for the WeChat entry): the signed-in user
     * agrees, and the asking app's WXEntryActivity is started with the code, the request's state and
     * transaction, as the app does. Returns false for an intent that is no such request.
     */
    public static boolean answer(Context context, Intent request) {
        if (request == null || request.getComponent() == null || !ENTRY.equals(request.getComponent().getClassName())) {
            return false;
        }
        Bundle extras = request.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != new SendAuth.Req().getType()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req(extras);
        String content = extras.getString("_mmessage_content", "");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = issueCode();
        resp.state = req.state;
        resp.transaction = req.transaction;
        resp.lang = "zh_CN";
        resp.country = "CN";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(TOKEN_KEY, TOKEN);

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = extras.getString("_mmessage_appPackage");
        args.content = content.replace("sendreq", "sendresp");
        args.bundle = bundle;
        // The answer comes from the WeChat app, so it names that package as its sender.
        Context weChat = new ContextWrapper(context.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        return MMessageActV2.send(weChat, args);
    }

    private static synchronized String issueCode() {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, signedIn);
        return code;
    }

    /** WeChat's server: the openid and unionid a code was given for, once; null for any other code. */
    public static synchronized String[] redeem(String code) {
        return code == null ? null : codes.remove(code);
    }
}
