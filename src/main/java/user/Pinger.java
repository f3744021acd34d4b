package user;

/**
 * The constructor hands addr to native creation. Addr, the counters and the timings are native
 * fields reached through getters.
 */
public final class Pinger implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public Pinger(String addr) { this.refnum = __NewPinger(addr); go.Seq.trackGoRef(refnum, this); }
	
	Pinger(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	private static native int __NewPinger(String addr);
	
	public final native java.lang.String getAddr();
	public final native void setAddr(java.lang.String v);
	
	public final native long getSend();
	public final native void setSend(long v);
	
	public final native long getRecv();
	public final native void setRecv(long v);
	
	public final native double getLoss();
	public final native void setLoss(double v);
	
	public final native long getMin();
	public final native void setMin(long v);
	
	public final native long getMax();
	public final native void setMax(long v);
	
	public final native long getAvg();
	public final native void setAvg(long v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Pinger)) {
			return false;
		}
		Pinger that = (Pinger) o;
		// Addr may be null, and null equals only null.
		if (this.getAddr() == null) {
			if (that.getAddr() != null) {
				return false;
			}
		} else if (!this.getAddr().equals(that.getAddr())) {
			return false;
		}
		if (this.getSend() != that.getSend()) {
			return false;
		}
		if (this.getRecv() != that.getRecv()) {
			return false;
		}
		if (this.getLoss() != that.getLoss()) {
			return false;
		}
		if (this.getMin() != that.getMin()) {
			return false;
		}
		if (this.getMax() != that.getMax()) {
			return false;
		}
		if (this.getAvg() != that.getAvg()) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Each number is boxed for Arrays.hashCode. A null Addr contributes 0.
		return java.util.Arrays.hashCode(new Object[] {this.getAddr(), this.getSend(), this.getRecv(), this.getLoss(), this.getMin(), this.getMax(), this.getAvg()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Pinger").append("{");
		b.append("Addr:").append(getAddr()).append(",");
		b.append("Send:").append(getSend()).append(",");
		b.append("Recv:").append(getRecv()).append(",");
		b.append("Loss:").append(getLoss()).append(",");
		b.append("Min:").append(getMin()).append(",");
		b.append("Max:").append(getMax()).append(",");
		b.append("Avg:").append(getAvg()).append(",");
		// Example: "Pinger{Addr:a,Send:4,Recv:4,Loss:0.0,Min:1,Max:3,Avg:2,}", with the trailing
		// comma kept.
		return b.append("}").toString();
	}
	
	/**
	 * Apart from field access, start is the only operation, and it may throw Exception.
	 */
	public native void start() throws Exception;
}
