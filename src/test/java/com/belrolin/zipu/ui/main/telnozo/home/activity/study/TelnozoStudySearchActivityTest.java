/*
 * Drives the research-report search through Robolectric. The name typed on the search screen
 * travels as the "content" extra to the list screen, which loads one report from the canned reply
 * below and shows its title. Clicking that row starts no activity at first and shows a dialog
 * instead. Only the dialog's confirm button starts the PDF reader, passing the report's file path
 * and a type extra of "6".
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.study;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 研究报告: a search by name lists the reports; a large report off wifi asks first, then opens
 * in the PDF reader.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoStudySearchActivityTest {

    /**
     * Registers one page (total_page 1) holding a single report whose megaByte is "8". That size
     * is what the test counts on to get the confirmation dialog before the reader opens.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicResearchReport/getResearchReportList",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"mc\":\"5G干扰研究\",\"zz\":\"张三\",\"dw\":\"某院\",\"sj\":0,"
                    + "\"wjlj\":\"r.pdf\",\"megaByte\":\"8\",\"xh\":\"3\"}]}}");

    @Test
    public void reportsAreListedAndLargeOneAsksFirst() throws Exception {
        TelnozoStudySearchActivity search = Robolectric.buildActivity(TelnozoStudySearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_name)).setText("5G");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("5G", next.getStringExtra("content"));

        TelnozoStudyActivity list = Robolectric.buildActivity(TelnozoStudyActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Rows exist only after the list reply has been handled, so the title is read once the
        // RecyclerView has at least one child.
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        assertEquals("5G干扰研究", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(0).performClick();
        // A null here shows the row click opened nothing directly; the dialog must be confirmed
        // first.
        assertNull(shadowOf(list).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.go_perfect_tv).performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("r.pdf", pdf.getStringExtra("pdf"));
        assertEquals("6", pdf.getStringExtra("type"));
    }
}
