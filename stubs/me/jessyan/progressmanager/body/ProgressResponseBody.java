// Part of the ProgressManager replacement (me.jessyan.progressmanager): a response body that
// counts the bytes read from it and reports them to the listeners on the main thread.
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    /**
     * This stub fixes the interval between progress reports at 150 ms, while ProgressManager reads
     * it from setRefreshTime, which defaults to 150 ms.
     */
    private static final long REFRESH_MS = 150;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResponseBody delegate;
    private final List<ProgressListener> listeners;
    private final ProgressInfo info;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners, long id) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.info = new ProgressInfo(id);
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long total;
                private long lastReport;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (final IOException e) {
                        for (final ProgressListener listener : listeners) {
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(info.getId(), e);
                                }
                            });
                        }
                        throw e;
                    }
                    boolean done = read == -1;
                    if (!done) {
                        total += read;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (done || now - lastReport >= REFRESH_MS) {
                        lastReport = now;
                        report(info.copy(total, contentLength(), done));
                    }
                    return read;
                }
            });
        }
        return source;
    }

    private void report(final ProgressInfo snapshot) {
        for (final ProgressListener listener : listeners) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(snapshot);
                }
            });
        }
    }
}
