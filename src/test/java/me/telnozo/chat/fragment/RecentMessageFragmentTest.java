/*
 * Opens the app's home activity on its messages tab and checks the recent-message fragment nested
 * inside it. The test stores one contact, a recent conversation with that contact and two
 * messages. It puts a login bean in shared preferences and gives the server a latest notice and a
 * latest cloud item. It waits until both the notice title and the cloud line show. It then expects
 * the contact name, the last text and an unread count of 2, and taps the conversation row to open
 * that single chat.
 */
package me.telnozo.chat.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.activity.ChatActivity;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 消息 tab lists the stored conversations with their unread counts, the latest notice and
 * cloud item from the chat server, and a row opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentMessageFragmentTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void showsConversationsNoticeAndCloudThenOpensChat() throws Exception {
        ChatTesting.login();
        // The notice and cloud bodies are built as maps and passed to ok here, where other tests
        // pass JSON strings.
        Map<String, String> notice = new HashMap<>();
        notice.put("title", "系统维护");
        notice.put("summary", "今晚停机");
        notice.put("noticeNum", "1");
        Map<String, String> cloud = new HashMap<>();
        cloud.put("addTime", "2024-05-01 08:30:00");
        // A cloud item of type 3 is expected to show as the photo line 发送了一张照片 that is awaited
        // below.
        cloud.put("type", "3");
        local.reply("/notice/selectNewNotice", ChatTesting.ok(notice)).reply("/cloud/selNewOneCloud", ChatTesting.ok(cloud));
        Contact contact = new Contact();
        contact.setUserId("c1");
        contact.setUsername("李四");
        contact.setIsWarn("1");
        DaoUtil.saveContact(contact);
        DaoUtil.saveRecentContact(new RecentContact("c1", "1714523400000", "u1", 1, "晚上见", 0, "text", "c1"));
        // Two stored messages for the current user u1 are expected to produce the unread count 2
        // asserted below.
        for (int i = 0; i < 2; i++) {
            Message message = new Message("晚上见", "c1", "u1", 1);
            message.setCurrentUserId("u1");
            GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
        }
        // The user bean and id are stored under the _user_ and User_id keys before the home
        // activity is built, so they are present when setup runs.
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        user.setLoginName("13800000000");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");

        TelnozoHomeActivity home = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        // 4 is the tab index this test selects to reach the 消息 tab, which is then found by that
        // tag after the looper drains.
        home.select(4);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("消息");
        // The recent list sits in a child fragment of that tab, inside its fragment_content
        // container.
        final Fragment recent = tab.getChildFragmentManager().findFragmentById(R.id.fragment_content);
        // Both lines are awaited, because they come from two separate server replies.
        LocalServer.idleUntil(() -> ChatTesting.texts(recent.getView()).contains("发送了一张照片")
                && ChatTesting.texts(recent.getView()).contains("系统维护"));

        assertTrue(ChatTesting.texts(recent.getView()).toString(), ChatTesting.texts(recent.getView()).containsAll(
                java.util.Arrays.asList("今晚停机", "李四", "晚上见", "2")));
        android.support.v7.widget.RecyclerView list = recent.getView().findViewById(R.id.rc_messagelist);
        // The conversation row is taken as the last child of the list, and rl_message is its
        // clickable area.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.rl_message).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("targetId"));
        assertEquals("SINGLE_CHAT", next.getStringExtra("type"));
    }
}
