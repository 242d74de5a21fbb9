/*
 * Opens SetMainActivity for task 31, group g1 and type 1, with replies for the task type, the
 * manager, the group list, non-task members, auth, and the type update. The test waits for the
 * commander's name, the 报送审批 button and two rows in the group list. It then taps that button,
 * waits for the 申报成功 toast, and checks that the update carries type 3 and taskId 31.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * 任务设置: the commander and the group tree of a task are shown; a task being prepared is
 * submitted for approval with type 3.
 */
@RunWith(RobolectricTestRunner.class)
public class SetMainActivityTest {

    /**
     * With these replies the test expects the accept button to read 报送审批 and the title button to
     * read 权限转让.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/command_task/selTaskType", "{\"code\":10000,\"res\":{\"type\":\"2\",\"authType\":\"1\"}}")
            .reply("/zhipu/app/group/setManager", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"1\",\"name\":\"张三\",\"customerName\":\"张三\",\"customerId\":\"7\"}]}}")
            .reply("/zhipu/app/newGroup/getEditGroupList", "{\"code\":10000,\"res\":{\"list\":[{\"name\":\"第一组\",\"id\":\"5\",\"easeId\":\"e5\"}]}}")
            .reply("/zhipu/app/zpGroupTaskCustomer/getNonTaskCustomerList", "{\"code\":10000,\"res\":{\"list\":[]}}")
            .reply("/zhipu/app/group_customer/getAuth", "{\"code\":10000,\"res\":{\"auth\":\"1\"}}")
            .reply("/zhipu/app/command_task/updateTaskType0122", "{\"code\":10000,\"msg\":\"成功\"}");

    @Test
    public void commanderSubmitsTheTask() throws Exception {
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetMainActivity.class)
                .putExtra("emcid", "g1").putExtra("takeid", "31").putExtra("type", "1");
        SetMainActivity activity = Robolectric.buildActivity(SetMainActivity.class, open).setup().get();
        TextView commander = activity.findViewById(R.id.name);
        TextView accept = activity.findViewById(R.id.tv_accept);
        ListView groups = activity.findViewById(R.id.listview);
        LocalServer.idleUntil(() -> "张三".equals(commander.getText().toString())
                && "报送审批".equals(accept.getText().toString()) && groups.getAdapter().getCount() == 2);
        // Row 1 is 第一组 with a › prefix; row 0 is not checked.
        assertTrue(Ui.texts(groups.getAdapter().getView(1, null, groups)).contains("›第一组"));
        assertEquals("权限转让", ((TextView) activity.findViewById(R.id.right_text)).getText().toString());

        Ui.click(accept);
        // The update reply's msg is 成功, so the 申报成功 toast text comes from the screen, not the
        // server.
        LocalServer.idleUntil(() -> "申报成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = Ui.request(local, "updateTaskType0122").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":\"3\"") && body.contains("\"taskId\":\"31\""));
    }
}
