package com.belrolin.zipu.ui.main.my.message;

import com.belrolin.zipu.activity.huan.EaseConversationListFragment;

/**
 * 会话列表界面
 */
public class ConversationFragment extends EaseConversationListFragment {

}
