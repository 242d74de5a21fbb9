/*
 * Drives a group ChatActivity under Robolectric against a LocalServer stub that answers the
 * add-room call with id 5. It then checks the live cycle in order: the anchor Intent carries the
 * group id and a stream URL ending in the group path, the add request body holds that path and the
 * task id, and finishing the anchor activity sends a delete carrying the id from the add answer.
 * The user id and the audio and camera grants are set before the activity is built.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.telnozo.chat.live.LiveAnchorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a live broadcast from a task group's chat registers the room and opens the anchor
 * screen on the group's stream; ending the live removes that room.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsChatFragmentLiveTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpLiveRoom/addLiveRoom", "{\"code\":10000,\"msg\":\"成功\",\"res\":{\"id\":\"5\"}}");

    @Test
    public void registersRoomOpensAnchorAndEndingRemovesIt() throws Exception {
        SPUtils.put("User_id", "7");
        // The recording permissions are granted on the shadow application before the chat screen
        // exists, so startLive runs with both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // chatType 2 with id g1 and takeid t1: g1 comes back as groupId and in the stream path,
        // and t1 in the add request body.
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chatType", 2)
                .putExtra("id", "g1").putExtra("takeid", "t1").putExtra("shen", "1").putExtra("name", "任务组")).setup().get();
        // The fragment is found by type among the activity's fragments; if none matches, it stays
        // null and the startLive call below throws a NullPointerException.
        UtilsChatFragment fragment = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof UtilsChatFragment) {
                fragment = (UtilsChatFragment) f;
            }
        }
        fragment.startLive("0", "1");
        // The start is not recorded right away, so the looper is idled until one appears; peek
        // leaves it queued for getNextStartedActivity below.
        LocalServer.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent anchor = shadowOf(chat).getNextStartedActivity();
        assertEquals(LiveAnchorActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("g1", anchor.getStringExtra("groupId"));
        assertTrue(anchor.getStringExtra("LIVE_URL").endsWith("/zhipu/g1"));
        String body;
        // Requests are taken in arrival order, skipping any whose body has neither roomid nor
        // roomId, until the add-room request is reached; takeRequest blocks while none is left.
        do {
            body = local.server.takeRequest().getBody().readUtf8();
        } while (!body.contains("roomid") && !body.contains("roomId"));
        assertTrue(body, body.contains("/zhipu/g1") && body.contains("t1"));

        // ending the live removes the room the add answered
        Robolectric.buildActivity(LiveAnchorActivity.class, anchor).setup().get().finish();
        // Runs the main-looper tasks queued by finish so the delete request has been sent before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        body = Ui.request(local, "zpLiveRoom/deleteLiveRoom").getBody().readUtf8();
        // The id 5 is the one the rule's add-room reply returned.
        assertTrue(body, body.contains("\"id\":\"5\""));
    }
}
