/*
 * Forwards one cloud item to a directory person and checks the frame sent over a test chat socket.
 * A shared helper logs in, serves a one-person department list, connects the socket and hosts the
 * forward fragment with the item in the entity extra. It then opens the department and taps 李四.
 * The text case checks the success toast, the text kind and the decoded content. The voice case
 * has only a server path, and it checks the audio kind and that the content sent is that server
 * address.
 */
package me.telnozo.chat.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.testing.LocalServer;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.entity.CloudContent;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.chat.serviceimpl.ChatServiceImpl;

import static org.junit.Assert.assertEquals;

/**
 * Forwarding a cloud text to a person of the directory sends it to them over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardFragmentTest {

    @Rule
    public LocalServer local = new LocalServer();
    /**
     * The socket rule's frame(name) returns a frame the app sent, as JSON, looked up by its event
     * name.
     */
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    @Test
    public void forwardsTextToAPerson() throws Exception {
        // Type 1 with a messageContent and a text/plain mine value is the text case.
        CloudContent text = new Gson().fromJson("{\"type\":\"1\",\"messageContent\":\"会议纪要\",\"mine\":\"text/plain\"}", CloudContent.class);
        forwardToLiSi(text);

        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = socket.frame("message");
        assertEquals("c1", sent.getString("receive_user_id"));
        assertEquals("text", sent.getString("c"));
        // newmessage is encoded with EncDecUtil, so it is decoded before comparing, and c carries
        // the kind of message.
        assertEquals("会议纪要", EncDecUtil.decString(sent.getString("newmessage")));
    }

    @Test
    public void forwardsVoiceThatIsNotStoredLocally() throws Exception {
        // Type 2 has a file name, a times value of 3 and a server path, but no messageContent.
        CloudContent voice = new Gson().fromJson("{\"type\":\"2\",\"fileName\":\"v1.mp3\",\"times\":\"3\",\"mine\":\"audio/mpeg\","
                + "\"serverPath\":\"http://chat.server.example/v1.mp3\"}", CloudContent.class);
        forwardToLiSi(voice);

        JSONObject sent = socket.frame("message");
        assertEquals("audio", sent.getString("c"));
        // For the voice item, the content forwarded is the server path itself.
        assertEquals("http://chat.server.example/v1.mp3", EncDecUtil.decString(sent.getString("newmessage")));
    }

    /** Shows the forward picker for the item and picks 李四 under 频谱处. */
    private void forwardToLiSi(CloudContent item) throws Exception {
        ChatTesting.login();
        local.reply("/contacts/departmentList", ChatTesting.ok("[{\"departmentId\":\"1\",\"departmentName\":\"频谱处\",\"floorNum\":\"1\","
                + "\"userNum\":\"1\",\"userList\":[{\"userId\":\"c1\",\"username\":\"李四\",\"departmentId\":\"1\",\"floorNum\":\"2\"}],\"subList\":\"\"}]"));
        // The socket is connected before the fragment is shown, so the forward has an open
        // connection to send on.
        socket.connect();
        // The item is wrapped in an ArrayList, which goes into the intent as a Serializable extra
        // under the entity key.
        Intent intent = new Intent().putExtra("entity", new ArrayList<>(Collections.singletonList(item)));
        final ChatTesting.Host host = Robolectric.buildActivity(ChatTesting.Host.class, intent).setup().get()
                .show(new ChatServiceImpl().getForwardFragment());
        LocalServer.idleUntil(() -> ChatTesting.texts(host.getWindow().getDecorView()).contains("频谱处"));
        RecyclerView list = host.findViewById(R.id.rv_contact);
        // Child 1 is taken as the department row, and clicking it brings 李四 into the list.
        list.getChildAt(1).findViewById(R.id.view_hole).performClick();
        // The result is ignored; the call lets the list lay out the new rows before they are
        // scanned.
        ChatTesting.texts(list);
        // The person's row is found by matching its name text, and the tap on it starts the
        // forward.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "李四".equals(name.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.view_hole).performClick();
            }
        }
    }
}
