/*
 * Callback receiving the format fields and a time together in one call.
 */
package com.xc.august.ipc.bean

interface ICloudFormat {
    fun callback(encrypt: Int, video_format: Int, audio_format: Int, sound_frequency: Int, sound_depth: Int, sound_channel: Int, is_have_thumbnail: Int,time:Long)
}
