/*
 * Stand-in (test scope), part of the gRPC cloud stand-in (see CloudServer): adding a device to the
 * user's list. The devices and their bindings are the ones the HTTP stand-in keeps (StoreServer's
 * state), so a device added here is in the list the app fetches over HTTP.
 */
package stubs.cloud;

import com.alibaba.fastjson.JSONObject;

import stubs.http.StoreServer;
import stubs.http.StoreState;

import static stubs.cloud.CloudServer.Failure;

final class DeviceServices {
    static final int NOT_EXIST_RECORD = 103, EXIST_RECORD = 251;

    private DeviceServices() {
    }

    static void register() {
        CloudServer.serve(userdevice.AddDevice.Req.getDefaultInstance(), DeviceServices::addDevice);
    }

    /** Binds a known device that nobody holds to the caller as its admin. */
    private static userdevice.AddDevice.Resp addDevice(userdevice.AddDevice.Req req) throws Failure {
        Accounts.Account account = CloudServer.user(req.getAccessToken());
        String mac = req.getDid().toUpperCase();
        StoreState state = StoreServer.state();
        synchronized (state) {
            if (state.find("devices", "mac", mac) == null) {
                throw new Failure(NOT_EXIST_RECORD, "unknown device " + mac);
            }
            for (int i = 0; i < state.list("bindings").size(); i++) {
                JSONObject binding = state.list("bindings").getJSONObject(i);
                if (mac.equals(binding.getString("mac")) && binding.getIntValue("isAdmin") == 1) {
                    throw new Failure(EXIST_RECORD, "the device is already bound");
                }
            }
            JSONObject binding = new JSONObject();
            binding.put("mac", mac);
            binding.put("user_id", account.userId);
            binding.put("isAdmin", 1);
            binding.put("share_notice", 1);
            binding.put("binding_time", StoreState.now());
            state.list("bindings").add(binding);
        }
        return userdevice.AddDevice.Resp.getDefaultInstance();
    }
}
