/*
 * Checks the forum thread screen under Robolectric against a local HTTP server that answers each
 * request with canned JSON, chosen by a query fragment such as module=viewthread. setUp logs forum
 * user 5 in and registers a default thread answer. Each test opens thread 11 through open(), acts
 * on the views, then waits on a toast, a visibility or a list size before reading what the server
 * recorded. Tests that need a different answer register it again before the action that sends the
 * matching request, and they rely on the later answer serving the requests that follow.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A thread opened from a thread row (extra tid), after the forum login.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDiscuzDetailActivityTest {

    /**
     * Thread answer with one %s, filled with the ismoderator value: "0" for an ordinary member,
     * "1" for a moderator. Its postlist holds two posts, pid 100 by 李四 at position 1 and pid 101
     * by 王五 at position 2, while the thread's replies count says 1. The formhash fh and fid 2 come
     * back in the reply and report requests.
     */
    private static final String THREAD = "{\"Variables\":{\"fid\":\"2\",\"formhash\":\"fh\",\"ismoderator\":\"%s\",\"member_uid\":\"5\","
            + "\"thread\":{\"subject\":\"5G频段讨论\",\"replies\":\"1\",\"favtimes\":\"2\",\"isfavorite\":\"0\",\"forumname\":\"频谱管理\"},"
            + "\"postlist\":[{\"pid\":\"100\",\"authorid\":\"8\",\"nickname\":\"李四\",\"username\":\"13900000000\",\"dateline\":\"昨天\",\"message\":\"正文\",\"position\":\"1\",\"credits\":\"9\",\"stars\":\"1\"},"
            + "{\"pid\":\"101\",\"authorid\":\"9\",\"nickname\":\"王五\",\"username\":\"13700000000\",\"dateline\":\"今天\",\"message\":\"同意\",\"position\":\"2\",\"credits\":\"3\",\"stars\":\"0\"}]}}";

    /**
     * JUnit rule holding the local server; every canned answer in these tests is registered on it.
     */
    @Rule
    public LocalServer local = new LocalServer();
    /**
     * Registry of canned forum answers bound to the local server, set in setUp; tests add answers
     * to it and read back the recorded request for a fragment.
     */
    private ForumReplies forum;

    @Before
    public void setUp() {
        // Logs in as uid 5 before any activity starts, the same id the canned thread returns as
        // member_uid.
        ForumReplies.forumLogin("5");
        // Registered before any activity starts, so the first viewthread request of every test
        // gets the non-moderator thread unless a test overrides it first.
        forum = ForumReplies.on(local).reply("module=viewthread", String.format(THREAD, "0"));
    }

    /**
     * Starts the activity with tid "11" through the full setup lifecycle and returns only once the
     * subject is on screen, so callers can act on a loaded thread and its formhash; later request
     * checks look for this tid.
     */
    private ForumDiscuzDetailActivity open() throws Exception {
        final ForumDiscuzDetailActivity activity = Robolectric.buildActivity(ForumDiscuzDetailActivity.class,
                new Intent().putExtra("tid", "11")).setup().get();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(activity.getWindow().getDecorView()).contains("5G频段讨论");
            }
        });
        return activity;
    }

    @Test
    public void readThreadShowsSubjectAndReplies() throws Exception {
        ForumDiscuzDetailActivity activity = open();
        // The first screen shows the first post's author and the thread's forumname.
        assertTrue(ForumReplies.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("李四", "频谱管理")));
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(1);
        // Idling the main looper after the scroll lets the list bind the reply row, whose floor
        // label 2楼 matches the reply's position value 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ForumReplies.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("王五", "2楼")));
        // The thread request carries the tid taken from the intent extra.
        assertTrue(forum.request("module=viewthread").contains("tid=11"));
    }

    @Test
    public void threadOfTwentyRepliesLoadsItsSecondPage() throws Exception {
        // the first post and 20 replies fill a page of 20 and one more
        forum.reply("module=viewthread", String.format(THREAD, "0").replace("\"replies\":\"1\"", "\"replies\":\"20\""));
        // This answer is registered after setUp's, so it replaces the default before the first
        // request is made.
        ForumDiscuzDetailActivity activity = open();
        // The wait inside the helper is the test's only check: it holds only once page two has
        // been requested and added.
        scrolledToSecondPage(activity);
    }

    @Test
    public void loadMoreKeepsFirstPosterInHeader() throws Exception {
        // 25 posts: page 2 starts with a reply (赵六), and the header stays the first post's (李四)
        String page = String.format(THREAD, "0").replace("\"replies\":\"1\"", "\"replies\":\"24\"");
        // 24 replies plus the first post make 25 posts, more than one page of 20.
        forum.reply("module=viewthread", page);
        ForumDiscuzDetailActivity activity = open();
        // Swapped only after the first page has loaded, so just the page-two request sees 赵六 as
        // the first poster.
        forum.reply("module=viewthread", page.replace("李四", "赵六"));
        RecyclerView list = scrolledToSecondPage(activity);
        // the header is the list's row 0
        assertEquals("李四", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Lays the thread's list out until the second page's row, which reaching its end loads, has joined the first page's two. */
    private static RecyclerView scrolledToSecondPage(ForumDiscuzDetailActivity activity) throws Exception {
        // Looked up once; the poll below lays out this same view each time.
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Measures and lays the list out at a fixed 480 by 4000 on every poll, so rows are
                // bound down to the end of the list, and binding the end is what starts the
                // next-page load.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 4000);
                // Counts the adapter's data list rather than laid-out children, so header rows do
                // not enter the count.
                return ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3;
            }
        });
        return list;
    }

    @Test
    public void replySendsMessageAndReloads() throws Exception {
        final ForumDiscuzDetailActivity activity = open();
        // Success answer registered before the tap, so the send request gets it.
        forum.reply("module=sendreply", "{\"Message\":{\"messageval\":\"post_reply_succeed\"}}");
        // Tapping the comment prompt opens the input bar that holds the text field and the send
        // button.
        activity.findViewById(R.id.tv_comm_content).performClick();
        ((EditText) activity.findViewById(R.id.et_comm_content)).setText("我也同意");
        activity.findViewById(R.id.tv_submit).performClick();
        // The bar goes GONE after the server accepts the reply, so this wait marks that the
        // request has completed.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.rl_submit_bar).getVisibility() == View.GONE;
            }
        });
        String sent = forum.request("module=sendreply");
        // formhash fh was taken from the thread answer, so a reply can only be sent after the
        // thread has loaded.
        assertTrue(sent, sent.contains("message=我也同意") && sent.contains("tid=11") && sent.contains("formhash=fh"));
    }

    @Test
    public void replyRefusedShowsServerText() throws Exception {
        ForumDiscuzDetailActivity activity = open();
        // A refusal carries its text in messagestr, and that text is what the toast must show.
        forum.reply("module=sendreply", "{\"Message\":{\"messageval\":\"post_flood_ctrl\",\"messagestr\":\"两次发表间隔少于 15 秒\"}}");
        activity.findViewById(R.id.tv_comm_content).performClick();
        ((EditText) activity.findViewById(R.id.et_comm_content)).setText("再说一句");
        activity.findViewById(R.id.tv_submit).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "两次发表间隔少于 15 秒".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After a refusal the input bar stays open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_submit_bar).getVisibility());
    }

    @Test
    public void reportPostSendsReason() throws Exception {
        ForumDiscuzDetailActivity activity = open();
        forum.reply("action=reportSubmit", "{\"Variables\":{\"notice\":{}}}");
        // The icon opens a popup menu whose 举报 entry leads to the reason dialog.
        activity.findViewById(R.id.search_iv).performClick();
        ForumReplies.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks a reason in the dialog, then go_perfect_tv submits it.
        dialog.findViewById(R.id.laji).performClick();
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "举报成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        String sent = forum.request("action=reportSubmit");
        // rid is pid 100, the first post's id; fid 2 comes from the thread answer.
        assertTrue(sent, sent.contains("rid=100") && sent.contains("tid=11") && sent.contains("fid=2"));
    }

    @Test
    public void moderatorDeletesThread() throws Exception {
        // Moderator flag "1" puts 删帖 in the menu. The moderate answer's messagestr differs from
        // the toast the test waits for below, so the activity shows its own success text.
        forum.reply("module=viewthread", String.format(THREAD, "1"))
                .reply("action=moderate", "{\"Message\":{\"messagestr\":\"管理操作成功 \"},\"Variables\":{\"notice\":{}}}");
        ForumDiscuzDetailActivity activity = open();
        activity.findViewById(R.id.search_iv).performClick();
        ForumReplies.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删帖").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "删除成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After a successful delete the activity closes itself.
        assertTrue(activity.isFinishing());
        // The thread id goes out as an element of the moderate[] array.
        assertTrue(forum.request("action=moderate").contains("moderate[]=11"));
    }

    @Test
    public void shareInsideCopiesThreadToken() throws Exception {
        ForumDiscuzDetailActivity activity = open();
        activity.findViewById(R.id.iv_forward).performClick();
        // Choosing in-app sharing opens a second dialog; its qq target copies the text rather than
        // sending it.
        ShadowDialog.getLatestDialog().findViewById(R.id.app_inside).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected clipboard text: the subject in 【】 followed by a token between ￥ marks.
        assertEquals("【5G频段讨论】复制这条信息￥MTE=￥后打开“智谱”查看", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deletedThreadShowsServerText() throws Exception {
        // The answer has no thread or postlist, only a Message with messageval thread_nonexistence
        // and a messagestr to show.
        forum.reply("module=viewthread", "{\"Variables\":{\"formhash\":\"fh\",\"member_uid\":\"5\"},"
                + "\"Message\":{\"messageval\":\"thread_nonexistence\",\"messagestr\":\"抱歉，指定的主题不存在或已被删除或正在被审核\"}}");
        // Built directly rather than through open(), because the subject never appears here and
        // open() would wait for it.
        Robolectric.buildActivity(ForumDiscuzDetailActivity.class, new Intent().putExtra("tid", "12")).setup();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "抱歉，指定的主题不存在或已被删除或正在被审核".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
