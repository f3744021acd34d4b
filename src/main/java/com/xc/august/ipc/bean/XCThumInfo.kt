package com.xc.august.ipc.bean

import java.util.Arrays

/**
 * thumInfo
 *     thumFid :long, 缩略图id
 *     thumBody : array[byte]
 */
data class XCThumInfo(var thumFid:Long?, var thumBody:ByteArray?){
    /**
     * Replaces the data class output, which shows only the byte array's identity.
     */
    override fun toString(): String {
        return "XCThumInfo(thumFid=$thumFid, thumBody=${Arrays.toString(thumBody)})"
    }
}
