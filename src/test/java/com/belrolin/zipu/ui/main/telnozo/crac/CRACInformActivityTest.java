/*
 * Opens the CRAC notices list, waits for the server's one notice, and checks its title and the
 * date part of updateDate. It then taps the notice and builds the details page from the recorded
 * intent. That page should show the title and load the notice's shareUrl into its web view, not
 * the HTML in content. An empty reply must still stop the refresh spinner.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInformDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 通知公告 lists the CRAC notices with their date; a notice opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACInformActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracNotification/getCracNotification", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"id\":\"n1\",\"title\":\"关于业余电台年检的通知\","
                    + "\"unit\":\"CRAC\",\"updateDate\":\"2026-12-01 09:00:00\",\"content\":\"<p>年检</p>\",\"shareUrl\":\"https://notice.example/n1\"}]}}");

    @Test
    public void noticeListOpensTheNotice() throws Exception {
        CracUser.signIn("4");
        final CRACInformActivity inform = Robolectric.buildActivity(CRACInformActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(inform.getWindow().getDecorView()).contains("关于业余电台年检的通知"));
        // Only the date part of updateDate is shown; the time after the space is cut.
        assertTrue(CracUser.texts(inform.getWindow().getDecorView()).contains("2026-12-01"));
        ((RecyclerView) inform.findViewById(R.id.crac_recycler_view)).getChildAt(0).performClick();
        Intent notice = shadowOf(inform).getNextStartedActivity();
        assertEquals(CRACInformDetailsActivity.class.getName(), notice.getComponent().getClassName());

        CRACInformDetailsActivity details = Robolectric.buildActivity(CRACInformDetailsActivity.class, notice).setup().get();
        // Runs the pending main-thread work, so the title and the web view load are applied before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CracUser.texts(details.getWindow().getDecorView()).contains("关于业余电台年检的通知"));
        WebView web = details.findViewById(R.id.weview);
        // Robolectric's WebView shadow records the last URL asked for instead of fetching it, so
        // this checks which address was chosen.
        assertEquals("https://notice.example/n1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void emptyNoticeListStopsTheSpinner() throws Exception {
        local.reply("/cracNotification/getCracNotification", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        CracUser.signIn("4");
        CRACInformActivity inform = Robolectric.buildActivity(CRACInformActivity.class).setup().get();
        final SwipeRefreshLayout spinner = inform.findViewById(R.id.crac_refresh_layout);
        LocalServer.idleUntil(() -> !spinner.isRefreshing());
    }
}
