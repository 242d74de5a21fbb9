/*
 * Opens TaskActivity for task 31, named 春运保障, against replies for the task type, the group list
 * and instructions. The first test checks the header name, the sheet's one group and the taskId in
 * the group-list request. It then clicks that group until ChatActivity starts as chatType 2 with
 * easeId g1 and takeid 31. The second test logs in through ChatTesting and checks that a member
 * row shows its name. The third sets the position properties and checks the values sent to
 * addAddress.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.chat.ChatTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A task (from 全部任务): its groups are listed in the workspace sheet, and the task's own group
 * opens the task chat with the task id.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    /**
     * By default the list holds only group g1, of type 0; memberWithACustomerIdShowsItsName
     * replaces it.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/command_task/selTaskType", "{\"code\":10000,\"res\":{\"type\":\"0\",\"authType\":\"0\"}}")
            .reply("/zhipu/app/newGroup/getTaskGroupList", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"0\",\"name\":\"春运保障指令群\",\"easeId\":\"g1\",\"sum\":\"0\",\"customerPhoto\":\"\"}]}}")
            .reply("/zhipu/app/zpGroupDirective/getDirectiveList", "{\"code\":10000,\"res\":{\"list\":[]}}");

    @Test
    public void groupsOfTheTaskOpenItsChat() throws Exception {
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("id", "31").putExtra("name", "春运保障");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        assertEquals("春运保障", ((TextView) activity.findViewById(R.id.head_name_tv)).getText().toString());
        ListView sheet = activity.findViewById(R.id.bottom_sheet);
        LocalServer.idleUntil(() -> sheet.getAdapter().getCount() == 1);
        View row = sheet.getAdapter().getView(0, null, sheet);
        assertTrue(Ui.texts(row).toString(), Ui.texts(row).contains("春运保障指令群"));
        String body = Ui.request(local, "getTaskGroupList").getBody().readUtf8();
        assertTrue(body, body.contains("\"taskId\":\"31\""));

        // Clicking inside the wait repeats the tap until a started intent is pending, so the test
        // does not depend on when a tap first takes effect.
        LocalServer.idleUntil(() -> {
            sheet.performItemClick(row, 0, 0);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", chat.getStringExtra("id"));
        assertEquals("31", chat.getStringExtra("takeid"));
        // The default 0 makes a missing chatType extra fail the check.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void memberWithACustomerIdShowsItsName() throws Exception {
        // Three rows of types 0, 1 and 2; only the type-2 entry carries a customerId and a photo.
        local.reply("/zhipu/app/newGroup/getTaskGroupList", "{\"code\":10000,\"res\":{\"list\":["
                + "{\"type\":\"0\",\"name\":\"春运保障指令群\",\"easeId\":\"g1\",\"sum\":\"0\",\"customerPhoto\":\"\"},"
                + "{\"type\":\"1\",\"name\":\"第一组\",\"easeId\":\"e2\",\"sum\":\"0\",\"customerPhoto\":\"\"},"
                + "{\"type\":\"2\",\"name\":\"李娜\",\"easeId\":\"1002\",\"customerId\":\"1002\",\"sum\":\"0\",\"customerPhoto\":\"http://127.0.0.1/a.png\"}]}}");
        // The chat login is done before the screen is built.
        ChatTesting.login();
        SPUtils.put("User_id", "7");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("id", "31").putExtra("name", "春运保障")).setup().get();
        ListView sheet = activity.findViewById(R.id.bottom_sheet);
        LocalServer.idleUntil(() -> sheet.getAdapter().getCount() == 3);
        // Position 2 is the type-2 member row.
        View row = sheet.getAdapter().getView(2, null, sheet);
        assertTrue(Ui.texts(row).toString(), Ui.texts(row).contains("李娜"));
    }

    @Test
    public void positionFixIsSentAsLongitudeAndLatitude() throws Exception {
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        // This class has no @After, so the finally block clears the properties even when the
        // assertion fails.
        try {
            SPUtils.put("User_id", "7");
            Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("id", "31").putExtra("name", "春运保障")).setup();
            String body = Ui.request(local, "zpGroupCustomerAddress/addAddress").getBody().readUtf8();
            // The fix goes out as longitude 116.4 and dimension 39.9, so the latitude travels
            // under the key dimension.
            assertTrue(body, body.contains("\"longitude\":\"116.4\"") && body.contains("\"dimension\":\"39.9\""));
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lng");
        }
    }
}
