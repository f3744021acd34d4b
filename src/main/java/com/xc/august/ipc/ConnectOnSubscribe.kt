/*
 * Emits one Unit after making sure the Ipc holds a connection for the device id, reusing one from
 * the shared config when it can.
 */
package com.xc.august.ipc

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import user.User

class ConnectOnSubscribe(val ipc: Ipc, private val did: String) : FlowableOnSubscribe<Unit> {

    override fun subscribe(it: FlowableEmitter<Unit>) {
        try {
            ipc.conn = IpcConfigHelper.INSTANCE.config?.config?.getConn(did)
        } catch (e: Exception) {
            // If the lookup throws, the id is added to the cache as a one-element JSON array. A
            // new connection wired to ConnectCallback is then built and dialed.
            IpcConfigHelper.INSTANCE.config?.cache?.addDids("[\"$did\"]")
            this@ConnectOnSubscribe.ipc.conn = User.newFTConn(
                IpcConfigHelper.INSTANCE.config?.config,
                IpcConfigHelper.INSTANCE.config?.cache, did,
                ConnectCallback(this)
            )
            ipc.conn?.dail()
        }
        it.onNext(Unit)
    }
}
