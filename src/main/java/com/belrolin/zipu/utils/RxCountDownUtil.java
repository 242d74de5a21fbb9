package com.belrolin.zipu.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Counts down once a second on the main thread's clock: emits time at once, then time - 1, ...
 * 0 a second apart, then completes.
 */
public class RxCountDownUtil {

    public static Observable<Integer> countDown(int time) {
        final int countTime = time < 0 ? 0 : time;
        return Observable.range(0, countTime + 1)
                .concatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer passed) {
                        return Observable.just(countTime - passed)
                                .delay(passed == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
                    }
                });
    }
}
