package com.xc.august.ipc.bean

/**
 * Receives one piece of a file from a device, at offset within the file fileId.
 */
interface XCFileInterface {
    fun fileCallback(did: String, fileId: Long, offset: Long, payload: ByteArray)
}
