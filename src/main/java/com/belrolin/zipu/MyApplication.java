package com.belrolin.zipu;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.belrolin.zipu.utils.AppStatusTrackerUtils;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * The application: keeps the running instance for SPUtils and the process-wide views and push
 * token, and sets up Hawk, Timber, the map SDK, the activity tracker and the push notification taps
 * (routed by Notification) before the first screen.
 */
public class MyApplication extends Application {

    /**
     * Tab and header views shared between MainActivity and DiscoverFragment.
     */
    public static ArrayList<View> views = new ArrayList<>();
    /**
     * Device token sent as the equipment id; null until the push service hands one out.
     */
    public static String Token;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Stored values are kept unencrypted (Hawk's default cipher needs native crypto).
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        SDKInitializer.initialize(this);
        registerActivityLifecycleCallbacks(AppStatusTrackerUtils.getInstance());
        PushAgent.getInstance(this).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Notification.getInstance().show(context, msg.extra, msg.custom);
            }
        });
    }
}
