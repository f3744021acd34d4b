/*
 * Wraps one LocalConnData created along with each BleUtil. The two setters and the encode and
 * decode calls all act on that same instance, converting JSON to bytes and back through it.
 */
package com.xc.august.ipc.ble

import user.LocalConnData

class BleUtil {
    val localConnData:LocalConnData =  LocalConnData();

    fun setDevice(did:String,salt:String,sCode:String){
        localConnData.setDevice(did,salt,sCode);
    }

    fun setDeviceFromString(config:String){
        localConnData.setDeviceFromString(config);
    }

    fun encodeFromJSON(json:String):ByteArray{

        return localConnData.encodeFromJSON(json);
    }

    fun decodeToJSON(bytes:ByteArray):String{
        return localConnData.decodeToJSON(bytes);
    }

}
