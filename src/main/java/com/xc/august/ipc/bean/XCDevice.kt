/*
 * Mutable record of a device's did, address, netmask, port, sdk_ver and mode, printed readably by
 * toString.
 */
package com.xc.august.ipc.bean

class XCDevice(var did:String, var ipaddr:String, var netmask:String, var lis_port:Int, var sdk_ver:String, var mode:Int){
    override fun toString(): String {
        return "XCDevice(did='$did', ipaddr='$ipaddr', netmask='$netmask', lis_port=$lis_port, sdk_ver='$sdk_ver', mode=$mode)"
    }
}
