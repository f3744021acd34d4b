package user;

import go.Seq;

import java.util.Arrays;

/**
 * Four int fields, each read from and written to the native object on every call.
 */
public final class AlarmInfo implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    /**
     * Adds a native-side reference for the handle and returns the same refnum unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AlarmInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object and registers its handle for this proxy.
     */
    public AlarmInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native int getMotion();
    public final native void setMotion(int v);
    
    public final native int getSound();
    public final native void setSound(int v);
    
    public final native int getSmoke();
    public final native void setSmoke(int v);
    
    public final native int getShadow();
    public final native void setShadow(int v);
    
    /**
     * Equality is by field values, not by refnum, so proxies over different native objects can be
     * equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AlarmInfo)) {
            return false;
        }
        AlarmInfo that = (AlarmInfo)o;
        
        if (this.getMotion() != that.getMotion()) {
            return false;
        }
        
        if (this.getSound() != that.getSound()) {
            return false;
        }
        
        if (this.getSmoke() != that.getSmoke()) {
            return false;
        }
        
        if (this.getShadow() != that.getShadow()) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // The ints are boxed. With all four at zero the hash is 31^4 = 923521.
        return Arrays.hashCode(new Object[] {getMotion(), getSound(), getSmoke(), getShadow()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AlarmInfo").append("{");
        b.append("Motion:").append(getMotion()).append(",");
        b.append("Sound:").append(getSound()).append(",");
        b.append("Smoke:").append(getSmoke()).append(",");
        b.append("Shadow:").append(getShadow()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
