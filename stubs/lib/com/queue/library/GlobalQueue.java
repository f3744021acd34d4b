// Stand-in for com.queue.library.GlobalQueue (a dispatch-queue library no registry serves): the
// queue of the main thread.
package com.queue.library;

import android.os.Looper;

public class GlobalQueue {
    private static DispatchThread mainQueue;

    public static synchronized DispatchThread getMainQueue() {
        if (mainQueue == null) {
            mainQueue = new DispatchThread(Looper.getMainLooper());
        }
        return mainQueue;
    }
}
