/*
 * Bridges to a native coding library. One group of calls handles cloud data: it takes callback
 * interfaces, creates a handle from a key, writes byte data, and releases the handle. Another
 * group sets up audio encoding or decoding from sample rate, track and bit settings, and converts
 * PCM byte arrays to AAC or to another format chosen by type.
 */
package com.xc.august.ipc.util

import com.xc.august.ipc.bean.ICloudAudio
import com.xc.august.ipc.bean.ICloudFormat
import com.xc.august.ipc.bean.ICloudThum
import com.xc.august.ipc.bean.ICloudVideo
import com.xc.august.ipc.bean.IEnd

/**
 * Provide audio data conversion tools
 */
object Coding {

    /**
     * Runs once, on first access to Coding, before any external function can be reached.
     */
    init {
        System.loadLibrary("coding-lib")
    }

    external fun setEndCallback(IEnd: IEnd)
    external fun setCloudAudioCallback(ICloudAudio: ICloudAudio)
    external fun setCloudVideoCallback(ICloudVideo: ICloudVideo)
    external fun setCloudThumCallback(ICloudThum: ICloudThum)
    external fun setCloudFormatCallback(ICloudFormat: ICloudFormat)
    external fun initCloudHandle(key: String)
    external fun writeCloudData(data: ByteArray, iLen: Int)
    external fun releaseCloudHandle()

    /**
     * 初始化编码器
     *
     */
    external fun initEncode(rate: Int, track: Int, bit: Int)

    /**
     * 初始化解码器
     *
     */
    external fun initDecode(rate: Int, track: Int, bit: Int, codec: Int)

    external fun deleteDecode()

    /**
     * 停止录音，关闭后需重新开启才能运行
     *
     */
    external fun stopRecord()

    /**
     * 释放资源
     */
    external fun release()

    /**
     * 将音频数据编码为AAC
     *
     * @param data PCM音频数据
     * @return AAC数据
     */
    external fun toAAc(data: ByteArray): ByteArray

    /**
     * 将音频数据调整为特定格式
     *
     * @param data PCM音频数据
     * @param type 目标格式
     * @return specify format
     */
    external fun toSpecifyType(data: ByteArray, type: Int): ByteArray

}
