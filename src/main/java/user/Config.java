package user;

import go.Seq;

import java.util.Arrays;

/**
 * Has no fields of its own. Its state is reached only through the native methods below.
 */
public final class Config implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The callback goes to the native constructor, and the returned handle is tracked like any
     * other.
     */
    public Config(XCSdkCB cb) { this.refnum = __NewConfig(cb); Seq.trackGoRef(refnum, this); }
    
    Config(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * No fields take part, so any two Config proxies compare equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Config)) {
            return false;
        }
        Config that = (Config)o;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The hash of an empty array is always 1.
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Config").append("{");
        return b.append("}").toString();
    }
    private static native int __NewConfig(XCSdkCB cb);
    /**
     * Methods declared to throw Exception pass native-side failures up as Java exceptions. The
     * others declare none.
     */
    public native void addGlbsAddr(String xcAddr) throws Exception;
    public native void checkConfig() throws Exception;
    public native void clearGlbsAddr();
    public native void closeAll();
    public native void closeByDid(String did) throws Exception;
    public native String debugConfig();
    public native void deinit();
    public native CallAVPacket getAVQueue() throws Exception;
    public native FTConn getConn(String did) throws Exception;
    public native String getVer();
    public native APConfig getWifiConf(String did) throws Exception;
    public native String read();
    public native void setAVQueue(boolean enable);
    public native void setClientID(String clientID, String clientType) throws Exception;
    public native void setFailHB(long v);
    public native void setFmtAvseq(boolean fmt);
    /**
     * 单位ms
     */
    public native void setHBMS(long v);
    public native void setIotgwAddr(String v);
    public native void setKCP(int nodelay, int interval, int resend, int nc, int ss, int rs, int mtu);
    public native void setKCPFast();
    public native void setKCPNormal();
    public native void setLog(byte level, boolean enable) throws Exception;
    /**
     * Returns a long from the native side, unlike the other setters, which return nothing.
     */
    public native long setMaxBufferSize(long v);
    public native void setSignTimeoutSec(long v);
    public native void setUserPass(String user, String pass) throws Exception;
}
