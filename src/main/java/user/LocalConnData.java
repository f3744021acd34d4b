package user;

/**
 * Native handle with no fields visible from Java. All conversion work happens in native methods.
 */
public final class LocalConnData implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	public LocalConnData() { this.refnum = __NewLocalConnData(); go.Seq.trackGoRef(refnum, this); }
	
	LocalConnData(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	private static native int __NewLocalConnData();
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof LocalConnData)) {
			return false;
		}
		LocalConnData that = (LocalConnData) o;
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("LocalConnData").append("{");
		return b.append("}").toString();
	}
	
	/**
	 * decodeToJSON and encodeFromJSON convert between byte arrays and JSON strings. Both can
	 * throw.
	 */
	public native String decodeToJSON(byte[] data) throws Exception;
	
	public native byte[] encodeFromJSON(String data) throws Exception;
	
	/**
	 * setDevice declares no exception, unlike setDeviceFromString.
	 */
	public native void setDevice(String uid, String apilicense, String ectoken);
	
	public native void setDeviceFromString(String data) throws Exception;
}
