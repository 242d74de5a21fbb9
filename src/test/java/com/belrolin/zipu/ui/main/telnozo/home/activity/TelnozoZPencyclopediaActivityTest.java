/*
 * Checks the wiki screen's keyword search, the article view and the PDF hand-off. The search is
 * typed and submitted, and the recorded requests are scanned for the keyword. The row's click
 * intent is then used to build ParticularsActivity, whose WebView and WebViewClient are driven
 * through Robolectric shadows.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;
import com.belrolin.zipu.ui.main.home.authority.ZhipuReadPDFActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 智谱百科: a keyword search lists articles; an article shows as HTML and its PDF link opens in
 * the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoZPencyclopediaActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpWiki/getWikiList", "{\"code\":10000,\"res\":{\"total_page\":1,"
            + "\"list\":[{\"id\":\"1\",\"title\":\"什么是频谱\",\"content\":\"<p>频谱</p>\",\"unit\":\"智谱\",\"updateDate\":\"2022-05-06 08:00:00\"}]}}");

    @Test
    public void articleIsFoundAndItsPdfLinkOpens() throws Exception {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        TelnozoZPencyclopediaActivity activity = Robolectric.buildActivity(TelnozoZPencyclopediaActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.zpbk_search)).setText("频谱");
        activity.findViewById(R.id.img_search).performClick();
        final RecyclerView rv = activity.findViewById(R.id.crac_recycler_view);
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        // updateDate "2022-05-06 08:00:00" is shown as its date part only, "2022-05-06".
        assertEquals("2022-05-06", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_publish_time)).getText().toString());
        // Requests come out in arrival order and the screen may load before the search, so the
        // loop skips bodies without the keyword. clone() reads a copy so the body is not drained,
        // and a 5-second wait with no request returns null and fails the test.
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        while (!sent.getBody().clone().readUtf8().contains("频谱")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertTrue(sent.getPath().endsWith("getWikiList"));

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParticularsActivity.class.getName(), next.getComponent().getClassName());
        // The intent from the click builds the article screen, so it receives exactly the extras
        // the list put there.
        ParticularsActivity article = Robolectric.buildActivity(ParticularsActivity.class, next).setup().get();
        WebView web = article.findViewById(R.id.weview);
        // The article's HTML is loaded through loadDataWithBaseURL, which the shadow records as
        // the last load.
        assertEquals("<p>频谱</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Storage permission is granted first, because the assertion below expects the reader to
        // start once the link is followed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calls the WebViewClient directly, as a tapped link would, with a URL ending in .pdf.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://files.example/a.pdf");
        Intent pdf = shadowOf(article).getNextStartedActivity();
        assertEquals(ZhipuReadPDFActivity.class.getName(), pdf.getComponent().getClassName());
    }
}
