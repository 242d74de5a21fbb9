/*
 * Checks the laws search form. The latest-laws preview fills from the list answer, a preview row
 * starts the PDF reader with the law's file path, and the search button starts the laws list with
 * the typed name. Both starts are read from the recorded intents.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.laws;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.ReadPdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 法规政策: the search form previews the latest laws; a tapped law opens in the PDF reader, and a
 * search opens the list with the chosen filters.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoLawsSearchActivityTest {

    /**
     * One law whose sssj1 carries a time part, wjlj a file path and xh an id.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicLaw/getDicLawListByParam",
            "{\"code\":10000,\"msg\":\"ok\",\"res\":{\"total_page\":1,\"list\":[{\"mc\":\"无线电管理条例\",\"fbdw\":\"国务院\","
                    + "\"sssj1\":\"2016-12-01 00:00:00\",\"wjlj\":\"files/law.pdf\",\"gjzbh\":\"k1\",\"xh\":\"12\"}]}}");

    @Test
    public void previewOpensPdfAndSearchOpensList() throws Exception {
        final TelnozoLawsSearchActivity activity = Robolectric.buildActivity(TelnozoLawsSearchActivity.class).setup().get();
        final LinearLayout last5 = activity.findViewById(R.id.ll_last_5_layout);
        // The preview fills one row per law in the answer, here one.
        LocalServer.idleUntil(() -> last5.getChildCount() == 1);
        assertEquals("无线电管理条例", ((TextView) last5.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The date keeps only its day part.
        assertEquals("2016-12-01", ((TextView) last5.getChildAt(0).findViewById(R.id.tv_laws_time)).getText().toString());

        last5.getChildAt(0).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF extra is the law's wjlj path as given.
        assertEquals("files/law.pdf", pdf.getStringExtra("pdf"));
        // type "0" is passed alongside the path.
        assertEquals("0", pdf.getStringExtra("type"));

        ((TextView) activity.findViewById(R.id.et_name)).setText("条例");
        // Search starts the list with the name filter from the text field.
        activity.findViewById(R.id.tv_search).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoHomeLawsActivity.class.getName(), list.getComponent().getClassName());
        // The name typed into the field is passed as the name extra.
        assertEquals("条例", list.getStringExtra("name"));
    }
}
