/*
 * When the connection closes, this clears the Ipc's connection and forwards both strings to its
 * listener.
 */
package com.xc.august.ipc

import user.FTConnCB

class ConnectCallback(private val owner: ConnectOnSubscribe) : FTConnCB {
    override fun closeCB(u: String?, d: String?) {
        owner.ipc.conn = null
        owner.ipc.connListener?.connCallback(u!!, d!!)
    }
}
