// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): options of a tile layer.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class TileOverlayOptions {
    private TileProvider tileProvider;
    private int maxTileTmp;
    private LatLngBounds bounds;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions setMaxTileTmp(int maxTileTmp) {
        this.maxTileTmp = maxTileTmp;
        return this;
    }

    public TileOverlayOptions setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
