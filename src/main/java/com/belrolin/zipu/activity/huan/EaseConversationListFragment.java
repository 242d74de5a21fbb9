package com.belrolin.zipu.activity.huan;

import android.support.v4.app.Fragment;

/**
 * Base of the conversation list screen (ConversationFragment). Nothing in the app opens that
 * screen; the recent conversations are shown by the chat module.
 */
public class EaseConversationListFragment extends Fragment {
}
