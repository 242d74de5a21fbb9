// Stands in for the Baidu Map SDK (com.baidu.mapapi.map): tiles fetched from a URL pattern, for a level range.
package com.baidu.mapapi.map;

public abstract class UrlTileProvider implements TileProvider {

    public abstract String getTileUrl();

    public abstract int getMinDisLevel();

    public abstract int getMaxDisLevel();
}
