package me.telnozo.basiclib.interfaces;

public interface ProgressListener {
    /**
     * update download count
     * @param total
     * @param current
     */
    void onDownload(int total, int current);

    /**
     * play progress
     * @param total
     * @param current
     */
    void onPlay(int total, int current);
}
