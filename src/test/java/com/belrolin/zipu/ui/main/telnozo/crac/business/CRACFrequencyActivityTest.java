/*
 * Checks the frequency prediction form's validation and its hand-off to the result screen. Each
 * run types values straight into the six input views and clicks create_pred. A bad field is
 * refused with a toast. A valid set sends a request with the parameters in the query string, then
 * starts the result screen with both points.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选频支持 asks for the usable frequencies between two points and shows the result page with
 * the two points.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACFrequencyActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/usableFrequency/getUsableFrequency", "{\"code\":10000,\"res\":{\"resultList\":[[\"00:00\",\"7.05\"],[\"01:00\",\"14.2\"]]}}");

    @Test
    public void predictsFrequenciesBetweenTwoPoints() throws Exception {
        CracUser.signIn("4");
        final CRACFrequencyActivity activity = Robolectric.buildActivity(CRACFrequencyActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.time_end_tv)).setText("2026-12");
        ((TextView) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        ((TextView) activity.findViewById(R.id.adopt)).setText("39.1,117.2");
        ((TextView) activity.findViewById(R.id.job)).setText("0.1");
        ((TextView) activity.findViewById(R.id.power)).setText("3");
        ((TextView) activity.findViewById(R.id.mast)).setText("10");
        activity.findViewById(R.id.create_pred).performClick();
        // The receiving point lacks the N and E prefixes that the sending point has, so it fails
        // the format check.
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.adopt)).setText("N39.1,E117.2");
        activity.findViewById(R.id.create_pred).performClick();
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String query;
        // takeRequest blocks until a request arrives; requests to other paths are skipped until
        // the prediction one is found.
        do {
            query = local.server.takeRequest().getPath();
        } while (!query.contains("getUsableFrequency"));
        // The parameters travel in a params query value that includes the sender's latitude.
        assertTrue(query, query.contains("params=") && query.contains("39.9"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRACFrequencyResultActivity.class.getName(), result.getComponent().getClassName());

        CRACFrequencyResultActivity shown = Robolectric.buildActivity(CRACFrequencyResultActivity.class, result).setup().get();
        // The result screen shows the receiving point as typed.
        assertTrue(CracUser.texts(shown.getWindow().getDecorView()).contains("N39.1,E117.2"));
    }

    @Test
    public void outOfRangeParametersAreRefused() throws Exception {
        CracUser.signIn("4");
        CRACFrequencyActivity activity = Robolectric.buildActivity(CRACFrequencyActivity.class).setup().get();
        activity.findViewById(R.id.create_pred).performClick();
        // With nothing entered, the time is the first field refused.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.time_end_tv, R.id.send, R.id.adopt, R.id.job, R.id.power, R.id.mast};
        // Each case is the valid set from the first test with one value changed, and index 6 holds
        // the expected toast. The job field is checked against the transmit-power rule, power
        // against the bandwidth rule and mast against the signal-to-noise rule. For example, 0 for
        // job fails the greater-than-0 bound, 101 for power exceeds 100, -101 for mast is below
        // -100, and the last case breaks only the sending point's format.
        String[][] cases = {
                {"2026-12", "N39.9,E116.4", "N39.1,E117.2", "0", "3", "10", "发射功率不能小于等于0或大于100"},
                {"2026-12", "N39.9,E116.4", "N39.1,E117.2", "0.1", "101", "10", "接收机带宽不能大于100或小于0"},
                {"2026-12", "N39.9,E116.4", "N39.1,E117.2", "0.1", "3", "-101", "信噪比不能大于100或小于-100"},
                {"2026-12", "N39.9,E", "N39.1,E117.2", "0.1", "3", "10", "格式不正确"}};
        for (String[] values : cases) {
            for (int i = 0; i < fields.length; i++) {
                ((TextView) activity.findViewById(fields[i])).setText(values[i]);
            }
            // Runs pending main-thread work between cases before the next click.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.create_pred).performClick();
            assertEquals(values[6], ShadowToast.getTextOfLatestToast());
        }
    }
}
