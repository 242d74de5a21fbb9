// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a heat-map point (only declared by the app, never made).
package com.baidu.mapapi.map;

public class WeightedLatLng {
}
