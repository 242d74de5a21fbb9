/*
 * Exercises the contact chooser in two modes given by the string type extra. In
 * CONTACT_CREATE_GROUP mode, two stored contacts are picked and the right-hand button creates a
 * group through the server. The test checks that the new group's chat opens and that the request
 * lists the owner and all members. In CONTACT_REMOVE mode, pressing the button before any member
 * list has arrived must leave the screen open.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belrolin.zipu.testing.LocalServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.util.DaoUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * From a one-to-one chat's settings, choosing two more people creates a group with the
 * peer and opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoChooseContactActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void createsGroupAndOpensItsChat() throws Exception {
        ChatTesting.login();
        local.reply("/chat/insertGroup", ChatTesting.ok("{\"groupId\":\"g9\"}"));
        // The two contacts are saved before the activity is built, so they are already in the list
        // it shows.
        for (String[] person : new String[][]{{"c2", "王五"}, {"c3", "赵六"}}) {
            Contact contact = new Contact();
            contact.setUserId(person[0]);
            contact.setUsername(person[1]);
            DaoUtil.saveContact(contact);
        }
        TelnozoChooseContactActivity choose = Robolectric.buildActivity(TelnozoChooseContactActivity.class, new Intent()
                .putExtra("type", "CONTACT_CREATE_GROUP").putExtra("targetId", "c1")).setup().get();
        // The result is ignored, and the call is made so the list has laid out its rows before
        // children are read.
        ChatTesting.texts(choose.getWindow().getDecorView());
        RecyclerView list = choose.findViewById(R.id.rv_common);
        // Rows 0 and 1 are taken to be the two saved contacts, 王五 and 赵六.
        list.getChildAt(0).findViewById(R.id.iv_select).performClick();
        list.getChildAt(1).findViewById(R.id.iv_select).performClick();
        choose.findViewById(R.id.tv_right).performClick();

        // peekNextStartedActivity leaves the intent in place, so the get call that follows still
        // returns it.
        LocalServer.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g9", next.getStringExtra("targetId"));
        assertEquals("GROUP_CHAT", next.getStringExtra("type"));
        // The first recorded request is read as the group creation call, since insertGroup is the
        // only reply registered.
        String params = local.server.takeRequest().getRequestUrl().queryParameter("params");
        JSONObject sent = new JSONObject(DES3.decode(params, ChatTesting.DEVICE.substring(0, 8)));
        assertEquals("u1", sent.getString("groupUserId"));
        // userIdList is the peer c1 from the targetId extra followed by the two chosen contacts,
        // joined by commas into c1,c2,c3. groupUserId is the logged-in user u1.
        assertEquals("c1,c2,c3", sent.getString("userIdList"));
    }

    @Test
    public void finishBeforeMembersArriveKeepsScreen() throws Exception {
        ChatTesting.login();
        // No reply is registered in this test, so no member list can arrive before the click.
        TelnozoChooseContactActivity choose = Robolectric.buildActivity(TelnozoChooseContactActivity.class, new Intent()
                .putExtra("type", "CONTACT_REMOVE").putExtra("targetId", "g1")).setup().get();
        choose.findViewById(R.id.tv_right).performClick();
        assertFalse(choose.isFinishing());
    }
}
