// Stands in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): the layout as the listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadmore(int delayed, boolean success);

    RefreshLayout resetNoMoreData();
}
