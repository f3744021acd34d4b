package com.net.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.google.protobuf.Message;
import com.net.api.EncryptUtils;
import com.net.api.RpcApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.cloud.Accounts;
import stubs.cloud.CloudServer;
import stubs.http.StoreServer;

/** The account calls of RpcManager, as the app makes them, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RpcManagerTest {
    private static final String CC = "86";
    private static final String PHONE = "13800138000";

    /** What one call gave: the header code and the answer or the failure, on the main thread. */
    static class Call<T extends Message> extends BaseObserver<T> implements OnHeaderRespListener {
        Integer code;
        T answer;
        Throwable failure;
        boolean done;

        @Override
        public void start() {
        }

        @Override
        public void onHeadResp(int code) {
            this.code = code;
        }

        @Override
        public void onNext(T t) {
            super.onNext(t);
            answer = t;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            failure = e;
            done = true;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            done = true;
        }

        Call<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(2);
            }
            assertFalse("no answer in time", !done);
            return this;
        }
    }

    @Before
    public void setUp() {
        int port = CloudServer.start();
        CloudServer.reset();
        RpcApi.CLIENT_ID = "YOUR_CLIENT_ID";
        RpcApi.CLIENT_SECKEY = "YOUR_CLIENT_SECKEY";
        RpcApi.setApiWay("127.0.0.1:" + port, RuntimeEnvironment.getApplication());
    }

    private Call<user.Login.Resp> login(String password) throws InterruptedException {
        Call<user.Login.Resp> call = new Call<>();
        RpcManager.getInstance().login(PHONE, password, CC, RpcApi.LOGIN_TYPE.APP, RpcApi.ACCOUNT_TYPE.MOBILE,
                "loginDevId", "loginDevInfo", "zh", RpcApi.LOGIN_OS.ANDPHONE, call, call);
        return call.await();
    }

    private Call<user.SendVcode.Resp> sendVcode(RpcApi.VCODE_TYPE type) throws InterruptedException {
        Call<user.SendVcode.Resp> call = new Call<>();
        RpcManager.getInstance().sendVcode(PHONE, CC, RpcApi.ACCOUNT_TYPE.MOBILE, type, call, call);
        return call.await();
    }

    private Call<user.Logout.Resp> logout(String accessToken) throws InterruptedException {
        Call<user.Logout.Resp> call = new Call<>();
        RpcManager.getInstance().logout(accessToken, call, call);
        return call.await();
    }

    @Test
    public void registerWithSmsCodeThenLogin() throws Exception {
        assertEquals(Integer.valueOf(0), sendVcode(RpcApi.VCODE_TYPE.REGISTER).code);
        String vcode = Accounts.get().vcode(CC, PHONE).code;
        Call<user.Register.Resp> register = new Call<>();
        RpcManager.getInstance().register(PHONE, vcode, "secret1", CC, RpcApi.ACCOUNT_TYPE.MOBILE, register, register);
        assertEquals(Integer.valueOf(0), register.await().code);

        Call<user.Login.Resp> ok = login("secret1");
        assertEquals(Integer.valueOf(0), ok.code);
        assertNotNull(Accounts.get().byAccessToken(ok.answer.getAccessToken()));
        assertEquals(Accounts.get().find(CC, PHONE).userId, ok.answer.getUserId());

        Call<user.Login.Resp> wrong = login("secret2");
        assertEquals(Integer.valueOf(808), wrong.code);
        assertNull(wrong.answer);
        assertNotNull(wrong.failure);

        // a registered phone gets no second register code
        assertEquals(Integer.valueOf(805), sendVcode(RpcApi.VCODE_TYPE.REGISTER).code);
    }

    @Test
    public void recoverPasswordWithSmsCode() throws Exception {
        Accounts.get().register(CC, PHONE, EncryptUtils.getStringMD5("old-pass"));
        assertEquals(Integer.valueOf(0), sendVcode(RpcApi.VCODE_TYPE.FIND_PWD).code);
        String vcode = Accounts.get().vcode(CC, PHONE).code;

        Call<user.RecoverPass.Resp> wrongCode = new Call<>();
        RpcManager.getInstance().recoverPass(PHONE, CC, RpcApi.ACCOUNT_TYPE.MOBILE, vcode.equals("000000") ? "111111" : "000000",
                "new-pass", wrongCode, wrongCode);
        assertEquals(Integer.valueOf(803), wrongCode.await().code);
        assertNull(wrongCode.answer);

        Call<user.RecoverPass.Resp> recover = new Call<>();
        RpcManager.getInstance().recoverPass(PHONE, CC, RpcApi.ACCOUNT_TYPE.MOBILE, vcode, "new-pass", recover, recover);
        assertEquals(Integer.valueOf(0), recover.await().code);
        assertNotNull(recover.answer);

        assertEquals(Integer.valueOf(808), login("old-pass").code);
        assertEquals(Integer.valueOf(0), login("new-pass").code);
    }

    @Test
    public void refreshTokenRenewsItAndLogoutEndsIt() throws Exception {
        Accounts.get().register(CC, PHONE, EncryptUtils.getStringMD5("pass"));
        user.Login.Resp session = login("pass").answer;

        Call<user.RefreshToken.Resp> refresh = new Call<>();
        RpcManager.getInstance().refreshToken(PHONE, CC, RpcApi.ACCOUNT_TYPE.MOBILE, session.getRefreshToken(), refresh, refresh);
        assertEquals(Integer.valueOf(0), refresh.await().code);
        String renewed = refresh.answer.getAccessToken();
        assertNotEquals(session.getAccessToken(), renewed);
        assertEquals(Accounts.TOKEN_SECONDS, refresh.answer.getExpiresIn());

        Call<user.RefreshToken.Resp> again = new Call<>();
        RpcManager.getInstance().refreshToken(PHONE, CC, RpcApi.ACCOUNT_TYPE.MOBILE, session.getRefreshToken(), again, again);
        assertEquals(Integer.valueOf(108), again.await().code);
        assertEquals(Integer.valueOf(0), logout(renewed).code);
        assertEquals(Integer.valueOf(812), logout(renewed).code);
    }

    @Test
    public void callsSignedWithAnotherSecretAreRefused() throws Exception {
        Accounts.get().register(CC, PHONE, EncryptUtils.getStringMD5("pass"));
        RpcApi.CLIENT_SECKEY = "another secret";
        assertEquals(Integer.valueOf(122), login("pass").code);
    }

    @Test
    public void addDeviceBindsAKnownFreeDeviceOnce() throws Exception {
        StoreServer.reset();
        Accounts.get().register(CC, PHONE, EncryptUtils.getStringMD5("pass"));
        String token = login("pass").answer.getAccessToken();
        String did = StoreServer.state().list("devices").getJSONObject(1).getString("mac");

        Call<userdevice.AddDevice.Resp> add = new Call<>();
        RpcManager.getInstance().addDevice(token, did, "dev-name", "", add, add);
        assertEquals(Integer.valueOf(0), add.await().code);
        assertEquals(Accounts.get().find(CC, PHONE).userId,
                StoreServer.state().find("bindings", "mac", did).getString("user_id"));

        Call<userdevice.AddDevice.Resp> again = new Call<>();
        RpcManager.getInstance().addDevice(token, did, "dev-name", "", again, again);
        assertEquals(Integer.valueOf(251), again.await().code);

        Call<userdevice.AddDevice.Resp> unknown = new Call<>();
        RpcManager.getInstance().addDevice(token, "NOSUCHDEVICE", "dev-name", "", unknown, unknown);
        assertEquals(Integer.valueOf(103), unknown.await().code);
    }
}
