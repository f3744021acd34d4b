/*
 * Stand-in (test scope): the account and token store of the cloud, shared by the gRPC cloud stand-in and the
 * HTTP stand-in, so that a token issued by one is the token the other accepts. In memory.
 */
package stubs.cloud;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    public static final long TOKEN_SECONDS = 7200;
    public static final long VCODE_SECONDS = 300;

    /** result codes of a verification code check (the app's ErrorCode values) */
    public static final int VCODE_OK = 0, VCODE_NOT_EXIST = 802, VCODE_NOT_MATCH = 803, VCODE_EXPIRED = 804;

    public static final class Vcode {
        public final String code;
        public final int vcodeClass;
        public final long expiresAt;

        Vcode(String code, int vcodeClass, long expiresAt) {
            this.code = code;
            this.vcodeClass = vcodeClass;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Account {
        public final String userId;
        public String countryCode;
        public String phone;
        /** the password as the app sends it (its MD5) */
        public String password;
        public String wxOpenId;
        public String name;

        Account(String userId) {
            this.userId = userId;
        }
    }

    public static final class Token {
        public final String userId;
        public final String accessToken;
        public final String refreshToken;
        public final long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.accessToken = UUID.randomUUID().toString().replace("-", "");
            this.refreshToken = UUID.randomUUID().toString().replace("-", "");
            this.expiresAt = expiresAt;
        }
    }

    private static Accounts instance = new Accounts();

    private final Map<String, Account> byUserId = new LinkedHashMap<>();
    private final Map<String, Token> byAccess = new LinkedHashMap<>();
    private final Map<String, Token> byRefresh = new LinkedHashMap<>();
    private final Map<String, Vcode> vcodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    public static synchronized Accounts get() {
        return instance;
    }

    /** Forgets every account and token (each test starts from an empty cloud). */
    public static synchronized void reset() {
        instance = new Accounts();
    }

    public synchronized Account register(String countryCode, String phone, String password) {
        if (find(countryCode, phone) != null) {
            return null;
        }
        Account a = new Account(String.valueOf(nextUserId++));
        a.countryCode = countryCode;
        a.phone = phone;
        a.password = password;
        byUserId.put(a.userId, a);
        return a;
    }

    public synchronized Account find(String countryCode, String phone) {
        for (Account a : byUserId.values()) {
            if (a.phone != null && a.phone.equals(phone) && (countryCode == null || countryCode.equals(a.countryCode))) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byUserId(String userId) {
        return byUserId.get(userId);
    }

    public synchronized Account byWxOpenId(String openId) {
        for (Account a : byUserId.values()) {
            if (openId != null && openId.equals(a.wxOpenId)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Token issue(Account a) {
        Token t = new Token(a.userId, System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        byAccess.put(t.accessToken, t);
        byRefresh.put(t.refreshToken, t);
        return t;
    }

    /** The account that a live access token belongs to, or null for an unknown, revoked or expired one. */
    public synchronized Account byAccessToken(String accessToken) {
        Token t = accessToken == null ? null : byAccess.get(accessToken);
        if (t == null || t.expiresAt < System.currentTimeMillis() / 1000) {
            return null;
        }
        return byUserId.get(t.userId);
    }

    /**
     * A new token pair for a known refresh token, or null. The old refresh token ends; the old access token stays
     * valid until its own expiry, as requests made with it may still be on their way.
     */
    public synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) {
            return null;
        }
        return issue(byUserId.get(old.userId));
    }

    public synchronized boolean revoke(String accessToken) {
        Token t = accessToken == null ? null : byAccess.remove(accessToken);
        if (t == null) {
            return false;
        }
        byRefresh.remove(t.refreshToken);
        return true;
    }

    /** Ends every token of an account (a login elsewhere, a password change). */
    public synchronized void revokeAll(String userId) {
        byAccess.values().removeIf(t -> t.userId.equals(userId));
        byRefresh.values().removeIf(t -> t.userId.equals(userId));
    }

    /** The account that a live refresh token belongs to, or null. */
    public synchronized Account byRefreshToken(String refreshToken) {
        Token t = refreshToken == null ? null : byRefresh.get(refreshToken);
        return t == null ? null : byUserId.get(t.userId);
    }

    /**
     * A new 6-digit verification code for a phone (it replaces the one sent before), printed to the log
     * since no SMS can be sent. vcodeClass is the kind the app asks for (1 register, 2 find password, ...).
     */
    public synchronized String issueVcode(String countryCode, String phone, int vcodeClass) {
        String code = String.format("%06d", random.nextInt(1000000));
        vcodes.put(countryCode + " " + phone, new Vcode(code, vcodeClass, System.currentTimeMillis() / 1000 + VCODE_SECONDS));
        System.out.println("[cloud] SMS to +" + countryCode + " " + phone + ": verification code " + code);
        return code;
    }

    /** The code last sent to a phone and still pending, or null. */
    public synchronized Vcode vcode(String countryCode, String phone) {
        return vcodes.get(countryCode + " " + phone);
    }

    /**
     * Checks a code sent to a phone (vcodeClass 0 accepts any kind); with use set, a matching code is
     * used up. Returns VCODE_OK or the error code.
     */
    public synchronized int checkVcode(String countryCode, String phone, int vcodeClass, String code, boolean use) {
        Vcode v = vcodes.get(countryCode + " " + phone);
        if (v == null) {
            return VCODE_NOT_EXIST;
        }
        if (v.expiresAt < System.currentTimeMillis() / 1000) {
            vcodes.remove(countryCode + " " + phone);
            return VCODE_EXPIRED;
        }
        if (!v.code.equals(code) || (vcodeClass != 0 && vcodeClass != v.vcodeClass)) {
            return VCODE_NOT_MATCH;
        }
        if (use) {
            vcodes.remove(countryCode + " " + phone);
        }
        return VCODE_OK;
    }

    /** The country a pending code went to for a phone (for callers that get the phone alone), or null. */
    public synchronized String vcodeCountry(String phone) {
        for (String key : vcodes.keySet()) {
            if (key.endsWith(" " + phone)) {
                return key.substring(0, key.indexOf(' '));
            }
        }
        return null;
    }
}
