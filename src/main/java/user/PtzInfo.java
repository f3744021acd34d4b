package user;

/**
 * Parameter holder passed to FTConn.ptzCtrl. FuncCode, Para1 and Para2 are native fields.
 */
public final class PtzInfo implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	PtzInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public PtzInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native int getFuncCode();
	public final native void setFuncCode(int v);
	
	public final native int getPara1();
	public final native void setPara1(int v);
	
	public final native int getPara2();
	public final native void setPara2(int v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PtzInfo)) {
			return false;
		}
		PtzInfo that = (PtzInfo) o;
		if (this.getFuncCode() != that.getFuncCode()) {
			return false;
		}
		if (this.getPara1() != that.getPara1()) {
			return false;
		}
		if (this.getPara2() != that.getPara2()) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Boxed ints are hashed in the order FuncCode, Para1, Para2. For example, 1, 2, 3 gives
		// ((31+1)*31+2)*31+3 = 30817.
		return java.util.Arrays.hashCode(new Object[] {this.getFuncCode(), this.getPara1(), this.getPara2()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PtzInfo").append("{");
		b.append("FuncCode:").append(getFuncCode()).append(",");
		b.append("Para1:").append(getPara1()).append(",");
		b.append("Para2:").append(getPara2()).append(",");
		// Example: "PtzInfo{FuncCode:1,Para1:2,Para2:3,}".
		return b.append("}").toString();
	}
}
