/*
 * Covers a one-to-one chat's settings screen over the chat socket. Toggling do-not-disturb sends
 * an is_warn frame and updates both the contact and the recent-chat entry. The add button starts
 * contact choosing for a new group, and after the chat is cleared through the bottom menu, muting
 * still leaves a recent-chat entry with the mute stored.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belrolin.zipu.testing.LocalServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A one-to-one chat's settings mute the peer over the socket and start a group from here.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {

    /**
     * The HTTP rule is present although these tests check only socket frames and database rows.
     */
    @Rule
    public LocalServer local = new LocalServer();
    /**
     * Captures frames such as is_warn that the settings screen sends.
     */
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    @Test
    public void mutesPeerAndStartsGroup() throws Exception {
        ChatTesting.login();
        Contact contact = new Contact();
        contact.setUserId("c1");
        contact.setUsername("李四");
        contact.setIsWarn("1");
        // isWarn starts at "1", so checking the switch is a real change to "0".
        DaoUtil.saveContact(contact);
        socket.connect();
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class,
                new Intent().putExtra("targetId", "c1")).setup().get();
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        ((CompoundButton) detail.findViewById(R.id.sb_disturb)).setChecked(true);
        // Checking the switch sends an is_warn frame naming the friend, with "0", so muted maps to
        // is_warn "0".
        JSONObject warn = socket.frame("is_warn");
        assertEquals("c1", warn.getString("friend_user_id"));
        assertEquals("0", warn.getString("is_warn"));
        // Clearing the session's entity cache makes the next reads come from the database, not
        // from objects already in memory.
        GreenDaoManager.getInstance().getDaoSession().clear();
        assertEquals("0", DaoUtil.getContact("c1").getIsWarn());
        // The recent-chat row gets the same value as its disturb status.
        assertEquals("0", DaoUtil.getRecentContact("c1", 1).getDisturbStatus());

        // The add button starts contact choosing in group-creation mode, with this peer's id
        // passed along.
        detail.findViewById(R.id.img_add).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TelnozoChooseContactActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CONTACT_CREATE_GROUP", next.getStringExtra("type"));
        assertEquals("c1", next.getStringExtra("targetId"));
    }

    @Test
    public void keepsMuteSetAfterClearingTheChat() throws Exception {
        ChatTesting.login();
        // A recent-chat row for c1 exists before clearing, so its removal can be checked.
        DaoUtil.saveRecentContact("c1", "你好", 0, "1500000000", "text", 1);
        socket.connect();
        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class,
                new Intent().putExtra("targetId", "c1")).setup().get();
        detail.findViewById(R.id.rl_clear).performClick();
        // The bottom menu is a framework fragment added asynchronously; executing pending
        // transactions makes its view exist.
        detail.getFragmentManager().executePendingTransactions();
        ViewGroup menu = (ViewGroup) detail.getFragmentManager().findFragmentByTag("BottomMenuFragment").getView();
        // The item at index 1 is the one that clears the chat, since the row is gone right after.
        menu.getChildAt(1).performClick();
        assertEquals(null, DaoUtil.getRecentContact("c1", 1));

        ((CompoundButton) detail.findViewById(R.id.sb_disturb)).setChecked(true);
        GreenDaoManager.getInstance().getDaoSession().clear();
        // Muting after the clear stores disturb status "0" on a recent-chat row again, since
        // getRecentContact finds one.
        assertEquals("0", DaoUtil.getRecentContact("c1", 1).getDisturbStatus());
    }
}
