/*
 * Types a frequency, a height and two N/E coordinate pairs into GreatActivity, taps compute and
 * waits for the stubbed dyjltools answer to show up, then checks the query that was sent. The
 * second test leaves through the exit dialog's cancel and expects a new activity to bring back the
 * typed fields.
 */
package com.belrolin.zipu.ui.main.utils.great;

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
 * 大圆距离分析: two typed points and antenna heights go to the tools host; the distance and
 * bearings it returns are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class GreatActivityTest {

    /**
     * dyjl 1068.2 and f2sFwj 151.3 are the values the distance and bearing labels must show.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/dyjltools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"dyjl\":\"1068.2\",\"f2sFwj\":\"151.3\",\"f2sFyj\":\"-4.8\",\"s2fFwj\":\"335.4\",\"s2fFyj\":\"-4.9\"}}");

    @Test
    public void distanceBetweenTypedPoints() throws Exception {
        GreatActivity activity = Robolectric.buildActivity(GreatActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.greatjob)).setText("30");
        ((EditText) activity.findViewById(R.id.great)).setText("10");
        ((EditText) activity.findViewById(R.id.greatsend)).setText("N39.9,E116.4");
        ((EditText) activity.findViewById(R.id.greatadopt)).setText("N31.2,E121.5");
        Ui.click(activity.findViewById(R.id.tv_set));
        // idleFor runs main-looper tasks posted with up to one second of delay before polling
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView distance = activity.findViewById(R.id.distance);
        // The label joins the prefix, the stubbed dyjl 1068.2 and the km suffix.
        LocalServer.idleUntil(() -> "大圆距离：1068.2km".equals(distance.getText().toString()));
        assertEquals("发到收方位角：151.3°", ((TextView) activity.findViewById(R.id.issue)).getText().toString());
        // The query is URL-decoded before matching so the checks see plain digits; the 30 typed
        // into greatjob is sent as 30.0.
        String paras = URLDecoder.decode(Ui.request(local, "dyjltools").getRequestUrl().encodedQuery(), "UTF-8");
        assertTrue(paras, paras.contains("116.4") && paras.contains("121.5") && paras.contains("30.0"));
    }

    @Test
    public void cancelOnTheExitDialogKeepsTheInputsForTheNextVisit() {
        ActivityController<GreatActivity> controller = Robolectric.buildActivity(GreatActivity.class).setup();
        GreatActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.greatjob)).setText("30");
        ((EditText) activity.findViewById(R.id.great)).setText("10");
        // Ui.leaveByCancel takes this controller through the exit dialog's cancel; the next build
        // must then find the typed values.
        Ui.leaveByCancel(controller);

        // A new instance is built, so 30 and 10 can only be present if the earlier instance stored
        // them somewhere that outlives it.
        GreatActivity again = Robolectric.buildActivity(GreatActivity.class).setup().get();
        assertEquals("30", ((EditText) again.findViewById(R.id.greatjob)).getText().toString());
        assertEquals("10", ((EditText) again.findViewById(R.id.great)).getText().toString());
    }
}
