// Stands in for the Baidu Location SDK (com.baidu.location): the location device. start() delivers one fix to
// each registered listener, on the main thread after the call, read from the system properties
// baidu.location.lat and baidu.location.lng (degrees), with optional baidu.location.radius (metres) and
// baidu.location.province / .city / .district (address parts, null when unset).
// With no lat/lng set there is no fix and no listener is called: 5 of the app's listeners use the
// location without a null check, so a null "no fix" answer would crash them.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        final BDLocation fix = readFix();
        if (fix == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private static BDLocation readFix() {
        String lat = System.getProperty("baidu.location.lat");
        String lng = System.getProperty("baidu.location.lng");
        if (lat == null || lng == null) {
            return null;
        }
        return new BDLocation(Double.parseDouble(lat), Double.parseDouble(lng),
                Float.parseFloat(System.getProperty("baidu.location.radius", "0")),
                System.getProperty("baidu.location.province"),
                System.getProperty("baidu.location.city"),
                System.getProperty("baidu.location.district"));
    }
}
