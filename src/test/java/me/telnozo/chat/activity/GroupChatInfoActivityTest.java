/*
 * Drives the group settings screen against a local HTTP server that gives canned success bodies
 * for the group info, member list and update endpoints. The test waits until the member list has
 * been drawn, then checks the group's name and notice. It opens the name editor, types a new name
 * and taps the finish menu item. Last, it reads recorded requests until the update call appears,
 * decrypts its params value and checks the group id and new name.
 */
package me.telnozo.chat.activity;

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

import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.chat.fragment.EditGroupNameFragment;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group's settings show its name, notice and members from the server; the owner renames
 * the group through the edit screen's 完成.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatInfoActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void showsGroupAndOwnerRenamesIt() throws Exception {
        ChatTesting.login();
        // All three replies are registered before the activity is built, so any request it makes
        // during setup finds an answer.
        local.reply("/chat/selGroupId", ChatTesting.ok("{\"groupId\":\"g1\",\"groupName\":\"项目组\",\"groupNotice\":\"明早开会\","
                + "\"groupUserId\":\"u1\",\"groupUserNum\":\"2\",\"isWarn\":\"1\"}"))
                .reply("/chat/selectGroupAllUser", ChatTesting.ok("[{\"userId\":\"u1\",\"username\":\"我\"},{\"userId\":\"c3\",\"username\":\"王五\"}]"))
                .reply("/chat/updateGroupInfo", ChatTesting.ok("{}"));
        final GroupChatInfoActivity info = Robolectric.buildActivity(GroupChatInfoActivity.class,
                new Intent().putExtra("targetId", "g1")).setup().get();
        // Waiting for the member 王五 covers the member-list reply, and the name and notice are
        // asserted only after that point.
        LocalServer.idleUntil(() -> ChatTesting.texts(info.getWindow().getDecorView()).contains("王五"));
        List<String> texts = ChatTesting.texts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("项目组") && texts.contains("明早开会"));

        ((android.view.View) info.findViewById(R.id.group_name).getParent()).performClick();
        // Draining the main looper commits the fragment transaction started by the click, so the
        // editor fragment can be found in the container.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(info.getSupportFragmentManager().findFragmentById(R.id.ll_group_content) instanceof EditGroupNameFragment);
        EditText name = info.findViewById(R.id.et_text);
        name.setText("新项目组");
        shadowOf(info).clickMenuItem(R.id.action_group_finish);
        // The container is polled until it is empty rather than checked once, because the editor
        // has to leave it after the finish tap.
        LocalServer.idleUntil(() -> info.getSupportFragmentManager().findFragmentById(R.id.ll_group_content) == null);

        RecordedRequest request;
        // Requests come out in arrival order, so the earlier info and member-list calls are
        // skipped until the update path shows up; takeRequest blocks while none is queued.
        do {
            request = local.server.takeRequest();
        } while (!request.getPath().contains("/chat/updateGroupInfo"));
        // The params query value holds DES3-encrypted JSON, and the key is the first eight
        // characters of the test device id.
        JSONObject sent = new JSONObject(DES3.decode(request.getRequestUrl().queryParameter("params"), ChatTesting.DEVICE.substring(0, 8)));
        assertEquals("g1", sent.getString("groupId"));
        assertEquals("新项目组", sent.getString("groupName"));
    }
}
