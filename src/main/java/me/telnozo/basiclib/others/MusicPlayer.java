/*
 * Plays audio from a URL through one MediaPlayer and reports progress to a ProgressListener. Its
 * own prepared listener starts playback as soon as a source is prepared. A Timer polls once per
 * second and, while audio is playing, posts to a Handler that calls onPlay with the duration and
 * position. stop ends both the timer and the player for good.
 */
package me.telnozo.basiclib.others;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import me.telnozo.basiclib.interfaces.ProgressListener;

import timber.log.Timber;

public class MusicPlayer implements MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener{

    private MediaPlayer mediaPlayer;

    private Timer mTimer = new Timer();

    private ProgressListener progressListener;

    /**
     * Field initializers, including mTimerTask and handleProgress, run before this body, so the
     * task already exists when it is scheduled. The Handler binds to the constructing thread's
     * Looper, so the object must be built on a thread that has one.
     */
    public MusicPlayer(){

        try{
            mediaPlayer=new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);

        }catch (Exception e){
            Timber.e("mediaPlayer","error", e);
        }

        mTimer.schedule(mTimerTask, 0, 1000);
    }
    public void setProgressListener(ProgressListener listener){
        this.progressListener = listener;
    }

    public void play(){
        mediaPlayer.start();
    }
    /**
     * Each playUrl overload resets the player, installs its listeners and calls prepare
     * synchronously. Exceptions are printed and swallowed, so a bad URL gives the caller no
     * signal.
     */
    public void playUrl(String videoUrl, MediaPlayer.OnCompletionListener completionListener){
        try {
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();//进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playUrl(String videoUrl, MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener){
        try {
            mediaPlayer.reset();
            // This replaces this object as the buffering listener, so onBufferingUpdate below no
            // longer forwards to progressListener.onDownload.
            mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();//进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playUrl(String videoUrl, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener){
        try {
            mediaPlayer.reset();
            // Replacing the prepared listener means onPrepared below no longer starts playback
            // automatically. The caller's listener must call start itself.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();//进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playUrl(String videoUrl){
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();//进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediaPlayer getMediaPlayer(){
        return mediaPlayer;
    }

    public void pause(){
        mediaPlayer.pause();
    }

    public void stop(){
        // A cancelled Timer cannot be rescheduled. The player is released and set to null, so the
        // timer task and the handler return early, and play or pause must not be called
        // afterwards.
        mTimer.cancel();
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        Timber.e("mediaPlayer","onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        Timber.e("mediaPlayer","onCompletion");

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        if(progressListener != null){
            // i is the buffered percentage. For a track of 180000 ms at 40 percent this calls
            // onDownload(180000, 40), with milliseconds as the total and a percent as the current
            // value.
            progressListener.onDownload(this.mediaPlayer.getDuration(), i);
        }
    }

    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if(mediaPlayer == null)
                return;
            if (mediaPlayer.isPlaying()){
                handleProgress.sendEmptyMessage(0);

            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handleProgress = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(mediaPlayer == null)
                return;
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // getDuration can be non-positive when the length is unknown, and then nothing is
            // reported. For example, position 30000 of 180000 gives onPlay(180000, 30000).
            if (duration > 0 && progressListener != null){
                progressListener.onPlay(duration, position);
            }
        }
    };
}
