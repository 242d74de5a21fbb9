// Stands in for ryan chatlib (com.ryan.chatlib): a row holder of SimpleChatView that binds one
// message and finds its child views.
package com.ryan.chatlib;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public abstract class BaseChatViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseChatViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int pos);

    protected View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
