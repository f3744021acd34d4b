/*
 * Holds time-zone settings; all four properties are nullable and mutable.
 */
package com.xc.august.ipc.bean

data class XCTimeZone(var dst:Boolean?, var nowTime:Long?, var timeZone:String?, var offset:Int?) {
}
