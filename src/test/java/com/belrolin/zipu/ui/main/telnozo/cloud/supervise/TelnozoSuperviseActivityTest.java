/*
 * Opens the supervise page with a stored user and waits until the task list holds both tasks the
 * server returns. It then checks that the header's right text starts the task-issuing screen.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise;

import android.support.v7.widget.RecyclerView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 掌上监测: the task lists fill from the server and 下发任务 opens the task form.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSuperviseActivityTest {

    /**
     * Two tasks and total_page 1, so one page fills the list and no further page is expected.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/cracNotification/getCracNotification",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"id\":\"a\",\"title\":\"频段扫描\"},{\"id\":\"b\",\"title\":\"IQ数据\"}]}}");

    @Test
    public void listsTasksAndOpensTaskForm() throws Exception {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        TelnozoSuperviseActivity activity = Robolectric.buildActivity(TelnozoSuperviseActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // Waiting for exactly 2, rather than any rows, also catches a list that shows duplicate
        // rows.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // The right header text opens the task form; the started intent is recorded, so the form
        // itself is never built here.
        Ui.click(activity.findViewById(R.id.right_text));
        assertEquals(TelnozoSuperviseTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
