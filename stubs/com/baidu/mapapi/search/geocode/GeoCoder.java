// Stands in for the Baidu Map SDK search module (com.baidu.mapapi.search.geocode): the geocoding service.
// It has no address data, so a reverse geocode answers NO_ERROR with an empty address, on the main thread
// after the call, to the listener set by then.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
                    address.city = "";
                    address.countryName = "";
                    listener.onGetReverseGeoCodeResult(
                            new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, address));
                }
            }
        });
        return true;
    }
}
