// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a tile layer added to a map, removable again.
package com.baidu.mapapi.map;

public class TileOverlay {
    private BaiduMap map;
    final TileOverlayOptions options;

    TileOverlay(BaiduMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void removeTileOverlay() {
        if (map != null) {
            map.removeTileLayer(this);
            map = null;
        }
    }
}
