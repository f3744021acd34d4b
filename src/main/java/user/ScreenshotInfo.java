package user;

/**
 * Result type of FTConn.screenshot. Format and Body are native fields, and Body is a byte array.
 */
public final class ScreenshotInfo implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ScreenshotInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public ScreenshotInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native int getFormat();
	public final native void setFormat(int v);
	
	public final native byte[] getBody();
	public final native void setBody(byte[] v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ScreenshotInfo)) {
			return false;
		}
		ScreenshotInfo that = (ScreenshotInfo) o;
		// Format is checked first, so Body is only fetched when the formats match.
		if (this.getFormat() != that.getFormat()) {
			return false;
		}
		// A null Body equals only another null Body.
		if (this.getBody() == null) {
			if (that.getBody() != null) {
				return false;
			}
		} else if (!java.util.Arrays.equals(this.getBody(), that.getBody())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.deepHashCode(new Object[] {this.getFormat(), this.getBody()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ScreenshotInfo").append("{");
		b.append("Format:").append(getFormat()).append(",");
		b.append("Body:").append(getBody()).append(",");
		return b.append("}").toString();
	}
}
