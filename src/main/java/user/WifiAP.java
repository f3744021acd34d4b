package user;

import go.Seq;

import java.util.Arrays;

/**
 * WifiAP 设备的 Wifi SoftAP 模式配置
 */
public final class WifiAP implements Seq.Proxy {
	static { User.touch(); }
	
	/**
	 * Seq handle of the Go-side WifiAP; all methods act on the object behind it.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Allocates a new Go object; the package-private constructor below only wraps one that already
	 * exists.
	 */
	public WifiAP() { this.refnum = __NewWifiAP(); Seq.trackGoRef(refnum, this); }
	
	WifiAP(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	
	/**
	 * WifiAP 连接接口
	 * 释放连接
	 *
	 */
	public native void close() throws Exception;
	
	
	/**
	 *create an new object pass to go from java
	 */
	private static native int __NewWifiAP();
	
	
	/**
	 * 设备发现
	 *
	 * @param apIP   设备 WifiAP IP 地址
	 * @param apPort UDP 端口
	 * @param apUUID 设备 WifiAPUUID 号
	 * @return uuid IPC 测 UUID (TG 设备会被过滤)
	 */
	public native String discovery(String apIP, long apPort, long apUUID) throws Exception;
	
	
	/**
	 * 配置建立连接
	 *
	 * @param uri 网址运行中需传入当前的 ID 信息
	 */
	public native void setURI(String uri) throws Exception;
	
	
	/**
	 * 时间控制
	 *
	 * @param fmt           AM/PM 区分，是否 24 小时
	 * @param fmtIsUs       美式的时间或者欧式的时间
	 * @param unixTime      当前时间戳
	 * @param timeZoneName  列表时区名称 Asia/Shanghai
	 * @param enableSummary 是否夏令时
	 */
	public native void timeSet(int fmt, boolean fmtIsUs, long unixTime, String timeZoneName, int enableSummary) throws Exception;
	
	/**
	 * WifiAP 请求
	 *
	 * @param index 初始值 0 请求下一个从返回值开始前的 index 数
	 * @return res 大 Json 返回
	 */
	public native String wifiAPGet(int index) throws Exception;
	
	/**
	 * WifiAP 设置
	 *
	 * @param index 初始值 0 请求下一个从返回值开始前的 index 数
	 * @param ssid wifi 的用户名
	 * @param psw  密码
	 */
	public native void wifiSet(int index, String ssid, String psw) throws Exception;
	
	
	/**
	 * WifiAP has no compared fields, so any two instances are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof WifiAP)) {
			return false;
		}
		WifiAP that = (WifiAP) o;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Arrays.hashCode of an empty array is 1, so every WifiAP hashes to 1, consistent with
		// every instance being equal.
		return java.util.Arrays.hashCode(new Object[] {
		});
	}
	
	/**
	 * Debug representation; WifiAP has no listed fields.
	 */
	@Override
	public String toString() {
		// Always yields "WifiAP{}".
		StringBuilder b = new StringBuilder();
		b.append("WifiAP").append("{");
		return b.append("}").toString();
	}
}
