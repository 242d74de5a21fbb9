// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): the state of a download.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

public enum DownState {
    START,
    DOWN,
    STOP,
    ERROR,
    FINISH
}
