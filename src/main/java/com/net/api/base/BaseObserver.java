package com.net.api.base;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of one call on the main thread; start() runs when the call is made.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    public abstract void start();

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "call failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
