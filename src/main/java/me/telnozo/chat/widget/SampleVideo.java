/*
 * Video player built on the platform VideoView, with a back button and a title laid over it in
 * code. setUp loads a path and clears the ready state. A start asked for with startAfterPrepared
 * waits for the prepared callback if the video is not ready yet, and start hides the thumbnail.
 * onVideoPause and onVideoResume keep the paused position so playback continues where it stopped.
 * Completion goes to the listener set with setVideoAllCallBack, which by default calls the
 * activity's onComplete.
 */
package me.telnozo.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import me.telnozo.chat.R;
import me.telnozo.chat.activity.PlayActivity;

/**
 * Video player of the chat (on the system VideoView): thumbnail until playback starts, a back
 * button and a title at the top, tap to pause/resume when touch is on. At the end of the video
 * the PlayActivity is told (onComplete).
 */
public class SampleVideo extends FrameLayout {
    private final VideoView mVideoView;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;
    private View mThumbImageView;
    private PlayActivity mActivity;
    /**
     * Set by the prepared callback and cleared by setUp; taps and immediate starts wait for it.
     */
    private boolean mPrepared;
    /**
     * Remembers a start request made before preparation so the prepared callback can carry it out.
     */
    private boolean mStartWhenPrepared;
    private boolean mTouchWidget;
    /**
     * Position in milliseconds saved by onVideoPause; -1 means there is nothing to resume.
     */
    private int mPausedPosition = -1;
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mActivity != null) {
                mActivity.onComplete();
            }
        }
    };

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // 48 dp converted to pixels for the screen density, e.g. 144 px at density 3; it sets the
        // back button's square and the title's height and left margin.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        mBackButton.setColorFilter(Color.WHITE);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        // A left margin equal to the button size keeps the title from lying under the back button.
        titleParams.leftMargin = size;
        addView(mTitleTextView, titleParams);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mStartWhenPrepared) {
                    start();
                }
            }
        });
        // Routed through the field rather than set once, so a listener given later to
        // setVideoAllCallBack is used, and null turns completion handling off.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(mp);
                }
            }
        });
    }

    /**
     * @param url          local path or URL of the video
     * @param cacheWithPlay not used: the system player streams without a cache
     * @param title        shown in the title view
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mPrepared = false;
        // A new video drops any saved pause position, so onVideoResume cannot seek into the
        // previous video.
        mPausedPosition = -1;
        mTitleTextView.setText(title);
        mVideoView.setVideoPath(url);
    }

    /**
     * Plays as soon as the video is ready.
     */
    public void startAfterPrepared() {
        mStartWhenPrepared = true;
        if (mPrepared) {
            start();
        }
    }

    public void startPlayLogic() {
        startAfterPrepared();
    }

    private void start() {
        if (mThumbImageView != null) {
            mThumbImageView.setVisibility(GONE);
        }
        mVideoView.start();
    }

    public void onVideoPause() {
        // Records a position only while something is playing, so pausing twice keeps the first
        // position.
        if (mVideoView.isPlaying()) {
            mPausedPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    public void onVideoResume() {
        // Does nothing unless onVideoPause saved a position; the position is then consumed, so a
        // second resume has no effect.
        if (mPausedPosition >= 0) {
            mVideoView.seekTo(mPausedPosition);
            mVideoView.start();
            mPausedPosition = -1;
        }
    }

    public void setThumbImageView(ImageView imageView) {
        if (mThumbImageView != null) {
            removeView(mThumbImageView);
        }
        mThumbImageView = imageView;
        // Index 1 puts the thumbnail above the video view and below the back button and title.
        addView(imageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    /**
     * Whether a tap on the video pauses and resumes it.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    public void setActivity(PlayActivity activity) {
        mActivity = activity;
    }

    /**
     * Replaces what happens at the end of the video; null: nothing (no onComplete).
     */
    public void setVideoAllCallBack(MediaPlayer.OnCompletionListener callBack) {
        mCompletionListener = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps toggle playback only once the video is prepared; before that the tap is consumed
        // without effect.
        if (mTouchWidget && event.getAction() == MotionEvent.ACTION_UP && mPrepared) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                start();
            }
            return true;
        }
        // With touch on, every event is consumed so the ACTION_UP reaches this method; with it
        // off, the FrameLayout default applies.
        return mTouchWidget || super.onTouchEvent(event);
    }
}
