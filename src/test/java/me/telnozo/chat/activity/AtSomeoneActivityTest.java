/*
 * Drives a group chat end to end. The member list comes from the local HTTP server and the
 * outgoing message from the socket rule. The chat activity asks for a member with a result
 * request, the picker activity is built from that request's intent, and its result is handed back
 * by hand before sending.
 */
package me.telnozo.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrolin.zipu.testing.LocalServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Typing @ in a group chat opens the member list from the server; the chosen member is put
 * in the text and the message goes out naming them.
 */
@RunWith(RobolectricTestRunner.class)
public class AtSomeoneActivityTest {

    /**
     * Serves canned HTTP replies, such as the group member list, by path.
     */
    @Rule
    public LocalServer local = new LocalServer();
    /**
     * The chat socket that ChatService's client is connected to, which captures outgoing frames.
     */
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    @Test
    public void mentionsAChosenMember() throws Exception {
        ChatTesting.login();
        // The envelope's data is DES3-encoded with the device key, as the app expects to decode
        // it.
        local.reply("/chat/selectGroupAllUser", ChatTesting.ok("[{\"userId\":\"u1\",\"username\":\"我\"},{\"userId\":\"c3\",\"username\":\"王五\"}]"));
        // Connect before building the chat so that a send has a live client.
        socket.connect();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("targetId", "g1")
                .putExtra("targetName", "项目组").putExtra("type", "GROUP_CHAT")).setup().get();
        EditText input = chat.findViewById(R.id.et_content);
        // Typing @ alone is enough to start the picker for a result, with the group id passed
        // along.
        input.append("@");
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AtSomeoneActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("g1", request.intent.getStringExtra("targetId"));

        final AtSomeoneActivity at = Robolectric.buildActivity(AtSomeoneActivity.class, request.intent).setup().get();
        // The member list loads asynchronously, so the main looper runs until 王五 is drawn.
        LocalServer.idleUntil(() -> ChatTesting.texts(at.getWindow().getDecorView()).contains("王五"));
        RecyclerView members = at.findViewById(R.id.rv_content);
        // The row at index 2 is the one that yields 王五, as the assertions below confirm.
        members.getChildAt(2).findViewById(R.id.rl_hole).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
        // Robolectric doesn't carry results between separately built activities, so the picker's
        // result is fed to the chat here.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(at).getResultIntent());
        // The name is inserted after the typed @ and ends with a U+2005 space, not a plain one.
        assertEquals("@王五\u2005", input.getText().toString());

        chat.findViewById(R.id.btn_send).performClick();
        JSONObject sent = socket.frame("message");
        assertEquals("g1", sent.getString("group_id"));
        // The frame names the member by user id, not by the name shown in the text.
        assertEquals("c3", sent.getString("at_ids"));
    }
}
