/*
 * Immutable push payload with required cid, did, timestamp and pint, plus optional byte, string
 * and float arrays that default to null.
 */
package com.xc.august.ipc.bean

import java.util.Arrays

class XCPush(
    val cid:Int ,
    val did:String,
    val sdid:String? = null,
    val psb:ByteArray? = null,
    val timestamp:Long,
    val topic:String? = null,
    val pint:LongArray,
    val pstr:Array<String>? = null,
    val pfloat:FloatArray? = null
) {
    /**
     * Arrays.toString lists each array's elements and prints null for any optional array left
     * unset.
     */
    override fun toString(): String {
        return "XCPush(cid=$cid, did='$did', sdid='$sdid', psb=${Arrays.toString(psb)}, timestamp=$timestamp, topic='$topic', pint=${Arrays.toString(pint)}, pstr=${Arrays.toString(pstr)}, pfloat=${Arrays.toString(pfloat)})"
    }
}
