package com.tornero.idogpotty.http;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornero.idogpotty.domain.DeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.StandIns;
import stubs.cloud.Accounts;

/** Http's service against the store stand-in, called as the device pages call it. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private String token;

    @Before
    public void setUp() {
        StandIns.start(RuntimeEnvironment.getApplication());
        token = Accounts.get().issue(Accounts.get().register("86", "13800000001", "pw")).accessToken;
    }

    private static RequestBody body(Object... keysAndValues) {
        JSONObject param = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            param.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
    }

    @Test
    public void bindingAddsTheDeviceToTheUsersList() {
        RequestServices service = Http.getInstance().getNormalService();
        JSONObject bound = JSON.parseObject(service.addDev(body("token", token, "mac", "SIMDEV000001", "isshare", "0"))
                .toBlocking().single());
        assertEquals("01", bound.getString("code"));

        JSONObject list = JSON.parseObject(service.searchDev(body("token", token, "pageSize", "100", "pageNum", "1"))
                .toBlocking().single());
        assertEquals("01", list.getString("code"));
        assertEquals(1, list.getJSONObject("param").getJSONArray("equipmentList").size());
        DeviceInfo device = list.getJSONObject("param").getJSONArray("equipmentList").getObject(0, DeviceInfo.class);
        assertEquals("SIMDEV000001", device.getMac());
        assertEquals(1, device.getIsAdmin());
    }

    @Test
    public void anUnknownTokenAnswers03() {
        JSONObject list = JSON.parseObject(Http.getInstance().getNormalService()
                .searchDev(body("token", "not-a-token", "pageSize", "100", "pageNum", "1")).toBlocking().single());
        assertEquals("03", list.getString("code"));
    }
}
