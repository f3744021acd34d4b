package user;

/**
 * Returned by FTConn.historyThumGet and FTConn.fileThumList. ThumFid and ThumBody are native
 * fields.
 */
public final class ThumInfo implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ThumInfo(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public ThumInfo() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native long getThumFid();
	public final native void setThumFid(long v);
	
	public final native byte[] getThumBody();
	public final native void setThumBody(byte[] v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ThumInfo)) {
			return false;
		}
		ThumInfo that = (ThumInfo) o;
		// ThumFid is compared first, so ThumBody is read only when ThumFid matches.
		if (this.getThumFid() != that.getThumFid()) {
			return false;
		}
		// A null ThumBody equals only another null ThumBody.
		if (this.getThumBody() == null) {
			if (that.getThumBody() != null) {
				return false;
			}
		} else if (!java.util.Arrays.equals(this.getThumBody(), that.getThumBody())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.deepHashCode(new Object[] {this.getThumFid(), this.getThumBody()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ThumInfo").append("{");
		b.append("ThumFid:").append(getThumFid()).append(",");
		b.append("ThumBody:").append(getThumBody()).append(",");
		return b.append("}").toString();
	}
}
