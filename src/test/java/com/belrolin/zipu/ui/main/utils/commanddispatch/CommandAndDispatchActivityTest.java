/*
 * Tests the 任务设置 screen opened from a task's group, with the extras id, groupId, name and type.
 * With type 3, ending the task is refused, but the notice list for the task id still opens. With
 * type 1, the notice is loaded from getTaskDetails, ending sends deleteTask, and the screen closes
 * with the server's msg as a toast.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.content.Intent;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.utils.commanddispatch.notice.NoticeActivity;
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
 * 任务设置 (from a task's group): the task notice is shown; only the commander may end the task,
 * which is sent and closes the screen with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandAndDispatchActivityTest {

    /**
     * getTaskDetails supplies the notice text, and deleteTask supplies the msg that becomes the
     * closing toast.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/group/getTaskDetails", "{\"code\":10000,\"res\":{\"noticeContent\":\"今晚八点集合\"}}")
            .reply("/zhipu/app/command_task/deleteTask", "{\"code\":10000,\"msg\":\"任务已结束\"}");

    @Test
    public void commanderEndsTheTask() throws Exception {
        SPUtils.put("User_id", "7");
        CommandAndDispatchActivity member = Robolectric.buildActivity(CommandAndDispatchActivity.class, open("3")).setup().get();
        Ui.click(member.findViewById(R.id.butt_jie));
        // Type 3 is refused with 没有权限结束任务.
        assertEquals("没有权限结束任务", ShadowToast.getTextOfLatestToast());
        Ui.click(member.findViewById(R.id.comm_notin));
        Intent notices = shadowOf(member).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        // The notice screen receives the task id 31 from the launching extras.
        assertEquals("31", notices.getStringExtra("id"));

        CommandAndDispatchActivity commander = Robolectric.buildActivity(CommandAndDispatchActivity.class, open("1")).setup().get();
        // The name extra 春运保障指令群 is shown without its trailing 指令群.
        assertEquals("春运保障", ((TextView) commander.findViewById(R.id.command_name)).getText().toString());
        TextView notice = commander.findViewById(R.id.notice);
        // The notice arrives from getTaskDetails after setup, so its view is polled.
        LocalServer.idleUntil(() -> "今晚八点集合".equals(notice.getText().toString()));
        Ui.click(commander.findViewById(R.id.butt_jie));
        // After type 1 clicks end, the screen finishes once deleteTask answers, and its msg is
        // then the latest toast.
        LocalServer.idleUntil(commander::isFinishing);
        assertEquals("任务已结束", ShadowToast.getTextOfLatestToast());
        String body = Ui.request(local, "deleteTask").getBody().readUtf8();
        // The task id is sent as taskid in the deleteTask body.
        assertTrue(body, body.contains("\"taskid\":\"31\""));
    }

    /**
     * The two screens differ only in type; the other extras describe the same task.
     */
    private static Intent open(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), CommandAndDispatchActivity.class)
                .putExtra("id", "31").putExtra("groupId", "g1").putExtra("name", "春运保障指令群").putExtra("type", type);
    }
}
