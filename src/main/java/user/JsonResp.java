package user;

/**
 * Result and ErrorMsg are native fields. Each getter call reads them again, so equals and hashCode
 * see current values.
 */
public final class JsonResp implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	JsonResp(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public JsonResp() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native java.lang.String getErrorMsg();
	public final native void setErrorMsg(java.lang.String v);
	
	public final native int getResult();
	public final native void setResult(int v);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof JsonResp)) {
			return false;
		}
		JsonResp that = (JsonResp) o;
		if (this.getResult() != that.getResult()) {
			return false;
		}
		// ErrorMsg may be null. Two nulls are equal, but null and non-null are not.
		if (this.getErrorMsg() == null) {
			if (that.getErrorMsg() != null) {
				return false;
			}
		} else if (!this.getErrorMsg().equals(that.getErrorMsg())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {this.getResult(), this.getErrorMsg()});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("JsonResp").append("{");
		b.append("Result:").append(getResult()).append(",");
		b.append("ErrorMsg:").append(getErrorMsg()).append(",");
		// The trailing comma is kept, e.g. "JsonResp{Result:0,ErrorMsg:null,}".
		return b.append("}").toString();
	}
}
