/*
 * Opens the notice list with one canned notice and checks its title, its summary and its visible
 * unread mark. Tapping the row is expected to load the notice page in the screen's web view, with
 * the user id and notice id as query values. After the list lays out again, that row's unread mark
 * must be gone.
 */
package me.telnozo.chat.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The system notices come from the chat server; one opens its page and is then read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void listsNoticesAndOpensOne() throws Exception {
        ChatTesting.login();
        local.reply("/notice/selectNotice", ChatTesting.ok("[{\"id\":\"n1\",\"title\":\"系统维护\",\"summary\":\"今晚停机\"}]"));
        final NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        LocalServer.idleUntil(() -> ChatTesting.texts(notices.getWindow().getDecorView()).contains("系统维护"));
        assertTrue(ChatTesting.texts(notices.getWindow().getDecorView()).contains("今晚停机"));
        RecyclerView list = notices.findViewById(R.id.rv_content);
        View row = list.getChildAt(0);
        // Before the notice is opened, the unread badge on the single row is visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_unread).getVisibility());

        row.findViewById(R.id.ll_notice).performClick();
        // The looper is drained so the click's work, including the page load, has run before the
        // web view is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = notices.findViewById(R.id.web_view);
        // n1 comes from the canned reply and u1 is the logged-in test user, both appended as query
        // values to the notice page address.
        assertEquals("http://chat.server.example/notice/index.php/Home/Notice/index?userId=u1&noticeId=n1",
                shadowOf(page).getLastLoadedUrl());
        // The call is made only for its side effect and its result is dropped, so the row is read
        // again after a fresh pass.
        ChatTesting.texts(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_unread).getVisibility());
    }
}
