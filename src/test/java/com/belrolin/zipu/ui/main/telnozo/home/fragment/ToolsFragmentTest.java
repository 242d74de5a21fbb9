/*
 * Drives the hub's tools tab as a signed-in user, with a chat-library user saved and fine location
 * granted. Three replies feed the tab: the pinned tool list, the user's tasks and the moderator
 * rights. The test waits for both task names, opens the right-hand task, then checks the pinned
 * block and opens the intermodulation calculator from it. Creating a task is refused while the
 * user has no rights. It succeeds after the moderator reply is re-registered with isVip set to 1.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.utils.conduct.EstablishActivity;
import com.belrolin.zipu.ui.main.utils.conduct.TaskActivity;
import com.belrolin.zipu.ui.main.utils.intermodulation.IntermodulationActivity;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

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
 * 工具 tab: the user's pinned tools head the catalogue and open their calculator; the two latest
 * tasks open their workspace; 新建任务 opens only for a user with command rights.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    /**
     * Kept in a constant because the test registers a second reply for this path midway through.
     */
    private static final String MODERATOR = "/zhipu/app/moderator/getModerator";

    /**
     * The task reply holds ids 31 and 32, which fill the left and right task slots in that order.
     * All three moderator flags start at "0".
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpMyLove/getLoveList", "{\"code\":10000,\"res\":{\"list\":[{\"modularId\":\"互调计算\"}]}}")
            .reply("/zhipu/app/command_task/getTaskByCustomerId0122", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":["
                    + "{\"id\":\"31\",\"name\":\"春运保障\",\"groupEaseId\":\"g1\"},{\"id\":\"32\",\"name\":\"防汛\",\"groupEaseId\":\"g2\"}]}}")
            .reply(MODERATOR, "{\"code\":10000,\"res\":{\"isCommandAuth\":\"0\",\"isManager\":\"0\",\"isVip\":\"0\"}}");

    @Test
    public void pinnedToolsTasksAndTaskCreation() throws Exception {
        // The signed-in user is set up in preferences under both keys, and in the chat library,
        // before the hub is built.
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        user.setName("张三");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TelnozoHomeActivity home = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        // Index 2 selects the tab whose fragment is found under the tag 工具.
        home.select(2);
        View tab = home.getSupportFragmentManager().findFragmentByTag("工具").getView();
        TextView right = tab.findViewById(R.id.tv_xtrwbs_right);
        // Both slots fill from one reply, so waiting for the right-hand name is enough before
        // reading the left.
        LocalServer.idleUntil(() -> "防汛".equals(right.getText().toString()));
        assertEquals("春运保障", ((TextView) tab.findViewById(R.id.tv_xtrwbs_left)).getText().toString());

        Ui.click(right);
        Intent task = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        // The right slot holds the second task, so its id extra is "32".
        assertEquals("32", task.getStringExtra("id"));

        // the first block is the pinned tools: 互调计算, then 添加
        ViewGroup blocks = tab.findViewById(R.id.ll_tools_content);
        // The pinned block fills only after its reply, so the test waits until the first block
        // shows the 最常使用 heading.
        LocalServer.idleUntil(() -> Ui.texts(blocks.getChildAt(0)).contains("最常使用"));
        RecyclerView pinned = find(blocks.getChildAt(0));
        assertEquals(2, pinned.getAdapter().getItemCount());
        assertTrue(Ui.texts(Ui.row(pinned, 0)).contains("互调计算"));
        Ui.click(Ui.row(pinned, 0));
        assertEquals(IntermodulationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Ui.click(tab.findViewById(R.id.tv_create_task));
        // With isCommandAuth, isManager and isVip all "0", the click ends in this refusal toast.
        LocalServer.idleUntil(() -> "没有权限创建任务".equals(ShadowToast.getTextOfLatestToast()));
        // Only isVip changes, to "1", and that alone is enough for the next click to open the
        // create screen.
        local.reply(MODERATOR, "{\"code\":10000,\"res\":{\"isCommandAuth\":\"0\",\"isManager\":\"0\",\"isVip\":\"1\"}}");
        Ui.click(tab.findViewById(R.id.tv_create_task));
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        LocalServer.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(EstablishActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first RecyclerView at or under the given view, or null
     * when there is none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
