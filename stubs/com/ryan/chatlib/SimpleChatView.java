// Stands in for ryan chatlib (com.ryan.chatlib): the live-room message list, a RecyclerView built
// in code. After setUp() it follows new messages, scrolling to the newest at most once per
// buffer time.
package com.ryan.chatlib;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleChatView<T extends BaseChatMsg, A extends RecyclerView.Adapter> extends FrameLayout {

    private final RecyclerView recyclerView;
    private A adapter;
    private int bufferTime;
    private long lastScroll;

    public SimpleChatView(Context context) {
        this(context, null);
    }

    public SimpleChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SimpleChatView<T, A> setAdapter(A adapter) {
        this.adapter = adapter;
        return this;
    }

    public SimpleChatView<T, A> setBufferTime(int bufferTime) {
        this.bufferTime = bufferTime;
        return this;
    }

    public void setUp() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                long now = SystemClock.uptimeMillis();
                if (now - lastScroll >= bufferTime) {
                    lastScroll = now;
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    public void smoothScrollToPosition(int position) {
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
