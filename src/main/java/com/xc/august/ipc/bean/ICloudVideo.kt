/*
 * Callback receiving frame bytes together with kFrame and timestamp values.
 */
package com.xc.august.ipc.bean

interface ICloudVideo {
    fun callback(kFrame:Int,timestamp:Long, bytes: ByteArray)
}
