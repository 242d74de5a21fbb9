// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): receives the body of a
// request made through HttpManagerApi, or its error, with the method name set for it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

public interface HttpOnNextListener {
    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
