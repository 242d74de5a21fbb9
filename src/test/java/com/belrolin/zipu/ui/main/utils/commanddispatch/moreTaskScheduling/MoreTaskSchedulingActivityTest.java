/*
 * Opens MoreTaskSchedulingActivity with a LocalServer that answers getTaskByCustomerId0122 with
 * one task, 31, named 春运保障. The test waits for that single row, checks that the request asked for
 * state 1 with customer_id 7 from the stored user id, then taps the row and checks that
 * TaskActivity starts with the task's id and name.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.moreTaskScheduling;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 全部任务: my ongoing tasks are listed; tapping one opens the task with its name and id.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTaskSchedulingActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/command_task/getTaskByCustomerId0122",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"id\":\"31\",\"name\":\"春运保障\",\"zhilingSum\":\"2\",\"groupEaseId\":\"g1\"}]}}");

    @Test
    public void listsMyTasksAndOpensOne() throws Exception {
        SPUtils.put("User_id", "7");
        MoreTaskSchedulingActivity activity = Robolectric.buildActivity(MoreTaskSchedulingActivity.class).setup().get();
        // The list is looked up inside the wait and may be null at first, so the null check keeps
        // the wait from failing early.
        LocalServer.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.list);
            return list != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = activity.findViewById(R.id.list);
        View row = Ui.row(list, 0);
        // The task name is the first text in the row.
        assertEquals("春运保障", Ui.texts(row).get(0));
        String body = Ui.request(local, "getTaskByCustomerId0122").getBody().readUtf8();
        // customer_id is the User_id stored before the screen opened.
        assertTrue(body, body.contains("\"state\":\"1\"") && body.contains("\"customer_id\":\"7\""));

        Ui.click(row);
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("31", task.getStringExtra("id"));
        assertEquals("春运保障", task.getStringExtra("name"));
    }
}
