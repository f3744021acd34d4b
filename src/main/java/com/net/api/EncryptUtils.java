package com.net.api;

import com.xc.august.ipc.bean.Encrypt;

public class EncryptUtils {

    /**
     * 32 lowercase hex characters of the MD5 over the low byte of each char, or "" without MD5.
     */
    public static String getStringMD5(String data) {
        return Encrypt.INSTANCE.getStringMD5(data);
    }

    /**
     * The key that signs a client call made at reqTime (seconds): the MD5 of the client id, the
     * request time and the client secret, which the cloud knows for that client id.
     */
    public static String getSignkey(long reqTime) {
        return getStringMD5(RpcApi.CLIENT_ID + reqTime + RpcApi.CLIENT_SECKEY);
    }
}
