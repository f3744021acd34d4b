/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the alarms and diapers
 * area: a device's alarms page by page (myalarminfo.php), reading and deleting one or all of them
 * (alarmaction.php), the diaper counts (diapercount.php), a scanned roll or box code
 * (apsstatus.php) and the confirmation that the device took the roll (apsconfirm.php); plus what
 * the simulated device reports to the server: an alarm with the picture it took (pushed to each user
 * of the device whose push switch, "isPush" on the binding, is not off), and the diapers it holds.
 * State: "alarms" ({equipment_alarm_id, device_mac, equipment_alarm_status (1 = read), date_added,
 * image_url (a name under store/image/), HDimage_url (the picture's file index on the device, as
 * "<index>.jpg"), video_url}), "alarm_pictures" ({name, jpeg: Base64}), the counts on the
 * "devices" records (surplus_aps_count: left in the device, aps_count: in the last roll,
 * stock_aps_count: rolls in stock), "aps_codes" ({aps_num, type "roll"|"box", size, roll_count
 * (diapers in a roll), rolls (rolls in a box), used_by: the device that took it}).
 */
package stubs.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.cloud.Accounts;

public final class AlarmEndpoints {
    private AlarmEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/myalarminfo.php", AlarmEndpoints::alarmList);
        routes.forUser("store/app/alarmaction.php", AlarmEndpoints::alarmAction);
        routes.forUser("store/app/diapercount.php", AlarmEndpoints::diaperCount);
        routes.forUser("store/app/apsstatus.php", AlarmEndpoints::apsStatus);
        routes.forUser("store/app/apsconfirm.php", AlarmEndpoints::apsConfirm);
    }

    /** {token, device_mac, pageSize, pageNum} -> param.alarmList, newest first; "02" past the last page. */
    static Object alarmList(StoreCall call, Accounts.Account user) {
        String mac = call.text("device_mac");
        if (!isMine(call.state, mac, user)) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        List<JSONObject> alarms = alarmsOf(call.state, mac);
        int pageSize = Math.max(1, parse(call.text("pageSize"), 20));
        int from = (Math.max(1, parse(call.text("pageNum"), 1)) - 1) * pageSize;
        if (from >= alarms.size()) {
            return StoreCall.reply("02", "no alarms", null);
        }
        JSONArray alarmList = new JSONArray();
        alarmList.addAll(alarms.subList(from, Math.min(alarms.size(), from + pageSize)));
        JSONObject param = new JSONObject();
        param.put("alarmList", alarmList);
        return StoreCall.ok(param);
    }

    /** {token, device_mac, alarm_object "single"|"whole", equipment_alarm_id, action "read"|"delete"} */
    static Object alarmAction(StoreCall call, Accounts.Account user) {
        String mac = call.text("device_mac");
        if (!isMine(call.state, mac, user)) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        String action = call.text("action");
        if (!action.equals("read") && !action.equals("delete")) {
            return StoreCall.reply("02", "unknown action " + action, null);
        }
        boolean whole = call.text("alarm_object").equals("whole");
        List<JSONObject> alarms = new ArrayList<>();
        for (JSONObject alarm : alarmsOf(call.state, mac)) {
            if (whole || alarm.getString("equipment_alarm_id").equals(call.text("equipment_alarm_id"))) {
                alarms.add(alarm);
            }
        }
        if (alarms.isEmpty()) {
            return StoreCall.reply("02", whole ? "no alarms" : "this alarm no longer exists", null);
        }
        for (JSONObject alarm : alarms) {
            if (action.equals("read")) {
                alarm.put("equipment_alarm_status", 1);
            } else {
                call.state.list("alarms").remove(alarm);
                call.state.list("alarm_pictures").remove(call.state.find("alarm_pictures", "name", alarm.getString("image_url")));
            }
        }
        return StoreCall.ok(null);
    }

    /** {token, device_mac} -> param.aps_info: [{equipment_id, size, surplus_aps_count, aps_count, stock_aps_count}] */
    static Object diaperCount(StoreCall call, Accounts.Account user) {
        String mac = call.text("device_mac");
        if (!isMine(call.state, mac, user)) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        JSONObject device = call.state.find("devices", "mac", mac.toUpperCase());
        JSONObject info = new JSONObject();
        info.put("equipment_id", device.getString("mac"));
        info.put("size", device.getString("size"));
        info.put("surplus_aps_count", device.getString("surplus_aps_count"));
        info.put("aps_count", device.getString("aps_count"));
        info.put("stock_aps_count", device.getString("stock_aps_count"));
        JSONArray apsInfo = new JSONArray();
        apsInfo.add(info);
        JSONObject param = new JSONObject();
        param.put("aps_info", apsInfo);
        return StoreCall.ok(param);
    }

    /**
     * {token, mac, aps_num} -> param {type "roll", roll_count}: the roll may go into the device (apsconfirm.php
     * follows once the device took it); param {type "box"}: the box's rolls are in stock now.
     */
    static Object apsStatus(StoreCall call, Accounts.Account user) {
        String mac = call.text("mac");
        JSONObject code = call.state.find("aps_codes", "aps_num", call.text("aps_num"));
        JSONObject refusal = refuse(call.state, mac, user, code);
        if (refusal != null) {
            return refusal;
        }
        JSONObject param = new JSONObject();
        param.put("type", code.getString("type"));
        if (code.getString("type").equals("box")) {
            code.put("used_by", mac.toUpperCase());
            JSONObject device = call.state.find("devices", "mac", mac.toUpperCase());
            device.put("stock_aps_count", device.getIntValue("stock_aps_count") + code.getIntValue("rolls"));
        } else {
            param.put("roll_count", code.getString("roll_count"));
        }
        return StoreCall.ok(param);
    }

    /** {token, mac, aps_num}: the device took the roll; it holds a full roll now, one roll less in stock. */
    static Object apsConfirm(StoreCall call, Accounts.Account user) {
        String mac = call.text("mac");
        JSONObject code = call.state.find("aps_codes", "aps_num", call.text("aps_num"));
        JSONObject refusal = refuse(call.state, mac, user, code);
        if (refusal != null) {
            return refusal;
        }
        if (!code.getString("type").equals("roll")) {
            return StoreCall.reply("02", "this code is not a roll", null);
        }
        code.put("used_by", mac.toUpperCase());
        JSONObject device = call.state.find("devices", "mac", mac.toUpperCase());
        device.put("surplus_aps_count", code.getString("roll_count"));
        device.put("aps_count", code.getString("roll_count"));
        device.put("stock_aps_count", Math.max(0, device.getIntValue("stock_aps_count") - 1));
        return StoreCall.ok(null);
    }

    /** The device took a picture for an alarm: recorded unread, with the picture, and pushed; returns the alarm. */
    public static JSONObject recordAlarm(String mac, int fileIndex, byte[] jpeg) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            String id = state.nextId("alarms");
            JSONObject picture = new JSONObject();
            picture.put("name", "alarm-" + id + ".jpg");
            picture.put("jpeg", Base64.getEncoder().encodeToString(jpeg));
            state.list("alarm_pictures").add(picture);
            JSONObject alarm = new JSONObject();
            alarm.put("equipment_alarm_id", id);
            alarm.put("device_mac", mac);
            alarm.put("equipment_alarm_status", 0);
            alarm.put("date_added", StoreState.now());
            alarm.put("image_url", picture.getString("name"));
            alarm.put("HDimage_url", fileIndex + ".jpg");
            alarm.put("video_url", "");
            state.list("alarms").add(alarm);
            Map<String, String> data = new HashMap<>();
            data.put("type", "0");
            data.put("device_mac", mac);
            data.put("devNum", mac);
            data.put("apic", alarm.getString("image_url"));
            data.put("HDimage_url", alarm.getString("HDimage_url"));
            data.put("isNeedAlert", "true");
            for (int i = 0; i < state.list("bindings").size(); i++) {
                JSONObject binding = state.list("bindings").getJSONObject(i);
                if (binding.getString("mac").equalsIgnoreCase(mac) && !"0".equals(binding.getString("isPush"))) {
                    MeEndpoints.push(binding.getString("user_id"), "Alarm", "Your pet used the box " + mac,
                            "com.tornero.idogpotty.activities.devicepages.AlarmDialogPage", data);
                }
            }
            return alarm;
        }
    }

    /** The device reports the diapers it holds now. */
    public static void reportDiapers(String mac, int diapers) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject device = state.find("devices", "mac", mac);
            if (device != null) {
                device.put("surplus_aps_count", String.valueOf(diapers));
            }
        }
    }

    /** The JPEG of a recorded alarm picture (a name under store/image/), or null. */
    static byte[] picture(StoreState state, String name) {
        JSONObject picture = state.find("alarm_pictures", "name", name);
        return picture == null ? null : Base64.getDecoder().decode(picture.getString("jpeg"));
    }

    /** Why a code may not go into this device, or null when it may. */
    private static JSONObject refuse(StoreState state, String mac, Accounts.Account user, JSONObject code) {
        if (!isMine(state, mac, user)) {
            return StoreCall.reply("02", "this device is not in your list", null);
        }
        if (code == null) {
            return StoreCall.reply("02", "unknown code", null);
        }
        if (code.getString("used_by") != null) {
            return StoreCall.reply("02", "this code has been used", null);
        }
        if (!code.getString("size").equals(state.find("devices", "mac", mac.toUpperCase()).getString("size"))) {
            return StoreCall.reply("02", "these diapers do not fit this device", null);
        }
        return null;
    }

    private static boolean isMine(StoreState state, String mac, Accounts.Account user) {
        for (JSONObject binding : DeviceEndpoints.bindingsOf(state, user.userId)) {
            if (binding.getString("mac").equalsIgnoreCase(mac)) {
                return true;
            }
        }
        return false;
    }

    /** The alarms of a device, newest (highest id) first. */
    private static List<JSONObject> alarmsOf(StoreState state, String mac) {
        List<JSONObject> alarms = new ArrayList<>();
        for (int i = 0; i < state.list("alarms").size(); i++) {
            JSONObject alarm = state.list("alarms").getJSONObject(i);
            if (alarm.getString("device_mac").equalsIgnoreCase(mac)) {
                alarms.add(alarm);
            }
        }
        alarms.sort((a, b) -> Integer.compare(parse(b.getString("equipment_alarm_id"), 0), parse(a.getString("equipment_alarm_id"), 0)));
        return alarms;
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
