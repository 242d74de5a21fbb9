/*
 * Adds frequencies one at a time through the input and add button, checking first that count is
 * refused with a toast while only one frequency is added. It then computes with two, waits for the
 * stubbed htfxtools answer, checks that the decoded query carries order 3 and both frequencies as
 * doubles, and checks that tapping a result row opens DivideActivity with that product. The second
 * test covers an input that is only a decimal point.
 */
package com.belrolin.zipu.ui.main.utils.intermodulation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 互调计算: two added frequencies are sent with the 3rd order; the products returned are listed
 * and one opens the frequency allocation for it.
 */
@RunWith(RobolectricTestRunner.class)
public class IntermodulationActivityTest {

    /**
     * The stub returns two products, 99.0 and 102.0, each paired with a Y or N flag; the list must
     * show both rows.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/htfxtools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"resultList\":[[\"99.0\",\"Y\"],[\"102.0\",\"N\"]]}}");

    @Test
    public void thirdOrderProductsOfTwoFrequencies() throws Exception {
        IntermodulationActivity activity = Robolectric.buildActivity(IntermodulationActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.broad_edit);
        input.setText("100");
        Ui.click(activity.findViewById(R.id.frequency));
        Ui.click(activity.findViewById(R.id.count));
        // With only 100 added, count is refused with this toast.
        assertEquals("请添加至少2个频率", ShadowToast.getTextOfLatestToast());
        input.setText("101");
        Ui.click(activity.findViewById(R.id.frequency));
        Ui.click(activity.findViewById(R.id.count));

        RecyclerView results = activity.findViewById(R.id.result_recy);
        // Polls until the adapter exists and holds the two stubbed products.
        LocalServer.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // The row shows 99, while the raw 99.0 is what gets passed on below.
        assertEquals("99", ((TextView) Ui.row(results, 0).findViewById(R.id.frequency)).getText().toString());
        String paras = URLDecoder.decode(Ui.request(local, "htfxtools").getRequestUrl().encodedQuery(), "UTF-8");
        assertTrue(paras, paras.contains("\"jsjsList\":[3]") && paras.contains("\"srplList\":[100.0,101.0]"));

        // Tapping the row's delete view starts DivideActivity here, carrying the product string
        // exactly as the host sent it.
        Ui.click(Ui.row(results, 0).findViewById(R.id.delete));
        Intent divide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DivideActivity.class.getName(), divide.getComponent().getClassName());
        assertEquals("99.0", divide.getStringExtra("intermodu"));
    }

    @Test
    public void aLoneDecimalPointIsNotAdded() {
        IntermodulationActivity activity = Robolectric.buildActivity(IntermodulationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.broad_edit)).setText(".");
        Ui.click(activity.findViewById(R.id.frequency));
        // A lone "." is refused with this toast rather than added as a frequency.
        assertEquals("请输入正确的频率", ShadowToast.getTextOfLatestToast());
    }
}
