/*
 * Listener that receives each AVPacket, plus a separate no-argument netInstability signal.
 */
package com.xc.august.ipc.bean

interface XCAVInterface {
    fun avCallback(avPacket: AVPacket)
    fun netInstability()
}
