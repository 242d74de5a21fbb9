package me.telnozo.basiclib.others;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

import me.telnozo.basiclib.interfaces.RecordManagerI;
import me.telnozo.basiclib.utils.MediaDirectoryUtils;

import timber.log.Timber;

/**
 * Records a voice message with the system MediaRecorder (AAC) into the temp voice file of
 * MediaDirectoryUtils, reporting level and elapsed time every 200 ms while recording.
 */
public class MP3RecordManager {
    private static final int TICK = 200;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private long mMaxMillis;
    private int mCurrentTime;
    private RecordManagerI.OnTimeSecondChange mOnTimeSecondChange;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mRecorder == null) {
                return;
            }
            int duration = (int) elapsed();
            mCurrentTime = duration / 1000;
            if (mOnTimeSecondChange != null) {
                int amplitude = mRecorder.getMaxAmplitude();
                int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                mOnTimeSecondChange.onSecondChange(db, duration);
            }
            mHandler.postDelayed(this, TICK);
        }
    };

    public MP3RecordManager(Context context) {
        mContext = context;
    }

    public void setOnTimeSecondChange(RecordManagerI.OnTimeSecondChange onTimeSecondChange) {
        mOnTimeSecondChange = onTimeSecondChange;
    }

    /**
     * Starts a new recording into a fresh file; it stops by itself after maxSeconds.
     */
    public void startRecordCreateFile(int maxSeconds) throws IOException {
        release();
        mFile = MediaDirectoryUtils.getTempMp3FileName(mContext);
        File parent = mFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setMaxDuration(maxSeconds * 1000);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            release();
            throw e;
        } catch (RuntimeException e) {
            release();
            throw new IOException(e);
        }
        mCurrentTime = 0;
        mMaxMillis = maxSeconds * 1000L;
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mTicker, TICK);
    }

    /**
     * Ends the recording and keeps the file.
     */
    public void stopRecord() {
        if (mRecorder != null) {
            mCurrentTime = (int) (elapsed() / 1000);
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // already stopped by the max duration, or nothing recorded yet
                Timber.e("stopRecord " + e.getMessage());
            }
        }
        release();
    }

    /**
     * Ends the recording and deletes the file.
     */
    public void cancelRecord() {
        stopRecord();
        if (mFile != null && mFile.exists()) {
            mFile.delete();
        }
        mCurrentTime = 0;
    }

    /**
     * Seconds recorded so far (or in total, after stopRecord).
     */
    public int getCurrenttime() {
        return mCurrentTime;
    }

    public File getFile() {
        return mFile;
    }

    private long elapsed() {
        long time = SystemClock.elapsedRealtime() - mStartTime;
        return mMaxMillis > 0 ? Math.min(time, mMaxMillis) : time;
    }

    private void release() {
        mHandler.removeCallbacks(mTicker);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
