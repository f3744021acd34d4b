package user;

import go.Seq;

import java.util.Arrays;

/**
 * Device details, with all five fields held natively and fetched on each call.
 */
public final class DeviceInfo implements Seq.Proxy {
    static {
        User.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DeviceInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object through __New and registers its handle.
     */
    public DeviceInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getDid();
    public final native void setDid(String v);
    
    public final native String getIpaddr();
    public final native void setIpaddr(String v);
    
    public final native String getNetmask();
    public final native void setNetmask(String v);
    
    /**
     * LisPort is an int and is compared by value. The other four fields are strings.
     */
    public final native int getLisPort();
    public final native void setLisPort(int v);
    
    public final native String getSdkVer();
    public final native void setSdkVer(String v);
    
    /**
     * The strings are compared exactly as text, so two spellings of the same address do not match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo)o;
        
        String thisDid = this.getDid();
        String thatDid = that.getDid();
        if (thisDid == null) {
            if (thatDid != null) {
                return false;
            }
        } else if (!thisDid.equals(thatDid)) {
            return false;
        }
        
        String thisIpaddr = this.getIpaddr();
        String thatIpaddr = that.getIpaddr();
        if (thisIpaddr == null) {
            if (thatIpaddr != null) {
                return false;
            }
        } else if (!thisIpaddr.equals(thatIpaddr)) {
            return false;
        }
        
        String thisNetmask = this.getNetmask();
        String thatNetmask = that.getNetmask();
        if (thisNetmask == null) {
            if (thatNetmask != null) {
                return false;
            }
        } else if (!thisNetmask.equals(thatNetmask)) {
            return false;
        }
        
        if (this.getLisPort() != that.getLisPort()) {
            return false;
        }
        
        String thisSdkVer = this.getSdkVer();
        String thatSdkVer = that.getSdkVer();
        if (thisSdkVer == null) {
            if (thatSdkVer != null) {
                return false;
            }
        } else if (!thisSdkVer.equals(thatSdkVer)) {
            return false;
        }
        
        return true;
    }
    
    @Override public int hashCode() {
        // Four strings and one boxed int in field order. With all of them null or zero the hash is
        // 31^5 = 28629151.
        return Arrays.hashCode(new Object[] {getDid(), getIpaddr(), getNetmask(), getLisPort(), getSdkVer()});
    }
    
    @Override public String toString() {
        // Null strings print as "null", and the output ends with a comma before the closing brace.
        StringBuilder b = new StringBuilder();
        b.append("DeviceInfo").append("{");
        b.append("Did:").append(getDid()).append(",");
        b.append("Ipaddr:").append(getIpaddr()).append(",");
        b.append("Netmask:").append(getNetmask()).append(",");
        b.append("LisPort:").append(getLisPort()).append(",");
        b.append("SdkVer:").append(getSdkVer()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
}
