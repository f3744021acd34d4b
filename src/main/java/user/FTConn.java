package user;

/**
 * Java handle for a native object known by refnum. All methods are native. All but getConnInfo,
 * getCType, setLastSDK and getFileEncryptClass declare Exception, so callers must catch or
 * propagate it.
 */
public final class FTConn implements go.Seq.Proxy {
	private final int refnum;
	
	static { User.touch(); }
	
	/**
	 * Adds one native reference for refnum, tied to this object, then returns the number so it can
	 * be passed across.
	 */
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Native creation from the four arguments yields refnum. Tracking it then ties that native
	 * object to this Java instance.
	 */
	public FTConn(Config conf, ConnCache cache, String id, FTConnCB cb) { this.refnum = __NewFTConn(conf, cache, id, cb); go.Seq.trackGoRef(refnum, this); }
	
	/**
	 * Wraps a native object that already exists, by its refnum, instead of creating a new one.
	 */
	FTConn(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	private static native int __NewFTConn(Config conf, ConnCache cache, String id, FTConnCB cb);
	
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof FTConn)) {
			return false;
		}
		FTConn that = (FTConn) o;
		// No fields take part, so every FTConn equals every other one. hashCode is constant to
		// match.
		return true;
	}
	
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("FTConn").append("{");
		// Prints only "FTConn{}" because no state is shown.
		return b.append("}").toString();
	}
	
	public native void close() throws Exception;
	
	public native String configGet(int ch) throws Exception;
	
	public native int pspAdd(int ch, int id, String name, boolean day) throws Exception;
	
	public native void pspCall(int ch, int id) throws Exception;
	
	public native void pspDel(int ch, int id) throws Exception;
	
	public native String pspList(int ch) throws Exception;
	
	public native void videoQosSet(int ch, int streamNum, int qosLevel) throws Exception;
	
	public native void historyPause(int playID, long pauseTime) throws Exception;
	
	public native void writeCustomerData(byte[] data) throws Exception;
	
	public native AudioInfo audioPlay(int frameSize) throws Exception;
	
	public native void audioPause(int playID) throws Exception;
	
	public native AudioInfo talkbackPlay(int frameSize) throws Exception;
	
	public native void talkbackPause(int playID) throws Exception;
	
	public native AudioInfo historyPlay(int ch, long startTime, long duration) throws Exception;
	
	public native VideoInfo videoPlay(int ch, int streamNum, int mode) throws Exception;
	
	public native void videoPause(int ch) throws Exception;
	
	public native void writeAVData(CallAVPacket packet) throws Exception;
	
	/**
	 * Sends the values as separate longs and the video and audio as two byte arrays, instead of
	 * one CallAVPacket as writeAVData does.
	 */
	public native void writeAVDataV2(long avChannelID, long avNetType, long avQos, long avRTT, long avVSeqNum, long avVPktSeq, long avASeqNum, byte[] videoData, byte[] audioData) throws Exception;
	
	public native void writeFileData(long fileHandle, long reqID, long dataSize, byte[] data) throws Exception;
	
	public native ScreenshotInfo screenshot(int ch) throws Exception;
	
	public native void historyDel(int ch, String fileInfo) throws Exception;
	
	public native String historyDayList(String month) throws Exception;
	
	public native String historyDays(int ch, int timeZone, int startTime) throws Exception;
	
	public native String historyPlanGet(int ch) throws Exception;
	
	public native void historyPlanSet(int ch, int startTime, boolean dst, String tl) throws Exception;
	
	public native void volumeSet(int ch, int vol) throws Exception;
	
	public native int volumeGet(int ch) throws Exception;
	
	public native TimeInfo timeGet(int ch) throws Exception;
	
	public native void timeSet(int ch, boolean use, long now, String tz, int dst) throws Exception;
	
	public native int storageFormat(int ch) throws Exception;
	
	public native void reset(int ch) throws Exception;
	
	public native void reboot(int ch) throws Exception;
	
	public native void ledSet(int ch, int ledState) throws Exception;
	
	public native int ledGet(int ch) throws Exception;
	
	public native int firmwareNotify(int ch) throws Exception;
	
	public native void irCutSet(int ch, int on) throws Exception;
	
	public native int irCutGet(int ch) throws Exception;
	
	public native void flipSet(int ch, int mode) throws Exception;
	
	public native int flipGet(int ch) throws Exception;
	
	public native void secretSet(int ch, int secret) throws Exception;
	
	public native int secretGet(int ch) throws Exception;
	
	public native void powerFreqSet(int ch, int useOutdoor) throws Exception;
	
	public native int powerFreqGet(int ch) throws Exception;
	
	public native String pirGet(int ch) throws Exception;
	
	public native void pirSet(String params) throws Exception;
	
	public native void alarmSet(int ch, AlarmInfo alarm) throws Exception;
	
	public native AlarmInfo alarmGet(int ch) throws Exception;
	
	public native void eventRecordSet(int ch, int recordMode) throws Exception;
	
	public native int eventRecordGet(int ch) throws Exception;
	
	public native String timedcruiseGet(int ch) throws Exception;
	
	public native void timedcruiseSet(String params) throws Exception;
	
	public native void motionzoneSet(String params) throws Exception;
	
	public native String motionzoneGet(int ch) throws Exception;
	
	public native String wifiAPGet(int ch) throws Exception;
	
	public native String wifiGet(int ch) throws Exception;
	
	public native void wifiSet(int ch, String ssid, String passwd) throws Exception;
	
	public native ThumInfo historyThumGet(int ch, long fileHandle) throws Exception;
	
	public native String getNetworkInfo(int ch) throws Exception;
	
	public native void fileStop(int ch, long fileHandle) throws Exception;
	
	public native String fileStart(int ch, long fileHandle, long fileSize, long timestamp) throws Exception;
	
	public native void notifySet(String params) throws Exception;
	
	public native String notifyGet(int ch) throws Exception;
	
	public native void dail() throws Exception;
	
	/**
	 * Unlike most calls here, getConnInfo declares no checked exception.
	 */
	public native ConnInfo getConnInfo();
	
	public native void fileEdit(String name, String newName, long newSize) throws Exception;
	
	public native void dirEdit(String oldPath, String newPath, String newName) throws Exception;
	
	public native void dirDel(String path, String name) throws Exception;
	
	public native void dirCreate(String path, String name) throws Exception;
	
	public native void fileDel(String path, String name) throws Exception;
	
	public native void fileAttrSet(String params) throws Exception;
	
	public native int fileAdd(String name) throws Exception;
	
	public native String dirList(String path, String start, String end, int limit, int reverse) throws Exception;
	
	public native ThumInfo fileThumList(long fileStartTime, int limit) throws Exception;
	
	public native String storageInfo(int ch) throws Exception;
	
	public native void ptzCtrl(int ch, PtzInfo param) throws Exception;
	
	public native String customCmd(String cmdName) throws Exception;
	
	public native String execIOTCMD(String params) throws Exception;
	
	public native void setFileEncryptClass(int encryptClass) throws Exception;
	
	/**
	 * getCType and setLastSDK declare no checked exception either.
	 */
	public native String getCType();
	
	public native void setLastSDK(boolean useLast);
	
	/**
	 * getFileEncryptClass declares no checked exception, while its setter above does.
	 */
	public native int getFileEncryptClass();
}
