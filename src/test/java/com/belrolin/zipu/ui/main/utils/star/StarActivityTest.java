/*
 * Tests the satellite pointing screen. Two typed points and an altitude are sent to the dxcstools
 * endpoint, and the azimuth and elevation that come back are shown with their labels. Typing the
 * altitude starts the calculation without any button press, and a value below 200 km is refused
 * with a toast at once. The second test leaves through the exit dialog's cancel button and checks
 * that a new instance shows the same altitude.
 */
package com.belrolin.zipu.ui.main.utils.star;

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
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 对星参数: an earth station and a sub-satellite point typed in, with the satellite altitude, are
 * sent to the tools host and the azimuth and elevation it returns are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StarActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/dxcstools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"fwj\":\"190.2\",\"yj\":\"42.7\"}}");

    @Test
    public void pointingFromTypedPoints() throws Exception {
        StarActivity activity = Robolectric.buildActivity(StarActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        ((EditText) activity.findViewById(R.id.adopt)).setText("N0,E110");
        Ui.click(activity.findViewById(R.id.tv_set));
        // tv_set confirms both points, and the one-second idle lets anything it posts with a delay
        // run before the altitude is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText job = activity.findViewById(R.id.job);
        job.setText("100");
        // The toast is already there right after setText, so the altitude is checked as it is
        // typed, not on a button press.
        assertEquals("卫星高度要大于或等于200千米", ShadowToast.getTextOfLatestToast());
        job.setText("35790");
        TextView orientation = activity.findViewById(R.id.orientation);
        // Only the reply sets this text, so once it matches, the request for 35790 has been
        // answered.
        LocalServer.idleUntil(() -> "方位角：190.2°".equals(orientation.getText().toString()));
        assertEquals("仰角：42.7°", ((TextView) activity.findViewById(R.id.admire)).getText().toString());
        String paras = "";
        // Requests are read in turn until one carries the final altitude 35790, because other
        // input changes may have sent requests earlier.
        while (!paras.contains("35790")) {
            paras = URLDecoder.decode(Ui.request(local, "dxcstools").getRequestUrl().encodedQuery(), "UTF-8");
        }
        assertTrue(paras, paras.contains("116.4") && paras.contains("39.9") && paras.contains("110"));
    }

    @Test
    public void cancelOnTheExitDialogKeepsTheInputsForTheNextVisit() {
        ActivityController<StarActivity> controller = Robolectric.buildActivity(StarActivity.class).setup();
        StarActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.job)).setText("5000");
        // Ui.leaveByCancel answers the exit dialog with cancel; the instance built next must still
        // show 5000.
        Ui.leaveByCancel(controller);

        StarActivity again = Robolectric.buildActivity(StarActivity.class).setup().get();
        assertEquals("5000", ((EditText) again.findViewById(R.id.job)).getText().toString());
    }
}
