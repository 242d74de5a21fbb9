/*
 * Checks the overseas document flow across two activities and a dialog. Tapping the country field
 * loads countries into a MaterialDialog, and a pick fills the field. Search then starts
 * TelnozoForeignReleaseActivity with the country code. A document row there starts the PDF reader
 * with keywords built from its titles.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * 海外情况: a country picked from the server's list filters the documents, which open in the PDF
 * reader with their titles as keywords.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoForeignSearchActivityTest {

    /**
     * getPuborgList is answered too, though no assertion reads it; the document list path is
     * spelled as the code calls it.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpForeignResearch/getCountryList", "{\"code\":10000,\"res\":{\"list\":[{\"country\":\"美国\",\"countrycode\":\"US\"}]}}")
            .reply("/zhipu/app/zpForeignResearch/getPuborgList", "{\"code\":10000,\"res\":{\"list\":[{\"puborg\":\"FCC\"}]}}")
            .reply("/zhipu/app/zpForeignResearch/getForegnList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"title\":\"Spectrum Policy\","
                    + "\"titleincn\":\"频谱政策\",\"puborg\":\"FCC\",\"filelocation\":\"f.pdf\"}]}}");

    @Test
    public void countryFiltersDocuments() throws Exception {
        TelnozoForeignSearchActivity search = Robolectric.buildActivity(TelnozoForeignSearchActivity.class).setup().get();
        search.findViewById(R.id.tv_country).performClick();
        // Waits until the latest dialog is the MaterialDialog and its rl list has bound the single
        // country row.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildAt(0).performClick();
        // The field shows the country's name, while the search below sends its code.
        assertEquals("美国", ((TextView) search.findViewById(R.id.tv_country)).getText().toString());
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        // countryCode carries "US", the code, not "美国".
        assertEquals("US", next.getStringExtra("countryCode"));

        // Built from the search's intent, so the list is fetched for the chosen country.
        TelnozoForeignReleaseActivity list = Robolectric.buildActivity(TelnozoForeignReleaseActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        // The Chinese title, titleincn, is what the row shows in tv_technical_qcr.
        assertEquals("频谱政策", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_technical_qcr)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // keywords joins title and titleincn with a comma and no space: "Spectrum Policy" + "频谱政策"
        // gives "Spectrum Policy,频谱政策".
        assertEquals("Spectrum Policy,频谱政策", pdf.getStringExtra("keywords"));
    }
}
