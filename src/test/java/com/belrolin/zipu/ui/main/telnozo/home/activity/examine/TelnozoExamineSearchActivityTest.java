/*
 * Checks the model approval preview and its detail chart against two local endpoints. The search
 * screen previews a model from seachEquip. A tap hands an intent to FrequentActivity, which
 * fetches per-year counts from getYearNumBySbmc and plots one column per year.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.examine;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.model.FrequentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import lecho.lib.hellocharts.view.ColumnChartView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 型号核准: a previewed model opens its detail, with its approvals per year from 2013 to this year charted.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoExamineSearchActivityTest {

    /**
     * Field values end in ";" and the dates use slashes; the assertions below check how the
     * screens reformat both.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicEquip/seachEquip", "{\"code\":10000,\"res\":{\"zpDicEquip\":[{\"sbmc\":\"对讲机\",\"sbxh\":\"T-1\","
                    + "\"plfw\":\"400-470MHz;\",\"fsgl\":\"5W;\",\"zydk\":\"12.5kHz;\",\"zsfsxz\":\"F3E;\",\"sccs\":\"某厂\",\"hzzh\":\"2020-001\","
                    + "\"hzdm\":\"CMIIT\",\"hzrq\":\"2020/01/02\",\"yxq\":\"2025/01/02\"}]}}")
            .reply("/zhipu/app/zpDicEquip/getYearNumBySbmc", "{\"code\":10000,\"res\":{\"zpDicEquip\":["
                    + "{\"hzrq\":\"2013\",\"sbNum\":\"1\",\"cjNum\":\"2\"},{\"hzrq\":\"2014\",\"sbNum\":\"0\",\"cjNum\":\"0\"}]}}");

    @Test
    public void modelDetailChartsApprovalsPerYear() throws Exception {
        TelnozoExamineSearchActivity search = Robolectric.buildActivity(TelnozoExamineSearchActivity.class).setup().get();
        final LinearLayout last5 = search.findViewById(R.id.ll_last_5_layout);
        // The preview is filled after the reply, one child per returned model, so one model gives
        // exactly one child.
        LocalServer.idleUntil(() -> last5.getChildCount() == 1);
        // The trailing ";" of "400-470MHz;" is dropped for display.
        assertEquals("400-470MHz", ((TextView) last5.getChildAt(0).findViewById(R.id.tv_system_plfw)).getText().toString());
        last5.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();

        FrequentActivity detail = Robolectric.buildActivity(FrequentActivity.class, next).setup().get();
        assertEquals("对讲机", ((TextView) detail.findViewById(R.id.ming)).getText().toString());
        // hzrq "2020/01/02" is shown with dashes as "2020-01-02".
        assertEquals("2020-01-02", ((TextView) detail.findViewById(R.id.riqi)).getText().toString());
        final ColumnChartView chart = detail.findViewById(R.id.chart);
        // One column for each year from 2013 up to and including the current one; in 2024 that is
        // 2024 - 2013 + 1 = 12. The server lists only 2013 and 2014, so the other years get
        // columns anyway.
        final int years = Calendar.getInstance().get(Calendar.YEAR) - 2013 + 1;
        LocalServer.idleUntil(() -> chart.getColumnChartData().getColumns().size() == years);
        // The first value of the 2013 column is 2, which is cjNum, not sbNum (1).
        assertEquals(2f, chart.getColumnChartData().getColumns().get(0).getValues().get(0).getValue(), 0f);
    }
}
