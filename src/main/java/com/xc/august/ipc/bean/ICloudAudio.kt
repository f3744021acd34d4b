/*
 * Callback contract receiving one chunk of audio bytes with a timestamp.
 */
package com.xc.august.ipc.bean

interface ICloudAudio {
    fun callback(timestamp:Long,bytes:ByteArray)
}
