/*
 * Checks the board subscription screen and the followed-threads feed against forum replies matched
 * by query fragments. The first test loads boards from forumindex and taps the first one to
 * subscribe. It then presses back and reads the result intent handed to the forum home. The second
 * test builds ForumMyFocusActivity and waits for a thread from the subscribed-boards feed.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 订阅 更多 lists the boards with their subscribe state, a tap toggles it, and going back hands
 * the subscribed boards to the forum home; 我的关注 全部 shows the subscribed boards' threads.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSubscriptionActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void subscribeBoardAndHandBackTheSubscribedOnes() throws Exception {
        ForumReplies.forumLogin("5");
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumindex", "{\"Variables\":{\"formhash\":\"fh\",\"catlist\":[{\"fid\":\"36\",\"forums\":[\"2\",\"3\"]}],"
                        + "\"forumlist\":[{\"fid\":\"2\",\"name\":\"频谱管理\",\"threads\":\"12\",\"isfavorite\":\"0\"},{\"fid\":\"3\",\"name\":\"无线电监测\",\"threads\":\"5\",\"isfavorite\":\"1\",\"favid\":\"70\"}]}}")
                .reply("module=favforum", "{\"Message\":{\"messageval\":\"favorite_do_success\"},\"Variables\":{\"favid\":\"77\"}}");
        // The "_entity" extra is an empty list of ForumModelBean, so every board listed comes from
        // the server.
        final Activity activity = Robolectric.buildActivity(ForumSubscriptionActivity.class,
                new Intent().putExtra("_entity", new ArrayList<ForumModelBean>())).setup().get();
        final View root = activity.getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // "帖数12" is board 2's thread count with its label, and "+ 订阅" marks a board not
                // yet subscribed.
                return ForumReplies.texts(root).contains("帖数12") && ForumReplies.texts(root).contains("+ 订阅");
            }
        });
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The label disappears only once the subscribe reply succeeds.
                return !ForumReplies.texts(root).contains("+ 订阅");
            }
        });
        String sent = forum.request("module=favforum");
        assertTrue(sent, sent.contains("id=2") && sent.contains("formhash=fh"));

        activity.onBackPressed();
        // Going back sets result code 701 with the subscribed boards under "_entity".
        assertEquals(701, shadowOf(activity).getResultCode());
        List<ForumModelBean> chosen = (List<ForumModelBean>) shadowOf(activity).getResultIntent().getSerializableExtra("_entity");
        // Two boards: board 2, just subscribed with favid 77 from the reply, and board 3,
        // subscribed before.
        assertEquals(2, chosen.size());
        assertEquals("77", chosen.get(0).getFavid());
    }

    @Test
    public void focusFeedShowsThreadsOfSubscribedBoards() throws Exception {
        ForumReplies.forumLogin("5");
        // The module name is spelled as the screen requests it.
        ForumReplies.on(local).reply("module=forumdisplay_mysubsribe", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"subject\":\"订阅板块的帖\","
                + "\"nickname\":\"李四\",\"dateline\":\"昨天\",\"replies\":\"1\",\"favtimes\":\"2\",\"isfavorite\":\"0\"}]}}");
        final View root = Robolectric.buildActivity(ForumMyFocusActivity.class).setup().get().getWindow().getDecorView();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains("订阅板块的帖");
            }
        });
    }
}
