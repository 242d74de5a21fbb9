/*
 * Fills the interference analysis form, checks its validation, then follows it to the results
 * screen and to the in-use systems list. A click on the form either shows a toast and starts
 * nothing, or starts AnalysisResultsActivity with the area joined into one extra. The results
 * activity posts the analysis to the local server and fills a share list from the reply. The test
 * reads the sent body back to check that the frequency was converted from the chosen unit.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.AnalysisResultsActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity.DicUsingAnalysisListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 辅助分析: the frequency is converted to MHz for the analysis, whose result shows the counts and
 * the likely interferers' shares; the in-use systems tile opens their list.
 */
@RunWith(RobolectricTestRunner.class)
public class AuxiliaryAnalysisActivityTest {

    /**
     * The reply has policySum 3, technicalSum 4 and two interferers, so the share list should end
     * up with exactly two rows.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicCase/getfuzhuList", "{\"code\":10000,\"res\":{\"policySum\":3,"
            + "\"technicalSum\":4,\"list\":[{\"gry\":\"黑广播\",\"count\":3},{\"gry\":\"对讲机\",\"count\":1}]}}");

    @Test
    public void analysisShowsLikelyInterferers() throws Exception {
        AuxiliaryAnalysisActivity form = Robolectric.buildActivity(AuxiliaryAnalysisActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.tv_one)).setText("北京市");
        form.findViewById(R.id.fenxi_tv).performClick();
        // With only the province set, the form reports the missing frequency.
        assertEquals("请输入受扰频率", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.edit_one_et)).setText("1.2");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(3);
        // Runs the spinner selection posted to the main looper before the remaining fields are
        // filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) form.findViewById(R.id.tv_two)).setText("朝阳区");
        ((TextView) form.findViewById(R.id.et_system)).setText("民航");
        form.findViewById(R.id.fenxi_tv).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        // Province and district are each followed by a comma, the last one included.
        assertEquals("北京市,朝阳区,", next.getStringExtra("di"));

        final AnalysisResultsActivity result = Robolectric.buildActivity(AnalysisResultsActivity.class, next).setup().get();
        final RecyclerView shares = result.findViewById(R.id.rl);
        // Waits until the adapter holds both interferers from the reply.
        LocalServer.idleUntil(() -> shares.getAdapter() != null && shares.getAdapter().getItemCount() == 2);
        // The reply carries 3 both as policySum and as the first interferer's count; the label
        // shows that value with the 条 suffix.
        assertEquals("3条", ((TextView) result.findViewById(R.id.num_tv)).getText().toString());
        // takeRequest returns recorded requests in order and returns null after five seconds
        // without one; other calls the screen makes are skipped until the analysis request turns
        // up.
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        while (!sent.getPath().endsWith("getfuzhuList")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        // Spinner position 3 scales the entered value by 1000: 1.2 becomes 1200.0, which is sent
        // as the plxx string.
        assertTrue(body, body.contains("\"plxx\":\"1200.0\""));

        result.findViewById(R.id.fl_one).performClick();
        assertEquals(DicUsingAnalysisListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoneDecimalPointIsRefused() {
        AuxiliaryAnalysisActivity form = Robolectric.buildActivity(AuxiliaryAnalysisActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.edit_one_et)).setText(".");
        ((TextView) form.findViewById(R.id.tv_one)).setText("北京市");
        ((TextView) form.findViewById(R.id.tv_two)).setText("朝阳区");
        ((TextView) form.findViewById(R.id.et_system)).setText("民航");
        Ui.click(form.findViewById(R.id.fenxi_tv));
        // A lone decimal point counts as no frequency: the same toast appears and no results
        // screen is started.
        assertEquals("请输入受扰频率", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
