// Stand-in for com.queue.library.DispatchThread (a dispatch-queue library no registry serves):
// a queue that runs posted work in order on one thread, built on an Android Looper.
package com.queue.library;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class DispatchThread {
    private final Handler handler;

    DispatchThread(Looper looper) {
        handler = new Handler(looper);
    }

    /** A new thread with its own queue. */
    public static DispatchThread create(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.setDaemon(true);
        thread.start();
        return new DispatchThread(thread.getLooper());
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    public void postRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** Runs the work on this queue's thread and returns when it has run. */
    public void postRunnableBlocking(Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try {
                runnable.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
