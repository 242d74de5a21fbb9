/*
 * Passes each of Download's three callbacks straight on to the caller's listener. The success
 * callback drops its path argument.
 */
package com.belrolin.zipu.utils;

/**
 * Download without the saved path: the business files go into the folder saveDir of the
 * external storage (see Download).
 */
public class DownloadUtil {

    /**
     * Created eagerly when the class loads, so get() always returns this one object.
     */
    private static final DownloadUtil instance = new DownloadUtil();

    public static DownloadUtil get() {
        return instance;
    }

    /**
     * listener is called from all three Download callbacks without a null check, so it must not be
     * null.
     */
    public void download(String url, String saveDir, final OnDownloadListener listener) {
        Download.getInstance().download(url, saveDir, new Download.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                listener.onDownloadSuccess();
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
