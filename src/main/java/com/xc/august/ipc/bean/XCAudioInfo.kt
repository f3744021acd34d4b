/*
 * Holds five mutable Int audio fields; toString prints all of them.
 */
package com.xc.august.ipc.bean

class XCAudioInfo(
    var code: Int,
    var codec: Int,
    var rate: Int,
    var bit: Int,
    var track: Int
) {
    override fun toString(): String {
        return "XCAudioInfo(code=$code, codec=$codec, rate=$rate, bit=$bit, track=$track)"
    }
}
