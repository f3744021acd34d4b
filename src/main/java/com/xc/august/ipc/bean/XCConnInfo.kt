package com.xc.august.ipc.bean

import user.ConnInfo

/**
 * Constructor parameters are read-only properties, so the values passed in can be read back from the
 * object.
 */
class XCConnInfo(
    val downSpeed: Long,
    val upSpeed: Long,
    val connTimems: Long,
    val rtt: Long,
    val connType: String
) {

    companion object {
        fun copy(connInfo: ConnInfo?): XCConnInfo {
            if (connInfo != null) {
                return XCConnInfo(
                    connInfo.downSpeed,
                    connInfo.upSpeed,
                    connInfo.connTimems,
                    connInfo.rtt,
                    connInfo.connType
                )
            } else {
                // A null ConnInfo yields zeros and an empty connType rather than null.
                return XCConnInfo(0, 0, 0, 0, "")
            }
        }
    }
}
