package com.xc.august.ipc.bean

/**
 * A picture taken by the device: its format and the encoded image bytes. Both are null when there
 * was no connection.
 */
class XCScreenshotInfo(var format: Int?, var body: ByteArray?)
