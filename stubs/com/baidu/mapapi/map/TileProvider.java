// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): a source of tiles for a tile layer.
package com.baidu.mapapi.map;

public interface TileProvider {
}
