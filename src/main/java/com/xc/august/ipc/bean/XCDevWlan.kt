/*
 * Immutable ssid and pwd pair, with data-class equality and copy.
 */
package com.xc.august.ipc.bean

data class XCDevWlan(val ssid:String,val pwd:String)
