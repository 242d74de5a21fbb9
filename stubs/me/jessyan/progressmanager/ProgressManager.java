// Stands in for ProgressManager (me.jessyan.progressmanager): an OkHttp interceptor that wraps
// the responses of URLs with registered listeners so they hear how many bytes have been read.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ProgressManager {

    private static volatile ProgressManager instance;

    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Only response bodies are wrapped, so uploads report no progress, unlike ProgressManager,
     * which also wraps request bodies for its request listeners.
     */
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            List<ProgressListener> listeners = listenersOf(chain.request().url().toString());
            if (listeners == null || response.body() == null) {
                return response;
            }
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), listeners, ids.incrementAndGet()))
                    .build();
        }
    };

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(interceptor);
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            String key = key(url);
            List<ProgressListener> listeners = responseListeners.get(key);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(key, listeners);
            }
            listeners.add(listener);
        }
    }

    public void notifyOnErorr(String url, final Exception e) {
        List<ProgressListener> listeners = listenersOf(url);
        if (listeners == null) {
            return;
        }
        final long id = ids.get();
        for (final ProgressListener listener : listeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(id, e);
                }
            });
        }
    }

    private List<ProgressListener> listenersOf(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(key(url));
            return listeners == null ? null : new ArrayList<>(listeners);
        }
    }

    /** The same URL written with or without its default port is one key. */
    private static String key(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.toString() : url;
    }
}
