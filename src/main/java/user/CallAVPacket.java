package user;

import go.Seq;

import java.util.Arrays;

/**
 * Packet with a string, six numeric fields and two byte arrays. All are read through native calls.
 */
public final class CallAVPacket implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The public form takes its handle from __NewCallAVPacket, not from a plain __New.
     */
    public CallAVPacket() { this.refnum = __NewCallAVPacket(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Wraps an existing native handle. trackGoRef registers it the same way as the public form.
     */
    CallAVPacket(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getDid();
    public final native void setDid(String v);
    
    public final native int getAVIFrame();
    public final native void setAVIFrame(int v);
    
    public final native int getAVFormat();
    public final native void setAVFormat(int v);
    
    public final native int getAVChannel();
    public final native void setAVChannel(int v);
    
    public final native int getAVSeq();
    public final native void setAVSeq(int v);
    
    public final native long getTimestamp();
    public final native void setTimestamp(long v);
    
    public final native int getSource();
    public final native void setSource(int v);
    
    public final native long getFileID();
    public final native void setFileID(long v);
    
    public final native byte[] getPayload();
    public final native void setPayload(byte[] v);
    
    public final native byte[] getExtData();
    public final native void setExtData(byte[] v);
    
    /**
     * Did is compared first and null-safely, so a null Did matches only a null Did. The numbers
     * and then the arrays follow.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CallAVPacket)) {
            return false;
        }
        CallAVPacket that = (CallAVPacket)o;
        
        String thisDid = this.getDid();
        String thatDid = that.getDid();
        if (thisDid == null) {
            if (thatDid != null) {
                return false;
            }
        } else if (!thisDid.equals(thatDid)) {
            return false;
        }
        
        if (this.getAVIFrame() != that.getAVIFrame()) {
            return false;
        }
        
        if (this.getAVFormat() != that.getAVFormat()) {
            return false;
        }
        
        if (this.getAVChannel() != that.getAVChannel()) {
            return false;
        }
        
        if (this.getAVSeq() != that.getAVSeq()) {
            return false;
        }
        
        // Timestamp and FileID are longs and are compared in all 64 bits.
        if (this.getTimestamp() != that.getTimestamp()) {
            return false;
        }
        
        if (this.getSource() != that.getSource()) {
            return false;
        }
        
        if (this.getFileID() != that.getFileID()) {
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
        
        byte[] thisExtData = this.getExtData();
        byte[] thatExtData = that.getExtData();
        if (thisExtData == null) {
            if (thatExtData != null) {
                return false;
            }
        } else if (!Arrays.equals(thisExtData, thatExtData)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // Ten values in field order. The longs are boxed as Long, whose hash XORs the high and low
        // halves, so a Timestamp of 4294967297 (2^32+1) hashes like 0.
        return Arrays.deepHashCode(new Object[] {getDid(), getAVIFrame(), getAVFormat(), getAVChannel(), getAVSeq(), getTimestamp(), getSource(), getFileID(), getPayload(), getExtData()});
    }
    
    @Override public String toString() {
        // Null strings print as "null", and a comma follows the last field as well.
        StringBuilder b = new StringBuilder();
        b.append("CallAVPacket").append("{");
        b.append("Did:").append(getDid()).append(",");
        b.append("AVIFrame:").append(getAVIFrame()).append(",");
        b.append("AVFormat:").append(getAVFormat()).append(",");
        b.append("AVChannel:").append(getAVChannel()).append(",");
        b.append("AVSeq:").append(getAVSeq()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        b.append("Source:").append(getSource()).append(",");
        b.append("FileID:").append(getFileID()).append(",");
        b.append("Payload:").append(getPayload()).append(",");
        b.append("ExtData:").append(getExtData()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __NewCallAVPacket();
}
