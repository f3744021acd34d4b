package com.xc.august.ipc.bean

import user.ConnInfo

/**
 * Constructor parameters are not properties, so the values passed in cannot be read back from the
 * object.
 */
class XCConnInfo(
    downSpeed: Long,
    upSpeed: Long,
    connTimems: Long,
    rtt: Long,
    connType: String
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
