package com.xc.august.ipc.bean

/**
 * Receives each push message the MQ client delivers.
 */
interface XCPushInterface {
    fun pushCallback(push: XCPush)
}
