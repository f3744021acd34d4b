/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the live-view area:
 * whether a device is still bound (selectBindInfo.php), and the devices' MCU firmware
 * (checkEquipmentVersion.php: the version a device runs, as the simulated device reports it, or the
 * latest firmware file, which this server serves at FIRMWARE_PATH).
 */
package stubs.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import stubs.cloud.Accounts;
import stubs.device.CommandResponder;
import stubs.device.SimDevice;

public final class LiveEndpoints {
    /** The latest MCU firmware this server offers. */
    public static final String FIRMWARE_VERSION = "2.30";
    public static final String FIRMWARE_PATH = "store/firmware/Dogpotty.bin";

    private LiveEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/selectBindInfo.php", LiveEndpoints::selectBindInfo);
        routes.forUser("store/app/checkEquipmentVersion.php", LiveEndpoints::checkEquipmentVersion);
        routes.open(FIRMWARE_PATH, call -> firmware());
    }

    /**
     * {token, mac} -> "02" when the device is not in the user's list; else "01" with param.isBind
     * "1" while an account holds it as admin, "0" when its admin has unbound it.
     */
    static Object selectBindInfo(StoreCall call, Accounts.Account user) {
        String mac = call.text("mac").toUpperCase();
        boolean mine = false;
        boolean bound = false;
        for (int i = 0; i < call.state.list("bindings").size(); i++) {
            JSONObject binding = call.state.list("bindings").getJSONObject(i);
            if (mac.equals(binding.getString("mac"))) {
                mine |= user.userId.equals(binding.getString("user_id"));
                bound |= binding.getIntValue("isAdmin") == 1;
            }
        }
        if (!mine) {
            return StoreCall.reply("02", "this device is not bound to your account", null);
        }
        JSONObject param = new JSONObject();
        param.put("mac", mac);
        param.put("isBind", bound ? "1" : "0");
        return StoreCall.ok(param);
    }

    /**
     * {token, device_id} -> param: the MCU version the device runs ("02" for a device that has
     * none to report); {token} -> param.urlList: [{version, url, md5, fileSize}] of the latest
     * firmware file.
     */
    static Object checkEquipmentVersion(StoreCall call, Accounts.Account user) {
        String mac = call.text("device_id").toUpperCase();
        if (mac.isEmpty()) {
            byte[] image = firmware();
            JSONObject file = new JSONObject();
            file.put("version", FIRMWARE_VERSION);
            file.put("url", call.state.baseUrl + FIRMWARE_PATH);
            file.put("md5", md5(image));
            file.put("fileSize", String.valueOf(image.length));
            JSONArray urlList = new JSONArray();
            urlList.add(file);
            JSONObject param = new JSONObject();
            param.put("urlList", urlList);
            return StoreCall.ok(param);
        }
        if (!SimDevice.DID.equals(mac)) {
            return StoreCall.reply("02", "no firmware version reported by " + mac, null);
        }
        return StoreCall.ok(CommandResponder.firmwareVersion());
    }

    /** The firmware image: its version on the first line, then the program bytes. */
    static byte[] firmware() {
        byte[] version = (FIRMWARE_VERSION + "\n").getBytes(StandardCharsets.US_ASCII);
        byte[] image = new byte[1000];
        System.arraycopy(version, 0, image, 0, version.length);
        for (int i = version.length; i < image.length; i++) {
            image[i] = (byte) (i * 31 + 7);
        }
        return image;
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
