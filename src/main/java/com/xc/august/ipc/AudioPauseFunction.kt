/*
 * Frees the audio decoder by calling Coding.deleteDecode, ignoring its Unit input.
 */
package com.xc.august.ipc

import com.xc.august.ipc.util.Coding
import io.reactivex.functions.Function

object AudioPauseFunction : Function<Unit, Unit> {
    override fun apply(t: Unit) {
        Coding.deleteDecode()
    }

}
