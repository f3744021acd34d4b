package user;

import go.Seq;

import java.util.Arrays;

public final class AudioInfo implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    AudioInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Gets a new handle from __New. The package-private form instead wraps a handle it is given.
     */
    public AudioInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native int getCode();
    public final native void setCode(int v);
    
    public final native int getCodec();
    public final native void setCodec(int v);
    
    public final native int getRate();
    public final native void setRate(int v);
    
    public final native int getBit();
    public final native void setBit(int v);
    
    public final native int getTrack();
    public final native void setTrack(int v);
    
    /**
     * Returns at the first differing field, so later getters are not called after a mismatch.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AudioInfo)) {
            return false;
        }
        AudioInfo that = (AudioInfo)o;
        
        if (this.getCode() != that.getCode()) {
            return false;
        }
        
        if (this.getCodec() != that.getCodec()) {
            return false;
        }
        
        if (this.getRate() != that.getRate()) {
            return false;
        }
        
        if (this.getBit() != that.getBit()) {
            return false;
        }
        
        if (this.getTrack() != that.getTrack()) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // Five boxed ints in a fixed order. Reordering them changes every hash but not equality.
        return Arrays.hashCode(new Object[] {getCode(), getCodec(), getRate(), getBit(), getTrack()});
    }
    
    @Override public String toString() {
        // A comma follows the last field too, for example
        // AudioInfo{Code:1,Codec:2,Rate:3,Bit:4,Track:5,}.
        StringBuilder b = new StringBuilder();
        b.append("AudioInfo").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Codec:").append(getCodec()).append(",");
        b.append("Rate:").append(getRate()).append(",");
        b.append("Bit:").append(getBit()).append(",");
        b.append("Track:").append(getTrack()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
