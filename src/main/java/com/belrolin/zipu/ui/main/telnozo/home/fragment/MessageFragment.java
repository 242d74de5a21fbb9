/*
 * Lays out a two-tab bar above a content frame and swaps the chat module's fragments into that
 * frame. The first view shows recent conversations, added once in onViewCreated. Tapping a tab
 * replaces the frame's fragment with the one for that tab.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;

import me.telnozo.chat.serviceimpl.ChatServiceImpl;

/**
 * 消息：the chat module's recent conversations and, under 通讯录, its contact directory, as
 * ChatServiceImpl hands them out, inside this fragment. The chat list reads the logged-in chat
 * user, which login stores, and the chat server's Server row, which the hub stores on start.
 */
public class MessageFragment extends TelnozoBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        // tab is final so the anonymous listener can read it; each label decides which chat
        // fragment its click loads.
        for (final String tab : new String[]{"消息", "通讯录"}) {
            TextView tabView = new TextView(getContext());
            tabView.setText(tab);
            tabView.setPadding(40, 24, 40, 24);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // replace drops whatever fragment holds the frame and puts in a new instance
                    // from a new ChatServiceImpl. Tapping the tab already shown therefore rebuilds
                    // its fragment instead of doing nothing.
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_content, "消息".equals(tab)
                            ? new ChatServiceImpl().getRecentMessageFragment() : new ChatServiceImpl().getContactFragment()).commit();
                }
            });
            bar.addView(tabView);
        }
        root.addView(bar);
        FrameLayout layout = new FrameLayout(getContext());
        // The id must be set before any transaction targets R.id.fragment_content, because both
        // the first add and each replace look the container up by this id.
        layout.setId(R.id.fragment_content);
        // A height of 0 with weight 1 makes the frame take all the height the tab bar leaves.
        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped after recreation, when the fragment manager restores the frame's last fragment,
        // so that no second fragment stacks on top of it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_content, new ChatServiceImpl().getRecentMessageFragment()).commit();
        }
    }
}
