package com.net.api;

import android.content.Context;

import com.net.api.base.ChannelManager;

/**
 * Where the gRPC cloud is and who this client is, plus the kinds the calls tell apart.
 */
public class RpcApi {
    public static String HOST = "localhost";
    public static int PORT = 443;

    public static String CLIENT_ID = "";
    public static String CLIENT_SECKEY = "";

    public enum ACCOUNT_TYPE {
        EMAIL, MOBILE, USER_ID
    }

    public enum VCODE_TYPE {
        REGISTER(1), FIND_PWD(2), CHANGE_PHONE(3), CHANGE_DEV(4), BIND(5), LOGIN(6);

        private final int type;

        VCODE_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LOGIN_TYPE {
        APP, PAD
    }

    public enum LOGIN_OS {
        ANDPHONE, ANDPAD, ANDPC
    }

    /**
     * Points the calls at another cloud, given as "host:port" (the port stays when it is left out).
     * The channels to the old address are released, so the next call opens one to the new address.
     */
    public static void setApiWay(String address, Context context) {
        String host = address.trim();
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            PORT = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        HOST = host;
        ChannelManager.getInstance().release();
    }
}
