// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): one download (url, file to
// write, state and listener) for HttpDownManager.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

/**
 * Keeps no byte counts, unlike the library's DownInfo, which tracks read and total length for
 * progress.
 */
public class DownInfo {
    private final String url;
    private String savePath;
    private DownState state;
    private HttpDownOnNextListener listener;

    public DownInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public HttpDownOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }
}
