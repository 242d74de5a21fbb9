/*
 * Drives the push-tap paths of the app under Robolectric, against a LocalServer that answers the
 * rights lookup with auth "1". One test takes the click handler from the push agent's non-public
 * field and calls it directly. The others call Notification.show with an extra map built by map,
 * then check the next started Intent. Every test signs in through CracUser before expecting a
 * screen, and the last test first checks that a tap made while signed out starts nothing.
 */
package com.belrolin.zipu;

import android.app.Application;
import android.content.Intent;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.utils.commanddispatch.notice.NoticeActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import me.telnozo.chat.activity.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped push notification, handed on by the handler the application registers with the push
 * agent, opens the screen its "Activity" entry names, with the ids it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * The rule serves canned replies by path; a test can add routes, as the group chat test does
     * for the directive list.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/group_customer/getAuth", "{\"code\":10000,\"res\":{\"auth\":\"1\"}}");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappedPrivateMessageOpensTheChat() throws Exception {
        CracUser.signIn("0");
        // Read by reflection because the handler is reachable only through this non-public field
        // of the push agent, which the application fills when it registers.
        Field registered = PushAgent.class.getDeclaredField("notificationClickHandler");
        registered.setAccessible(true);
        UMessage msg = new UMessage();
        msg.extra = map("Activity", "EaseChatActivity", "type", "1", "customerId", "9", "nickName", "李四");
        msg.custom = "";
        ((UmengNotificationClickHandler) registered.get(PushAgent.getInstance(app))).dealWithCustomAction(app, msg);
        // getNextStartedActivity also removes the Intent from the queue, so each call yields the
        // next screen only once.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(app.getPackageName(), chat.getComponent().getPackageName());
        assertEquals("9", chat.getStringExtra("targetId"));
        assertEquals("SINGLE_CHAT", chat.getStringExtra("type"));
    }

    @Test
    public void noticeAsksForTheRightsThenOpensTheNotice() throws Exception {
        CracUser.signIn("0");
        Notification.getInstance().show(app, map("Activity", "NoticeActivity", "taskId", "t5"), "");
        // The rights request finishes asynchronously, so the test waits until an Intent is queued.
        // peek does not consume it, which leaves it for the next line.
        LocalServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("t5", notice.getStringExtra("id"));
        assertEquals("1", notice.getStringExtra("type"));
        String body = CracUser.body(local, "/zhipu/app/group_customer/getAuth");
        // The body sent for the rights must carry the task id t5 and a quoted "7"; if the
        // assertion fails, its message prints the whole body.
        assertTrue(body, body.contains("t5") && body.contains("\"7\""));
    }

    @Test
    public void groupChatAsksForTheRightsThenOpensTheGroupChat() throws Exception {
        // This path needs a second canned reply besides the rule's rights reply, so it is
        // registered before the sign-in.
        local.reply("/zhipu/app/zpGroupDirective/getDirectiveList", "{\"code\":10000,\"res\":{\"list\":[]}}");
        CracUser.signIn("0");
        Notification.getInstance().show(app, map("Activity", "ChatActivity", "taskId", "t5", "groupEaseId", "g9", "groupName", "一组"), "");
        LocalServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(com.belrolin.zipu.ui.main.utils.conduct.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g9", chat.getStringExtra("id"));
        assertEquals("t5", chat.getStringExtra("takeid"));
        assertEquals("1", chat.getStringExtra("shen"));
    }

    @Test
    public void otherEntriesOpenTheHubAndSignedOutIsIgnored() {
        // Before any sign-in, the call starts nothing. After signIn, the same unknown entry falls
        // back to the home screen.
        Notification.getInstance().show(app, map("Activity", "SomethingElse"), "");
        assertNull(shadowOf(app).getNextStartedActivity());
        CracUser.signIn("0");
        Notification.getInstance().show(app, map("Activity", "SomethingElse"), "");
        assertEquals(TelnozoHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Pairs consecutive arguments as key and value, and a repeated key keeps the later value.
        // For example, map("a","1","a","2") gives {a=2}, while an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
