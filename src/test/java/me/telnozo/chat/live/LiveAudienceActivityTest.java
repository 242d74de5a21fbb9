/*
 * Opens the live-room viewer with a stream address and a group id, against server replies for
 * entering the room and for the room's viewer count. It waits for the count 12人 and the host's
 * nickname. It checks that the enter request's body carried the room id and type 1, and that a
 * frame with messageType 0 went out over the socket. It then opens the comment box, sends a
 * comment and checks that the last socket frame carries the group, the text and messageType 1.
 */
package me.telnozo.chat.live;

import android.content.Intent;
import android.widget.EditText;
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

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A viewer entering a task group's live room is counted in, sees the viewer count and sends
 * a comment to the room over the chat socket.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceActivityTest {

    /**
     * The replies are set on the rule field itself, so they are in place before the test body
     * runs, and both bodies use the numeric code 10000.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zpLiveRoom/inOutLiveRoom/", "{\"code\":10000,\"msg\":\"成功\",\"res\":{}}")
            .reply("/zpLiveRoom/liveRoomNum/", "{\"code\":10000,\"msg\":\"成功\",\"res\":{\"photo\":\"\",\"num\":\"12\",\"nickname\":\"主播\"}}");
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    @Test
    public void entersRoomShowsCountAndComments() throws Exception {
        ChatTesting.login();
        socket.connect();
        // LIVE_URL serves as the room id, as the body check below shows.
        final LiveAudienceActivity live = Robolectric.buildActivity(LiveAudienceActivity.class, new Intent()
                .putExtra("LIVE_URL", "rtmp://live.example/zhipu/g1").putExtra("groupId", "g1")).setup().get();
        final TextView num = live.findViewById(R.id.tv_num);
        // The reply's num value 12 is shown with the 人 suffix.
        LocalServer.idleUntil(() -> "12人".equals(num.getText().toString()));
        assertEquals("主播", ((TextView) live.findViewById(R.id.tv_nick)).getText().toString());
        // The enter call is the first recorded request, and its JSON body carries roomid equal to
        // the LIVE_URL extra.
        RecordedRequest enter = local.server.takeRequest();
        assertTrue(enter.getPath().endsWith("/zpLiveRoom/inOutLiveRoom/"));
        String body = enter.getBody().readUtf8();
        assertTrue(body, body.contains("\"roomid\":\"rtmp://live.example/zhipu/g1\"") && body.contains("\"type\":\"1\""));
        // messageType 0 in the entry broadcast and 1 in the comment tell the two socket frames
        // apart.
        assertEquals("0", socket.frame("/home/message/broadcastSendMessage").getString("messageType"));

        // The comment image opens the input field before the text is set and sent.
        live.findViewById(R.id.comment_image).performClick();
        ((EditText) live.findViewById(R.id.et_send_message)).setText("画面清楚");
        live.findViewById(R.id.tv_send).performClick();
        // At least three received frames are awaited before the last one is read as the comment.
        LocalServer.idleUntil(() -> socket.received.size() >= 3);
        JSONObject comment = socket.received.get(socket.received.size() - 1);
        assertEquals("g1", comment.getString("groupId"));
        assertEquals("画面清楚", comment.getString("message"));
        assertEquals("1", comment.getString("messageType"));
    }
}
