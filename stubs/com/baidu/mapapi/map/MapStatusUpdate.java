// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a camera change, applied by BaiduMap.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
