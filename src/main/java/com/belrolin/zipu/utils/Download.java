/*
 * Fetches a URL asynchronously through the shared HTTP client and streams the body to a file under
 * external storage. The call is enqueued, so its callbacks run off the main thread, and every
 * listener call is posted through a handler on the main looper. Progress is posted after each
 * written chunk. Then comes either success with the absolute path or a single failure.
 */
package com.belrolin.zipu.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.belrolin.zipu.http.HttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the folder saveDir of the external storage, named as the last part of its
 * URL, and reports progress, the saved path or the failure on the main thread.
 */
public class Download {

    private static final Download instance = new Download();
    /**
     * The handler is bound to the main looper so listener callbacks can touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Download getInstance() {
        return instance;
    }

    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        HttpHelper.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                String name = url.substring(url.lastIndexOf("/") + 1);
                int query = name.indexOf('?');
                // For a URL ending in /files/a.pdf?x=1 the name is a.pdf: the text after the last
                // slash, cut at the first question mark.
                final File file = new File(dir, query >= 0 ? name.substring(0, query) : name);
                try {
                    // A non-success status, or a folder that neither exists nor can be created,
                    // goes to the same failure path as a write error.
                    if (!response.isSuccessful() || (!dir.isDirectory() && !dir.mkdirs())) {
                        throw new IOException("cannot download " + url);
                    }
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    try (InputStream is = response.body().byteStream();
                         OutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // When the length is unknown (a total of -1) or 0, progress stays 0;
                            // otherwise, 4096 of 8192 bytes gives 50.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // There is one post per chunk, so a large file queues many progress
                            // updates on the main thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    // This is reached only after both streams close, so the file is complete when
                    // the path is reported.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    failed(listener);
                } finally {
                    // Closes the response on every path, including failure.
                    response.close();
                }
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
