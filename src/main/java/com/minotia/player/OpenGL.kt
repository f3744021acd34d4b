/*
 * Kotlin entry points for native rendering, video decoding and image calls; init loads opengl-lib
 * on first access to the object.
 */
package com.minotia.player

import android.view.Surface

object OpenGL {
    external fun surfaceCreated(surface: Surface)
    external fun surfaceChange(width: Int, height: Int)
    external fun surfaceDestroy()
    external fun setData(data: ByteArray, w: Int, h: Int)
    external fun setYuvData(y: ByteArray, u: ByteArray, v: ByteArray, w: Int, h: Int)

    /**
     * These three lock the object, so decoder setup, decoding and release never overlap.
     */
    @Synchronized
    external fun initVideoDecode(format: Int, num: Int): Int

    @Synchronized
    external fun videoDecode(bytes: ByteArray): Int

    @Synchronized
    external fun releaseVideoDecode()

    external fun changeBlackWhiteFilter()
    external fun setYuvCallback(callback: FFYuv)
    external fun imgData(w: Int, h: Int, data: ByteArray, length: Int)


    init {
        System.loadLibrary("opengl-lib")
    }
}
