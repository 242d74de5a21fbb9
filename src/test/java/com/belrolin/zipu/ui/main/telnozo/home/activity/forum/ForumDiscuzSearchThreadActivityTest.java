/*
 * Checks the forum thread search against replies matched by query fragments. The screen loads page
 * 1 on start, and the test waits for that call to finish before swapping the reply and searching.
 * Then the star is tapped to add a favourite. A second test checks that an empty search result
 * clears the rows shown earlier.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The search screen (extra customerForum, as ForumFragment.requestForum puts it) sends the
 * keyword and lists the matching threads; their star favourites the thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDiscuzSearchThreadActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void searchListsThreadsAndStarFavourites() throws Exception {
        ForumReplies.forumLogin("5");
        // First the board list is empty; favthread succeeds and returns favid 77.
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumdisplay_ingroup", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[]}}")
                .reply("module=favthread", "{\"Message\":{\"messageval\":\"favorite_do_success\"},\"Variables\":{\"favid\":\"77\"}}");
        ForumDiscuzSearchThreadActivity activity = Robolectric.buildActivity(ForumDiscuzSearchThreadActivity.class,
                new Intent().putExtra("customerForum", "2,3")).setup().get();
        // The screen loads page 1 at once with no keyword; once that is answered, only the search's reply lists the thread,
        // so a late first reply cannot redraw the list over the favourite.
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checks that the first load was sent and that the shared OkHttp client has no
                // call still running.
                return forum.request("module=forumdisplay_ingroup") != null
                        && HttpHelper.getInstance().getClient().dispatcher().runningCallsCount() == 0;
            }
        });
        // Swapped in only after the first load is done, so only the search's reply carries the
        // thread.
        forum.reply("module=forumdisplay_ingroup", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"fup\":\"36\",\"subject\":\"5G频段讨论\","
                + "\"nickname\":\"李四\",\"dateline\":\"昨天\",\"digest\":\"0\",\"displayorder\":\"0\",\"replies\":\"4\",\"favtimes\":\"2\",\"isfavorite\":\"0\"}]}}");
        final View root = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.et_search)).setText("5G");
        activity.findViewById(R.id.tv_search).performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // forum.seen holds the requests sent, so this waits for one with keyword=5G and
                // for the subject to be drawn.
                return forum.seen.toString().contains("keyword=5G") && ForumReplies.texts(root).contains("5G频段讨论");
            }
        });
        String sent = forum.request("module=forumdisplay_ingroup");
        // The customerForum extra "2,3" is passed on as the request's board list.
        assertTrue(sent, sent.contains("customerForum=2,3"));

        // "2" is the thread's favtimes; after the star succeeds it shows "3".
        ForumReplies.withText(root, "2").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.withText(root, "3") != null;
            }
        });
        // The favthread request names the thread by its tid, 11, as id.
        assertTrue(forum.request("module=favthread").contains("id=11"));
    }

    @Test
    public void searchWithNoThreadsClearsTheList() throws Exception {
        ForumReplies.forumLogin("5");
        final ForumReplies forum = ForumReplies.on(local)
                .reply("module=forumdisplay_ingroup", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[{\"tid\":\"11\",\"fup\":\"36\","
                        + "\"subject\":\"5G频段讨论\",\"nickname\":\"李四\",\"dateline\":\"昨天\",\"digest\":\"0\",\"displayorder\":\"0\",\"replies\":\"4\",\"favtimes\":\"2\",\"isfavorite\":\"0\"}]}}");
        ForumDiscuzSearchThreadActivity activity = Robolectric.buildActivity(ForumDiscuzSearchThreadActivity.class,
                new Intent().putExtra("customerForum", "2,3")).setup().get();
        final View root = activity.getWindow().getDecorView();
        // The start-up load without a keyword lists the thread first, so there are rows to be
        // cleared.
        LocalServer.idleUntil(() -> ForumReplies.texts(root).contains("5G频段讨论"));
        // Swapped before searching, so the "卫星" search gets an empty list.
        forum.reply("module=forumdisplay_ingroup", "{\"Variables\":{\"formhash\":\"fh\",\"forum_threadlist\":[]}}");
        ((EditText) activity.findViewById(R.id.et_search)).setText("卫星");
        activity.findViewById(R.id.tv_search).performClick();
        // An empty result is reported with the toast "暂无数据".
        LocalServer.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier rows are removed rather than left in place.
        assertFalse(ForumReplies.texts(root).contains("5G频段讨论"));
    }
}
