package user;

import go.Seq;

import java.util.Arrays;

public final class ConnCache implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Built from a Config proxy that is handed to the native constructor.
     */
    public ConnCache(Config cfg) { this.refnum = __NewConnCache(cfg); Seq.trackGoRef(refnum, this); }
    
    ConnCache(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * No fields are compared, so any two ConnCache proxies are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnCache)) {
            return false;
        }
        ConnCache that = (ConnCache)o;
        
        return true;
    }
    
    @Override public int hashCode() {
        // The hash of an empty array is always 1, for every instance.
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConnCache").append("{");
        return b.append("}").toString();
    }
    private static native int __NewConnCache(Config cfg);
    public native void addDids(String dids) throws Exception;
    public native void debugf();
    public native void refresh(String did) throws Exception;
    public native void start() throws Exception;
}
