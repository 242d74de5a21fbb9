/*
 * Checks two flows on the monitoring-alarm page. On first load a line chart fills from
 * getSigOverview and the warnings list fills from getDeviceWarnInfo. A tapped warning opens a
 * detail page, built from the recorded intent, that turns the status and source codes into words.
 * A second test checks that pull-to-refresh asks for page 1 again and leaves one row, not two.
 * User_id is stored before setup because the warning request sends it as user_id.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 监测异常告警: overview chart and warnings, a warning opens its detail; a pull reloads page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoDetectionUnusualAlarmActivityTest {

    /**
     * One warning, whose ALERTSTATUS C and SRC B should appear on the detail page as 异常 and 监听异常.
     */
    private static final String WARNING = "{\"DEVNO\":\"DEV-9\",\"TIMESTAMP\":\"1709600000000\",\"FREQ\":\"2450500000\","
            + "\"ALERTSTATUS\":\"C\",\"SRC\":\"B\",\"REMARK\":\"越限\",\"JDWD\":\"116.4,39.9\"}";

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/customerDevice/getDeviceWarnInfo", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[" + WARNING + "]}}")
            .reply("/customerDevice/getSigOverview", "{\"code\":10000,\"res\":{\"xArray\":[\"03-01\",\"03-02\"],\"yArray\":[\"3\",\"5\"]}}");

    @Test
    public void overviewShowsWarningsAndOpensDetail() throws Exception {
        SPUtils.put("User_id", "7");
        TelnozoDetectionUnusualAlarmActivity activity = Robolectric.buildActivity(TelnozoDetectionUnusualAlarmActivity.class).setup().get();
        final View chart = activity.findViewById(R.id.line_chart_view);
        final RecyclerView list = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // The chart and the list fill from separate replies, so the wait covers both.
        LocalServer.idleUntil(() -> chart.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);
        View row = Ui.row(list, 0);
        assertEquals("DEV-9", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // FREQ is in hertz and shown in whole megahertz: 2450500000 / 1000000 is 2450.5, which is
        // displayed as 2450 MHz.
        assertEquals("2450 MHz", ((TextView) row.findViewById(R.id.tv_ip)).getText().toString());

        // The click handler sits on the row's ll_content view, so that view is the one clicked.
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoUnusualDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail page is built from the recorded intent, so it sees only the extras the list
        // put into it.
        TelnozoUnusualDetailActivity detail = Robolectric.buildActivity(TelnozoUnusualDetailActivity.class, next).setup().get();
        assertEquals("异常", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("监听异常", ((TextView) detail.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("越限", ((TextView) detail.findViewById(R.id.tv_remark)).getText().toString());
        assertTrue(Ui.request(local, "getDeviceWarnInfo").getBody().readUtf8().contains("\"user_id\":\"7\""));
    }

    @Test
    public void pullToRefreshReloadsFirstPage() throws Exception {
        SPUtils.put("User_id", "7");
        TelnozoDetectionUnusualAlarmActivity activity = Robolectric.buildActivity(TelnozoDetectionUnusualAlarmActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Takes requests with a half-second timeout until none are left, so the next
        // getDeviceWarnInfo taken is the one the pull sends.
        while (local.server.takeRequest(500, TimeUnit.MILLISECONDS) != null) {
            // the first loads of every tab
        }
        final SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        // The spinner is switched on first, so the later wait proves the reload turns it off.
        refresh.setRefreshing(true);
        Ui.pullToRefresh(refresh);
        String body = Ui.request(local, "getDeviceWarnInfo").getBody().readUtf8();
        // A refresh must reset paging to page_no 1, sent as a string.
        assertTrue(body, body.contains("\"page_no\":\"1\""));
        LocalServer.idleUntil(() -> !refresh.isRefreshing());
        // Still one row, so the reloaded page replaced the list instead of being appended to it.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
