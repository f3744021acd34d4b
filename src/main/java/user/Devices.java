package user;

/**
 * Java handle for a native object known only by refnum. It exposes no fields of its own.
 */
public final class Devices implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Devices(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public Devices() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Devices)) {
			return false;
		}
		Devices that = (Devices) o;
		// No fields take part, so any two Devices compare equal.
		return true;
	}
	
	@Override
	public int hashCode() {
		// Constant hash for all instances, which matches equals.
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Devices").append("{");
		return b.append("}").toString();
	}
}
