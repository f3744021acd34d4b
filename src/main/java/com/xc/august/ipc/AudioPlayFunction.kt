/*
 * Sets up the decoder from the audio info unless track, rate or bit is zero, then passes the same
 * info on unchanged.
 */
package com.xc.august.ipc

import com.xc.august.ipc.bean.XCAudioInfo
import com.xc.august.ipc.util.Coding
import io.reactivex.functions.Function

object AudioPlayFunction : Function<XCAudioInfo, XCAudioInfo> {
    override fun apply(t: XCAudioInfo): XCAudioInfo {
        t.takeUnless { it.track == 0 || it.rate == 0 || it.bit == 0 }?.apply {
            Coding.initDecode(rate, track, bit, codec)
        }
        return t
    }

}
