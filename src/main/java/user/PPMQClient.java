package user;

/**
 * Native handle with no visible fields. start and stop are native and declare no checked
 * exceptions.
 */
public final class PPMQClient implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	PPMQClient(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public PPMQClient() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PPMQClient)) {
			return false;
		}
		PPMQClient that = (PPMQClient) o;
		// All instances compare equal, and hashCode below is constant to match.
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PPMQClient").append("{");
		return b.append("}").toString();
	}
	
	public native void start();
	
	public native void stop();
}
