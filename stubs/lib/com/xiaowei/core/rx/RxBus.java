// Stand-in for com.xiaowei.core.rx.RxBus (an outside base library no registry serves): an event
// bus on RxJava 1. post() hands an event to every current subscriber; toObserverable(type) gives
// the events of that type.
package com.xiaowei.core.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus instance;
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /** A new bus for a newly started application (CoreApplication). */
    public static synchronized void reset() {
        instance = new RxBus();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
