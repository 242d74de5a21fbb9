// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): what BaiduMap.addOverlay is given; each kind
// makes its own Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    Overlay newOverlay() {
        return new Overlay();
    }
}
