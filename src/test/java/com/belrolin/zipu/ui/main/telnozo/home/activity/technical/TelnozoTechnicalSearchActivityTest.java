/*
 * Follows the technical-standard search from choosing a publisher to seeing results. Clicking the
 * publisher field loads the publisher list from the server into a MaterialDialog, and picking its
 * only row writes that name back into the field. The search then passes the name as the "fbdw"
 * extra. The list screen built from that intent shows the canned standard's title.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.technical;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 技术标准: a publisher picked from the server's list filters the search, and the list screen
 * shows the standards found.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoTechnicalSearchActivityTest {

    /**
     * Two replies: the publisher list with a single entry, and one page (total_page 1) with one
     * standard from that publisher.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicTeachnicalStandard/getPubdwList", "{\"code\":10000,\"res\":{\"list\":[{\"fbdw\":\"工信部\"}]}}")
            .reply("/zhipu/app/zpDicTeachnicalStandard/getTeachListByParam", "{\"code\":10000,\"res\":{\"total_page\":1,"
                    + "\"list\":[{\"mc\":\"GB 1234\",\"qcr\":\"某所\",\"fbdw\":\"工信部\",\"sxsj1\":\"2020-01-01 00:00\",\"wjlj\":\"a.pdf\"}]}}");

    @Test
    public void pickedPublisherFiltersTheList() throws Exception {
        TelnozoTechnicalSearchActivity search = Robolectric.buildActivity(TelnozoTechnicalSearchActivity.class).setup().get();
        search.findViewById(R.id.tv_fbdw).performClick();
        // The dialog can appear before its list is filled, so the wait needs both a MaterialDialog
        // and exactly one row inside it.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildAt(0).performClick();
        assertEquals("工信部", ((TextView) search.findViewById(R.id.tv_fbdw)).getText().toString());

        // The search reads the publisher from the field just filled, so the pick has to come
        // first.
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("工信部", next.getStringExtra("fbdw"));

        TelnozoTechnicalActivity list = Robolectric.buildActivity(TelnozoTechnicalActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Rows appear only after the standards reply is handled, so the title is read once a child
        // exists.
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        assertEquals("GB 1234", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
