package user;

import go.Seq;

import java.util.Arrays;

/**
 * Java handle onto a native object named by refnum. Every getter and setter goes to the native
 * side, so nothing is cached here.
 */
public final class APConfig implements Seq.Proxy {
    static {
        // Calling into User makes that class initialize before any native method here can run.
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a native handle that already exists. trackGoRef ties it to this proxy.
     */
    APConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public APConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getSsid();
    public final native void setSsid(String v);
    
    public final native String getPass();
    public final native void setPass(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof APConfig)) {
            return false;
        }
        APConfig that = (APConfig)o;
        
        String thisSsid = this.getSsid();
        String thatSsid = that.getSsid();
        if (thisSsid == null) {
            if (thatSsid != null) {
                return false;
            }
        } else if (!thisSsid.equals(thatSsid)) {
            return false;
        }
        
        String thisPass = this.getPass();
        String thatPass = that.getPass();
        if (thisPass == null) {
            if (thatPass != null) {
                return false;
            }
        } else if (!thisPass.equals(thatPass)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // With both fields null this gives 31*31 = 961. Values are read live, so a setter call
        // changes the hash.
        return Arrays.hashCode(new Object[] {getSsid(), getPass()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("APConfig").append("{");
        b.append("Ssid:").append(getSsid()).append(",");
        b.append("Pass:").append(getPass()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
