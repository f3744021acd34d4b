package user;

import go.Seq;

import java.util.Arrays;

/**
 * 视频信息控制
 */
public final class VideoInfo implements Seq.Proxy {
	static { User.touch(); }
	
	/**
	 * Seq handle of the Go-side VideoInfo; all field access goes through native getters and
	 * setters keyed by it.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing Go object by handle; the public constructor below allocates a new one with
	 * __New instead.
	 */
	VideoInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public VideoInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	
	/**
	 *create an new object pass to go from java
	 */
	private static native int __New();
	
	
	/**
	 * 错误码
	 */
	public final native int getCode();
	public final native void setCode(int v);
	
	/**
	 * 质量,1. 高淸 2. 标清 3. 流畅,如果质量设定为非自动,则会下发设定画质
	 */
	public final native int getQos();
	public final native void setQos(int v);
	
	/**
	 * 帧率
	 */
	public final native int getFps();
	public final native void setFps(int v);
	
	/**
	 * 0:H264 1:H265
	 */
	public final native int getFormat();
	public final native void setFormat(int v);
	
	
	/**
	 * Compares all fields so VideoInfo objects can be used as
	 * elements in a collection.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof VideoInfo)) {
			return false;
		}
		VideoInfo that = (VideoInfo) o;
		
		// Compares values read through native getters, so two proxies over different Go objects
		// with equal fields are equal.
		if (this.getCode() != that.getCode())   return false;
		if (this.getQos() != that.getQos())   return false;
		if (this.getFps() != that.getFps())   return false;
		return this.getFormat() == that.getFormat();
	}
	
	@Override
	public int hashCode() {
		// Hashes exactly the four fields equals compares; add any new field to both so equal
		// objects keep equal hashes.
		return java.util.Arrays.hashCode(new Object[] {
			getCode(),
			getQos(),
			getFps(),
			getFormat()
		});
	}
	
	/**
	 * Lists all fields, for debugging.
	 */
	@Override
	public String toString() {
		// Produces, for example, VideoInfo{Code:0,Qos:1,Fps:15,Format:0,} with every value read
		// live from Go.
		StringBuilder b = new StringBuilder();
		b.append("VideoInfo").append("{");
		b.append("Code:").append(getCode()).append(",");
		b.append("Qos:").append(getQos()).append(",");
		b.append("Fps:").append(getFps()).append(",");
		b.append("Format:").append(getFormat()).append(",");
		return b.append("}").toString();
	}
}
