package com.xc.august.ipc.bean

/**
 * Receives each custom command the device sends; the returned XCCustom goes back to the device as
 * the answer.
 */
interface XCCmdInterface {
    fun cmdCallback(custom: XCCustom): XCCustom?
}
