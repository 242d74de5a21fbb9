// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a line added from PolylineOptions.
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
