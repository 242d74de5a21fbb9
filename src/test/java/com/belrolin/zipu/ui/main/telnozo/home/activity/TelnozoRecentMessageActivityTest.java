/*
 * Robolectric test that signs in and saves a chat User with id "7" through DaoUtil before building
 * the recent-message screen. After idling, it finds the fragment in R.id.content, then that
 * fragment's child in fragment_content, and expects a RecentMessageFragment whose view is shown.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.chat.fragment.RecentMessageFragment;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 最近会话 from 我的: the chat's recent conversations shown in the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoRecentMessageActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void showsTheRecentConversations() throws Exception {
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        TelnozoRecentMessageActivity activity = Robolectric.buildActivity(TelnozoRecentMessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment message = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The recent-message fragment is nested, so it is looked up in the hosting fragment's
        // child manager, not the activity's.
        Fragment recent = message.getChildFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(recent instanceof RecentMessageFragment && recent.getView().isShown());
    }
}
