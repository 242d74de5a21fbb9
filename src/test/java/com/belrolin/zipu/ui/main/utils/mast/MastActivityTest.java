/*
 * MastActivity loads antenna types, then the chosen type's polarizations and frequency limits,
 * from three stubbed tools endpoints. The test waits for the default frequency, checks the first
 * polarization, and tries an out-of-range frequency before a valid one, whose pattern request it
 * checks.
 */
package com.belrolin.zipu.ui.main.utils.mast;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 天线方向性: the antenna types load, the chosen type's polarizations and frequency range follow,
 * and the pattern request carries type, polarization, frequency and height.
 */
@RunWith(RobolectricTestRunner.class)
public class MastActivityTest {

    /**
     * txlxinittools lists one type, txinittools gives polarizations H and V with default 100, max
     * 1000 and min 30, and txfxxtools answers with two horizontal gains and an empty vertical
     * series.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/APPTOOLS/txlxinittools/cal", "{\"code\":\"001\",\"ret\":{\"txlxList\":[[\"3\",\"半波振子天线\"]]}}")
            .reply("/APPTOOLS/txinittools/cal", "{\"code\":\"001\",\"ret\":{\"jhfsList\":[\"H\",\"V\"],"
                    + "\"freqControl\":[{\"defaultFreq\":\"100\"},{\"maxFreq\":\"1000\"},{\"minFreq\":\"30\"}],\"antpara\":[]}}")
            .reply("/APPTOOLS/txfxxtools/cal", "{\"code\":\"001\",\"ret\":{\"seriesH\":[{\"g\":-3.0},{\"g\":-6.0}],\"seriesV\":[]}}");

    @Test
    public void patternOfTheChosenAntenna() throws Exception {
        MastActivity activity = Robolectric.buildActivity(MastActivity.class).setup().get();
        EditText frequency = activity.findViewById(R.id.frequency_spinner);
        // The default 100 from freqControl appearing in the field shows that both init calls have
        // been answered.
        LocalServer.idleUntil(() -> "100".equals(frequency.getText().toString()));
        // H, the first entry of jhfsList, is shown as 水平极化.
        assertEquals("水平极化", ((Spinner) activity.findViewById(R.id.way_spinner)).getSelectedItem());

        frequency.setText("2000");
        ((EditText) activity.findViewById(R.id.spinner)).setText("10");
        Ui.click(activity.findViewById(R.id.count));
        // 2000 is above maxFreq 1000; the toast gives the limits as 30.0 and 1000.0.
        assertEquals("工作频率请输入30.0-1000.0之间数", ShadowToast.getTextOfLatestToast());

        frequency.setText("150");
        Ui.click(activity.findViewById(R.id.count));
        // The card turning visible is taken as the sign that the pattern answer was handled.
        LocalServer.idleUntil(() -> activity.findViewById(R.id.cardvew).getVisibility() == View.VISIBLE);
        String paras = URLDecoder.decode(Ui.request(local, "txfxxtools").getRequestUrl().encodedQuery(), "UTF-8");
        // txlxbh 3 is the one type from txlxinittools, jhfs H the first polarization, and 150 and
        // 10 the typed frequency and height, sent as doubles.
        assertTrue(paras, paras.contains("\"txlxbh\":\"3\"") && paras.contains("\"jhfs\":\"H\"")
                && paras.contains("\"freqInMhz\":150.0") && paras.contains("\"txjgInM\":10.0"));
    }
}
