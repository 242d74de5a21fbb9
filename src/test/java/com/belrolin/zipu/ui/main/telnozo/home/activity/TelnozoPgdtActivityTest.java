/*
 * Robolectric test of the spectrum news screen against one canned getDynamicList reply. After the
 * first row appears, it drains every request the server recorded and gathers the "type" value from
 * each list request. It expects three distinct kinds, one of them "2". Tapping the first row must
 * open ParticularsActivity with the item's title.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 频谱动态: three tabs each ask for their own kind of news; a news item opens as an article.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoPgdtActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDynamic/getDynamicList", "{\"code\":10000,\"res\":{\"total_page\":1,"
            + "\"list\":[{\"id\":\"4\",\"title\":\"新规发布\",\"content\":\"<p>正文</p>\",\"unit\":\"工信部\",\"updateDate\":\"2022-05-06 08:00:00\"}]}}");

    @Test
    public void eachTabAsksItsKindAndNewsOpens() throws Exception {
        TelnozoPgdtActivity activity = Robolectric.buildActivity(TelnozoPgdtActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl);
        assertEquals("工作资讯", tabs.getTabAt(1).getText().toString());
        final RecyclerView rv = activity.findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        Set<String> kinds = new HashSet<>();
        RecordedRequest sent;
        // Takes recorded requests one by one, waiting up to two seconds for each, until none is
        // left; only getDynamicList bodies are counted.
        while ((sent = local.server.takeRequest(2, TimeUnit.SECONDS)) != null) {
            String body = sent.getBody().readUtf8();
            if (sent.getPath().endsWith("getDynamicList")) {
                // Keeps the single digit after "type", e.g. a body containing "type":"2" gives
                // "2". A body without a one-digit type comes back unchanged and counts as a kind
                // of its own.
                kinds.add(body.replaceAll(".*\"type\":\"(\\d)\".*", "$1"));
            }
        }
        assertEquals(3, kinds.size());
        assertTrue(kinds.contains("2"));

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParticularsActivity.class.getName(), next.getComponent().getClassName());
        // The article's name extra is the news item's title "新规发布".
        assertEquals("新规发布", next.getStringExtra("name"));
    }
}
