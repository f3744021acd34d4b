package com.xc.august.ipc.bean

/**
 * Told how far formatting the storage card has come.
 */
interface XCStorageFormatRateInterface {
    fun rateCallback(did: String, channel: Int, rate: Int)
}
