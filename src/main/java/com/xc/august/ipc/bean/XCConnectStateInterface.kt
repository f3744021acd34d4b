package com.xc.august.ipc.bean

/**
 * Told when a device connection closes, with the ids the SDK passes to closeCB.
 */
interface XCConnectStateInterface {
    fun connCallback(uid: String, did: String)
}
