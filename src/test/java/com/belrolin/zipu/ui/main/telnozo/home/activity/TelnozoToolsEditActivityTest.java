/*
 * Checks the tools edit screen under Robolectric against a local server that answers addLove. Each
 * test stores user id "7" in SPUtils, builds the activity, taps rows of its recycler view and
 * reads each row's option label. It then compares the static recommended list from
 * ConstantEntity.getWntj() with the label to confirm a change took effect.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 为您推荐 › 添加: the seven default tools are marked added; an eighth is refused; removing one
 * is sent to addLove and drops it from the recommended tools, after which another can be added.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoToolsEditActivityTest {

    /**
     * By default addLove answers code 10000; the refusal test registers the same path again before
     * building the activity so it answers code 500 instead.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpMyLove/addLove", "{\"code\":10000,\"msg\":\"成功\"}");

    @Test
    public void pinsAtMostSevenTools() throws Exception {
        // Stored before the activity is built, so the id is in place when the screen sets up and
        // sends its changes.
        SPUtils.put("User_id", "7");
        TelnozoToolsEditActivity activity = Robolectric.buildActivity(TelnozoToolsEditActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // rows: 0 基础工具, 1 单位换算 (pinned), 2 对星参数 (pinned), 3 互调计算
        assertEquals("已添加", option(list, 1));
        // Row 3 is not pinned and seven tools already are, so the tap is refused with a toast and
        // nothing has to be awaited.
        Ui.click(Ui.row(list, 3));
        assertEquals("最多只能选择七个", ShadowToast.getTextOfLatestToast());

        Ui.click(Ui.row(list, 1));
        // Removal waits on the server's reply, so the test idles until row 1's label turns back to
        // "+ 添加".
        LocalServer.idleUntil(() -> "+ 添加".equals(option(list, 1)));
        // The recorded addLove body names the tool by its title in modularId, not by an id.
        assertTrue(Ui.request(local, "addLove").getBody().readUtf8().contains("\"modularId\":\"单位换算\""));
        assertFalse(titles().contains("单位换算"));

        Ui.click(Ui.row(list, 0));
        Ui.click(Ui.row(list, 3));
        LocalServer.idleUntil(() -> "已添加".equals(option(list, 3)));
        assertTrue(titles().contains("互调计算"));
        assertTrue(Ui.request(local, "addLove").getBody().readUtf8().contains("\"modularId\":\"互调计算\""));
    }

    @Test
    public void aRefusedChangeShowsTheServerMessageAndKeepsTheTool() throws Exception {
        local.reply("/zhipu/app/zpMyLove/addLove", "{\"code\":500,\"msg\":\"操作失败\"}");
        SPUtils.put("User_id", "7");
        TelnozoToolsEditActivity activity = Robolectric.buildActivity(TelnozoToolsEditActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Ui.click(Ui.row(list, 1));
        LocalServer.idleUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已添加", option(list, 1));
        assertTrue(titles().contains("单位换算"));
    }

    /**
     * Returns a row's tv_option text: "已添加" for a pinned tool, "+ 添加" for one that is not.
     */
    private static String option(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.tv_option)).getText().toString();
    }

    /**
     * Collects the titles of the shared recommended list, which the activity edits in place, so a
     * test can see a tool dropped or added.
     */
    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (HomeEntity entity : ConstantEntity.getWntj()) {
            titles.add(entity.getTitle());
        }
        return titles;
    }
}
