package com.xc.august.ipc.bean

/**
 * Told how far a file transfer from a device has come.
 */
interface XCFileReceiveInterface {
    fun fileReceiveRateCallback(did: String, rate: Long, total: Long)
}
