/*
 * Tests choosing a commander from a task's friend list, with LocalServer answering the friend-list
 * and commander-update endpoints. The activity opens with the task id and other extras and loads
 * the list asynchronously. Pressing right_text sends the update once a friend is checked; before
 * that it shows a prompt toast. The second test shows that the search box filters the adapter in
 * place and that shorter text widens the filter again.
 */
package com.belrolin.zipu.ui.main.utils.selectfriend;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 任务设置 › 总指挥: a friend is picked from the task's friend list and made the commander.
 */
@RunWith(RobolectricTestRunner.class)
public class CommanderActivityTest {

    /**
     * The list holds a single friend with customerId 8, and the update reply uses code 10000,
     * which the screen treats as success.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/friends/getTaskFridendList", "{\"code\":10000,\"res\":{\"list\":[{\"customerId\":\"8\",\"customerName\":\"李四\","
                    + "\"customerEaseId\":\"e8\",\"customerPhoto\":\"p8\",\"phone\":\"13900000000\",\"reallyName\":\"李四\",\"status\":\"4\"}]}}")
            .reply("/zhipu/app/group_customer/updateCommander0122", "{\"code\":10000,\"msg\":\"成功\"}");

    @Test
    public void makesAFriendTheCommander() throws Exception {
        // The current user id is stored before the screen is built.
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommanderActivity.class)
                .putExtra("takeid", "31").putExtra("emcid", "g1").putExtra("flag", 1).putExtra("groupIdTwo", "g2");
        CommanderActivity activity = Robolectric.buildActivity(CommanderActivity.class, open).setup().get();
        // With no friend checked, right_text only shows the "choose a person" toast.
        Ui.click(activity.findViewById(R.id.right_text));
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());

        ListView friends = activity.findViewById(R.id.utils_listview);
        // row 0 is the letter header, row 1 the friend
        LocalServer.idleUntil(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 2);
        // getView is asked for position 1 with no recycled view, so it builds a fresh row for the
        // friend.
        View row = friends.getAdapter().getView(1, null, friends);
        assertTrue(Ui.texts(row).toString(), Ui.texts(row).contains("李四"));
        Ui.click(row.findViewById(R.id.idcheck));
        // getView for position 1 is called again after the click so the row is rebound with its
        // changed check state before confirming.
        friends.getAdapter().getView(1, null, friends);
        Ui.click(activity.findViewById(R.id.right_text));
        // On success the activity finishes, so waiting for isFinishing makes sure the toast and
        // the request body are in place before they are read.
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("设置总指挥成功", ShadowToast.getTextOfLatestToast());
        String body = Ui.request(local, "updateCommander0122").getBody().readUtf8();
        // The body must name the checked friend's customerId 8 and carry the takeid extra 31 as
        // taskId.
        assertTrue(body, body.contains("\"customerId\":\"8\"") && body.contains("\"taskId\":\"31\""));
    }

    @Test
    public void shorterSearchTextFindsTheFriendAgain() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommanderActivity.class).putExtra("takeid", "31").putExtra("flag", 1);
        CommanderActivity activity = Robolectric.buildActivity(CommanderActivity.class, open).setup().get();
        ListView friends = activity.findViewById(R.id.utils_listview);
        LocalServer.idleUntil(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 2);
        EditText search = activity.findViewById(R.id.utilsedit);
        // A name with no match empties the adapter, header included; "李" is a prefix of the
        // friend's name, so the count returns to 2.
        search.setText("李五");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, friends.getAdapter().getCount());
        search.setText("李");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, friends.getAdapter().getCount());
    }
}
