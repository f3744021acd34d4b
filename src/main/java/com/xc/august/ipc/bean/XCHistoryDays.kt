/*
 * Pairs an optional total with an optional days array; toString prints the array's contents rather
 * than its reference.
 */
package com.xc.august.ipc.bean

import java.util.Arrays

class XCHistoryDays(
    /**
     * total : int
     * days : array[...]
     */
    var total : Int?,
    var days : IntArray?){
    override fun toString(): String {
        return "XCHistoryDays(total=$total, days=${Arrays.toString(days)})"
    }
}
