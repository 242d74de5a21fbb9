/*
 * Exercises the HF frequency forecast screen against a LocalServer that answers the forecast
 * endpoint. The circuit helper fills both points, the two numeric fields and a signal-to-noise
 * value. Each forecast test presses create_pred and waits for the next activity before it reads
 * the request or follows the intent into ResultActivity. A third test leaves through the exit
 * dialog's cancel button and expects a fresh instance to show the same inputs.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 短波频率预报: a typed HF circuit is sent to the tools host; the hourly frequencies returned open
 * the result screen's table and chart; the best frequencies open its twelve-column table.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionActivityTest {

    /**
     * The default reply has two hourly rows, each a date-and-hour stamp followed by three
     * frequencies; the best-frequency test replaces it with its own reply.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/plybtools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"resultList\":[[\"2023111500:00\",\"7.5\",\"5.1\",\"9.2\"],[\"2023111501:00\",\"7.1\",\"4.8\",\"8.9\"]]}}");

    @Test
    public void hourlyFrequenciesOfACircuit() throws Exception {
        // circuit("200") types an SNR outside ±100, so the first press is refused with the range
        // toast.
        PredictionActivity activity = circuit("200");
        Ui.click(activity.findViewById(R.id.create_pred));
        assertEquals("信噪比不能大于100或小于-100", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mast)).setText("15");
        // a point with its letters but no number is a format error
        ((EditText) activity.findViewById(R.id.send)).setText("N,E116.4");
        Ui.click(activity.findViewById(R.id.create_pred));
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        Ui.click(activity.findViewById(R.id.create_pred));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The decoded query is searched as plain text rather than parsed. The SNR typed as 15 goes
        // out as the double 15.0, receiving point N31.2 gives jswdInDegree 31.2, and jglx is "0"
        // in this default case.
        String paras = URLDecoder.decode(Ui.request(local, "plybtools").getRequestUrl().encodedQuery(), "UTF-8");
        assertTrue(paras, paras.contains("\"fsjdInDegree\":116.4") && paras.contains("\"jswdInDegree\":31.2")
                && paras.contains("\"jglx\":\"0\"") && paras.contains("\"snrInDB\":15.0"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        assertEquals("短波频率预报结果", ((TextView) result.findViewById(R.id.head_name_tv)).getText().toString());
        // a header row with the date, then one row per hour
        assertEquals(3, ((RecyclerView) result.findViewById(R.id.reycler)).getAdapter().getItemCount());
    }

    @Test
    public void bestFrequenciesShowTheirTable() throws Exception {
        // hour closes the stamp string and adds one string of twelve comma-separated frequencies,
        // so each row reads [stamp, twelve values]; the two rows differ only in date.
        String hour = "\",\"7.5,7.1,6.8,6.5,6.2,6.0,5.8,5.5,5.2,5.0,4.8,4.5\"]";
        local.reply("/APPTOOLS/plybtools/cal", "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"resultList\":[[\"2023111500:00"
                + hour + ",[\"2023111601:00" + hour + "]}}");
        PredictionActivity activity = circuit("15");
        // Choosing excellent makes the result screen show the twelve-column table in reycl.
        activity.findViewById(R.id.excellent).performClick();
        Ui.click(activity.findViewById(R.id.create_pred));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView table = result.findViewById(R.id.reycl);
        assertTrue(table.isShown());
        // the header shows the first row's date
        assertEquals("20231115", ((TextView) Ui.row(table, 0).findViewById(R.id.time)).getText().toString());
        // Row 1 is the first hour: its time is the part of "2023111500:00" after the eight-digit
        // date, and a0 shows the first of the twelve values, 7.5.
        View row = Ui.row(table, 1);
        assertEquals("00:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertEquals("7.5", ((TextView) row.findViewById(R.id.a0)).getText().toString());
    }

    @Test
    public void cancelOnTheExitDialogKeepsTheInputsForTheNextVisit() {
        ActivityController<PredictionActivity> controller = Robolectric.buildActivity(PredictionActivity.class).setup();
        PredictionActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.job)).setText("1");
        ((EditText) activity.findViewById(R.id.power)).setText("3");
        // Ui.leaveByCancel answers the exit dialog with cancel; the new instance built next must
        // still show 1 and 3.
        Ui.leaveByCancel(controller);

        PredictionActivity again = Robolectric.buildActivity(PredictionActivity.class).setup().get();
        assertEquals("1", ((EditText) again.findViewById(R.id.job)).getText().toString());
        assertEquals("3", ((EditText) again.findViewById(R.id.power)).getText().toString());
    }

    /** The forecast screen with the Beijing-Shanghai circuit typed in and the given signal-to-noise ratio. */
    private static PredictionActivity circuit(String snr) {
        // Each call builds a new activity with the same two points and fields; only the SNR
        // differs between callers.
        PredictionActivity activity = Robolectric.buildActivity(PredictionActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        ((EditText) activity.findViewById(R.id.adopt)).setText("N31.2,E121.5");
        ((EditText) activity.findViewById(R.id.job)).setText("1");
        ((EditText) activity.findViewById(R.id.power)).setText("3");
        ((EditText) activity.findViewById(R.id.mast)).setText(snr);
        return activity;
    }
}
