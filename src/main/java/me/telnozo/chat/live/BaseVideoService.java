/*
 * Holds one media player in a static field, releases it when the service is started, then stops
 * itself. Callers hand the player over with setMediaPlayer before intentToStart; a start with no
 * player set only stops the service.
 */
package me.telnozo.chat.live;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Takes over the player a closing live screen hands on and releases it outside the activity's
 * teardown, then stops.
 */
public class BaseVideoService extends Service {
    private static IMediaPlayer sMediaPlayer;

    public static void setMediaPlayer(IMediaPlayer mediaPlayer) {
        // Handing over a different player releases the one still held, so at most one is kept;
        // passing the same player again changes nothing.
        if (sMediaPlayer != null && sMediaPlayer != mediaPlayer) {
            sMediaPlayer.release();
        }
        sMediaPlayer = mediaPlayer;
    }

    public static void intentToStart(Context context) {
        context.startService(new Intent(context, BaseVideoService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
