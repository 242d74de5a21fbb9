/*
 * Hosts the contact directory fragment from the chat service inside a test activity and feeds it a
 * department list. In the first test, that list has one department holding one person. The first
 * test expands the department, opens that person's profile and then follows the groups entry to
 * the group list. The second test answers the list call with an empty payload and checks that the
 * contact already in the database is kept.
 */
package me.telnozo.chat.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.chat.activity.GroupListActivity;
import me.telnozo.chat.activity.OthersInfoActivity;
import me.telnozo.chat.serviceimpl.ChatServiceImpl;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.model.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contact directory shows the server's departments with their people; a person opens
 * their profile and the groups row the group list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void showsDirectoryAndOpensPersonAndGroups() throws Exception {
        ChatTesting.login();
        // The single department 频谱处 holds one person, c1 李四, and its subList is an empty string.
        local.reply("/contacts/departmentList", ChatTesting.ok("[{\"departmentId\":\"1\",\"departmentName\":\"频谱处\",\"floorNum\":\"1\","
                + "\"userNum\":\"1\",\"userList\":[{\"userId\":\"c1\",\"username\":\"李四\",\"departmentId\":\"1\",\"floorNum\":\"2\"}],\"subList\":\"\"}]"));
        final ChatTesting.Host host = Robolectric.buildActivity(ChatTesting.Host.class).setup().get()
                .show(new ChatServiceImpl().getContactFragment());
        LocalServer.idleUntil(() -> ChatTesting.texts(host.getWindow().getDecorView()).contains("频谱处"));
        RecyclerView list = host.findViewById(R.id.rv_contact);
        // Child 1 is taken as the department row, and clicking it makes the department's people
        // appear as rows.
        list.getChildAt(1).findViewById(R.id.view_hole).performClick();
        assertTrue(ChatTesting.texts(host.getWindow().getDecorView()).contains("李四"));
        // The person's row is found by its name text rather than by a fixed position after the
        // department opens.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "李四".equals(name.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.view_hole).performClick();
            }
        }
        // The profile intent must carry the person's id c1 as targetId.
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(OthersInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("c1", profile.getStringExtra("targetId"));
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // In child 0, the view at index 1 is the entry expected to open the group list.
        assertEquals(GroupListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keepsStoredDirectoryWhenListIsNotJson() throws Exception {
        ChatTesting.login();
        Contact stored = new Contact();
        stored.setUserId("c1");
        // The contact is inserted directly through the DAO, so exactly one contact exists before
        // the directory loads.
        GreenDaoManager.getInstance().getDaoSession().getContactDao().insert(stored);
        // The success reply carries an empty string where the department list would be.
        local.reply("/contacts/departmentList", ChatTesting.ok(""));
        Robolectric.buildActivity(ChatTesting.Host.class).setup().get().show(new ChatServiceImpl().getContactFragment());
        // Loading counts as finished once the latest dialog exists and is no longer showing, and
        // only then is the count read.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // A count of 1 means the unusable reply neither cleared nor replaced the stored row.
        assertEquals(1, GreenDaoManager.getInstance().getDaoSession().getContactDao().count());
    }
}
