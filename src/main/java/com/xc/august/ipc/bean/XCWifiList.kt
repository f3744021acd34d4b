/*
 * Wraps a support code and an optional list of Wi-Fi entries, each with an ssid and a qos; only
 * the nested XCWifi entries are Serializable.
 */
package com.xc.august.ipc.bean

import java.io.Serializable

//wifilist的封装类
class XCWifiList(var support:Int,var wifis:List<XCWifi>? = null){
    class XCWifi(var ssid:String, var qos:Int):Serializable {
        override fun toString(): String {
            return "XCWifi(ssid='$ssid', qos=$qos)"
        }
    }

    /**
     * A null list prints as wifis=null.
     */
    override fun toString(): String {
        return "XCWifiList(support=$support, wifis=$wifis)"
    }

}
