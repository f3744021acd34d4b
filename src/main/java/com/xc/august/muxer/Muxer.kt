package com.xc.august.muxer

/**
 * Each external call below needs the library loaded by init; the synchronized ones are serialized
 * on this object's monitor.
 */
object Muxer {

    /**
     * Mux streams to mp4
     * @param path the mp4 file location and name
     * @param videoType video type
     * @param audioType audio type
     * @param audioRate audio sample rate
     * @param channel audio channel count
     */
    @Synchronized
    external fun initMux(path: String, videoType: Int, audioType: Int, audioRate: Int, channel: Int)

    /**
     * @param type data type
     * @param data raw data
     * @param time the time for mux
     */
    @Synchronized
    external fun writeData(type: Int, data: ByteArray, time: Long)

    @Synchronized
    external fun stopMux()

    init {
        System.loadLibrary("mp4_muxer")
    }
}
