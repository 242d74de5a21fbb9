// Stands in for the Baidu Map SDK search module (com.baidu.mapapi.search.core): a search answer and its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR
    }
}
