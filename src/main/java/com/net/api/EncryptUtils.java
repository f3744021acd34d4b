package com.net.api;

import java.security.MessageDigest;

public class EncryptUtils {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 32 lowercase hex characters of the MD5 over the low byte of each char, or "" without MD5.
     */
    public static String getStringMD5(String data) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        char[] chars = data.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        StringBuilder hexValue = new StringBuilder();
        for (byte b : messageDigest.digest(bytes)) {
            hexValue.append(HEX_DIGITS[(b >> 4) & 15]).append(HEX_DIGITS[b & 15]);
        }
        return hexValue.toString();
    }

    /**
     * The key that signs a client call made at reqTime (seconds): the MD5 of the client id, the
     * request time and the client secret, which the cloud knows for that client id.
     */
    public static String getSignkey(long reqTime) {
        return getStringMD5(RpcApi.CLIENT_ID + reqTime + RpcApi.CLIENT_SECKEY);
    }
}
