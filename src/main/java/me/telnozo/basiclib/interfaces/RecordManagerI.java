package me.telnozo.basiclib.interfaces;

/**
 * Callbacks of the voice recorder (MP3RecordManager).
 */
public interface RecordManagerI {

    /**
     * Ticks while recording: db is the input level, duration the elapsed milliseconds.
     */
    interface OnTimeSecondChange {
        void onSecondChange(int db, int duration);
    }
}
