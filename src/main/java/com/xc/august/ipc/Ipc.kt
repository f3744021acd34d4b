/*
 * Wraps a single FTConn device connection and offers each device command in three shapes. A direct
 * call runs on the caller's thread. An ...Asy method wraps the same call in a cold Flowable that
 * emits one value and never completes. An overload taking a DisposableSubscriber subscribes to
 * that Flowable on the io scheduler and delivers to the Android main thread. Structured requests
 * and replies cross the connection as JSON through the shared gson, and a few calls copy fields
 * into the connection's own AlarmInfo, PtzInfo and CallAVPacket types. The conn field is the
 * shared state: connect or setNewIpc must fill it first, and the connection callback clears it.
 * The audio, history and talkback calls set up or release Coding's decoder and encoder, and avseq
 * numbers outgoing talkback packets.
 */
package com.xc.august.ipc

import android.util.Log

import com.google.gson.Gson
import com.xc.august.ipc.bean.AttrSetReq
import com.xc.august.ipc.bean.DirList
import com.xc.august.ipc.bean.FileAddReq
import com.xc.august.ipc.bean.XCAlarmInfo
import com.xc.august.ipc.bean.XCAudioInfo
import com.xc.august.ipc.bean.XCConfigInfo
import com.xc.august.ipc.bean.XCConnInfo
import com.xc.august.ipc.bean.XCConnectStateInterface
import com.xc.august.ipc.bean.XCCustom
import com.xc.august.ipc.bean.XCHistoryDayListReq
import com.xc.august.ipc.bean.XCHistoryDayListResp
import com.xc.august.ipc.bean.XCHistoryDays
import com.xc.august.ipc.bean.XCHistoryPlan
import com.xc.august.ipc.bean.XCMotionZone
import com.xc.august.ipc.bean.XCNetWorkInfo
import com.xc.august.ipc.bean.XCPir
import com.xc.august.ipc.bean.XCPspList
import com.xc.august.ipc.bean.XCPtzInfo
import com.xc.august.ipc.bean.XCScreenshotInfo
import com.xc.august.ipc.bean.XCStorageInfo
import com.xc.august.ipc.bean.XCThumInfo
import com.xc.august.ipc.bean.XCTime
import com.xc.august.ipc.bean.XCTimeTask
import com.xc.august.ipc.bean.XCTimeZone
import com.xc.august.ipc.bean.XCTimedcruise
import com.xc.august.ipc.bean.XCVideoInfo
import com.xc.august.ipc.bean.XCWifiList
import com.xc.august.ipc.util.Coding
import com.xc.august.ipc.util.FileEncryptLevel
import com.xc.august.ipc.util.ThumMode

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import kotlin.LazyThreadSafetyMode

import user.AlarmInfo
import user.CallAVPacket
import user.FTConn
import user.FTConnCB
import user.PtzInfo
import user.ThumInfo
import user.User

/**
 * conn is null until connect or setNewIpc runs, and the callback installed by connect sets it back
 * to null. While it is null, most direct setters do nothing through the safe call. Direct getters
 * and nearly all Asy methods throw NullPointerException instead.
 */
class Ipc {var conn:FTConn? = null
    /**
     * The FTConnCB lambda reads this field only when it fires, so a listener set after connect
     * still receives the two callback values, after conn has already been cleared.
     */
    var connListener:XCConnectStateInterface? = null
    /**
     * One Gson serves every conversion in this class; Gson instances are thread-safe, so Asy calls
     * running on io threads can share it.
     */
    val gson = Gson()


    /**
     * Copies only the connection reference, not connListener, so afterwards both instances drive
     * the same FTConn. The callback that clears conn captured the instance that ran connect, so
     * when it fires this instance keeps its reference.
     */
    fun setNewIpc(ipc:Ipc){
        this.conn = ipc.conn
    }

    /**
     * An exception from getConn, not a null result, is what leads to building a new connection.
     * Example: did "cam1" is first registered in the cache as the JSON array ["cam1"], then
     * newFTConn builds the connection and dail starts it. If config or its inner config is null,
     * the safe calls yield null without any exception, so conn ends up null and nothing is
     * dialled.
     */
    fun connect(did:String?){
        try {
            conn = IpcConfigHelper.INSTANCE.config?.config?.getConn(did)
        }catch (e:Exception){
            // A null did is printed by the string template as the text null inside the array.
            IpcConfigHelper.INSTANCE.config?.cache?.addDids("[\"$did\"]")
            // The callback clears conn before forwarding its two values, so a listener that calls
            // back into this class already sees no connection.
            conn = User.newFTConn(
                IpcConfigHelper.INSTANCE.config?.config,
                IpcConfigHelper.INSTANCE.config?.cache ?: null,
                did,
                FTConnCB { u, d ->
                    conn = null
                    connListener?.connCallback(u, d)
                }
            )
            // dail runs only on the new-connection path; a connection returned by getConn is used
            // as it comes.
            conn?.dail()
        }
    }

    /**
     * sub receives onNext on the main thread but never onComplete, because the emitter never
     * completes; it stays subscribed until disposed or errored.
     */
    fun connect(did:String?, sub:DisposableSubscriber<Unit>){
        connectAsy(did).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Repeats connect inside a cold Flowable, so every subscription redoes the lookup and possibly
     * the dial. Unit is emitted once the steps return, whether or not a connection was obtained.
     * An exception from newFTConn or dail is turned into onError by Flowable.create.
     */
    fun connectAsy(did:String?): Flowable<Unit> {
        return Flowable.create({
            try {
                conn = IpcConfigHelper.INSTANCE.config?.config?.getConn(did)
            }catch (e:Exception){
                IpcConfigHelper.INSTANCE.config?.cache?.addDids("[\"$did\"]")
                conn = User.newFTConn(
                    IpcConfigHelper.INSTANCE.config?.config,
                    IpcConfigHelper.INSTANCE.config?.cache ?: null,
                    did,
                    FTConnCB { u, d ->
                        conn = null
                        connListener?.connCallback(u, d)
                    }
                )
                conn?.dail()
            }
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Closes the connection but leaves conn pointing at it; only the callback installed by connect
     * resets the field.
     */
    fun disConnect(){
        conn?.close()
    }

    fun disConnect(sub:DisposableSubscriber<Unit>){
        disConnectAsy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * A null conn is not an error here: Unit is still emitted.
     */
    fun disConnectAsy(): Flowable<Unit> {
        return Flowable.create({
            conn?.close()
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Unlike most direct calls, this throws NullPointerException when there is no connection
     * instead of doing nothing. It copies code, format, fps and qos into an XCVideoInfo.
     */
    fun videoPlay(channel:Int, quality:Int, speed:Int):XCVideoInfo {
        if(conn == null){
            throw NullPointerException()
        }
        conn!!.videoPlay(channel, quality, speed).apply {
            return XCVideoInfo(this.code, this.format, this.fps, this.qos)
        }
    }

    fun videoPlay(
        channel: Int,
        quality: Int,
        speed: Int,
        sub: DisposableSubscriber<XCVideoInfo>
    ) {
        videoPlayAsy(channel, quality, speed).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Both the explicit null check and any exception from videoPlay reach the subscriber as
     * onError, since Flowable.create routes exceptions thrown in its lambda there.
     */
    fun videoPlayAsy(channel:Int, quality:Int, speed:Int): Flowable<XCVideoInfo> {
        return Flowable.create({
            if(conn == null){
                throw NullPointerException()
            }
            conn!!.videoPlay(channel, quality, speed).apply {
                it.onNext(XCVideoInfo(this.code, this.format, this.fps, this.qos))
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Without a connection this is a no-op, whereas videoPauseAsy reports an error.
     */
    fun videoPause(channel:Int){
        conn?.videoPause(channel)
    }

    fun videoPause(channel:Int, sub:DisposableSubscriber<Unit>) {
        videoPauseAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun videoPauseAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null){
                throw NullPointerException()
            }
            conn?.videoPause(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }


    /**
     * With no connection or a null reply this returns an XCScreenshotInfo whose format and body
     * are both null, rather than throwing.
     */
    fun screenshot(channel:Int):XCScreenshotInfo{
        conn?.screenshot(channel).apply {
            return XCScreenshotInfo(this?.format, this?.body)
        }
    }

    fun screenshot(channel: Int, sub: DisposableSubscriber<XCScreenshotInfo>) {
        screenshotAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Differs from screenshot: a missing connection becomes onError instead of an empty
     * XCScreenshotInfo.
     */
    fun screenshotAsy(channel:Int): Flowable<XCScreenshotInfo> {
        return Flowable.create({
            if(conn == null){
                throw NullPointerException()
            }
            conn!!.screenshot(channel).apply {
                it.onNext(XCScreenshotInfo(this.format, this.body))
            }
        }, BackpressureStrategy.BUFFER)
    }


    /**
     * Starts channel audio and prepares Coding's decoder only when track, rate and bit are all
     * non-zero, passing them as rate, track, bit, codec. Example: rate 8000, track 1, bit 16
     * initialises the decoder, while a reply with track 0 skips that step and is still returned. A
     * missing connection or a null reply throws.
     */
    fun audioPlay(channel:Int):XCAudioInfo{
        conn?.audioPlay(channel).apply {
            if(this == null){
                throw NullPointerException()
            }
            if(this.track != 0 && this.rate != 0 && this.bit != 0){
                Coding.initDecode(this.rate, this.track, this.bit, this.codec)
            }
            return XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track)
        }
    }

    fun audioPlay(channel: Int, sub: DisposableSubscriber<XCAudioInfo>) {
        audioPlayAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * The decoder is set up in map, after onNext, so it runs on the io thread before observeOn
     * hands the value to the main thread. A reply with any zero field reaches the subscriber
     * without a decoder being set up.
     */
    fun audioPlayAsy(channel:Int): Flowable<XCAudioInfo> {
        return Flowable.create<XCAudioInfo>({
            if(conn == null){
                throw NullPointerException()
            }
            conn?.audioPlay(channel).apply {
                if(this == null){
                    throw NullPointerException()
                }
                it.onNext(XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track))
            }
        }, BackpressureStrategy.BUFFER).map {
            if(it.track != 0 && it.rate != 0 && it.bit != 0){
                Coding.initDecode(it.rate, it.track, it.bit, it.codec)
            }
            it
        }
    }

    /**
     * Only stops the stream; the decoder prepared by audioPlay is not released here, unlike
     * historyPause, which calls deleteDecode.
     */
    fun audioPause(channel:Int){
        conn?.audioPause(channel)
    }

    fun audioPause(channel: Int, sub: DisposableSubscriber<Unit>) {
        audioPauseAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Has no conn check, so without a connection it still emits Unit; the map step passes the
     * value through unchanged.
     */
    fun audioPauseAsy(channel:Int): Flowable<Unit> {
        return Flowable.create<Unit>({
            conn?.audioPause(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER).map {
            it
        }
    }

    /**
     * Returns 0 when there is no connection or no connection info, while upSpeed returns null in
     * the same case.
     */
    fun downSpeed():Long{
        return conn?.getConnInfo()?.downSpeed ?: 0
    }

    /**
     * XCConnInfo.copy receives null when there is no connection.
     */
    fun connInfo(): XCConnInfo {
        return XCConnInfo.copy(conn?.getConnInfo())
    }

    fun connInfo(sub: DisposableSubscriber<XCConnInfo>) {
        connInfoAsy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun connInfoAsy(): Flowable<XCConnInfo> {
        return Flowable.create({
            it.onNext(XCConnInfo.copy(conn?.getConnInfo()))
        }, BackpressureStrategy.BUFFER)
    }

    fun downSpeed(sub: DisposableSubscriber<Long>) {
        downSpeedAsy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Falls back to 0L, matching downSpeed.
     */
    fun downSpeedAsy(): Flowable<Long> {
        return Flowable.create({
            it.onNext(conn?.getConnInfo()?.downSpeed ?: 0L)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The only speed getter that returns null without a connection; upSpeedAsy substitutes 0L.
     */
    fun upSpeed():Long?{
        return conn?.getConnInfo()?.upSpeed
    }

    fun upSpeed(sub: DisposableSubscriber<Long>) {
        upSpeedAsy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun upSpeedAsy(): Flowable<Long> {
        return Flowable.create({
            it.onNext(conn?.getConnInfo()?.upSpeed ?: 0L)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The channel configuration arrives as a JSON string and gson decodes it into XCConfigInfo.
     */
    fun configGet(channel: Int):XCConfigInfo{
        return gson.fromJson(conn?.configGet(channel), XCConfigInfo::class.java)
    }

    fun configGet(channel:Int, sub:DisposableSubscriber<XCConfigInfo>){
        configGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun configGetAsy(channel:Int): Flowable<XCConfigInfo> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val result = conn?.configGet(channel)
            // The raw reply is logged at error level under the tag msg before decoding.
            Log.e("msg", result)
            it.onNext(gson.fromJson(result, XCConfigInfo::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Direct setters like this one return nothing and are silent without a connection. Their Asy
     * twins throw inside the Flowable, so the subscriber gets onError.
     */
    fun videoQosSet(channel:Int, qos:Int, speed:Int){
        conn?.videoQosSet(channel, qos, speed)
    }

    fun videoQosSet(
        channel: Int,
        qos: Int,
        speed: Int,
        sub: DisposableSubscriber<Unit>
    ) {
        videoQosSetAsy(channel, qos, speed).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun videoQosSetAsy(channel:Int, qos:Int, speed:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.videoQosSet(channel, qos, speed)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun flipSet(channel:Int, flip:Int){
        conn?.flipSet(channel, flip)
    }

    fun flipSet(channel: Int, flip: Int, sub: DisposableSubscriber<Unit>) {
        flipSetAsy(channel, flip).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun flipSetAsy(channel:Int, flip:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.flipSet(channel, flip)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Int getters use the elvis throw, so a missing connection raises NullPointerException instead
     * of returning a default.
     */
    fun flipGet(channel: Int):Int{
        return conn?.flipGet(channel) ?: throw NullPointerException()
    }

    fun flipGet(channel: Int, sub: DisposableSubscriber<Int>) {
        flipGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun flipGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.flipGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    fun irCutSet(channel:Int, mode:Int){
        conn?.irCutSet(channel, mode)
    }

    fun irCutSet(channel: Int, mode: Int, sub: DisposableSubscriber<Unit>) {
        irCutSetAsy(channel, mode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun irCutSetAsy(channel:Int, mode:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.irCutSet(channel, mode)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun ircutGet(channel: Int):Int{
        return conn?.irCutGet(channel) ?: throw NullPointerException()
    }

    fun ircutGet(channel: Int, sub: DisposableSubscriber<Int>) {
        ircutGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun ircutGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.irCutGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    fun ledSet(channel:Int, mode:Int){
        conn?.ledSet(channel, mode)
    }

    fun ledSet(channel: Int, mode: Int, sub: DisposableSubscriber<Unit>) {
        ledSetAsy(channel, mode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun ledSetAsy(channel:Int, mode:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.ledSet(channel, mode)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }


    fun ledGet(channel: Int):Int{
        return conn?.ledGet(channel) ?: throw NullPointerException()
    }

    fun ledGet(channel: Int, sub: DisposableSubscriber<Int>) {
        ledGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun ledGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.ledGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The request XCCustom is encoded to JSON and the JSON reply is decoded into a new XCCustom,
     * so the returned object is never the one passed in.
     */
    fun customCmd(custom: XCCustom): XCCustom {
        return gson.fromJson(conn?.customCmd(gson.toJson(custom)), XCCustom::class.java)
    }

    fun customCmd(custom: XCCustom, sub: DisposableSubscriber<XCCustom>) {
        customCmdAsy(custom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun customCmdAsy(custom:XCCustom): Flowable<XCCustom> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(gson.fromJson(conn?.customCmd(gson.toJson(custom)), XCCustom::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    fun secretSet(channel: Int, secret: Int) {
        conn?.secretSet(channel, secret)
    }

    fun secretSet(channel: Int,secret:Int, sub: DisposableSubscriber<Unit>) {

        secretSetAsy(channel, secret).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun secretSetAsy(channel:Int, secret:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.secretSet(channel, secret)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun secretGet(channel:Int): Int {
        return conn?.secretGet(channel) ?: throw NullPointerException()
    }

    fun secretGet(channel: Int, sub: DisposableSubscriber<Int>) {
        secretGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun secretGetAsy(channel:Int):Flowable<Int>{
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.secretGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The JSON reply is decoded into XCStorageInfo.
     */
    fun storageInfo(channel: Int): XCStorageInfo {
        return gson.fromJson(conn?.storageInfo(channel), XCStorageInfo::class.java)
    }

    fun storageInfo(channel: Int, sub: DisposableSubscriber<XCStorageInfo>) {
        storageInfoAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun storageInfoAsy(channel:Int): Flowable<XCStorageInfo> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(gson.fromJson(conn?.storageInfo(channel), XCStorageInfo::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Silent without a connection; storageFormatAsy reports the missing connection as onError
     * instead.
     */
    fun storageFormat(channel: Int) {
        conn?.storageFormat(channel)
    }

    fun storageFormat(channel: Int, sub: DisposableSubscriber<Unit>) {
        storageFormatAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun storageFormatAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.storageFormat(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun reset(channel:Int) {
        conn?.reset(channel)
    }

    fun reset(channel: Int, sub: DisposableSubscriber<Unit>) {
        resetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun resetAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.reset(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun reboot(channel:Int) {
        conn?.reboot(channel)
    }

    fun reboot(channel: Int, sub: DisposableSubscriber<Unit>) {
        rebootAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun rebootAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.reboot(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun volumeSet(channel:Int, volume:Int) {
        conn?.volumeSet(channel, volume)
    }

    fun volumeSet(channel: Int, volume: Int, sub: DisposableSubscriber<Unit>) {
        volumeSetAsy(channel, volume).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun volumeSetAsy(channel:Int, volume:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.volumeSet(channel, volume)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun volumeGet(channel: Int): Int {
        return conn?.volumeGet(channel) ?: throw NullPointerException()
    }

    fun volumeGet(channel: Int,sub: DisposableSubscriber<Int>){
        volumeGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun volumeGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.volumeGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * All five values go to the connection unchanged, including the dst flag, the timezone text
     * and the offset.
     */
    fun timeSet(channel:Int, dst: Boolean, now_time: Long, timezone: String, offset:Int) {
        conn?.timeSet(channel, dst, now_time, timezone, offset)
    }

    fun timeSet(channel: Int, dst: Boolean, now_time: Long, timezone: String, offset: Int, sub: DisposableSubscriber<Unit>) {
        timeSetAsy(channel, dst, now_time, timezone, offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun timeSetAsy(channel:Int, dst: Boolean, now_time: Long, timezone: String, offset:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.timeSet(channel, dst, now_time, timezone, offset)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Copies dst, nowTime, timeZone and offset; with no connection all four are null and nothing
     * is thrown.
     */
    fun timeGet(channel:Int): XCTimeZone {
        conn?.timeGet(channel).apply {
            return XCTimeZone(this?.dst, this?.nowTime, this?.timeZone, this?.offset)
        }
    }

    fun timeGet(channel: Int, sub: DisposableSubscriber<XCTimeZone>) {
        timeGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * conn is checked first here, so only a null reply, not a missing connection, yields the
     * all-null XCTimeZone.
     */
    fun timeGetAsy(channel:Int): Flowable<XCTimeZone> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.timeGet(channel).apply {
                it.onNext(XCTimeZone(this?.dst, this?.nowTime, this?.timeZone, this?.offset))
            }
        }, BackpressureStrategy.BUFFER)
    }

    fun powerFreqSet(channel:Int, power_freq:Int) {
        conn?.powerFreqSet(channel, power_freq)
    }

    fun powerFreqSet(channel: Int, power_freq: Int, sub: DisposableSubscriber<Unit>) {
        powerFreqSetAsy(channel, power_freq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun powerFreqSetAsy(channel:Int, power_freq:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.powerFreqSet(channel, power_freq)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun powerFreqGet(channel: Int): Int {
        return conn?.powerFreqGet(channel) ?: throw NullPointerException()
    }

    fun powerFreqGet(channel: Int, sub: DisposableSubscriber<Int>) {
        powerFreqGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun powerFreqGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.powerFreqGet(channel))
        }, BackpressureStrategy.BUFFER)
    }

    fun firmwareNotify(channel:Int) {
        conn?.firmwareNotify(channel)
    }

    fun firmwareNotify(channel: Int, sub: DisposableSubscriber<Unit>) {
        firmwareNotifyAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun firmwareNotifyAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.firmwareNotify(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * let passes the possibly null JSON straight to gson.
     */
    fun historyPlanGet(channel: Int):XCHistoryPlan{
        conn?.historyPlanGet(channel).let {
            return gson.fromJson(it, XCHistoryPlan::class.java)
        }
    }

    fun historyPlanGet(channel: Int, sub: DisposableSubscriber<XCHistoryPlan>) {
        historyPlanGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyPlanGetAsy(channel:Int): Flowable<XCHistoryPlan> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val plan = conn?.historyPlanGet(channel)
            it.onNext(gson.fromJson(plan, XCHistoryPlan::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The whole XCTime goes to the connection as a single JSON string, with no separate channel
     * argument.
     */
    fun notifySet(t: XCTime){
        conn?.notifySet(gson.toJson(t))
    }

    fun notifySet(t: XCTime, sub: DisposableSubscriber<Unit>) {
        notifySetAsy(t).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun notifySetAsy(t: XCTime): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.notifySet(gson.toJson(t))
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Declared nullable because Gson returns null for a null input string, which is what a missing
     * connection produces.
     */
    fun notifyGet(channel: Int):XCTime?{
        conn?.notifyGet(channel).apply {
            return gson.fromJson(this, XCTime::class.java)
        }
    }

    fun notifyGet(channel: Int, sub: DisposableSubscriber<XCTime>) {
        notifyGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun notifyGetAsy(channel:Int): Flowable<XCTime> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val t = conn?.notifyGet(channel)
            it.onNext(gson.fromJson(t, XCTime::class.java))
        }, BackpressureStrategy.BUFFER)
    }



    /**
     * tasks is encoded as a JSON array with one object per XCTimeTask, so an empty array is sent
     * as []. The text is logged under the tag msg before being sent with the record type and
     * enable flag.
     */
    fun historyPlanSet(channel:Int, recordType:Int, enable:Boolean, tasks:Array<XCTimeTask>){
        val str = gson.toJson(tasks)
        Log.e("msg", str)
        conn?.historyPlanSet(channel, recordType, enable, str)
    }

    fun historyPlanSet(channel: Int, recordType: Int,enable:Boolean, tasks: Array<XCTimeTask>, sub: DisposableSubscriber<Unit>) {
        historyPlanSetAsy(channel, recordType, enable, tasks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * The JSON is built before the conn check, so an encoding failure and a missing connection
     * both end as onError.
     */
    fun historyPlanSetAsy(channel:Int, recordType:Int,enable:Boolean, tasks:Array<XCTimeTask>): Flowable<Unit> {
        return Flowable.create({
            val str = gson.toJson(tasks)
            if(conn == null) throw NullPointerException()
            conn?.historyPlanSet(channel, recordType, enable,str)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Request and reply both cross as JSON: the XCHistoryDayListReq is encoded and the reply is
     * decoded into XCHistoryDayListResp.
     */
    fun historyDayList(dayList:XCHistoryDayListReq):XCHistoryDayListResp{
        conn?.historyDayList(gson.toJson(dayList)).apply {
            return gson.fromJson(this, XCHistoryDayListResp::class.java)
        }
    }

    fun historyDayList(
        dayList: XCHistoryDayListReq,
        sub: DisposableSubscriber<XCHistoryDayListResp>
    ) {
        historyDayListAsy(dayList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyDayListAsy(dayList:XCHistoryDayListReq): Flowable<XCHistoryDayListResp> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val dayListResp = conn?.historyDayList(gson.toJson(dayList))
            it.onNext(gson.fromJson(dayListResp, XCHistoryDayListResp::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Asks for one year and month and decodes the JSON reply into XCHistoryDays.
     */
    fun historyDays(channel:Int, year:Int, month:Int):XCHistoryDays{
        conn?.historyDays(channel, year, month).apply {
            return gson.fromJson(this, XCHistoryDays::class.java)
        }
    }

    fun historyDays(channel:Int, year:Int, month:Int, sub:DisposableSubscriber<XCHistoryDays>){
        historyDaysAsy(channel, year, month).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyDaysAsy(channel:Int, year: Int, month: Int): Flowable<XCHistoryDays> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val history = conn?.historyDays(channel, year, month)
            it.onNext(gson.fromJson(history, XCHistoryDays::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Starts playback of fileID from startTime. As in audioPlay, the reply's codec, rate, bit and
     * track are copied into an XCAudioInfo, and the decoder is prepared only when track, rate and
     * bit are all non-zero. A null reply throws.
     */
    fun historyPlay(channel:Int, fileID:Long, startTime:Long): XCAudioInfo {
        conn?.historyPlay(channel, fileID, startTime).apply {
            if(this == null){
                throw NullPointerException()
            }
            if(this.track != 0 && this.rate != 0 && this.bit != 0){
                Coding.initDecode(this.rate, this.track, this.bit, this.codec)
            }
            return XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track)
        }
    }

    fun historyPlay(channel:Int, fileID:Long, startTime:Long, sub: DisposableSubscriber<XCAudioInfo>) {
        historyPlayAsy(channel,fileID,startTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyPlayAsy(channel:Int, fileID:Long, startTime:Long): Flowable<XCAudioInfo> {
        return Flowable.create<XCAudioInfo>({
            if(conn == null) throw NullPointerException()
            conn?.historyPlay(channel, fileID, startTime).apply {
                // The reply is logged before its null check; Kotlin's toString on a null receiver
                // yields the text null, so this line cannot throw.
                Log.e("msg", this.toString())
                if(this == null){
                    throw NullPointerException()
                }
                it.onNext(XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track))
            }
        }, BackpressureStrategy.BUFFER).map {
            if(it.track != 0 && it.rate != 0 && it.bit != 0){
                Coding.initDecode(it.rate, it.track, it.bit, it.codec)
            }
            it
        }
    }

    /**
     * Stops playback and then releases Coding's decoder, pairing with the initDecode from
     * historyPlay or audioPlay. deleteDecode runs even without a connection, because the pause is
     * a safe call.
     */
    fun historyPause(channel:Int, fileID:Long){
        conn?.historyPause(channel, fileID)
        Coding.deleteDecode()
    }

    fun historyPause(channel: Int, fileID: Long, sub: DisposableSubscriber<Unit>) {
        historyPauseAsy(channel, fileID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * deleteDecode runs in map, so it happens only after historyPause returned and Unit was
     * emitted; a missing connection or a failing pause skips the release.
     */
    fun historyPauseAsy(channel:Int, fileID:Long): Flowable<Unit> {
        return Flowable.create<Unit>({
            if(conn == null) throw NullPointerException()
            conn?.historyPause(channel, fileID)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER).map {
            Coding.deleteDecode()
            it
        }
    }

    /**
     * Without a connection this returns an XCThumInfo with null id and body instead of throwing.
     */
    fun historyThumGet(channel:Int, thumID:Long):XCThumInfo{
        conn?.historyThumGet(channel, thumID).apply {
            return XCThumInfo(this?.thumFid, this?.thumBody)
        }
    }

    fun historyThumGet(
        channel: Int,
        thumID: Long,
        sub: DisposableSubscriber<XCThumInfo>
    ) {
        historyThumGetAsy(channel, thumID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyThumGetAsy(channel:Int, thumID:Long): Flowable<XCThumInfo> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val thum = conn?.historyThumGet(channel, thumID)
            it.onNext(XCThumInfo(thum?.thumFid, thum?.thumBody))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The ids are sent as one JSON array: longArrayOf(5, 9) becomes [5,9].
     */
    fun historyDel(channel:Int, fids:LongArray){
        conn?.historyDel(channel, gson.toJson(fids))
    }

    fun historyDel(
        channel: Int,
        fids: LongArray,
        sub: DisposableSubscriber<Unit>
    ) {
        historyDelAsy(channel, fids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun historyDelAsy(channel:Int, fids:LongArray): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.historyDel(channel, gson.toJson(fids))
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }



    /**
     * Resets avseq so packets written afterwards by writeAVData are numbered from 1. The encoder
     * is set up only when track, rate and bit are all non-zero, and it is passed rate, track, bit
     * with no codec, unlike the decoder calls.
     */
    fun talkbackPlay(channel: Int):XCAudioInfo{
        avseq = 0
        conn?.talkbackPlay(channel).apply {
            if(this == null){
                throw NullPointerException()
            }
            if(this.track != 0 && this.rate != 0 && this.bit != 0){
                Coding.initEncode(this.rate, this.track, this.bit)
            }
            return XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track)
        }
    }

    fun talkbackPlay(channel: Int, sub: DisposableSubscriber<XCAudioInfo>) {
        talkbackPlayAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * avseq is reset before the conn check, so even a failed start restarts the numbering. The
     * encoder is set up in map on the io thread.
     */
    fun talkbackPlayAsy(channel:Int): Flowable<XCAudioInfo> {
        return Flowable.create<XCAudioInfo>({
            avseq = 0
            if(conn == null) throw NullPointerException()
            conn!!.talkbackPlay(channel).apply {
                it.onNext(XCAudioInfo(this.code, this.codec, this.rate, this.bit, this.track))
            }
        }, BackpressureStrategy.BUFFER).map {
            if(it.track != 0 && it.rate != 0 && it.bit != 0){
                Coding.initEncode(it.rate, it.track, it.bit)
            }
            it
        }
    }

    /**
     * Leaves the encoder and avseq untouched; the next talkbackPlay resets the counter.
     */
    fun talkbackPause(channel:Int){
        conn?.talkbackPause(channel)
    }

    fun talkbackPause(channel: Int, sub: DisposableSubscriber<Unit>) {
        talkbackPauseAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun talkbackPauseAsy(channel:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.talkbackPause(channel)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Sequence number of the last talkback packet sent. Each packet writeAVData actually builds
     * increments it first. Example: after talkbackPlay, three accepted frames carry 1, 2 and 3,
     * and a frame rejected by toSpecifyType leaves the count unchanged.
     */
    var avseq = 0

    /**
     * Converts the raw bytes with Coding.toSpecifyType for the given code; a null result drops the
     * frame silently. Otherwise one CallAVPacket gets the converted payload, the channel, an
     * I-frame flag of 0, the next sequence number, code as its format and the current time in
     * milliseconds. Any exception is logged and swallowed, so callers never see a failed write.
     */
    fun writeAVData(channel:Int, bytes:ByteArray, code:Int){
        try {
            val b = Coding.toSpecifyType(bytes, code)
            if (b != null) {
                avseq++
                val packet = CallAVPacket()
                packet.payload = b
                packet.setAVChannel(channel)
                packet.setAVIFrame(0)
                packet.setAVSeq(avseq)
                packet.setAVFormat(code)
                packet.timestamp = System.currentTimeMillis()
                conn?.writeAVData(packet)
            }
        }catch (e:Exception){
            Log.e("msg", "writeAVData exception = "+e)
        }
    }

    /**
     * Inline subscriber form of writeAVData. It never sets the I-frame flag. When toSpecifyType
     * returns null nothing is emitted, so sub gets neither onNext nor onError. Exceptions reach
     * onError instead of the log.
     */
    fun writeAVData(channel: Int, bytes: ByteArray, code: Int, sub: DisposableSubscriber<Unit>) {
        Flowable.create<Unit>({
            val p = CallAVPacket()
            Coding.toSpecifyType(bytes, code)?.let { bs ->
                avseq++
                p.payload = bs
                p.setAVChannel(channel)
                p.setAVSeq(avseq)
                p.setAVFormat(code)
                p.timestamp = System.currentTimeMillis()
                conn?.writeAVData(p)
                it.onNext(Unit)
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * The XCMotionZone is sent whole as JSON, with no separate channel argument.
     */
    fun motionzoneSet(zone:XCMotionZone) {
        conn?.motionzoneSet(gson.toJson(zone))
    }

    fun motionzoneSet(zone: XCMotionZone, sub: DisposableSubscriber<Unit>) {
        motionzoneSetAsy(zone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun motionzoneSetAsy(zone:XCMotionZone): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.motionzoneSet(gson.toJson(zone))
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }


    /**
     * The JSON reply is decoded into XCMotionZone.
     */
    fun motionzoneGet(channel: Int): XCMotionZone {
        return gson.fromJson(conn?.motionzoneGet(channel), XCMotionZone::class.java)
    }

    fun motionzoneGet(channel: Int,sub: DisposableSubscriber<XCMotionZone>){
        motionzoneGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun motionzoneGetAsy(channel:Int): Flowable<XCMotionZone> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()

            it.onNext(gson.fromJson(conn?.motionzoneGet(channel), XCMotionZone::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The JSON reply of pspList is decoded into XCPspList.
     */
    fun pspList(channel: Int):XCPspList{
        return gson.fromJson(conn?.pspList(channel), XCPspList::class.java)
    }

    fun pspList(channel: Int,sub: DisposableSubscriber<XCPspList>){
        pspListAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun pspListAsy(channel:Int): Flowable<XCPspList> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()

            it.onNext(gson.fromJson(conn?.pspList(channel), XCPspList::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * This overload takes name before pspId, while the subscriber and Asy overloads take pspId
     * second; each reorders its arguments to conn.pspAdd(channel, pspId, name, def). Returns the
     * connection's Int and throws when there is no connection.
     */
    fun pspAdd(channel:Int, name:String, def:Boolean, pspId:Int):Int{
        return conn?.pspAdd(channel, pspId, name, def) ?: throw NullPointerException()
    }

    fun pspAdd(
        channel: Int,
        pspId: Int,
        name: String,
        def: Boolean,
        sub: DisposableSubscriber<Int>
    ) {
        pspAddAsy(channel, pspId, name, def).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun pspAddAsy(channel:Int, pspId:Int, name:String, def:Boolean): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.pspAdd(channel, pspId, name, def))
        }, BackpressureStrategy.BUFFER)
    }

    fun pspCall(channel: Int, pspId: Int) {
        conn?.pspCall(channel, pspId)
    }

    fun pspCall(channel: Int, pspId: Int, sub: DisposableSubscriber<Unit>) {
        pspCallAsy(channel, pspId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun pspCallAsy(channel:Int, pspId:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.pspCall(channel, pspId)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    fun pspDel(channel: Int, pspId: Int) {
        conn?.pspDel(channel, pspId)

    }

    fun pspDel(channel: Int,pspId: Int, sub: DisposableSubscriber<Unit>) {
        pspDelAsy(channel, pspId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun pspDelAsy(channel:Int, pspId:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.pspDel(channel, pspId)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }


    /**
     * The XCTimedcruise is sent whole as JSON.
     */
    fun timedcruiseSet(time: XCTimedcruise) {
        conn?.timedcruiseSet(gson.toJson(time))

    }

    fun timedcruiseSet(time: XCTimedcruise, sub: DisposableSubscriber<Unit>) {
        timedcruiseSetAsy(time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun timedcruiseSetAsy(time:XCTimedcruise): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.timedcruiseSet(gson.toJson(time))
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }


    fun timedcruiseGet(channel: Int):XCTimedcruise {
        return gson.fromJson(conn?.timedcruiseGet(channel), XCTimedcruise::class.java)
    }

    /**
     * Builds its own Flowable with the same steps as timedcruiseGetAsy instead of calling it, so a
     * change to one needs the same change in the other.
     */
    fun timedcruiseGet(channel: Int, sub: DisposableSubscriber<XCTimedcruise>) {
        Flowable.create<XCTimedcruise>({
            if(conn == null) throw NullPointerException()
            val timed = conn?.timedcruiseGet(channel)
            it.onNext(gson.fromJson(timed, XCTimedcruise::class.java))
        },BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun timedcruiseGetAsy(channel:Int): Flowable<XCTimedcruise> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val timed = conn?.timedcruiseGet(channel)
            it.onNext(gson.fromJson(timed, XCTimedcruise::class.java))
        },BackpressureStrategy.BUFFER)
    }

    /**
     * The JSON reply is decoded into XCWifiList.
     */
    fun wifiAPGet(channel: Int): XCWifiList {
        return gson.fromJson(conn?.wifiAPGet(channel), XCWifiList::class.java)
    }

    fun wifiAPGet(channel: Int, sub: DisposableSubscriber<XCWifiList>) {
        wifiAPGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun wifiAPGetAsy(channel:Int): Flowable<XCWifiList> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val wifi = conn?.wifiAPGet(channel)
            it.onNext(gson.fromJson(wifi, XCWifiList::class.java))
        },BackpressureStrategy.BUFFER)
    }

    /**
     * Decodes a single entry as the nested XCWifiList.XCWifi type.
     */
    fun wifiGet(channel: Int): XCWifiList.XCWifi {
        return gson.fromJson(conn?.wifiGet(channel), XCWifiList.XCWifi::class.java)
    }

    fun wifiGet(channel: Int, sub: DisposableSubscriber<XCWifiList.XCWifi>) {
        wifiGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun wifiGetAsy(channel:Int): Flowable<XCWifiList.XCWifi> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val wifi = conn?.wifiGet(channel)
            it.onNext(gson.fromJson(wifi, XCWifiList.XCWifi::class.java))
        },BackpressureStrategy.BUFFER)
    }

    /**
     * ssid and pwd go to the connection as plain arguments, not wrapped in JSON.
     */
    fun wifiSet(channel: Int, ssid: String, pwd: String) {
        conn?.wifiSet(channel, ssid, pwd)
    }

    fun wifiSet(channel: Int,ssid: String, pwd: String, sub: DisposableSubscriber<Unit>) {
        wifiSetAsy(channel, ssid, pwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun wifiSetAsy(channel:Int, ssid:String, pwd:String): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.wifiSet(channel, ssid, pwd)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    fun eventRecordSet(channel: Int, duration: Int) {
        conn?.eventRecordSet(channel, duration)

    }

    fun eventRecordSet(channel: Int, duration: Int, sub: DisposableSubscriber<Unit>) {
        eventRecordSetAsy(channel, duration).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun eventRecordSetAsy(channel:Int, duration:Int): Flowable<Unit> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn?.eventRecordSet(channel, duration)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    fun eventRecordGet(channel: Int):Int{
        return conn?.eventRecordGet(channel) ?: throw NullPointerException()
    }

    fun eventRecordGet(channel: Int, sub: DisposableSubscriber<Int>) {
        eventRecordGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun eventRecordGetAsy(channel:Int): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            it.onNext(conn!!.eventRecordGet(channel))
        },BackpressureStrategy.BUFFER)
    }

    /**
     * Copies the four flags of XCAlarmInfo into the connection's AlarmInfo. Unlike most direct
     * setters, it throws NullPointerException when there is no connection, through the elvis after
     * the safe call.
     */
    fun alarmSet(channel:Int, alarm:XCAlarmInfo){
        val info = AlarmInfo()
        info.motion = alarm.Motion
        info.shadow = alarm.Shadow
        info.smoke = alarm.Smoke
        info.sound = alarm.Sound
        conn?.alarmSet(channel, info) ?: throw NullPointerException()
    }

    fun alarmSet(channel: Int, alarm: XCAlarmInfo, sub: DisposableSubscriber<Unit>) {
        alarmSetAsy(channel, alarm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun alarmSetAsy(channel:Int, alarm:XCAlarmInfo): Flowable<Unit> {
        return Flowable.create({
            // AlarmInfo is filled before the conn check, so the copy happens even when the call
            // then ends in onError.
            val info = AlarmInfo()
            info.motion = alarm.Motion
            info.shadow = alarm.Shadow
            info.smoke = alarm.Smoke
            info.sound = alarm.Sound
            if(conn == null) throw NullPointerException()
            conn?.alarmSet(channel, info)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    /**
     * Builds XCAlarmInfo with arguments in the order motion, sound, smoke, shadow; a missing
     * connection or a null reply throws.
     */
    fun alarmGet(channel: Int):XCAlarmInfo{
        conn?.alarmGet(channel).apply {
            if(this == null){
                throw NullPointerException()
            }
            return XCAlarmInfo(this.motion, this.sound, this.smoke, this.shadow)
        }
    }

    fun alarmGet(channel: Int, sub: DisposableSubscriber<XCAlarmInfo>) {
        alarmGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun alarmGetAsy(channel:Int): Flowable<XCAlarmInfo> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            conn!!.alarmGet(channel).apply {
                it.onNext(XCAlarmInfo(this.motion, this.sound, this.smoke, this.shadow))
            }
        },BackpressureStrategy.BUFFER)
    }

    /**
     * Copies func_code, para1 and para2 into a PtzInfo; silent without a connection.
     */
    fun ptzCtrl(channel:Int, p:XCPtzInfo){
        val info = PtzInfo()
        info.funcCode = p.func_code
        info.para1 = p.para1
        info.para2 = p.para2
        conn?.ptzCtrl(channel, info)
    }

    fun ptzCtrl(channel: Int, p: XCPtzInfo, sub: DisposableSubscriber<Unit>) {
        ptzCtrlAsy(channel, p).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun ptzCtrlAsy(channel:Int, p:XCPtzInfo): Flowable<Unit> {
        return Flowable.create({
            val info = PtzInfo()
            info.funcCode = p.func_code
            info.para1 = p.para1
            info.para2 = p.para2
            if(conn == null) throw NullPointerException()
            conn?.ptzCtrl(channel, info)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    /**
     * Pauses video, then audio, for one channel. Both are safe calls and do nothing without a
     * connection. An exception from the connection is logged under the tag ipc and not rethrown,
     * and a failure in videoPause skips audioPause.
     */
    fun relase(channel:Int){
        try {
            videoPause(channel)
            audioPause(channel)
        }catch (e:Exception){
            Log.e("ipc", e.toString())
        }
    }

    /**
     * Throws on a missing connection, while pirGetAsy has no such check.
     */
    fun pirGet(channel: Int): XCPir {
        if(conn == null) throw NullPointerException()
        val pir = conn?.pirGet(channel)
        return gson.fromJson(pir,XCPir::class.java)
    }

    fun pirGet(channel: Int, sub: DisposableSubscriber<XCPir>){
        pirGetAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun pirGetAsy(channel:Int): Flowable<XCPir> {
        return Flowable.create({
            // Without a connection gson gets a null string and returns null, and emitting that
            // null ends as a NullPointerException error for the subscriber.
            val pir = conn?.pirGet(channel)
            it.onNext(gson.fromJson(pir, XCPir::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    fun pirSet(channel: Int, xcPir: XCPir.Pir) {
        // The request JSON is built by hand around gson's output: channel 2 gives
        // {"channel":2,"pir":<encoded Pir>}.
        val sb = "{\"channel\":$channel,\"pir\":${gson.toJson(xcPir)}}"
        conn?.pirSet(sb) ?: throw NullPointerException()
    }

    fun pirSet(channel: Int, xcPir: XCPir.Pir, sub: DisposableSubscriber<Unit>) {
        pirSetAsy(channel, xcPir).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Neither checks conn nor throws; without a connection it logs the JSON and still emits Unit.
     */
    fun pirSetAsy(channel:Int, xcPir: XCPir.Pir): Flowable<Unit> {
        return Flowable.create({
            val sb = "{\"channel\":$channel,\"pir\":${gson.toJson(xcPir)}}"
            Log.e("msg", sb)
            conn?.pirSet(sb)
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }


    /**
     * The directory calls take no channel; the path and names go to the connection as given.
     */
    fun dirCreate(dirPath: String,dirName: String) {
        conn?.dirCreate(dirPath, dirName)

    }

    fun dirCreate(dirPath: String, dirName: String, sub: DisposableSubscriber<Unit>) {
        dirCreateAsy(dirPath, dirName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * The dir and file Asy methods skip the conn check, so without a connection they emit Unit as
     * though the call had succeeded.
     */
    fun dirCreateAsy(dirPath:String, dirName:String): Flowable<Unit> {
        return Flowable.create({
            conn?.dirCreate(dirPath, dirName)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun dirEdit(dirPath: String,oldDirName: String, newDirName: String) {
        conn?.dirEdit(dirPath, oldDirName, newDirName)

    }

    fun dirEdit(dirPath: String, oldDirName: String, newDirName: String, sub: DisposableSubscriber<Unit>) {
        dirEditAsy(dirPath, oldDirName, newDirName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun dirEditAsy(dirPath: String, oldDirName: String, newDirName: String): Flowable<Unit> {
        return Flowable.create({
            conn?.dirEdit(dirPath, oldDirName, newDirName)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun dirDel(dirPath: String,dirName: String) {
        conn?.dirDel(dirPath, dirName)

    }

    fun dirDel(dirPath: String, dirName: String, sub: DisposableSubscriber<Unit>) {
        dirDelAsy(dirPath, dirName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun dirDelAsy(dirPath: String, dirName: String): Flowable<Unit> {
        return Flowable.create({
            conn?.dirDel(dirPath, dirName)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * page and pageSize pass through unchanged, and the JSON reply is decoded into DirList.
     */
    fun dirList(dirPath: String,type: String,attr: String,page: Int,pageSize: Int): DirList {
        val result = conn?.dirList(dirPath, type, attr, page, pageSize)
        return gson.fromJson(result, DirList::class.java)
    }

    fun dirList(
        dirPath: String,type: String,attr: String,page: Int,pageSize: Int,
        sub: DisposableSubscriber<DirList>
    ) {
        dirListAsy(dirPath, type, attr, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun dirListAsy(
        dirPath:String,type: String,attr: String,page: Int,pageSize: Int
    ):Flowable<DirList> {
        return Flowable.create<DirList>({
            val result =
                conn?.dirList(dirPath, type, attr, page, pageSize)
            Log.e("dirListAsy", "result: $result")
            it.onNext(gson.fromJson(result, DirList::class.java))
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The FileAddReq is encoded to JSON and the Int reply is logged and returned, with 0 used if
     * the safe call yields null.
     */
    fun fileAdd(
        req: FileAddReq
    ): Int {
        if(conn == null) throw NullPointerException()
        val result = conn?.fileAdd(gson.toJson(req))
        Log.e("fileAdd", "result: $result")
        return result ?: 0
    }

    fun fileAdd(req: FileAddReq, sub: DisposableSubscriber<Int>) {
        fileAddAsy(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun fileAddAsy(req: FileAddReq): Flowable<Int> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val result = conn!!.fileAdd(gson.toJson(req))
            Log.e("fileAddAsy", "result: $result")
            it.onNext(result)
        }, BackpressureStrategy.BUFFER)
    }

    fun fileEdit(dirPath: String,fileName: String,fileId: Long) {
        conn?.fileEdit(dirPath, fileName, fileId)
    }

    fun fileEdit(dirPath: String, fileName: String, fileId: Long, sub: DisposableSubscriber<Unit>) {
        fileEditAsy(dirPath, fileName, fileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun fileEditAsy(dirPath: String, fileName: String, fileId: Long): Flowable<Unit> {
        return Flowable.create({
            conn?.fileEdit(dirPath, fileName, fileId)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Ids are sent as a JSON array. This overload takes strings, so ids "4" and "7" give
     * ["4","7"], while the Long overloads give [4,7].
     */
    fun fileDel(filePath: String,fileIds: List<String>) {
        val str = gson.toJson(fileIds)
        conn?.fileDel(filePath, str)
    }

    fun fileDel(filePath: String, fileIds: List<Long>, sub: DisposableSubscriber<Unit>) {
        fileDelAsy(filePath, fileIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    fun fileDelAsy(filePath: String, fileIds: List<Long>): Flowable<Unit> {
        return Flowable.create({
            val str = gson.toJson(fileIds)
            conn?.fileDel(filePath, str)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Returns the connection's own ThumInfo, whereas the Asy and subscriber forms wrap its id and
     * body in an XCThumInfo; mode is passed as its type value.
     */
    fun fileThumList(thumFid: Long, mode: ThumMode): ThumInfo {
        return conn?.fileThumList(thumFid, mode.type) ?: throw NullPointerException()
    }

    fun fileThumListAsy(thumFid: Long, mode: ThumMode): Flowable<XCThumInfo> {
        return Flowable.create({
            if(conn == null) throw NullPointerException()
            val result = conn!!.fileThumList(thumFid, mode.type)
            Log.e("fileThumListAsy", "result: $result")
            it.onNext(XCThumInfo(result.thumFid, result.thumBody))
        }, BackpressureStrategy.BUFFER)
    }

    fun fileThumList(thumFid: Long, mode: ThumMode, sub: DisposableSubscriber<XCThumInfo>) {
        fileThumListAsy(thumFid, mode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * The AttrSetReq is encoded to JSON; fileAttrSetAsy also logs that text before sending.
     */
    fun fileAttrSet(req: AttrSetReq) {
        val jsonStr = gson.toJson(req)
        conn?.fileAttrSet(jsonStr)
    }

    fun fileAttrSetAsy(
        req: AttrSetReq
    ): Flowable<Unit> {
        return Flowable.create({
            val jsonStr = gson.toJson(req)
            Log.e("fileAttrSetAsy", "jsonStr: $jsonStr")
            conn?.fileAttrSet(jsonStr)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun fileAttrSet(req: AttrSetReq, sub: DisposableSubscriber<Unit>) {
        fileAttrSetAsy(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Passes the chunk through with no JSON step and no conn check; offset and encryptLength are
     * forwarded unchanged.
     */
    fun writeFileData(fileid: Long, offset: Long, encryptLength: Long, buf: ByteArray) {
        conn?.writeFileData(fileid, offset, encryptLength, buf)
    }

    fun writeFileDataAsy(
        fileid: Long,
        offset: Long,
        encryptLength: Long,
        buf: ByteArray
    ): Flowable<Unit> {
        return Flowable.create({
            conn?.writeFileData(fileid, offset, encryptLength, buf)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER)
    }

    fun writeFileData(
        fileid: Long,
        offset: Long,
        encryptLength: Long,
        buf: ByteArray,
        sub: DisposableSubscriber<Unit>
    ) {
        writeFileDataAsy(fileid, offset, encryptLength, buf).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    /**
     * Only level.type reaches the connection; without a connection the setting is dropped.
     */
    fun setFileEncrypt(level: FileEncryptLevel){
        conn?.setFileEncryptClass(level.type)
    }

    /**
     * Returns the connection's current encrypt class value and throws when there is no connection.
     */
    fun getFileEncryptv(): Int {
        return conn?.getFileEncryptClass() ?: throw NullPointerException()
    }

    /**
     * Sends reqJson as is and returns the reply text unchanged, with no gson step; throws without
     * a connection.
     */
    fun execIOTCMD(reqJson: String): String {
        return conn?.execIOTCMD(reqJson) ?: throw NullPointerException()
    }

    fun execIOTCMDAsy(reqJson: String): Flowable<String> {
        return Flowable.create({
            // The elvis throw runs inside the lambda, so a missing connection reaches the
            // subscriber as onError.
            it.onNext(conn?.execIOTCMD(reqJson) ?: throw NullPointerException())
        }, BackpressureStrategy.BUFFER)
    }

    fun execIOTCMD(reqJson: String, sub: DisposableSubscriber<String>) {
        execIOTCMDAsy(reqJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }


    /**
     * No conn check: without a connection gson receives null and returns null.
     */
    fun getNetworkInfo(channel: Int): XCNetWorkInfo {
        val jsonStr = conn?.getNetworkInfo(channel)
        return gson.fromJson(jsonStr,XCNetWorkInfo::class.java)
    }

    fun getNetworkInfoAsy(channel: Int): Flowable<XCNetWorkInfo>{
        return Flowable.create({
            val jsonStr = conn?.getNetworkInfo(channel)
            it.onNext(gson.fromJson(jsonStr,XCNetWorkInfo::class.java))
        },BackpressureStrategy.BUFFER)
    }

    fun getNetworkInfo(channel: Int, sub: DisposableSubscriber<XCNetWorkInfo>) {
        getNetworkInfoAsy(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sub)
    }

    companion object{
        /**
         * Created on first access. SYNCHRONIZED makes concurrent first accesses share one Ipc, but
         * code that calls the constructor directly gets a separate instance with its own conn.
         */
        val INSTANCE:Ipc by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            Ipc()
        }
    }
}
