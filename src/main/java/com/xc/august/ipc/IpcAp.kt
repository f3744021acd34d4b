/*
 * Wraps one shared WifiAP handle to find a device over UDP broadcast, read its Wi-Fi list and push
 * time and Wi-Fi settings to it. Each operation comes in three forms: a blocking call, an "Asy"
 * Flowable that does the same work only when subscribed, and an overload taking a subscriber that
 * runs that Flowable on Schedulers.io() and delivers results on the Android main thread. The usual
 * order is initWifiAp, then discovery, then addWifiApUri to aim the handle at the found device,
 * then wifiAPGet, timeSet or wifiAPSet. apSet closes the handle when it finishes, so a later call
 * has to run initWifiAp again. apGet and apGetAsy chain init, discovery, targeting and the Wi-Fi
 * read into a single call.
 */
package com.xc.august.ipc

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xc.august.ipc.bean.XCDevice
import com.xc.august.ipc.bean.XCWifiList
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.delay
import user.WifiAP

class IpcAp {

    /**
     * Shared by every method. It is null before initWifiAp and after closeWifiAp; then the ?.
     * calls skip the native call, and the !! calls throw a NullPointerException, which
     * Flowable.create passes to onError.
     */
    var wifiAP: WifiAP? = null

    val gson = Gson()

    companion object {

        // Built on first access. SYNCHRONIZED ensures that concurrent first callers all get the
        // same single IpcAp.
        val INSTANCE: IpcAp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IpcAp()
        }

    }

    fun initWifiAp() {
        // Closes any earlier handle before replacing it, so re-initialising does not leave the old
        // WifiAP open.
        wifiAP?.close()
        wifiAP = WifiAP()
    }

    fun initWifiAp(sub: DisposableSubscriber<Unit>) {
        // Every subscriber overload follows this pattern: the work runs on an io thread and onNext
        // or onError arrives on the main thread.
        initWifiApAsy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun initWifiApAsy(): Flowable<Unit> {
        // Runs on the subscribing thread and emits exactly one Unit. An exception thrown in this
        // block reaches the subscriber as onError.
        return Flowable.create({
            wifiAP?.close()
            wifiAP = WifiAP()
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }

    fun addWifiApUri(did: String, ipaddr: String, port: Int) {
        wifiAP?.setURI("udp://${ipaddr}:$port")
    }

    fun addWifiApUri(did: String, ipaddr: String, port: Int, sub: DisposableSubscriber<Unit>) {
        addWifiApUriAsy(did, ipaddr, port)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }


    fun addWifiApUriAsy(did: String, ipaddr: String, port: Int): Flowable<Unit> {
        return Flowable.create({

            wifiAP?.setURI("udp://${ipaddr}:$port")
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }


    fun closeWifiAp() {
        wifiAP?.close()
        // Cleared so that later ?. calls skip the native layer instead of using a closed handle.
        wifiAP = null
    }

    fun closeWifiAp(sub: DisposableSubscriber<Unit>) {
        closeWifiApAsy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun closeWifiApAsy(): Flowable<Unit> {
        return Flowable.create({
            wifiAP?.close()
            wifiAP = null
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }

    fun wifiAPSet(channel: Int, ssid: String, pwd: String) {
        wifiAP?.wifiSet(channel, ssid, pwd)
    }

    fun wifiAPSet(channel: Int, ssid: String, pwd: String, sub: DisposableSubscriber<Unit>) {
        wifiAPSetAsy(channel, ssid, pwd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun wifiAPSetAsy(channel: Int, ssid: String, pwd: String): Flowable<Unit> {
        return Flowable.create({
            wifiAP!!.wifiSet(channel, ssid, pwd)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }

    // Broadcasts a discovery request and parses the JSON device list
    fun discovery(): List<XCDevice> {
        // Sends to the limited broadcast address and returns JSON. Gson turns it into an ArrayList
        // of XCDevice through the TypeToken, because a plain List class would lose the element
        // type.
        var json = wifiAP?.discovery("255.255.255.255", 20190, 5000)
        return gson.fromJson(json, object : TypeToken<ArrayList<XCDevice>>() {}.type)
    }

    fun discovery(sub: DisposableSubscriber<List<XCDevice>>) {
        discoveryAsy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun discoveryAsy(): Flowable<List<XCDevice>> {
        return Flowable.create({
            var json = wifiAP!!.discovery("255.255.255.255", 20190, 5000)
            it.onNext(gson.fromJson(json, object : TypeToken<ArrayList<XCDevice>?>() {}.type))
        }, BackpressureStrategy.BUFFER
        )
    }

    fun wifiAPGet(channel: Int): XCWifiList {
        val json = wifiAP?.wifiAPGet(channel)
        // The JSON reply is mapped directly onto XCWifiList fields.
        return gson.fromJson(json, XCWifiList::class.java)
    }

    fun wifiAPGet(channel: Int, sub: DisposableSubscriber<XCWifiList>) {
        wifiAPGetAsy(channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun wifiAPGetAsy(channel: Int): Flowable<XCWifiList> {
        return Flowable.create({
            val json = wifiAP?.wifiAPGet(channel)
            it.onNext(gson.fromJson(json, XCWifiList::class.java))
        }, BackpressureStrategy.BUFFER
        )
    }

    fun timeSet(channel: Int, dst: Boolean, now_time: Long, timezone: String, zoneOffset: Int) {
        wifiAP?.timeSet(channel, dst, now_time, timezone, zoneOffset)
    }

    fun timeSet(
        channel: Int,
        dst: Boolean,
        now_time: Long,
        timezone: String,
        zoneOffset: Int,
        sub: DisposableSubscriber<Unit>
    ) {
        timeSetAsy(channel, dst, now_time, timezone, zoneOffset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun timeSetAsy(
        channel: Int,
        dst: Boolean,
        now_time: Long,
        timezone: String,
        zoneOffset: Int
    ): Flowable<Unit> {
        return Flowable.create({
            wifiAP!!.timeSet(channel, dst, now_time, timezone, zoneOffset)
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }

    fun apSet(
        channel: Int, ssid: String, pwd: String,
        dst: Boolean, now_time: Long, timezone: String, zoneOffset: Int
    ) {
        // Time is set first and Wi-Fi second, and then the handle is closed. This means apSet is
        // the last step of a session.
        timeSet(channel, dst, now_time, timezone, zoneOffset)
        wifiAPSet(channel, ssid, pwd)
        closeWifiAp()
    }

    fun apSet(
        channel: Int, ssid: String, pwd: String,
        dst: Boolean, now_time: Long, timezone: String, zoneOffset: Int,
        sub: DisposableSubscriber<Unit>
    ) {
        apSetAsy(channel, ssid, pwd, dst, now_time, timezone, zoneOffset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun apSetAsy(
        channel: Int, ssid: String, pwd: String,
        dst: Boolean, now_time: Long, timezone: String, zoneOffset: Int
    ): Flowable<Unit> {
        return Flowable.create({
            timeSet(channel, dst, now_time, timezone, zoneOffset)
            wifiAPSet(channel, ssid, pwd)
            closeWifiAp()
            it.onNext(Unit)
        }, BackpressureStrategy.BUFFER
        )
    }

    suspend fun apGet(): XCWifiList {
        // Opens a fresh handle and then waits 3000 ms before the first discovery broadcast.
        initWifiAp()
        delay(3000)
        var deviceList: List<XCDevice>
        deviceList = discovery()
        // Exactly one device is required. Zero devices, or two or more, get one retry after 1000
        // ms.
        if (deviceList.size != 1) {
            delay(1000)
            deviceList = discovery()
        }
        if (deviceList.size != 1) {
            // If the count is still not one after the retry, the call throws, and the message asks
            // the user to connect to the device's Wi-Fi.
            throw Exception("请连接设备Wi-Fi")
        }
        // The single device's ipaddr and lis_port become the UDP target for wifiAPGet.
        addWifiApUri(
            deviceList[0].did, deviceList[0].ipaddr,
            deviceList[0].lis_port
        )
        val wifiList = wifiAPGet(0)

        // A null or empty wifis list gets one more read after 1000 ms. That second result is
        // returned as it is, even if it is also empty.
        if (!wifiList.wifis.isNullOrEmpty()) {
            return wifiList
        }
        delay(1000)
        return wifiAPGet(0)
    }

    fun apGet(sub: DisposableSubscriber<XCWifiList>) {
        apGetAsy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    /**
     * A blocking counterpart of apGet that uses Thread.sleep, because this block is not
     * suspending. It waits 2000 ms. It retries discovery only when the call throws, not when the
     * count is wrong, and it reports a wrong count through onError instead of throwing.
     */
    fun apGetAsy(): Flowable<XCWifiList> {
        return Flowable.create({
            initWifiAp()
            Log.e("msg", "111111")
            Thread.sleep(2000)
            var deviceList: List<XCDevice>

            try {
                Log.e("msg", "2222222")
                deviceList = discovery()
            } catch (e: Exception) {
                Log.e("msg", "discovery $e")
                Thread.sleep(1000)
                // If the retry also throws, Flowable.create routes that exception to onError.
                deviceList = discovery()
            }
            if (deviceList.size == 1) {
                Log.e("msg", "5555555")
                addWifiApUri(
                    deviceList[0].did, deviceList[0].ipaddr,
                    deviceList[0].lis_port
                )

                var wifiList: XCWifiList
                try {
                    Log.e("msg", "6666666")
                    wifiList = wifiAPGet(0)
                } catch (e: Exception) {
                    Log.e("msg", "wifiAPGet $e")
                    Thread.sleep(1000)
                    // A second failure here also ends the stream with onError.
                    wifiList = wifiAPGet(0)
                }

                Log.e("msg", "999999")
                it.onNext(wifiList)
                // This is the only Flowable in the class that calls onComplete after its value.
                it.onComplete()
            } else {
                it.onError(Exception("请连接设备Wi-Fi"))
            }
        }, BackpressureStrategy.BUFFER
        )
    }


}
