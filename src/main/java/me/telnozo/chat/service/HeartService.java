/*
 * Keeps the chat socket alive from a service that runs apart from any screen. onCreate starts
 * ChatService and, on Android O and later, puts itself in the foreground with a minimal
 * notification. Each onStartCommand re-arms a main-thread Handler timer. The timer runs beat every
 * 30 seconds: beat either asks ChatService to reconnect when its static isClosed flag is set, or
 * sends a JSON heart frame through ChatService.sendMsg. onDestroy removes the pending task so no
 * beat runs after the service is gone.
 */
package me.telnozo.chat.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import me.telnozo.basiclib.ApiConstants;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * Keep-alive of the chat WebSocket: every HEART_INTERVAL it sends a "heart" frame through
 * ChatService, or, when the socket is closed, asks ChatService to reconnect.
 */
public class HeartService extends Service {
    /**
     * 30 * 1000 milliseconds, the delay given to postDelayed both for the first beat and between
     * beats.
     */
    private static final long HEART_INTERVAL = 30 * 1000;
    private static final String CHANNEL_ID = "heart";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each beat, so one posted instance keeps the cycle going until
     * removeCallbacks is called.
     */
    private final Runnable mHeartTask = new Runnable() {
        @Override
        public void run() {
            beat();
            mHandler.postDelayed(this, HEART_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // ChatService handles the socket's frames with the context it gets when started; nothing
        // else starts it
        startService(new Intent(this, ChatService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // started with startForegroundService on O and later, which requires a notification
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息服务", NotificationManager.IMPORTANCE_MIN));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setContentTitle("消息服务运行中")
                    .build();
            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps repeated start commands from stacking several timers; a second
        // start only restarts the 30 second wait.
        mHandler.removeCallbacks(mHeartTask);
        mHandler.postDelayed(mHeartTask, HEART_INTERVAL);
        // START_STICKY asks the system to recreate the service after it is killed, which brings
        // the timer back.
        return START_STICKY;
    }

    private void beat() {
        // A closed socket gets a reconnect instead of a frame, and no heart is sent on that tick.
        if (ChatService.isClosed) {
            ChatService.reconnectSocket();
            return;
        }
        JSONObject heart = new JSONObject();
        try {
            heart.put("type", ApiConstants.HEART);
            User user = GreenDaoManager.getInstance().getUser();
            // Without a stored user the frame carries only the type field.
            if (user != null) {
                heart.put("user_id", user.getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ChatService.sendMsg(heart.toString());
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mHeartTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
