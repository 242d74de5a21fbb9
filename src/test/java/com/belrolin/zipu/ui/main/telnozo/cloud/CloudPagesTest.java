/*
 * Drives three cloud pages in Robolectric against a LocalServer that answers the AI alert
 * notification endpoint. The managed-data and data-analysis pages are checked only for their
 * header. The AI alert page is checked for its row text, for the user id in its request body, and
 * for how it handles a no-data reply on first load and on refresh. Each test starts with a stored
 * user whose id is 7.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.cloud.analysis.TelnozoDataAnalysisActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.managed.TelnozoManagedActivity;
import com.belrolin.zipu.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 数据托管, AI告警 and 监测数据分析.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPagesTest {

    /**
     * The default reply is code 10000 with one notice; tests that need the empty case register the
     * same path again with code 10001.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/CRAC/app/inform/cracNotification/getCracNotification",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"id\":\"n1\",\"title\":\"信号异常\",\"unit\":\"北京站\",\"updateDate\":\"2024-03-05 10:00:00\"}]}}");

    /**
     * Runs before every test and stores id 7 both inside a LoginBean and as a plain User_id
     * string.
     */
    @Before
    public void login() {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
    }

    @Test
    public void managedPageShowsItsTitle() {
        TelnozoManagedActivity activity = Robolectric.buildActivity(TelnozoManagedActivity.class).setup().get();
        assertEquals("托管数据", ((TextView) activity.findViewById(R.id.head_name_tv)).getText().toString());
        // The managed page hides the header's search box.
        assertEquals(View.GONE, activity.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void aiCautionListsNotices() throws Exception {
        TelnozoAiCautionActivity activity = Robolectric.buildActivity(TelnozoAiCautionActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.crac_recycler_view);
        // Rows appear only after the server reply is applied, so the test polls the adapter count
        // instead of asserting right after setup.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = Ui.row(list, 0);
        assertEquals("信号异常", ((TextView) row.findViewById(R.id.item_supervise_task)).getText().toString());
        assertEquals("北京站", ((TextView) row.findViewById(R.id.item_supervise_name)).getText().toString());
        // Only the date part of updateDate is shown; the time after the space is dropped.
        assertEquals("2024-03-05", ((TextView) row.findViewById(R.id.item_supervise_ip)).getText().toString());
        // The user id from the stored login travels in the JSON body as customerId, not in the
        // URL.
        assertTrue(Ui.request(local, "getCracNotification").getBody().readUtf8().contains("\"customerId\":\"7\""));
    }

    @Test
    public void aiCautionWithNoNoticesStopsTheSpinner() throws Exception {
        // Code 10001 with a msg is the no-data reply; the page must still end its refresh rather
        // than leave the spinner running.
        local.reply("/CRAC/app/inform/cracNotification/getCracNotification", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        TelnozoAiCautionActivity activity = Robolectric.buildActivity(TelnozoAiCautionActivity.class).setup().get();
        final SwipeRefreshLayout spinner = activity.findViewById(R.id.crac_refresh_layout);
        LocalServer.idleUntil(() -> !spinner.isRefreshing());
    }

    @Test
    public void aiCautionRefreshWithNoNoticesClearsTheList() throws Exception {
        TelnozoAiCautionActivity activity = Robolectric.buildActivity(TelnozoAiCautionActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.crac_recycler_view);
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Swapping the reply after the first load means only the pull-to-refresh sees no data, so
        // the wait proves the earlier rows are removed and not kept.
        local.reply("/CRAC/app/inform/cracNotification/getCracNotification", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        Ui.pullToRefresh(activity.findViewById(R.id.crac_refresh_layout));
        LocalServer.idleUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void dataAnalysisPageShowsItsTitle() {
        TelnozoDataAnalysisActivity activity = Robolectric.buildActivity(TelnozoDataAnalysisActivity.class).setup().get();
        assertEquals("监测数据分析", ((TextView) activity.findViewById(R.id.head_name_tv)).getText().toString());
    }
}
