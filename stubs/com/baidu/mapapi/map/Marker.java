// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a marker added from MarkerOptions.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Marker extends Overlay {
    private final String title;
    private Bundle extraInfo;

    Marker(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
