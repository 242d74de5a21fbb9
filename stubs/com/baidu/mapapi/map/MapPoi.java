// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a point of interest tapped on the map
// (none are ever drawn, so none are tapped).
package com.baidu.mapapi.map;

public class MapPoi {
}
