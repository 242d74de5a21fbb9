/*
 * Checks the materials list. A tapped file is fetched from the local server, written into a
 * directory named CRACDownload and opened with a view intent. A row with an empty url must not
 * show a loading dialog, and a no-data reply must still end the refresh.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 资料下载 lists the materials; a tapped one is saved to CRACDownload and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACDataDownloadActivityTest {

    /**
     * The second reply answers the path of the material's url, so the download is served by the
     * same local server with a short, non-empty body.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracData/getDataListByParam", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"name\":\"业余电台操作手册\",\"type\":\"pdf\","
                    + "\"url\":\"https://files.example/docs/manual.pdf\"}]}}")
            .reply("/docs/manual.pdf", "%PDF-1.4 manual");

    @Test
    public void materialIsSavedAndOpened() throws Exception {
        CracUser.signIn("4");
        final CRACDataDownloadActivity download = Robolectric.buildActivity(CRACDataDownloadActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(download.getWindow().getDecorView()).contains("业余电台操作手册"));
        ((RecyclerView) download.findViewById(R.id.crac_recycler_view)).getChildAt(0).performClick();
        // The view intent is recorded only after the file has been fetched, so the test polls for
        // it instead of reading it at once.
        LocalServer.idleUntil(() -> shadowOf(download).peekNextStartedActivity() != null);
        Intent open = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The path of the intent's data URI is the saved file.
        File saved = new File(open.getData().getPath());
        // Both the folder name and a non-zero length are checked, so a wrong folder or an empty
        // file fails the test.
        assertTrue(saved.getPath(), saved.getParentFile().getName().equals("CRACDownload") && saved.length() > 0);
    }

    @Test
    public void rowWithoutFileShowsNoLoadingDialog() throws Exception {
        local.reply("/cracData/getDataListByParam", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"name\":\"考试须知\",\"type\":\"pdf\",\"url\":\"\"}]}}");
        CracUser.signIn("4");
        final CRACDataDownloadActivity download = Robolectric.buildActivity(CRACDataDownloadActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(download.getWindow().getDecorView()).contains("考试须知"));
        ((RecyclerView) download.findViewById(R.id.crac_recycler_view)).getChildAt(0).performClick();
        // With an empty url there is nothing to fetch, so no dialog may have been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyListStopsTheSpinner() throws Exception {
        // Code 10001 is the no-data reply.
        local.reply("/cracData/getDataListByParam", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        CracUser.signIn("4");
        CRACDataDownloadActivity download = Robolectric.buildActivity(CRACDataDownloadActivity.class).setup().get();
        final SwipeRefreshLayout spinner = download.findViewById(R.id.crac_refresh_layout);
        LocalServer.idleUntil(() -> !spinner.isRefreshing());
    }
}
