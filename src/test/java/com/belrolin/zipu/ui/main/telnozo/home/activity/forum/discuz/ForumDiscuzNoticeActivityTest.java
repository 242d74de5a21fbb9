/*
 * Checks the forum notices screen: it loads the mynotelist answer, shows each notice's text and
 * thread subject, and tapping a row starts the thread screen with that notice's tid.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forum notices list; a notice opens its thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDiscuzNoticeActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void noticeOpensItsThread() throws Exception {
        ForumReplies.forumLogin("5");
        // The notice names its thread through notevar, whose tid and subject the row uses.
        ForumReplies.on(local).reply("module=mynotelist", "{\"Variables\":{\"list\":[{\"nickname\":\"李四\",\"note\":\"回复了您的帖子\","
                + "\"dateline\":\"1600000000\",\"notevar\":{\"tid\":\"11\",\"subject\":\"5G频段讨论\"}}]}}");
        // Lifecycle driven to resumed through setup, which starts the notices request.
        final Activity activity = Robolectric.buildActivity(ForumDiscuzNoticeActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        // Both the thread subject and the note text must be shown before the row is tapped.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains("5G频段讨论") && ForumReplies.texts(root).contains("回复了您的帖子");
            }
        });
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts no activity under Robolectric; the shadow records the intent for the
        // checks below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumDiscuzDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tid extra is the notevar tid "11".
        assertEquals("11", next.getStringExtra("tid"));
    }
}
