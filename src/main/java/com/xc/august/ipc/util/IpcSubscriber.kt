/*
 * Base Rx subscriber that ignores completion and logs errors, leaving only onNext for subclasses
 * to write.
 */
package com.xc.august.ipc.util

import android.util.Log
import io.reactivex.subscribers.DisposableSubscriber

/**
 * wrapper {@link DisposableSubscriber}, add some functions
 */
abstract class IpcSubscriber<T>:DisposableSubscriber<T>(){
        override fun onComplete() {
                //NO Implementation
        }

        /**
         * Logs the error under the tag msg and does not rethrow it.
         */
        override fun onError(e: Throwable) {
                Log.e("msg",e.toString())
        }

        abstract override fun onNext(t: T)
}
