/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the device settings and
 * sharing area: auto-clean presets (settingList.php, settingAuto.php), the push and AI switches
 * (pushnotice.php, aicontroller.php), unbinding (unbunding.php) and factory reset (resetEquipment.php),
 * sharing a device to a phone number or by QR code (shareEquipment.php), accepting a share
 * (shareConfirm.php), listing and removing shares (shareCustomer.php, deleteshare.php), and the camera
 * (3518E) firmware: check3518EVersion.php, isUpdateEquipment.php, equipmentUpdateControl.php, plus the
 * firmware file itself under store/firmware/ (the controller's firmware is LiveEndpoints').
 * State (in StoreState): "device_settings" (per device: isStartup, aiControl, autoSettingList,
 * ver_3518, update_done_at), "shares" ({mac, admin_user_id, user_id, share_telephone,
 * share_fullname, status "pending"|"accepted", date_added}); the per-user push switch is "isPush" on
 * the user's binding (see DeviceEndpoints).
 */
package stubs.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;

import stubs.cloud.Accounts;

public final class DeviceSettingEndpoints {
    /** the newest camera firmware, and the file that carries it */
    public static final String CAMERA_VERSION = "EV3.20";
    public static final String CAMERA_FILE = "store/firmware/3518E-" + CAMERA_VERSION + ".bin";
    /** how long the device takes to upgrade its camera once the server tells it to */
    static final long CAMERA_UPDATE_MILLIS = 30_000;

    private static final byte[] CAMERA_FIRMWARE = firmware(2, 8192);

    private DeviceSettingEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/settingList.php", DeviceSettingEndpoints::settingList);
        routes.forUser("store/app/settingAuto.php", DeviceSettingEndpoints::settingAuto);
        routes.forUser("store/app/pushnotice.php", DeviceSettingEndpoints::pushNotice);
        routes.forUser("store/app/aicontroller.php", DeviceSettingEndpoints::aiController);
        routes.forUser("store/app/unbunding.php", DeviceSettingEndpoints::unbind);
        routes.forUser("store/app/resetEquipment.php", DeviceSettingEndpoints::reset);
        routes.forUser("store/app/shareEquipment.php", DeviceSettingEndpoints::share);
        routes.forUser("store/app/shareConfirm.php", DeviceSettingEndpoints::shareConfirm);
        routes.forUser("store/app/shareCustomer.php", DeviceSettingEndpoints::shareCustomer);
        routes.forUser("store/app/deleteshare.php", DeviceSettingEndpoints::deleteShare);
        routes.forUser("store/app/check3518EVersion.php", DeviceSettingEndpoints::cameraVersion);
        routes.open("store/app/isUpdateEquipment.php", DeviceSettingEndpoints::isUpdateEquipment);
        routes.open("store/app/equipmentUpdateControl.php", DeviceSettingEndpoints::updateControl);
        routes.open(CAMERA_FILE, call -> CAMERA_FIRMWARE);
    }

    /** {token, device_mac} -> param {isStartup, isPush, aiControl, newVersion, autoSettingList: 4 presets} */
    static Object settingList(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        JSONObject settings = settingsOf(call.state, binding.getString("mac"));
        JSONObject param = new JSONObject();
        param.put("isStartup", settings.getBooleanValue("isStartup"));
        param.put("isPush", binding.containsKey("isPush") ? binding.getString("isPush") : "1");
        param.put("aiControl", settings.getString("aiControl"));
        param.put("newVersion", CAMERA_VERSION);
        param.put("autoSettingList", settings.getJSONArray("autoSettingList"));
        return StoreCall.ok(param);
    }

    /** {token, device_mac, auto_setting_id, count}: count 0 turns automatic cleaning off, else that preset is used. */
    static Object settingAuto(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        int count;
        try {
            count = Integer.parseInt(call.text("count"));
        } catch (NumberFormatException e) {
            return StoreCall.reply("02", "the count is not a number", null);
        }
        JSONObject settings = settingsOf(call.state, binding.getString("mac"));
        if (count == 0) {
            settings.put("isStartup", false);
            return StoreCall.ok(null);
        }
        JSONArray presets = settings.getJSONArray("autoSettingList");
        JSONObject chosen = null;
        for (int i = 0; i < presets.size(); i++) {
            if (presets.getJSONObject(i).getString("auto_setting_id").equals(call.text("auto_setting_id"))) {
                chosen = presets.getJSONObject(i);
            }
        }
        if (chosen == null) {
            return StoreCall.reply("02", "unknown preset " + call.text("auto_setting_id"), null);
        }
        if (!"custom".equals(chosen.getString("type")) && chosen.getIntValue("count") != count) {
            return StoreCall.reply("02", "this preset cleans after " + chosen.getString("count") + " uses", null);
        }
        for (int i = 0; i < presets.size(); i++) {
            presets.getJSONObject(i).put("isDefault", presets.getJSONObject(i) == chosen ? 1 : 0);
        }
        chosen.put("count", String.valueOf(count));
        settings.put("isStartup", true);
        return StoreCall.ok(null);
    }

    /** {token, device_mac, action: open|close} -> this user's alarm notifications for the device. */
    static Object pushNotice(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        String action = call.text("action").toLowerCase();
        if (!action.equals("open") && !action.equals("close")) {
            return StoreCall.reply("02", "unknown action " + action, null);
        }
        binding.put("isPush", action.equals("open") ? "1" : "0");
        return StoreCall.ok(null);
    }

    /** {token, device_id, status: OPEN|CLOSE} -> the device's AI recognition; it turns automatic cleaning off. */
    static Object aiController(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_id"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        String status = call.text("status").toUpperCase();
        if (!status.equals("OPEN") && !status.equals("CLOSE")) {
            return StoreCall.reply("02", "unknown status " + status, null);
        }
        JSONObject settings = settingsOf(call.state, binding.getString("mac"));
        settings.put("aiControl", status);
        if (status.equals("OPEN")) {
            settings.put("isStartup", false);
        }
        return StoreCall.ok(null);
    }

    /** {token, mac}: the device leaves the user's list; when the user is its admin, it leaves every list. */
    static Object unbind(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("mac"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        String mac = binding.getString("mac");
        if (binding.getIntValue("isAdmin") == 1) {
            forget(call.state, mac);
        } else {
            call.state.list("bindings").remove(binding);
            removeShares(call.state, mac, user.userId);
        }
        return StoreCall.ok(null);
    }

    /** {token, device_id}: the device was reset to its factory state: unbound from everyone, settings cleared. */
    static Object reset(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_id"), user.userId);
        if (binding == null || binding.getIntValue("isAdmin") != 1) {
            return StoreCall.reply("02", "only the device's admin may reset it", null);
        }
        String mac = binding.getString("mac");
        forget(call.state, mac);
        call.state.list("device_settings").remove(call.state.find("device_settings", "mac", mac));
        return StoreCall.ok(null);
    }

    /**
     * {token, device_mac, share_telephone}: the admin offers the device to the account of that phone
     * (pending until it accepts; the invitation is pushed to it with the admin's token); {token: the admin's (from the QR code), device_mac, share_token: the
     * scanner's}: the scanner gets the device at once.
     */
    static Object share(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null || binding.getIntValue("isAdmin") != 1) {
            return StoreCall.reply("02", "only the device's admin may share it", null);
        }
        String mac = binding.getString("mac");
        boolean byQrCode = call.text("share_telephone").isEmpty();
        Accounts.Account to = byQrCode ? Accounts.get().byAccessToken(call.text("share_token"))
                : Accounts.get().find(null, call.text("share_telephone"));
        if (to == null) {
            return byQrCode ? StoreCall.reply("03", "token invalid or expired", null)
                    : StoreCall.reply("02", "no account uses the phone number " + call.text("share_telephone"), null);
        }
        if (to.userId.equals(user.userId)) {
            return StoreCall.reply("02", "this device is already yours", null);
        }
        if (bindingOf(call.state, mac, to.userId) != null) {
            return StoreCall.reply("02", "this device is already shared with " + to.phone, null);
        }
        JSONObject share = shareOf(call.state, mac, to.userId);
        if (share == null) {
            share = new JSONObject();
            share.put("mac", mac);
            share.put("admin_user_id", user.userId);
            share.put("user_id", to.userId);
            share.put("share_telephone", to.phone);
            share.put("share_fullname", to.name == null || to.name.isEmpty() ? to.phone : to.name);
            share.put("date_added", StoreState.now());
            share.put("status", "pending");
            call.state.list("shares").add(share);
        }
        if (byQrCode) {
            accept(call.state, share);
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("type", "2");
            data.put("device_mac", mac);
            data.put("token", call.text("token"));
            data.put("admin_token", call.text("token"));
            data.put("image_url", "");
            data.put("HDimage_url", "");
            MeEndpoints.push(to.userId, "Device shared", user.phone + " shares the device " + mac + " with you",
                    "com.tornero.idogpotty.activities.devicepages.RecShareActivity", data);
        }
        return StoreCall.ok(null);
    }

    /** {token: the receiver's, device_mac, admin_token}: the receiver accepts a pending share. */
    static Object shareConfirm(StoreCall call, Accounts.Account user) {
        JSONObject share = shareOf(call.state, call.text("device_mac").toUpperCase(), user.userId);
        if (share == null || !"pending".equals(share.getString("status"))) {
            return StoreCall.reply("02", "no share of this device is waiting for you", null);
        }
        Accounts.Account admin = Accounts.get().byAccessToken(call.text("admin_token"));
        if (admin != null && !admin.userId.equals(share.getString("admin_user_id"))) {
            return StoreCall.reply("02", "this share was not offered by that account", null);
        }
        accept(call.state, share);
        return StoreCall.ok(null);
    }

    /** {token, device_mac, pageSize, pageNum} -> param.share_customer: [{share_fullname, share_telephone}] */
    static Object shareCustomer(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null || binding.getIntValue("isAdmin") != 1) {
            return StoreCall.reply("02", "only the device's admin sees its shares", null);
        }
        List<JSONObject> shares = new ArrayList<>();
        for (int i = 0; i < call.state.list("shares").size(); i++) {
            JSONObject share = call.state.list("shares").getJSONObject(i);
            if (share.getString("mac").equals(binding.getString("mac"))) {
                shares.add(share);
            }
        }
        int pageSize = Math.max(1, parse(call.text("pageSize"), 10));
        int from = (Math.max(1, parse(call.text("pageNum"), 1)) - 1) * pageSize;
        if (from >= shares.size()) {
            return StoreCall.reply("02", "no shares", null);
        }
        JSONArray page = new JSONArray();
        for (JSONObject share : shares.subList(from, Math.min(shares.size(), from + pageSize))) {
            JSONObject customer = new JSONObject();
            customer.put("share_fullname", share.getString("share_fullname"));
            customer.put("share_telephone", share.getString("share_telephone"));
            page.add(customer);
        }
        JSONObject param = new JSONObject();
        param.put("share_customer", page);
        return StoreCall.ok(param);
    }

    /** {token, share_telephone, device_mac}: the admin takes the device back from that account. */
    static Object deleteShare(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_mac"), user.userId);
        if (binding == null || binding.getIntValue("isAdmin") != 1) {
            return StoreCall.reply("02", "only the device's admin may remove its shares", null);
        }
        String mac = binding.getString("mac");
        Accounts.Account to = Accounts.get().find(null, call.text("share_telephone"));
        if (to == null || shareOf(call.state, mac, to.userId) == null) {
            return StoreCall.reply("02", "this device is not shared with " + call.text("share_telephone"), null);
        }
        removeShares(call.state, mac, to.userId);
        call.state.list("bindings").remove(bindingOf(call.state, mac, to.userId));
        return StoreCall.ok(null);
    }

    /**
     * {token, device_id} -> param {urlList: [{version: the camera firmware the device runs ("updating"
     * while it upgrades), newversion, url, checkCode}], url, checkCode}; checkCode is the file's CRC-32,
     * "0x" and 8 hex digits.
     */
    static Object cameraVersion(StoreCall call, Accounts.Account user) {
        JSONObject binding = bindingOf(call.state, call.text("device_id"), user.userId);
        if (binding == null) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        JSONObject settings = settingsOf(call.state, binding.getString("mac"));
        CRC32 crc = new CRC32();
        crc.update(CAMERA_FIRMWARE);
        String checkCode = String.format("0x%08X", crc.getValue());
        JSONObject file = new JSONObject();
        file.put("version", settings.getString("ver_3518"));
        file.put("newversion", CAMERA_VERSION);
        file.put("url", call.state.baseUrl + CAMERA_FILE);
        file.put("checkCode", checkCode);
        JSONArray urlList = new JSONArray();
        urlList.add(file);
        JSONObject param = new JSONObject();
        param.put("urlList", urlList);
        param.put("url", file.getString("url"));
        param.put("checkCode", checkCode);
        return StoreCall.ok(param);
    }

    /** {device_id} -> "01" the device's camera runs older firmware than the newest, "02" it is up to date. */
    static Object isUpdateEquipment(StoreCall call) {
        String mac = call.text("device_id").toUpperCase();
        if (call.state.find("devices", "mac", mac) == null) {
            return StoreCall.reply("05", "unknown device " + mac, null);
        }
        JSONObject settings = settingsOf(call.state, mac);
        return !CAMERA_VERSION.equals(settings.getString("ver_3518")) ? StoreCall.reply("01", "a newer firmware is available", null)
                : StoreCall.reply("02", "the firmware is up to date", null);
    }

    /** {device_id}: the server tells an online device to fetch and install the newest camera firmware. */
    static Object updateControl(StoreCall call) {
        String mac = call.text("device_id").toUpperCase();
        if (call.state.find("devices", "mac", mac) == null) {
            return StoreCall.reply("05", "unknown device " + mac, null);
        }
        if (!call.state.online.contains(mac)) {
            return StoreCall.reply("02", "the device is offline", null);
        }
        JSONObject settings = settingsOf(call.state, mac);
        if (CAMERA_VERSION.equals(settings.getString("ver_3518"))) {
            return StoreCall.reply("02", "the firmware is up to date", null);
        }
        settings.put("ver_3518", "updating");
        settings.put("update_done_at", System.currentTimeMillis() + CAMERA_UPDATE_MILLIS);
        return StoreCall.ok(null);
    }

    /** The user's binding to a device (any case of the mac), or null. */
    private static JSONObject bindingOf(StoreState state, String mac, String userId) {
        for (JSONObject binding : DeviceEndpoints.bindingsOf(state, userId)) {
            if (binding.getString("mac").equalsIgnoreCase(mac)) {
                return binding;
            }
        }
        return null;
    }

    /** The settings record of a device, made with the factory values the first time it is asked for. */
    private static JSONObject settingsOf(StoreState state, String mac) {
        JSONObject settings = state.find("device_settings", "mac", mac);
        if (settings == null) {
            settings = new JSONObject();
            settings.put("mac", mac);
            settings.put("isStartup", false);
            settings.put("aiControl", "CLOSE");
            settings.put("ver_3518", "EV3.10");
            JSONArray presets = new JSONArray();
            String[][] factory = {{"often", "3"}, {"expen", "1"}, {"cheap", "5"}, {"custom", "8"}};
            for (int i = 0; i < factory.length; i++) {
                JSONObject preset = new JSONObject(true);
                preset.put("auto_setting_id", String.valueOf(i + 1));
                preset.put("type", factory[i][0]);
                preset.put("count", factory[i][1]);
                preset.put("isDefault", 0);
                presets.add(preset);
            }
            settings.put("autoSettingList", presets);
            state.list("device_settings").add(settings);
        }
        if ("updating".equals(settings.getString("ver_3518")) && settings.getLongValue("update_done_at") <= System.currentTimeMillis()) {
            settings.put("ver_3518", CAMERA_VERSION);
            settings.remove("update_done_at");
        }
        return settings;
    }

    private static JSONObject shareOf(StoreState state, String mac, String userId) {
        for (int i = 0; i < state.list("shares").size(); i++) {
            JSONObject share = state.list("shares").getJSONObject(i);
            if (share.getString("mac").equalsIgnoreCase(mac) && share.getString("user_id").equals(userId)) {
                return share;
            }
        }
        return null;
    }

    private static void accept(StoreState state, JSONObject share) {
        share.put("status", "accepted");
        JSONObject binding = new JSONObject();
        binding.put("mac", share.getString("mac"));
        binding.put("user_id", share.getString("user_id"));
        binding.put("isAdmin", 0);
        binding.put("share_notice", 1);
        binding.put("binding_time", StoreState.now());
        state.list("bindings").add(binding);
    }

    /** Removes the shares of a device (all of them when userId is null). */
    private static void removeShares(StoreState state, String mac, String userId) {
        state.list("shares").removeIf(o -> {
            JSONObject share = (JSONObject) o;
            return share.getString("mac").equals(mac) && (userId == null || share.getString("user_id").equals(userId));
        });
    }

    /** The device leaves every list: all its bindings and shares go. */
    private static void forget(StoreState state, String mac) {
        state.list("bindings").removeIf(o -> mac.equals(((JSONObject) o).getString("mac")));
        removeShares(state, mac, null);
    }

    /** Firmware bytes: a fixed pseudo-random body, the same on every run. */
    private static byte[] firmware(long seed, int size) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
