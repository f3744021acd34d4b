package user;

/**
 * Record whose fields live on the native side. Every getter and setter call crosses into native
 * code.
 */
public final class LogConn implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	LogConn(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public LogConn() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native long getMin();
	public final native void setMin(long v);
	
	public final native long getMax();
	public final native void setMax(long v);
	
	public final native long getAvg();
	public final native void setAvg(long v);
	
	public final native long getFailHB();
	public final native void setFailHB(long v);
	
	public final native long getTotalHB();
	public final native void setTotalHB(long v);
	
	public final native long getTotalvideo();
	public final native void setTotalvideo(long v);
	
	public final native long getTotalaudio();
	public final native void setTotalaudio(long v);
	
	public final native long getTotaliframe();
	public final native void setTotaliframe(long v);
	
	public final native ConnInfo getConn();
	public final native void setConn(ConnInfo v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof LogConn)) {
			return false;
		}
		LogConn that = (LogConn) o;
		// Fields compare in declaration order and stop at the first difference, so later getters
		// are not called once one differs.
		if (this.getMin() != that.getMin()) {
			return false;
		}
		if (this.getMax() != that.getMax()) {
			return false;
		}
		if (this.getAvg() != that.getAvg()) {
			return false;
		}
		if (this.getFailHB() != that.getFailHB()) {
			return false;
		}
		if (this.getTotalHB() != that.getTotalHB()) {
			return false;
		}
		if (this.getTotalvideo() != that.getTotalvideo()) {
			return false;
		}
		if (this.getTotalaudio() != that.getTotalaudio()) {
			return false;
		}
		if (this.getTotaliframe() != that.getTotaliframe()) {
			return false;
		}
		// Conn is compared with ConnInfo.equals and is null-safe. Two null Conns are equal.
		if (this.getConn() == null) {
			if (that.getConn() != null) {
				return false;
			}
		} else if (!this.getConn().equals(that.getConn())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Each long is boxed for Arrays.hashCode. A null Conn contributes 0, which matches how
		// equals treats null.
		return java.util.Arrays.hashCode(new Object[] {this.getMin(), this.getMax(), this.getAvg(), this.getFailHB(), this.getTotalHB(), this.getTotalvideo(), this.getTotalaudio(), this.getTotaliframe(), this.getConn()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LogConn").append("{");
		b.append("Min:").append(getMin()).append(",");
		b.append("Max:").append(getMax()).append(",");
		b.append("Avg:").append(getAvg()).append(",");
		b.append("FailHB:").append(getFailHB()).append(",");
		b.append("TotalHB:").append(getTotalHB()).append(",");
		b.append("Totalvideo:").append(getTotalvideo()).append(",");
		b.append("Totalaudio:").append(getTotalaudio()).append(",");
		b.append("Totaliframe:").append(getTotaliframe()).append(",");
		b.append("Conn:").append(getConn()).append(",");
		// Output ends with ",}", e.g.
		// "LogConn{Min:1,Max:3,Avg:2,FailHB:0,TotalHB:5,Totalvideo:0,Totalaudio:0,Totaliframe:0,Conn:null,}".
		return b.append("}").toString();
	}
}
