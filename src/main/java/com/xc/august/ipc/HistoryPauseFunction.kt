/*
 * Frees the decoder by calling Coding.deleteDecode; the body is the same as AudioPauseFunction.
 */
package com.xc.august.ipc

import com.xc.august.ipc.util.Coding
import io.reactivex.functions.Function

object HistoryPauseFunction : Function<Unit, Unit> {
    override fun apply(t: Unit) {
        Coding.deleteDecode()
    }

}
