package user;

import go.Seq;

import java.util.Arrays;

/**
 * Carries one byte-array field, fetched from the native side on each getArgBytes call.
 */
public final class CCmd implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native handle rather than allocating a new object.
     */
    CCmd(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object through __New and tracks its handle.
     */
    public CCmd() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native byte[] getArgBytes();
    public final native void setArgBytes(byte[] v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CCmd)) {
            return false;
        }
        CCmd that = (CCmd)o;
        
        byte[] thisArgBytes = this.getArgBytes();
        byte[] thatArgBytes = that.getArgBytes();
        if (thisArgBytes == null) {
            if (thatArgBytes != null) {
                return false;
            }
        } else if (!Arrays.equals(thisArgBytes, thatArgBytes)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.deepHashCode(new Object[] {getArgBytes()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CCmd").append("{");
        b.append("ArgBytes:").append(getArgBytes()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
