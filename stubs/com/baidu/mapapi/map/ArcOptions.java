// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): options of an arc through three points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class ArcOptions extends OverlayOptions {
    private int color;
    private int width;
    private LatLng start, middle, end;

    public ArcOptions color(int color) {
        this.color = color;
        return this;
    }

    public ArcOptions width(int width) {
        this.width = width;
        return this;
    }

    public ArcOptions points(LatLng start, LatLng middle, LatLng end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
        return this;
    }
}
