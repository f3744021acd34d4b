package user;

import go.Seq;

import java.util.Arrays;

/**
 * 消息结构
 */
public final class CallPpiotCmd implements Seq.Proxy {
    static {
        // Calling into User makes that class initialize before the natives below are used.
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a handle that already exists on the native side. The public constructor allocates a
     * new one.
     */
    CallPpiotCmd(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CallPpiotCmd() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * 目标用户(可以是设备did)
     */
    public final native String getTopic();
    public final native void setTopic(String v);
    
    public final native String getDid();
    public final native void setDid(String v);
    
    public final native String getSdid();
    public final native void setSdid(String v);
    
    /**
     * Timestamp is a long and is compared in full in equals.
     */
    public final native long getTimestamp();
    public final native void setTimestamp(long v);
    
    /**
     * 内容类型, 每个type对应独立的对象, 可以以此区分
     */
    public final native int getCid();
    public final native void setCid(int v);
    
    /**
     * 具体的数据内容
     */
    public final native byte[] getPbs();
    public final native void setPbs(byte[] v);
    
    /**
     * Topic, Did and Sdid are checked in that order, each null-safely, so a null only matches a
     * null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CallPpiotCmd)) {
            return false;
        }
        CallPpiotCmd that = (CallPpiotCmd)o;
        
        String thisTopic = this.getTopic();
        String thatTopic = that.getTopic();
        if (thisTopic == null) {
            if (thatTopic != null) {
                return false;
            }
        } else if (!thisTopic.equals(thatTopic)) {
            return false;
        }
        
        String thisDid = this.getDid();
        String thatDid = that.getDid();
        if (thisDid == null) {
            if (thatDid != null) {
                return false;
            }
        } else if (!thisDid.equals(thatDid)) {
            return false;
        }
        
        String thisSdid = this.getSdid();
        String thatSdid = that.getSdid();
        if (thisSdid == null) {
            if (thatSdid != null) {
                return false;
            }
        } else if (!thisSdid.equals(thatSdid)) {
            return false;
        }
        
        if (this.getTimestamp() != that.getTimestamp()) {
            return false;
        }
        
        // Cid is compared as a plain int, after all three strings and the timestamp.
        if (this.getCid() != that.getCid()) {
            return false;
        }
        
        byte[] thisPbs = this.getPbs();
        byte[] thatPbs = that.getPbs();
        if (thisPbs == null) {
            if (thatPbs != null) {
                return false;
            }
        } else if (!Arrays.equals(thisPbs, thatPbs)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // Timestamp is boxed as Long. Its hash is the high half XOR the low half, so 4294967297
        // (2^32+1) contributes the same as 0.
        return Arrays.deepHashCode(new Object[] {getTopic(), getDid(), getSdid(), getTimestamp(), getCid(), getPbs()});
    }
    
    @Override public String toString() {
        // A field that is null prints as "null", for example Topic:null, and a comma follows the
        // last field.
        StringBuilder b = new StringBuilder();
        b.append("CallPpiotCmd").append("{");
        b.append("Topic:").append(getTopic()).append(",");
        b.append("Did:").append(getDid()).append(",");
        b.append("Sdid:").append(getSdid()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        b.append("Cid:").append(getCid()).append(",");
        b.append("Pbs:").append(getPbs()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
