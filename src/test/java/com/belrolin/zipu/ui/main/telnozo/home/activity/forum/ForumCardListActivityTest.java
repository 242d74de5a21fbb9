/*
 * Checks the favourites list, opened with the title extra "我的收藏", against forum replies matched by
 * query fragments. The test logs in as forum user "5", waits for the thread to show, and taps its
 * star count. It then checks that the delete request carries the favourite id and formhash from
 * the list reply.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.content.Intent;
import android.view.View;

import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * 我的 › 我的收藏 › 全部 (extra title) lists the favourite threads; the star removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumCardListActivityTest {

    /**
     * Starts with no replies; each test adds its own through ForumReplies.on(local).
     */
    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void favouritesListAndUnfavourite() throws Exception {
        // Forum login for user "5" is set before the screen is built.
        ForumReplies.forumLogin("5");
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=myfavthread", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"fup\":\"36\",\"subject\":\"我收藏的帖\","
                        + "\"nickname\":\"李四\",\"dateline\":\"昨天\",\"digest\":\"0\",\"displayorder\":\"0\",\"replies\":\"1\",\"favtimes\":\"2\",\"isfavorite\":\"1\",\"favid\":\"77\"}]}}")
                .reply("module=favthread&op=delete", "{\"Message\":{\"messageval\":\"do_success\"}}");
        final View root = Robolectric.buildActivity(ForumCardListActivity.class, new Intent().putExtra("title", "我的收藏"))
                .setup().get().getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains("我收藏的帖");
            }
        });
        // "2" is the thread's favtimes count, shown beside the star; tapping it removes the
        // favourite.
        ForumReplies.withText(root, "2").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for both the count to drop from 2 to 1 and the delete request to be
                // recorded, since either can come first.
                return ForumReplies.withText(root, "1") != null && forum.request("op=delete") != null;
            }
        });
        String sent = forum.request("op=delete");
        // favid 77 and formhash fh both come from the myfavthread reply, so the delete reuses the
        // list's values.
        assertTrue(sent, sent.contains("favid=77") && sent.contains("formhash=fh"));
    }
}
