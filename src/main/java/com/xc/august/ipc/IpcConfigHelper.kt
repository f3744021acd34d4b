/*
 * A process-wide singleton that holds one IpcConfig and forwards each operation to it. Call init
 * first: until config is set, each forwarding method does nothing or returns a fallback. The
 * fallbacks are false for the checks, an empty XCDevWlan for getWifiConf and null for getVer. The
 * listener fields and netPoor are only stored here for other code to read. closeByDid also has an
 * Rx form that runs the close on the io scheduler and reports back on the main thread.
 */
package com.xc.august.ipc

import android.util.Log

import com.xc.august.ipc.bean.XCAVInterface
import com.xc.august.ipc.bean.XCCmdInterface
import com.xc.august.ipc.bean.XCCustomerInterface
import com.xc.august.ipc.bean.XCDevWlan
import com.xc.august.ipc.bean.XCFileInterface
import com.xc.august.ipc.bean.XCFileReceiveInterface
import com.xc.august.ipc.bean.XCFirmwareRateInterface
import com.xc.august.ipc.bean.XCPushInterface
import com.xc.august.ipc.bean.XCStorageFormatRateInterface

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import kotlin.LazyThreadSafetyMode

class IpcConfigHelper {
    /**
     * Stays null until init runs; every method below reaches IpcConfig only through a null-safe
     * call on this field.
     */
    var config: IpcConfig? = null
    /**
     * This class stores the listeners but never invokes them itself.
     */
    var firmwareRateListener: XCFirmwareRateInterface? = null
    var storageRateListener: XCStorageFormatRateInterface? = null
    var cmdListener: XCCmdInterface? = null
    var customerListener: XCCustomerInterface? = null
    var avListener: XCAVInterface? = null
    var fileListener: XCFileInterface? = null
    var pushListener: XCPushInterface? = null
    var fileReceiveListener: XCFileReceiveInterface? = null
    /**
     * Defaults to an empty lambda, so callers can invoke it without a null check.
     */
    var netPoor: () -> Unit = {}

    //单例
    companion object {
        /**
         * SYNCHRONIZED lazy makes sure only one instance is created, even if several threads touch
         * INSTANCE first at the same time.
         */
        val INSTANCE: IpcConfigHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::IpcConfigHelper)
    }

    /**
     * 初始化配置
     */
    fun init(cid: String, cidkey: String, uid: String, pass: String, addr: Array<String>, iotgw: String, log: Boolean) {
        // Each call builds a fresh IpcConfig, and the previous one is dropped without release()
        // being called on it.
        config = IpcConfig()
        // Kotlin arrays are invariant, so the Array<String> has to be cast to match the
        // Array<String?> parameter.
        config?.init(cid, cidkey, uid, pass, addr as Array<String?>, iotgw, log)
        Log.e("msg", "configHelper  $config")
    }

    /**
     * 判断是否已初始化
     */
    fun isInit() = config?.isInit() ?: false

    /**
     * 释放资源
     */
    fun release() {
        config?.run {
            release()
        }
    }

    /**
     * NAT探测
     */
    fun natDetect(ssid: String, gateway: String, mac: String) {
        config?.run {
            natDetect(ssid, gateway, mac)
        }
    }

    /**
     * 获取wifi信息
     */
    fun getWifiConf(did: String) = config?.getWifiConf(did) ?: XCDevWlan("", "")

    /**
     * 启动线程
     */
    fun startThread() {
        config?.run {
            startThread()
        }
    }

    /**
     * 停止线程
     */
    fun stopThread() {
        config?.run {
            stopThread()
        }
    }

    /**
     * 关闭所有连接
     */
    fun closeAll() {
        config?.run {
            closeAll()
        }
    }

    /**
     * 关闭指定连接根据did
     */
    fun closeByDid(did: String) {
        config?.run {
            closeByDid(did)
        }
    }


    /**
     * sub gets a single onNext(Unit) on the main thread after the close has run on an io thread.
     */
    fun closeByDid(did:String,sub: DisposableSubscriber<Unit>){
        closeByDidAsy(did)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sub)
    }

    fun closeByDidAsy(did:String): Flowable<Unit> {
        // The emitter never calls onComplete, so subscribers see one item but no completion.
        return Flowable.create<Unit>({
            config?.run {
                closeByDid(did)
            }
            // Unit is emitted even when config is null, so the subscriber cannot tell a skipped
            // close from a finished one.
            it.onNext(Unit)
        },BackpressureStrategy.BUFFER)
    }

    /**
     * 设置日志级别
     */
    fun setLog(level: Int) {
        config?.setLog(level)
    }

    /**
     * 获取sdk版本
     */
    fun getVer() = config?.getVer()

    /**
     * 清除全部地址
     */
    fun clearGlbAddr() {
        config?.run {
            clearGlbAddr()
        }
    }

    /**
     * 是否连接
     */
    fun isConnectByDid(did: String) = try {
        // A null config yields false, and so does any exception thrown by the underlying check.
        config?.run {
            isConnectByDid(did)
        } ?: false
    } catch (e: Exception) {
        false
    }

    fun cancel() {
        config?.run {
            cancel()
        }
    }


}
