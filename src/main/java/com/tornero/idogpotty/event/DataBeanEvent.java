/*
 * Event message passed through RxBus. It carries an integer type code and at most one payload,
 * which can be an int array, a byte array or a string. Each constructor sets the type and one
 * payload kind, and the other payload getters return null. The device-add page in this document
 * posts TYPE_DEVICE_LIST_REFRESH with the string "add" followed by the device id, and posts
 * TYPE_TOKEN_EXPIRED with no payload.
 */
package com.tornero.idogpotty.event;

public class DataBeanEvent {
    public static final int TYPE_TOKEN_EXPIRED = 10001;
    public static final int TYPE_TOKEN_REVALID = 10002;

    public static final int TYPE_NETWORK_AVAILABLE = 10003;
    public static final int TYPE_NETWORK_UNAVAILABLE = 10004;
    public static final int TYPE_WIFI_CONNECTED = 10005;
    public static final int TYPE_DEVICE_LIST_REFRESH = 10006;
    public static final int TYPE_ORDER_LIST_REFRESH = 10007;
    public static final int TYPE_ORDER_LIST_REFRESH2 = 100071;
    public static final int TYPE_NEW_NOTIFICATION = 10008;
    public static final int TYPE_CART_LIST_REFRESH = 10009;
    public static final int TYPE_ORDERDRAWBACK_LIST_REFRESH = 10010;
    public static final int TYPE_DOWNLOAD_FINISH = 10011;

    /**
     * Receivers branch on this code and must read the getter that matches the constructor the
     * sender used. The other getters give null.
     */
    private int msgType;
    private int[] msgData;
    private byte[] msgBytes;
    private String msgStringData;

    public DataBeanEvent(int type) {
        this.msgType = type;
    }

    public DataBeanEvent(int type, int[] data) {
        this.msgType = type;
        this.msgData = data;
    }

    public DataBeanEvent(int type, byte[] data) {
        this.msgType = type;
        this.msgBytes = data;
    }

    public DataBeanEvent(int type, String data) {
        this.msgType = type;
        this.msgStringData = data;
    }

    public int getMsgType() {
        return msgType;
    }

    public int[] getMsgData() {
        return msgData;
    }

    public byte[] getMsgBytes() {
        return msgBytes;
    }

    public String getMsgStringData() {
        return msgStringData;
    }
}
