/*
 * Exercises the submit screen for an in-use system record. The first test fills every field with a
 * middle frequency of 101, above the upper bound of 100, and expects a refusal toast. It then
 * corrects the value to 95, waits for the activity to finish, and reads the server's message from
 * the toast and the posted body from the server's request queue. The second test clicks the check
 * control twice and confirms a dialog before filling the form without a middle frequency, and
 * still expects a successful submission.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 我有信息: a middle frequency outside the range is refused; a valid record is sent and the
 * screen closes with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSystemSubmitActivityTest {

    /**
     * Success reply for the save path; its msg is the text the toast must show once the screen
     * closes.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicUsingsystem/saveDicUsingSystemList",
            "{\"code\":10000,\"msg\":\"提交成功\"}");

    @Test
    public void middleFrequencyIsCheckedThenRecordIsSent() throws Exception {
        final TelnozoSystemSubmitActivity activity = Robolectric.buildActivity(TelnozoSystemSubmitActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_xtmc)).setText("集群");
        ((TextView) activity.findViewById(R.id.et_plsx)).setText("100");
        ((TextView) activity.findViewById(R.id.et_plxx)).setText("90");
        ((TextView) activity.findViewById(R.id.et_sydk)).setText("1");
        ((TextView) activity.findViewById(R.id.et_plzz)).setText("101");
        activity.findViewById(R.id.right_text).performClick();
        // 101 is not below the upper bound of 100, so submission stops at this toast.
        assertEquals("频率中值必须小于频率上限", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_plzz)).setText("95");
        activity.findViewById(R.id.right_text).performClick();
        // The screen finishes only after the save reply is handled, so finishing marks the end of
        // the request.
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        // Other requests can reach the server before the save, so requests are taken one at a
        // time, each waiting up to five seconds, until the path ends with the save endpoint.
        while (!sent.getPath().endsWith("saveDicUsingSystemList")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        // The body doubles as the failure message, so a mismatch shows exactly what was sent.
        assertTrue(body, body.contains("集群") && body.contains("plzz") && body.contains("95"));
    }

    @Test
    public void firstRowWithoutMiddleIsSentAfterTrimming() throws Exception {
        final TelnozoSystemSubmitActivity activity = Robolectric.buildActivity(TelnozoSystemSubmitActivity.class).setup().get();
        activity.findViewById(R.id.tv_check).performClick();
        activity.findViewById(R.id.tv_check).performClick();
        // A dialog raised by the check clicks has to be confirmed before the form fields are
        // filled.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ((TextView) activity.findViewById(R.id.et_xtmc)).setText("集群");
        ((TextView) activity.findViewById(R.id.et_plsx)).setText("100");
        ((TextView) activity.findViewById(R.id.et_plxx)).setText("90");
        ((TextView) activity.findViewById(R.id.et_sydk)).setText("1");
        // No middle frequency is entered on this row, yet the submit still ends with the success
        // message.
        activity.findViewById(R.id.right_text).performClick();
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
