package user;

/**
 * Returned by FTConn.timeGet. Dst, NowTime, TimeZone and Offset are native fields, read again on
 * each getter call.
 */
public final class TimeInfo implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	TimeInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public TimeInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native boolean getDst();
	public final native void setDst(boolean v);
	
	public final native long getNowTime();
	public final native void setNowTime(long v);
	
	public final native java.lang.String getTimeZone();
	public final native void setTimeZone(java.lang.String v);
	
	public final native int getOffset();
	public final native void setOffset(int v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof TimeInfo)) {
			return false;
		}
		TimeInfo that = (TimeInfo) o;
		if (this.getDst() != that.getDst()) {
			return false;
		}
		if (this.getNowTime() != that.getNowTime()) {
			return false;
		}
		// TimeZone may be null, and null equals only null.
		if (this.getTimeZone() == null) {
			if (that.getTimeZone() != null) {
				return false;
			}
		} else if (!this.getTimeZone().equals(that.getTimeZone())) {
			return false;
		}
		if (this.getOffset() != that.getOffset()) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Dst boxes to Boolean, NowTime to Long and Offset to Integer. A null TimeZone contributes
		// 0.
		return java.util.Arrays.hashCode(new Object[] {this.getDst(), this.getNowTime(), this.getTimeZone(), this.getOffset()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("TimeInfo").append("{");
		b.append("Dst:").append(getDst()).append(",");
		b.append("NowTime:").append(getNowTime()).append(",");
		b.append("TimeZone:").append(getTimeZone()).append(",");
		b.append("Offset:").append(getOffset()).append(",");
		// Example: "TimeInfo{Dst:false,NowTime:0,TimeZone:null,Offset:0,}", with the trailing
		// comma kept.
		return b.append("}").toString();
	}
}
