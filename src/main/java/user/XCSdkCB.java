/*
 * Callbacks the native SDK invokes with a device id (did) for custom commands and data, file
 * transfers, audio/video packets, firmware and storage-format progress.
 */
package user;

public interface XCSdkCB {
	// 自定义控制回调
	String customerCmdCB(String did, String data);
	
	// 自定义控制数据回调
	void customerCB(String did, byte[] data);
	
	// 文件回调控制
	void fileCB(String did, CallFilePacket data);
	
	// 文件回调接收进度
	void fileRecvRateCB(String did, long rate, long total);
	
	// 音视频回调控制
	void audioVideoCB(String did, CallAVPacket data);
	
	// 固件升级回调控制
	void firewareRateCB(String did, int rate, int total);
	
	// 自定义控制回调
	void ppiotCmdCB(String data);
	
	// 卡格式化回调接收进度
	void storageFormatRateCB(String did, int total, int rate);
}
