package com.minotia.player

/**
 * Receives each frame VideoDecoder outputs, as one I420 buffer.
 */
interface Iyuv {
    fun callback(data: ByteArray, width: Int, height: Int)
}
