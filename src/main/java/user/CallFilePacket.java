package user;

import go.Seq;

import java.util.Arrays;

/**
 * File chunk with an id, an offset and a payload, each read through a native getter.
 */
public final class CallFilePacket implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    CallFilePacket(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CallFilePacket() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native long getFileID();
    public final native void setFileID(long v);
    
    public final native long getOffset();
    public final native void setOffset(long v);
    
    public final native byte[] getPayload();
    public final native void setPayload(byte[] v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CallFilePacket)) {
            return false;
        }
        CallFilePacket that = (CallFilePacket)o;
        
        // The longs are compared first, so a different FileID or Offset returns before the payload
        // is fetched.
        if (this.getFileID() != that.getFileID()) {
            return false;
        }
        
        if (this.getOffset() != that.getOffset()) {
            return false;
        }
        
        byte[] thisPayload = this.getPayload();
        byte[] thatPayload = that.getPayload();
        if (thisPayload == null) {
            if (thatPayload != null) {
                return false;
            }
        } else if (!Arrays.equals(thisPayload, thatPayload)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // With FileID 0, Offset 0 and a null Payload the hash is 31^3 = 29791.
        return Arrays.deepHashCode(new Object[] {getFileID(), getOffset(), getPayload()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CallFilePacket").append("{");
        b.append("FileID:").append(getFileID()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Payload:").append(getPayload()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
