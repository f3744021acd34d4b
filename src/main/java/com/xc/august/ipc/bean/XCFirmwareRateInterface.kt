package com.xc.august.ipc.bean

/**
 * Told how far a firmware upgrade has come.
 */
interface XCFirmwareRateInterface {
    fun rateCallback(did: String, channel: Int, rate: Int)
}
