// Stands in for RxRetrofitLibrary (com.wzgiceman.rxretrofitlibrary): downloads a DownInfo's URL
// with OkHttp into its save path and tells its listener on the main thread.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import android.os.Handler;
import android.os.Looper;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpClients;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class HttpDownManager {

    private static volatile HttpDownManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<DownInfo, Call> calls = new HashMap<>();

    public static HttpDownManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownManager.class) {
                if (instance == null) {
                    instance = new HttpDownManager();
                }
            }
        }
        return instance;
    }

    /** Starts the download; certificate is the server's PEM certificate, or null. */
    public void startDown(final DownInfo info, String certificate) {
        if (info == null || info.getUrl() == null) {
            return;
        }
        synchronized (calls) {
            if (calls.containsKey(info)) {
                return;
            }
        }
        Call call;
        try {
            call = HttpClients.create(certificate).newCall(new Request.Builder().url(info.getUrl()).build());
        } catch (IllegalArgumentException e) {
            info.setState(DownState.ERROR);
            deliverError(info, e);
            return;
        }
        synchronized (calls) {
            calls.put(info, call);
        }
        info.setState(DownState.DOWN);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finished(info);
                if (!call.isCanceled()) {
                    info.setState(DownState.ERROR);
                    deliverError(info, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(info.getSavePath());
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // The file is opened from its start and overwritten every time, and no Range
                    // header is sent, so a stopped download starts over, unlike RxRetrofitLibrary,
                    // which resumes from the length already read.
                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                    try {
                        sink.writeAll(response.body().source());
                    } finally {
                        sink.close();
                    }
                    finished(info);
                    info.setState(DownState.FINISH);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            HttpDownOnNextListener listener = info.getListener();
                            if (listener != null) {
                                listener.onComplete();
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    finished(info);
                    info.setState(call.isCanceled() ? DownState.STOP : DownState.ERROR);
                    if (!call.isCanceled()) {
                        deliverError(info, e);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    public void stopDown(DownInfo info) {
        Call call;
        synchronized (calls) {
            call = calls.remove(info);
        }
        if (call != null) {
            call.cancel();
        }
        if (info != null) {
            info.setState(DownState.STOP);
        }
    }

    private void finished(DownInfo info) {
        synchronized (calls) {
            calls.remove(info);
        }
    }

    private void deliverError(final DownInfo info, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HttpDownOnNextListener listener = info.getListener();
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }
}
