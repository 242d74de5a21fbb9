// Stands in for the Baidu Map SDK search module (com.baidu.mapapi.search.geocode): a forward geocoding answer
// (no forward search is ever asked for).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
