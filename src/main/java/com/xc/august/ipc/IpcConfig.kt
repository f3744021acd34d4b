/*
 * Sets up the native SDK objects (config, connection cache and, in the full init, a message queue
 * client) and forwards every SDK callback to the matching listener held by
 * IpcConfigHelper.INSTANCE. Audio/video packets from audioVideoCB are queued only while play is
 * true. A coroutine started by startThread drains the queue and hands copies to avListener, and
 * stopThread ends it. Operations such as closeByDid and setLog come in three forms: blocking,
 * subscriber-based (run on IO, delivered on the main thread), and a returned Flowable for the
 * caller to schedule.
 */
package com.xc.august.ipc

import com.google.gson.Gson
import com.xc.august.ipc.bean.AVPacket
import com.xc.august.ipc.bean.XCCustom
import com.xc.august.ipc.bean.XCDevWlan
import com.xc.august.ipc.bean.XCPush
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import user.CallAVPacket
import user.CallFilePacket
import user.Config
import user.ConnCache
import user.PPMQClient
import user.User
import user.XCSdkCB

class IpcConfig {

	var ppmq:PPMQClient? = null
	var cache:ConnCache? = null
	var config:Config? = null
	var initConfig:Boolean = false
	val gson:Gson = Gson()
	var play:Boolean = false
	/**
	 * Unbounded queue that audioVideoCB fills and the dispatch loop empties; stopThread clears
	 * whatever is left.
	 */
	val queue = LinkedBlockingQueue<CallAVPacket>()
	/**
	 * Reset to 0 by startThread. Only r reads it, and 0 skips the jump check. Example: with seq
	 * 10, an incoming avSeq of 17 differs by 7 > 6, so netInstability fires and seq becomes 17.
	 */
	var seq:Int = 0

	/**
	 * Kept so stopThread can cancel the consumer that startThread launched.
	 */
	private var job:Job? = null

	//分发音视频包，序号跳变过大时提示网络不稳定
	val r: Runnable = object : Runnable{
		// Keeps looping even while the queue is empty, and exits only once play turns false.
		override fun run() {
			while (play){
				if (!queue.isEmpty()){
					val cp = queue.poll()
					if ((cp.avSeq - seq > 6) && (seq != 0)){
						IpcConfigHelper.INSTANCE.avListener?.netInstability()
						seq = cp.avSeq
					}
					AVPacket.copy(cp)?.apply {
						IpcConfigHelper.INSTANCE.avListener?.avCallback(this)
					}
				}
			}
		}
	}

	/**
	 * SupervisorJob keeps one failing child from cancelling the scope, but cancel() ends the scope
	 * for good, so later launches from startThread will not run.
	 */
	val mScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

	//分发音视频包
	val a:Runnable = object : Runnable{
		override fun run() {
			while (play){
				if (!queue.isEmpty()){
					val cp = queue.poll()
					AVPacket.copy(cp)?.apply {
						IpcConfigHelper.INSTANCE.avListener?.avCallback(this)
					}
				}
			}
		}
	}

	val xcsdkcbb:XCSdkCB = object : XCSdkCB {
		override fun storageFormatRateCB(did: String,channel: Int,rate: Int) {
			IpcConfigHelper.INSTANCE.storageRateListener?.rateCallback(did,channel,rate)
		}
		override fun firewareRateCB(did: String,channel: Int,rate: Int) {
			IpcConfigHelper.INSTANCE.firmwareRateListener?.rateCallback(did,channel,rate)
		}
		override fun customerCB(did:String,body:ByteArray) {
			IpcConfigHelper.INSTANCE.customerListener?.customerCallback(did,body)
		}
		// Parses reqCmd into XCCustom and returns the listener's reply as JSON. With no listener
		// it returns "{}"; a null reply serialises as "null".
		override fun customerCmdCB(did: String, reqCmd: String): String {
			val c = gson.fromJson(reqCmd, XCCustom::class.java)
			return if (IpcConfigHelper.INSTANCE.cmdListener != null){
				val customer = IpcConfigHelper.INSTANCE.cmdListener?.cmdCallback(c)
				gson.toJson(customer)
			}else "{}"
		}
		override fun fileRecvRateCB(p0: String, p1: Long, p2: Long) {
			IpcConfigHelper.INSTANCE.fileReceiveListener?.fileReceiveRateCallback(p0,p1,p2)
		}
		override fun fileCB(did: String,cp: CallFilePacket) {
			IpcConfigHelper.INSTANCE.fileListener?.fileCallback(did,cp.fileID,cp.offset,cp.payload)
		}

		override fun ppiotCmdCB(cmd: String) {
			val push = gson.fromJson(cmd, XCPush::class.java)
			IpcConfigHelper.INSTANCE.pushListener?.pushCallback(push)
		}

		// Packets arriving while play is false are dropped, so nothing builds up before
		// startThread or after stopThread.
		override fun audioVideoCB(did: String, cp: CallAVPacket) {
			if (play){
				queue.put(cp)
			}
		}
	}

	/**
	 * Unlike the shorter overload, this one also sets the IoT gateway address and starts the
	 * message queue client before the cache. The log flag only chooses which of the two levels is
	 * passed.
	 */
	fun init(cid: String, cidkey: String, uid: String, pass: String, addr: Array<String?>, iotgw: String, log:Boolean) {
			config = User.newConfig(xcsdkcbb)
			config?.setClientID(cid,cidkey)
			config?.setUserPass(uid,pass)
			config?.setAVQueue(false)
			config?.setFmtAvseq(false)
			if (log) config?.setLog(0xFF.toByte(),true)
			else config?.setLog(0x02.toByte(),true)
			for (s in addr){
				config?.addGlbsAddr(s)
			}
			config?.setIotgwAddr(iotgw)
			cache = User.newConnCache(config)
			ppmq = User.newMQ(config)
			ppmq?.start()
			cache?.start()
			initConfig = true
	}

	@Throws(Exception::class)
	fun init(cid: String, cidkey: String, uid: String, pass: String, addr: Array<String?>) {
		config = User.newConfig(xcsdkcbb)
		config?.setClientID(cid,cidkey)
		config?.setUserPass(uid,pass)
		config?.setAVQueue(false)
		config?.setFmtAvseq(false)
		for (s in addr){
			config?.addGlbsAddr(s)
		}
		cache = User.newConnCache(config)
		cache?.start()
		initConfig = true
	}

	fun isInit():Boolean{
		// release clears the flag but keeps config, so this returns false after release.
		return config!=null&&initConfig
	}

	fun release(){
		initConfig = false
		ppmq?.stop()
		config?.closeAll()
		config?.deinit()
		ppmq = null
	}

	fun natDetect(ssid: String, gateway: String, mac: String){
		User.natDetect(cache,config,ssid,gateway,mac)
	}

	@Throws(Exception::class)
	fun getWifiConf(did: String):XCDevWlan{
		val conf = config?.getWifiConf(did)
		val id = conf?.ssid?:""
		val pass = conf?.pass?:""
		return XCDevWlan(id,pass)
	}

	/**
	 * Same lookup run on an IO thread, with the result delivered on the main thread; it emits one
	 * value and never completes.
	 */
	fun geWifiConf(did: String,sub:DisposableSubscriber<XCDevWlan>){
		Flowable.create(object :FlowableOnSubscribe<XCDevWlan>{
			override fun subscribe(it: FlowableEmitter<XCDevWlan>) {
				val conf = config?.getWifiConf(did)
				val id = conf?.ssid?:""
				val pass = conf?.pass?:""
				it.onNext(XCDevWlan(id,pass))
			}
		},BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(sub)
	}

	fun startThread(){
		// The guard stops repeated calls from launching a second consumer on the same queue.
		if (!play){
			play = true
			seq = 0
			job = mScope.launch {
				// Either stopThread or cancellation of the scope ends the loop.
				while (play&&isActive){
					if (!queue.isEmpty()){
						val cp = queue.poll()
						AVPacket.copy(cp)?.apply {
							IpcConfigHelper.INSTANCE.avListener?.avCallback(this)
						}
					}
				}
			}
		}
	}

	fun stopThread(){
		if (play){
			// Clearing play first makes audioVideoCB stop enqueuing before the queue is emptied.
			play = false
			job?.cancel()
			queue.clear()
		}
	}

	fun cancel(){
		mScope.cancel()
	}

	fun closeAll(){
		config?.closeAll()
	}

	@Throws(Exception::class)
	fun closeByDid(did:String){
		config?.closeByDid(did)
	}

	fun closeByDid(did: String,sub:DisposableSubscriber<Unit>){
		closeByDidAsy(did).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
	}

	/**
	 * The Flowable is cold, so nothing closes until it is subscribed. It emits one Unit and does
	 * not complete.
	 */
	fun closeByDidAsy(did: String):Flowable<Unit>{
		val flowable = Flowable.create(object : FlowableOnSubscribe<Unit>{
			override fun subscribe(it: FlowableEmitter<Unit>) {
				config?.closeByDid(did)
				it.onNext(Unit)
			}
		},BackpressureStrategy.BUFFER)
		return flowable
	}

	@Throws(Exception::class)
	fun setLog(level:Int){
		config?.setLog(level.toByte(),true)
	}

	fun setLog(level: Int,sub: DisposableSubscriber<Unit>){
		setLogAsy(level).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
	}

	/**
	 * Same cold, single-emission pattern as closeByDidAsy.
	 */
	fun setLogAsy(level:Int):Flowable<Unit>{
		val flowable = Flowable.create(object : FlowableOnSubscribe<Unit>{
			override fun subscribe(it: FlowableEmitter<Unit>) {
				config?.setLog(level.toByte(),true)
				it.onNext(Unit)
			}
		},BackpressureStrategy.BUFFER)
		return flowable
	}

	fun getVer(): String? {
		return config?.ver
	}

	fun clearGlbAddr() {
		config?.clearGlbsAddr()
	}

	fun isConnectByDid(did: String):Boolean{
		if (config == null) return false
		// The result of getConn is ignored; a connection counts as present whenever the call does
		// not throw.
		return try {
			config?.getConn(did)
			true
		}catch (e:Exception){
			false
		}
	}

}
