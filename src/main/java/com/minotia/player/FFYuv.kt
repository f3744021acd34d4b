package com.minotia.player

/**
 * Receives each frame the native decoder outputs, as its three I420 planes.
 */
interface FFYuv {
    fun callback(Y: ByteArray, U: ByteArray, V: ByteArray, width: Int, height: Int)
}
