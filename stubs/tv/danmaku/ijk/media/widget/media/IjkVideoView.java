// Stands in for ijkplayer's sample IjkVideoView (tv.danmaku.ijk.media.widget.media): the video view. It shows
// no picture; it keeps the path and plays it through an IjkMediaPlayer, remembering the play/pause state.
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private IMediaPlayer mediaPlayer;
    private MediaController mediaController;
    private boolean wantPlaying;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new IjkMediaPlayer(path);
        if (wantPlaying) {
            mediaPlayer.start();
        }
    }

    public void setMediaController(MediaController controller) {
        mediaController = controller;
    }

    public void start() {
        wantPlaying = true;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /** Plays again after pause() if start() was asked for. */
    public void resume() {
        if (wantPlaying && mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
