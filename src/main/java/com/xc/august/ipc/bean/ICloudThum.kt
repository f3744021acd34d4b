/*
 * Callback contract that receives a single body byte array per call.
 */
package com.xc.august.ipc.bean

interface ICloudThum {
    fun callback(body: ByteArray)
}
