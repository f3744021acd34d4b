/*
 * Stand-in (test scope), part of the store HTTP stand-in (see StoreServer): the device-list area:
 * the user's devices (myequipment.php), their online state (equipmentonline.php), their unread
 * alarm counts (alarminfoCount.php), binding a device (binding.php, and bindingCode.php when the
 * device still needs a recommend code) and the app release record (store/app/ver).
 * State: "devices" (every device the server knows), "bindings" ({mac, user_id, isAdmin,
 * binding_time, share_notice}), "alarms" ({equipment_alarm_id, device_mac, equipment_alarm_status
 * (1 = read), ...}), "app_version", and StoreState.online.
 */
package stubs.http;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubs.cloud.Accounts;

public final class DeviceEndpoints {
    private DeviceEndpoints() {
    }

    static void register(StoreServer.Routes routes) {
        routes.forUser("store/app/myequipment.php", DeviceEndpoints::myEquipment);
        routes.forUser("store/app/equipmentonline.php", DeviceEndpoints::equipmentOnline);
        routes.forUser("store/app/alarminfoCount.php", DeviceEndpoints::alarmInfoCount);
        routes.forUser("store/app/binding.php", DeviceEndpoints::binding);
        routes.forUser("store/app/bindingCode.php", DeviceEndpoints::bindingCode);
        routes.open("store/app/ver", DeviceEndpoints::version);
    }

    /** The bindings of a user, newest first. */
    public static List<JSONObject> bindingsOf(StoreState state, String userId) {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; i < state.list("bindings").size(); i++) {
            JSONObject binding = state.list("bindings").getJSONObject(i);
            if (userId.equals(binding.getString("user_id"))) {
                mine.add(binding);
            }
        }
        mine.sort((a, b) -> b.getString("binding_time").compareTo(a.getString("binding_time")));
        return mine;
    }

    /** {token, pageSize, pageNum} -> param.equipmentList: the device records joined with the binding. */
    static Object myEquipment(StoreCall call, Accounts.Account user) {
        List<JSONObject> mine = bindingsOf(call.state, user.userId);
        int pageSize = Math.max(1, parse(call.text("pageSize"), 10));
        int from = (Math.max(1, parse(call.text("pageNum"), 1)) - 1) * pageSize;
        if (from >= mine.size()) {
            return StoreCall.reply("02", "no devices", null);
        }
        JSONArray equipmentList = new JSONArray();
        for (JSONObject binding : mine.subList(from, Math.min(mine.size(), from + pageSize))) {
            JSONObject device = (JSONObject) call.state.find("devices", "mac", binding.getString("mac")).clone();
            device.remove("recommendCode");
            device.putAll(binding);
            device.remove("user_id");
            boolean isOnline = call.state.online.contains(device.getString("mac"));
            device.put("online", isOnline ? 1 : 0);
            device.put("equipment_status_name", isOnline ? "online" : "offline");
            equipmentList.add(device);
        }
        JSONObject param = new JSONObject();
        param.put("equipmentList", equipmentList);
        return StoreCall.ok(param);
    }

    /** {token} -> param: [{device_mac, equipment_online_status: "online"|"offline"}] */
    static Object equipmentOnline(StoreCall call, Accounts.Account user) {
        JSONArray states = new JSONArray();
        for (JSONObject binding : bindingsOf(call.state, user.userId)) {
            JSONObject state = new JSONObject();
            state.put("device_mac", binding.getString("mac"));
            state.put("equipment_online_status", call.state.online.contains(binding.getString("mac")) ? "online" : "offline");
            states.add(state);
        }
        return states.isEmpty() ? StoreCall.reply("02", "no devices", null) : StoreCall.ok(states);
    }

    /** {token} -> param.alarmCount: [{device_mac, count}] unread alarms of each of the user's devices. */
    static Object alarmInfoCount(StoreCall call, Accounts.Account user) {
        JSONArray counts = new JSONArray();
        for (JSONObject binding : bindingsOf(call.state, user.userId)) {
            int unread = 0;
            for (int i = 0; i < call.state.list("alarms").size(); i++) {
                JSONObject alarm = call.state.list("alarms").getJSONObject(i);
                if (binding.getString("mac").equals(alarm.getString("device_mac")) && alarm.getIntValue("equipment_alarm_status") != 1) {
                    unread++;
                }
            }
            JSONObject count = new JSONObject();
            count.put("device_mac", binding.getString("mac"));
            count.put("count", String.valueOf(unread));
            counts.add(count);
        }
        if (counts.isEmpty()) {
            return StoreCall.reply("02", "no devices", null);
        }
        JSONObject param = new JSONObject();
        param.put("alarmCount", counts);
        return StoreCall.ok(param);
    }

    /** {token, mac, isshare} -> "01" bound to the user as its admin; "05" the device needs a recommend code first. */
    static Object binding(StoreCall call, Accounts.Account user) {
        JSONObject refusal = refuse(call, user);
        if (refusal != null) {
            return refusal;
        }
        JSONObject device = call.state.find("devices", "mac", call.text("mac").toUpperCase());
        if (device.getString("recommendCode") == null || device.getString("recommendCode").isEmpty()) {
            return StoreCall.reply("05", "enter a recommend code to bind this device", null);
        }
        bind(call.state, device.getString("mac"), user.userId);
        return StoreCall.ok(null);
    }

    /** {token, mac, recommendCode} -> records the code on the device and binds it as binding.php does. */
    static Object bindingCode(StoreCall call, Accounts.Account user) {
        JSONObject refusal = refuse(call, user);
        if (refusal != null) {
            return refusal;
        }
        if (!call.text("recommendCode").matches("\\d+")) {
            return StoreCall.reply("02", "the recommend code is not valid", null);
        }
        JSONObject device = call.state.find("devices", "mac", call.text("mac").toUpperCase());
        device.put("recommendCode", call.text("recommendCode"));
        bind(call.state, device.getString("mac"), user.userId);
        return StoreCall.ok(null);
    }

    /** {} -> {"android": the app release record} (no envelope: the app reads only "android"). */
    static Object version(StoreCall call) {
        JSONObject answer = new JSONObject();
        answer.put("android", call.state.data.getJSONObject("app_version"));
        return answer;
    }

    /** Why a device may not be bound to this user, or null when it may. */
    private static JSONObject refuse(StoreCall call, Accounts.Account user) {
        String mac = call.text("mac").toUpperCase();
        if (mac.isEmpty()) {
            return StoreCall.reply("02", "the device id is empty", null);
        }
        if (call.state.find("devices", "mac", mac) == null) {
            return StoreCall.reply("02", "unknown device " + mac, null);
        }
        for (int i = 0; i < call.state.list("bindings").size(); i++) {
            JSONObject binding = call.state.list("bindings").getJSONObject(i);
            if (mac.equals(binding.getString("mac")) && binding.getIntValue("isAdmin") == 1) {
                return StoreCall.reply("02", user.userId.equals(binding.getString("user_id"))
                        ? "this device is already in your list" : "this device is bound to another account", null);
            }
        }
        return null;
    }

    private static void bind(StoreState state, String mac, String userId) {
        JSONObject binding = new JSONObject();
        binding.put("mac", mac);
        binding.put("user_id", userId);
        binding.put("isAdmin", 1);
        binding.put("share_notice", 1);
        binding.put("binding_time", StoreState.now());
        state.list("bindings").add(binding);
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
