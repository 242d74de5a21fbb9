// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): the error handed to
// HttpOnNextListener.onError, carrying a readable message for the failed request.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(messageOf(cause), cause);
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误 " + ((HttpException) e).code();
        }
        if (e instanceof SocketTimeoutException) {
            return "连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "无法连接服务器";
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
