/*
 * Drives the search screen in three modes chosen by the integer type extra: 0 looks up people on
 * the server, 1 looks up groups on the server, and 2 searches stored recent conversations. Each
 * test types a query, fires the search editor action on the field, and checks the list, the next
 * started intent or the latest toast. An empty query gives a prompt toast. A failed server answer
 * reaches the user as a toast of its message field.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.util.DaoUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching the directory from the contacts list shows the server's people; one opens the chat;
 * an empty search is refused and a failed one shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void searchesPeopleAndOpensChat() throws Exception {
        ChatTesting.login();
        local.reply("/contacts/searchUser", ChatTesting.ok("[{\"userId\":\"c2\",\"username\":\"张三\",\"mobile\":\"13900000000\"}]"));
        // Type 0 selects the people search, whose reply is the one registered above.
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 0)).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("张");
        // The query is sent by the editor's search action, fired here directly on the field.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LocalServer.idleUntil(() -> ChatTesting.texts(search.getWindow().getDecorView()).contains("张三"));
        // The recorded path shows the request goes under the /mdmchat prefix with a fixed swagger
        // value and the encrypted params query.
        assertTrue(local.server.takeRequest().getPath().contains("/mdmchat/contacts/searchUser?swagger=swagger&params="));

        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The person's row is taken as the last child of the list, and its view_hole is the
        // clickable area.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.view_hole).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("targetId"));
        assertEquals("张三", next.getStringExtra("targetName"));
        assertEquals("SINGLE_CHAT", next.getStringExtra("type"));
    }

    @Test
    public void failedSearchShowsServersMessage() throws Exception {
        ChatTesting.login();
        // This body is not wrapped by ChatTesting.ok and carries its own code and message, and the
        // test expects that message as the toast.
        local.reply("/contacts/searchGroup", "{\"code\":\"G10001\",\"message\":\"账号已被禁用\"}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        // With the field still empty, the prompt toast must appear at once, with no polling.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要查询的内容", ShadowToast.getTextOfLatestToast());
        input.setText("项目");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LocalServer.idleUntil(() -> "账号已被禁用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recentSearchWithoutMatchClearsEarlierRows() throws Exception {
        ChatTesting.login();
        // The stored contact c2 and one recent conversation whose last text contains 开会 are the
        // only data the recent search can match.
        Contact contact = new Contact();
        contact.setUserId("c2");
        contact.setUsername("张三");
        DaoUtil.saveContact(contact);
        DaoUtil.saveRecentContact("c2", "明天开会", 0, "1700000000000", "text", 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 2)).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        final RecyclerView list = search.findViewById(R.id.recyclerView);
        input.setText("开会");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A match is expected to leave two children in the list.
        LocalServer.idleUntil(() -> list.getChildCount() == 2);
        input.setText("吃饭");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The no-result toast appears at once, and the list is then polled down to one child, so
        // the earlier match row is cleared rather than left on screen.
        assertEquals("暂无结果", ShadowToast.getTextOfLatestToast());
        LocalServer.idleUntil(() -> list.getChildCount() == 1);
    }
}
