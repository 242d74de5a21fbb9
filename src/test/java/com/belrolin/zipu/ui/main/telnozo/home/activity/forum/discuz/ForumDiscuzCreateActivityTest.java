/*
 * Checks new-thread submission from a board, given as extras forumid and forumname. Submission
 * first fetches the formhash from forumindex and the upload hash from checkpost, and only then
 * posts the thread with topicsubmit. Other tests check that a double tap fetches only once, and
 * that missing board, subject, content or content over 800 characters are each refused with a
 * toast, in that order.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new thread written from a board (extras forumid, forumname) is sent after the formhash and
 * the upload hash have been fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDiscuzCreateActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void publishThreadFromBoard() throws Exception {
        // Logs in and registers the three replies that the submit chain needs.
        ForumReplies forum = serveBoard();
        final ForumDiscuzCreateActivity activity = writeOnBoard("5G频段讨论", "大家怎么看");
        // right_text is the submit button in the title bar.
        activity.findViewById(R.id.right_text).performClick();
        // Runs the work posted to the main looper by the tap before waiting on the network.
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen finishes after a successful post, so finishing marks the end of the
                // chain.
                return activity.isFinishing();
            }
        });
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String sent = forum.request("topicsubmit=yes");
        // The form carries the subject, the content, the board as fid and the fetched formhash.
        assertTrue(sent, sent.contains("subject=5G频段讨论") && sent.contains("message=大家怎么看") && sent.contains("fid=2") && sent.contains("formhash=fh"));
    }

    @Test
    public void doubleTapOnSubmitPostsOnce() throws Exception {
        ForumReplies forum = serveBoard();
        final ForumDiscuzCreateActivity activity = writeOnBoard("主题", "内容");
        activity.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap comes after the first tap's posted work has run, while its requests may
        // still be pending.
        activity.findViewById(R.id.right_text).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        int asked = 0;
        for (String line : forum.seen) {
            asked += line.contains("module=forumindex") ? 1 : 0;
        }
        // One forumindex request means the second tap started no second fetch chain.
        assertEquals(1, asked);
    }

    @Test
    public void submitChecksBoardSubjectAndContentFirst() {
        // No extras means no board, which is checked before subject and content.
        ForumDiscuzCreateActivity activity = Robolectric.buildActivity(ForumDiscuzCreateActivity.class).setup().get();
        activity.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择帖子所属板块", ShadowToast.getTextOfLatestToast());

        activity = Robolectric.buildActivity(ForumDiscuzCreateActivity.class,
                new Intent().putExtra("forumid", "2").putExtra("forumname", "频谱管理")).setup().get();
        activity.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写帖子主题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_subject)).setText("主题");
        activity.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写帖子内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.rte_content)).setText(new String(new char[801]).replace('\0', '字'));
        activity.findViewById(R.id.right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写帖子内容过长（限800）", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in as forum user "5" and serves the formhash, the upload hash and a successful post.
     */
    private ForumReplies serveBoard() {
        ForumReplies.forumLogin("5");
        return ForumReplies.on(local)
                .reply("module=forumindex", "{\"Variables\":{\"formhash\":\"fh\"}}")
                .reply("submodule=checkpost", "{\"Variables\":{\"allowperm\":{\"uploadhash\":\"uh\"}}}")
                .reply("topicsubmit=yes", "{\"Message\":{\"messageval\":\"post_newthread_succeed\"}}");
    }

    /**
     * Builds the screen on board 2 and fills subject and content without submitting.
     */
    private static ForumDiscuzCreateActivity writeOnBoard(String subject, String content) {
        ForumDiscuzCreateActivity activity = Robolectric.buildActivity(ForumDiscuzCreateActivity.class,
                new Intent().putExtra("forumid", "2").putExtra("forumname", "频谱管理")).setup().get();
        ((EditText) activity.findViewById(R.id.et_subject)).setText(subject);
        ((EditText) activity.findViewById(R.id.rte_content)).setText(content);
        return activity;
    }
}
