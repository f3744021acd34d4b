package user;

import go.Seq;

import java.util.Arrays;

/**
 * Connection figures, held on the native side and read live on every getter call.
 */
public final class ConnInfo implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native handle rather than creating a new object.
     */
    ConnInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ConnInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * 下载速度
     */
    public final native long getDownSpeed();
    public final native void setDownSpeed(long v);
    
    /**
     * 上传速度
     */
    public final native long getUPSpeed();
    public final native void setUPSpeed(long v);
    
    /**
     * 连接时长
     */
    public final native long getConnTimems();
    public final native void setConnTimems(long v);
    
    /**
     * 延迟
     */
    public final native long getRTT();
    public final native void setRTT(long v);
    
    /**
     * kcp fec aec relay
     */
    public final native String getConnType();
    public final native void setConnType(String v);
    
    /**
     * The four longs are compared first, then ConnType null-safely, so a null type matches only a
     * null type.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConnInfo)) {
            return false;
        }
        ConnInfo that = (ConnInfo)o;
        
        if (this.getDownSpeed() != that.getDownSpeed()) {
            return false;
        }
        
        if (this.getUPSpeed() != that.getUPSpeed()) {
            return false;
        }
        
        if (this.getConnTimems() != that.getConnTimems()) {
            return false;
        }
        
        if (this.getRTT() != that.getRTT()) {
            return false;
        }
        
        String thisConnType = this.getConnType();
        String thatConnType = that.getConnType();
        if (thisConnType == null) {
            if (thatConnType != null) {
                return false;
            }
        } else if (!thisConnType.equals(thatConnType)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // Four boxed Longs then a String. A Long hashes as its high and low halves XORed, so
        // 4294967297 (2^32+1) hashes like 0.
        return Arrays.hashCode(new Object[] {getDownSpeed(), getUPSpeed(), getConnTimems(), getRTT(), getConnType()});
    }
    
    @Override public String toString() {
        // A null ConnType prints as ConnType:null, and a comma follows the last field too.
        StringBuilder b = new StringBuilder();
        b.append("ConnInfo").append("{");
        b.append("DownSpeed:").append(getDownSpeed()).append(",");
        b.append("UPSpeed:").append(getUPSpeed()).append(",");
        b.append("ConnTimems:").append(getConnTimems()).append(",");
        b.append("RTT:").append(getRTT()).append(",");
        b.append("ConnType:").append(getConnType()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
