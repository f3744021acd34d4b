// Stand-in for the Baidu map SDK (com.baidu.mapapi / com.baidu.platform, not served by a registry):
// only the members that the app's com/baidu/platform/comjni/map/cloud/a.java calls.
// The answer to a detail search request:
// its status (0 is success) as the server's JSON reply holds it.
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailSearchResult {
    public int status;
    public String message;

    public void parseFromJSON(JSONObject json) throws JSONException {
        message = json.optString("message");
        status = json.getInt("status");
    }
}
