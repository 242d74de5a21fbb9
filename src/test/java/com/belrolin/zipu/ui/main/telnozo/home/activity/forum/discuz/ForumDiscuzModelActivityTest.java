/*
 * Checks the forum board screen, opened with the board's fid in the _title extra, against canned
 * forumdisplay and favforum answers. One test loads the board, checks its header and pinned thread
 * row, then subscribes and unsubscribes. The other checks that a refused subscribe leaves the
 * label unchanged and shows the server's text. waitFor polls the decor view's texts until a string
 * appears.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.content.Intent;
import android.view.View;

import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * A board opened from its tile (extra _title = fid) shows its header and threads, and the
 * subscribe label toggles through favforum and favforum&op=delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDiscuzModelActivityTest {

    /**
     * JUnit rule holding the local server the forum answers are registered on.
     */
    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void boardShowsThreadsAndSubscribeToggles() throws Exception {
        ForumReplies.forumLogin("5");
        // Three answers: the board with one thread, a subscribe success returning favid 77, and
        // the delete answer. The delete fragment also contains module=favforum, so which answer a
        // delete request gets depends on the registry's matching rules.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"member_uid\":\"5\",\"ismoderator\":\"0\","
                        + "\"forum\":{\"name\":\"频谱管理\",\"moderatornames\":\"张三\",\"threads\":\"12\",\"isfavorite\":\"0\"},"
                        + "\"forum_threadlist\":[{\"tid\":\"11\",\"subject\":\"5G频段讨论\",\"nickname\":\"李四\",\"dateline\":\"昨天\",\"digest\":\"0\",\"displayorder\":\"1\",\"replies\":\"4\",\"favtimes\":\"2\",\"isfavorite\":\"0\"}]}}")
                .reply("module=favforum", "{\"Message\":{\"messageval\":\"favorite_do_success\"},\"Variables\":{\"favid\":\"77\"}}")
                .reply("module=favforum&op=delete", "{\"Message\":{\"messageval\":\"do_success\"}}");
        // Extra _title "2" is the fid sent in the board request.
        final View root = Robolectric.buildActivity(ForumDiscuzModelActivity.class, new Intent().putExtra("_title", "2"))
                .setup().get().getWindow().getDecorView();
        // The thread has displayorder 1, and its row is expected to read with the 【置顶】 prefix.
        waitFor(root, "【置顶】5G频段讨论");
        // Header labels are built from the forum's moderatornames and threads fields.
        assertTrue(ForumReplies.texts(root).containsAll(Arrays.asList("频谱管理", "版主：张三", "帖数：12")));
        assertTrue(forum.request("module=forumdisplay").contains("fid=2"));

        // Subscribing flips the label to 已订阅; tapping it again removes the subscription and
        // restores "+ 订阅".
        ForumReplies.withText(root, "+ 订阅").performClick();
        waitFor(root, "已订阅");
        ForumReplies.withText(root, "已订阅").performClick();
        waitFor(root, "+ 订阅");
        // The favid 77 returned by the subscribe is what the unsubscribe request sends.
        assertTrue(forum.request("module=favforum&op=delete").contains("favid=77"));
    }

    @Test
    public void subscribeRefusedShowsServerText() throws Exception {
        ForumReplies.forumLogin("5");
        ForumReplies.on(local)
                .reply("module=forumdisplay", "{\"Variables\":{\"formhash\":\"fh\",\"forum\":{\"name\":\"频谱管理\",\"isfavorite\":\"0\"}}}")
                .reply("module=favforum", "{\"Message\":{\"messageval\":\"favorite_repeat\",\"messagestr\":\"您已收藏，请勿重复收藏\"}}");
        final View root = Robolectric.buildActivity(ForumDiscuzModelActivity.class, new Intent().putExtra("_title", "2"))
                .setup().get().getWindow().getDecorView();
        // the header reads "+ 订阅" before the board loads; its formhash comes with the board
        waitFor(root, "频谱管理");
        ForumReplies.withText(root, "+ 订阅").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您已收藏，请勿重复收藏".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After the refusal favorite_repeat the label still reads "+ 订阅".
        assertTrue(ForumReplies.texts(root).contains("+ 订阅"));
    }

    /**
     * Polls the decor view's texts until the given string shows.
     */
    private static void waitFor(final View root, final String text) throws Exception {
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(root).contains(text);
            }
        });
    }
}
