package user;

import go.Seq;

// User 包用于 P2P 建立连接、音视频发送和接收、数据收发、文件收发
public abstract class User {
	/**
	 * Native setup, run from the static block only after Seq.touch(), so the Seq bridge is ready
	 * before any native member of this package is used.
	 */
	private static native void _init();
	
	/**
	 * Abstract with a private constructor, so User is only a holder of static constants and native
	 * factories.
	 */
	private User() {} // Prevent instantiation.

	
	/*
	* 消息
	*/
	// 消息类型: PPPP MQTT 消息
	public static final int RESPPMQDTCP = 1;
	
	// 消息类型: PPPP MQTT 消息
	public static final int RESPPMQDUDP = 2;
	
	// 消息类型: PPMQD MQTT 消息
	public static final int RESPPMQDMQTT = 3;
	
	// 消息类型: Cloud API GW GRPC 访问
	public static final int RESAPIGWGRPC = 4;
	
	// 消息类型: Cloud API GW HTTP 访问
	public static final int RESAPIGWHTTP = 5;
	
	// 消息类型: Cloud API GW PPRPC 访问
	public static final int RESAPIGWPPRPC = 6;
	
	// 消息类型: NAT 地址
	public static final int RESNAT = 8;
	
	// 消息类型: 访问信令服务器
	public static final int RESRELAY = 9;
	
	// 消息类型: P2P 建立的过程
	public static final int RESP2P = 10;
	
	// 消息类型: 实时音视频回调
	public static final int RESLIVE = 11;
	
	// 消息类型: TCP 流
	public static final int RESGLBSTCP = 13;
	
	// 消息类型: UDP 流
	public static final int RESGLBSUDP = 14;
	
	// 消息类型: Cloud API GW GRPC over TLS 访问
	public static final int RESAPIGWGRPCS = 104;
	
	// 消息类型: Cloud API GW HTTPS 访问
	public static final int RESAPIGWHTTPS = 105;
	
	// 消息类型: Cloud API GW PPRPC over TLS 访问
	public static final int RESAPIGWPPRPCS = 106;
	
	// 消息类型: Files Record 文件录制信息
	public static final int RESFTRECORD = 15;
	
	// 消息类型: Seelog error 日志出错
	public static final int RESSEELOG = 16;
	
	
	/**
	 * 网络探测
	 *
	 * @param cache 
	 * @param cfg 
	 * @param name 产品信息
	 * @param key 产品信息
	 * @param day 产品信息
	 */
	public static native void natDetect(ConnCache cache, Config cfg, String name, String key, String day);
	
	
	/**
	 * 判断网络是否可用
	 *
	 * @return true: 可用 false: 不可用
	 */
	public static native boolean checkNetwork();
	
	/**
	 * Proto ppiotpb Golang JSON 格式转 Bin 传输的格式
	 *
	 * @param text 明文的 json 字符串
	 * @return text 转成 Bin 传输的 bin 格式
	 */
	public static native byte[] iotPBMarshalJSON(String text) throws Exception;
	
	/**
	 * Proto ppiotpb Golang Bin 转 JSON 格式
	 *
	 * @param text text 转成 Bin 传输的 bin 格式
	 * @return text 明文的 json 字符串
	 */
	public static native String iotPBUnMarshalJSON(byte[] text) throws Exception;
	
	/**
	 * 新建 AV 通道
	 *
	 * @return AV 包
	 */
	public static native CallAVPacket newCallAVPacket();
	
	/**
	 * 新建配置实例
	 *
	 * @param cb 控制回调
	 * @return 配置实例
	 */
	public static native Config newConfig(XCSdkCB cb);
	
	/**
	 * 新建连接缓存
	 *
	 * @param cfg 配置实例
	 * @return 连接缓存
	 */
	public static native ConnCache newConnCache(Config cfg);
	
	/**
	 * 创建一个新文件传输对象实例
	 *
	 * @param cfg 配置实例
	 * @param cache 连接缓存
	 * @param id 文件唯一 ID 号
	 * @param cb 控制回调
	 * @return 文件传输对象实例
	 */
	public static native FTConn newFTConn(Config cfg, ConnCache cache, String id, FTConnCB cb);
	
	/**
	 * 新建保持运行
	 * 保持程序在 Android 后台运行, 必须程序在前台的时候执行一次即可
	 */
	public static native void newHold();
	
	/**
	 * 新建Local 连接数据
	 *
	 * @return Local 连接
	 */
	public static native LocalConnData newLocalConnData();
	
	/**
	 * 新建MQ 连接
	 *
	 * @param cfg 配置实例
	 * @return MQ 连接
	 */
	public static native PPMQClient newMQ(Config cfg);
	
	/**
	 * 新建 UDP 或者 TCP ping 辅助工具
	 *
	 * @param v UDP 请用 IP: 端口号; TCP 请用 http(s)://host.example/a.html
	 * @return Pinger 接口
	 */
	public static native Pinger newPinger(String v) throws Exception;
	
	/**
	 * WifiAP 设备的 Wifi SoftAP 模式配置
	 *
	 * @return WifiAP 设备的 Wifi SoftAP 模式配置
	 */
	public static native WifiAP newWifiAP();
	
	/**
	 * DNS 解析
	 *
	 * @param name 传入域名
	 * @return ipv4 Addr 列表以逗号为分隔符
	 */
	public static native String nslookup(String name) throws Exception;
	
	/**
	 * UDP 设备发现
	 *
	 * @param ip 设备 IP 地址
	 * @param port IPV4 端口号
	 * @param timeout 超时查询
	 * @return 设备列表
	 */
	public static native Devices udpDiscovery(String ip, long port, long timeout) throws Exception;
	
	/**
	 * Java face of an FTConnCB object held by Go; refnum is its Seq handle, and closeCB forwards
	 * natively to that object.
	 */
	private static final class proxyFTConnCB implements Seq.Proxy, FTConnCB {
		private final int refnum;
		
		/**
		 * Raises the Go reference count before the handle is passed back across, so the Go object
		 * cannot be freed while the other side still holds it.
		 */
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		/**
		 * Registers this proxy with Seq under refnum, tying the Go reference to the lifetime of
		 * this Java object.
		 */
		proxyFTConnCB(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		// closeCB 文件回调控制
		public native void closeCB(String did, String info);
	}
	
	/**
	 * Java face of an XCSdkCB object held by Go; every callback below is a native call on the
	 * object behind refnum.
	 */
	private static final class proxyXCSdkCB implements Seq.Proxy, XCSdkCB {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		/**
		 * Same Seq tracking as proxyFTConnCB: the Go object is kept alive as long as this proxy
		 * is.
		 */
		proxyXCSdkCB(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		// customerCmdCB 自定义控制回调
		public native String customerCmdCB(String did, String cmd);
		
		// customerCB 自定义控制数据回调
		public native void customerCB(String did, byte[] data);
		
		// fileCB 文件回调控制
		public native void fileCB(String did, CallFilePacket data);
		
		// fileRecvRateCB 文件回调接收进度
		public native void fileRecvRateCB(String did, long rate, long total);
		
		// audioVideoCB 音视频回调控制
		public native void audioVideoCB(String did, CallAVPacket data);
		
		// firewareRateCB 固件升级回调控制
		public native void firewareRateCB(String did, int rate, int total);
		
		// ppiotCmdCB 自定义控制回调
		public native void ppiotCmdCB(String cmd);
		
		// storageFormatRateCB 卡格式化回调接收进度
		public native void storageFormatRateCB(String did, int total, int rate);
	}
	static { Seq.touch(); _init(); }
	
	// Calling this forces the class's static initialization.
	public static void touch() {}
}
