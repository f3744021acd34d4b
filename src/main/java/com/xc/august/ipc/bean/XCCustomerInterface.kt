package com.xc.august.ipc.bean

/**
 * Receives the raw custom data a device sends.
 */
interface XCCustomerInterface {
    fun customerCallback(did: String, body: ByteArray)
}
