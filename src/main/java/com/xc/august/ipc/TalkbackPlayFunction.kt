/*
 * Sets up the encoder, not the decoder, unless track, rate or bit is zero; codec is not passed.
 * The info is returned unchanged.
 */
package com.xc.august.ipc

import com.xc.august.ipc.bean.XCAudioInfo
import com.xc.august.ipc.util.Coding
import io.reactivex.functions.Function

object TalkbackPlayFunction : Function<XCAudioInfo, XCAudioInfo> {
    override fun apply(t: XCAudioInfo): XCAudioInfo {
        t.takeUnless { it.track == 0 || it.rate == 0 || it.bit == 0 }?.apply {
            Coding.initEncode(rate, track, bit)
        }
        return t
    }
}
