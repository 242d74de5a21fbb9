/*
 * Drives the law search screen against the replies registered on the local server. It waits for
 * the latest-law list, opens the first entry and checks the reader intent, then searches by name
 * and builds the law list and the reader from the captured intents. Requests are read back in the
 * order they were made, so each body check depends on the earlier calls having consumed the
 * requests before it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACLawinfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACReadPdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 法规 shows the latest laws, one opens as a document with the related counts for its words, and a
 * search by name lists the matching laws.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACLawSearchActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracDicLaw/getDicLawListByParam", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"mc\":\"业余无线电台管理办法\",\"fbdw\":\"工业和信息化部\","
                    + "\"sssj1\":\"2024-03-01 00:00:00\",\"wjlj\":\"https://files.example/law.pdf\",\"megaByte\":\"1\",\"xh\":\"7\",\"gjzbh\":\"业余\"}]}}")
            .reply("/zhipu/app/guanlian/serach", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"0\",\"sum\":\"3\"}]}}");

    @Test
    public void latestLawOpensAndSearchListsMatches() throws Exception {
        CracUser.signIn("4");
        final CRACLawSearchActivity search = Robolectric.buildActivity(CRACLawSearchActivity.class).setup().get();
        final ViewGroup latest = search.findViewById(R.id.ll_last_5_layout);
        // The list is filled only after the reply is handled, so the test idles until a row exists
        // instead of reading the group right after setup.
        LocalServer.idleUntil(() -> latest.getChildCount() > 0);
        assertTrue(CracUser.texts(latest).contains("业余无线电台管理办法"));
        latest.getChildAt(0).performClick();
        Intent pdf = shadowOf(search).getNextStartedActivity();
        assertEquals(CRACReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://files.example/law.pdf", pdf.getStringExtra("pdf"));

        ((EditText) search.findViewById(R.id.et_name)).setText(" 管理办法 ");
        search.findViewById(R.id.tv_search).performClick();
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals(CRACLawinfoActivity.class.getName(), found.getComponent().getClassName());
        final CRACLawinfoActivity list = Robolectric.buildActivity(CRACLawinfoActivity.class, found).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(list.getWindow().getDecorView()).contains("工业和信息化部"));
        // This first read consumes the search screen's own latest-list request, so the next read
        // returns the list screen's request that carries the typed name.
        CracUser.body(local, "/getDicLawListByParam");
        assertTrue(CracUser.body(local, "/getDicLawListByParam").contains("\"mc\":\"管理办法\""));
        CRACReadPdfActivity reader = Robolectric.buildActivity(CRACReadPdfActivity.class, pdf).setup().get();
        // The keyword matches the gjzbh value of the law row, which reaches the reader through the
        // intent captured when the row was clicked.
        assertTrue(CracUser.body(local, "/guanlian/serach").contains("\"keyword\":\"业余\""));
        // The related-count reply has sum 3 for type 0, which the reader is expected to show as
        // 3条.
        LocalServer.idleUntil(() -> "3条".equals(((TextView) reader.findViewById(R.id.fa)).getText().toString()));
    }
}
