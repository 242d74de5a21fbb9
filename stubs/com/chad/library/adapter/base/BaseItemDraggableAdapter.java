// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the draggable adapter base;
// the project turns on no dragging or swiping, so it behaves as BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
