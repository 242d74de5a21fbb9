// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): told on the main thread when
// a download of HttpDownManager has been written to its save path, or has failed.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

public abstract class HttpDownOnNextListener {

    public abstract void onComplete();

    public void onError(Throwable e) {
    }
}
