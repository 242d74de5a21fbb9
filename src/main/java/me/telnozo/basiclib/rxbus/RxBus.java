package me.telnozo.basiclib.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus: post any object (a String tag, an Intent with an action, a Message...)
 * and every current subscriber of toObservable() receives it and picks what it handles.
 */
public class RxBus {
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }
}
