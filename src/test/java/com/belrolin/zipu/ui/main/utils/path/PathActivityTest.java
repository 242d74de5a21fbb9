/*
 * Drives the line-of-sight path screen in Robolectric against a LocalServer rule that answers the
 * path calculation endpoint with a fixed profile. Each test types power, mast, frequency and two
 * points, presses tv_set, lets the main looper run for a second and then presses calculate. It
 * reads the request back by URL-decoding its query and cutting off the "paras=" prefix, which
 * leaves a JSON object. The first test follows the started intent into ChartActivity and reads its
 * texts. The second test checks that a malformed point is refused with a toast and that the S and
 * W hemispheres are sent as negative degrees.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 链路通视分析: a path between two typed points is sent as JSON paras; the profile returned opens
 * the chart screen, which shows the verdict.
 */
@RunWith(RobolectricTestRunner.class)
public class PathActivityTest {

    /**
     * One canned reply serves both tests; series0 holds two points and the other four series one
     * point each, which gives the chart something to plot.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/lltstools/cal",
            "{\"code\":1,\"code_msg\":\"\",\"ret\":{\"info\":\"黑色为地形\",\"resultInfo\":\"两点通视\","
                    + "\"series0\":[{\"x\":0,\"y\":50},{\"x\":10,\"y\":60}],\"series1\":[{\"x\":0,\"y\":80}],"
                    + "\"series2\":[{\"x\":0,\"y\":80}],\"series3\":[{\"x\":0,\"y\":80}],\"series4\":[{\"x\":0,\"y\":80}]}}");

    @Test
    public void lineOfSightChart() throws Exception {
        PathActivity activity = Robolectric.buildActivity(PathActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.power)).setText("30");
        ((EditText) activity.findViewById(R.id.mast)).setText("10");
        ((EditText) activity.findViewById(R.id.job)).setText("400");
        ((EditText) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        ((EditText) activity.findViewById(R.id.adopt)).setText("N39.8,E116.5");
        // tv_set is pressed before calculate, and the second of idle time lets anything it posts
        // with a delay run before the calculation starts.
        Ui.click(activity.findViewById(R.id.tv_set));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(activity.findViewById(R.id.calculate));
        // The request is asynchronous, so the test waits until the screen has started its next
        // activity, which it does once the reply has been handled.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // With sending point N39.9,E116.4 the JSON carries fsjdInDegree 116.4, with receiving
        // point N39.8,E116.5 it carries jswdInDegree 39.8, and job 400 goes out as freqInMHz 400.
        JSONObject paras = new JSONObject(URLDecoder.decode(Ui.request(local, "lltstools").getRequestUrl().encodedQuery(), "UTF-8").substring("paras=".length()));
        assertEquals(116.4, paras.getDouble("fsjdInDegree"), 1e-9);
        assertEquals(39.8, paras.getDouble("jswdInDegree"), 1e-9);
        assertEquals(400, paras.getDouble("freqInMHz"), 1e-9);

        // getNextStartedActivity takes the intent that was only peeked while waiting; the same
        // intent then builds ChartActivity, so the chart sees exactly the extras the path screen
        // sent.
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        ChartActivity result = Robolectric.buildActivity(ChartActivity.class, chart).setup().get();
        assertTrue(Ui.texts(result.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("黄色为地形", "两点通视")));
    }

    @Test
    public void typoIsRefusedAndSouthWestPointIsSentNegative() throws Exception {
        PathActivity activity = Robolectric.buildActivity(PathActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.power)).setText("30");
        ((EditText) activity.findViewById(R.id.mast)).setText("10");
        ((EditText) activity.findViewById(R.id.job)).setText("400");
        ((EditText) activity.findViewById(R.id.send)).setText("N39.9,E116.4");
        ((EditText) activity.findViewById(R.id.adopt)).setText("S33.8.,W70.6");
        Ui.click(activity.findViewById(R.id.tv_set));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // S33.8.,W70.6 has a second dot in the latitude, so tv_set answers with the format toast
        // instead of accepting the point.
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.adopt)).setText("S33.8,W70.6");
        Ui.click(activity.findViewById(R.id.tv_set));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(activity.findViewById(R.id.calculate));
        // The second test reads the request without first waiting for a started activity, since
        // only the parameter signs matter here.
        JSONObject paras = new JSONObject(URLDecoder.decode(Ui.request(local, "lltstools").getRequestUrl().encodedQuery(), "UTF-8").substring("paras=".length()));
        // The hemisphere letters decide the sign: S33.8 is sent as jswdInDegree -33.8 and W70.6 as
        // jsjdInDegree -70.6.
        assertEquals(-33.8, paras.getDouble("jswdInDegree"), 1e-9);
        assertEquals(-70.6, paras.getDouble("jsjdInDegree"), 1e-9);
    }
}
