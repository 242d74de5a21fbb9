// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): something added to a map, removable again.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
