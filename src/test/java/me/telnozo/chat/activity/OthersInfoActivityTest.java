/*
 * Opens a member's profile from a group context, with the GROUP_REMOVE flag and the target id
 * passed in, against a canned user-info reply. Once the name and mobile appear, the send button
 * must start the chat screen with that person's id and name and a single-chat type.
 */
package me.telnozo.chat.activity;

import android.content.Intent;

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
 * A group member's profile (not a stored contact) comes from the server and leads to a chat
 * with them.
 */
@RunWith(RobolectricTestRunner.class)
public class OthersInfoActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void showsProfileAndOpensChat() throws Exception {
        ChatTesting.login();
        local.reply("/chat/selFriendUserInfo", ChatTesting.ok("{\"userId\":\"c5\",\"username\":\"钱七\",\"mobile\":\"13700000000\"}"));
        // GROUP_REMOVE set to true marks this profile as opened from a group member rather than
        // from the stored contacts.
        final OthersInfoActivity info = Robolectric.buildActivity(OthersInfoActivity.class,
                new Intent().putExtra("GROUP_REMOVE", true).putExtra("targetId", "c5")).setup().get();
        // The name is polled because it arrives through the server reply; the mobile is checked
        // once the name is there.
        LocalServer.idleUntil(() -> ChatTesting.texts(info.getWindow().getDecorView()).contains("钱七"));
        assertTrue(ChatTesting.texts(info.getWindow().getDecorView()).contains("13700000000"));

        info.findViewById(R.id.tv_send).performClick();
        // getNextStartedActivity removes the recorded intent, so it can be read only once.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c5", next.getStringExtra("targetId"));
        assertEquals("钱七", next.getStringExtra("targetName"));
        assertEquals("SINGLE_CHAT", next.getStringExtra("type"));
    }
}
