/*
 * Fills the seven LossForecastActivity fields, taps compute and waits for the stubbed cbshtools
 * answer to fill the density and spoilage labels, then checks fields of the decoded query. The
 * second test cancels the exit dialog and expects a new activity to show the typed frequency and
 * power again.
 */
package com.belrolin.zipu.ui.main.utils.loss;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 传播损耗预测: a path between two typed points with frequency, power, heights and gain is sent to
 * the tools host; the field strength and loss returned are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LossForecastActivityTest {

    /**
     * es 42.5 and ls 118.3 are what the labels must show, with their dBμV/m and dB units.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/cbshtools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"es\":42.5,\"ls\":118.3}}");

    @Test
    public void lossAlongATypedPath() throws Exception {
        LossForecastActivity activity = Robolectric.buildActivity(LossForecastActivity.class).setup().get();
        set(activity, R.id.job, "100");
        set(activity, R.id.power, "10");
        set(activity, R.id.mast, "30");
        set(activity, R.id.altitude, "3");
        set(activity, R.id.gain, "10");
        set(activity, R.id.send, "N39.9,E116.4");
        set(activity, R.id.adopt, "N39.5,E116.9");
        Ui.click(activity.findViewById(R.id.tv_set));
        // Runs main-looper tasks posted with up to one second of delay before polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView density = activity.findViewById(R.id.density);
        // Polls until the density label shows the stubbed es value with its unit.
        LocalServer.idleUntil(() -> "42.5(dBμV/m)".equals(density.getText().toString()));
        assertEquals("118.3(dB)", ((TextView) activity.findViewById(R.id.spoilage)).getText().toString());
        String paras = URLDecoder.decode(Ui.request(local, "cbshtools").getRequestUrl().encodedQuery(), "UTF-8");
        // Each check pairs a JSON key with its parsed value: freqInMHz from job, fsjdInDegree from
        // the sending longitude E116.4, jswdInDegree from the receiving latitude N39.5, and
        // powerInW from power.
        assertTrue(paras, paras.contains("\"freqInMHz\":100.0") && paras.contains("\"fsjdInDegree\":116.4")
                && paras.contains("\"jswdInDegree\":39.5") && paras.contains("\"powerInW\":10.0"));
        set(activity, R.id.job, ".");
    }

    @Test
    public void cancelOnTheExitDialogKeepsTheInputsForTheNextVisit() {
        ActivityController<LossForecastActivity> controller = Robolectric.buildActivity(LossForecastActivity.class).setup();
        LossForecastActivity activity = controller.get();
        set(activity, R.id.job, "100");
        set(activity, R.id.power, "10");
        Ui.leaveByCancel(controller);

        // A new instance is built, so the values can only be present if the cancelled one stored
        // them somewhere that outlives it.
        LossForecastActivity again = Robolectric.buildActivity(LossForecastActivity.class).setup().get();
        assertEquals("100", ((EditText) again.findViewById(R.id.job)).getText().toString());
        assertEquals("10", ((EditText) again.findViewById(R.id.power)).getText().toString());
    }

    /**
     * Writes text into the view with the given id; that view must be an EditText or the cast
     * fails.
     */
    private static void set(LossForecastActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
