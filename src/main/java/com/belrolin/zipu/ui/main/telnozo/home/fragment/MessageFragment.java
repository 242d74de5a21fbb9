package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;

import me.telnozo.chat.serviceimpl.ChatServiceImpl;

/**
 * 消息：the chat module's recent conversations, as ChatServiceImpl hands them out, inside this
 * fragment. The chat list reads the logged-in chat user, which login stores.
 */
public class MessageFragment extends TelnozoBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setId(R.id.fragment_content);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_content, new ChatServiceImpl().getRecentMessageFragment()).commit();
        }
    }
}
