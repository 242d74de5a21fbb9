/*
 * Tests two screens that send their inputs to the tools host and show the limit that comes back:
 * TransmitterToleranceActivity for frequency tolerance and TransmitterToleranceTwoActivity for
 * spurious and out-of-band power. A reply with code 001 shows the value from ret and its bz note,
 * and an empty bz shows as 无. A refused reply resets the shown value. The inputs travel
 * URL-encoded in the query, which the paras helper decodes so the JSON fields can be matched as
 * text. Local input checks run first and stop the request with a toast.
 */
package com.belrolin.zipu.ui.main.utils;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

import static com.belrolin.zipu.testing.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发射机频率容限 and 杂散/带外发射功率限值: the inputs go to the tools host as paras and the limit
 * it returns is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TransmitterToleranceActivityTest {

    /**
     * The two tools are told apart by path: plrxtools returns plrx, and zsglxztools returns glxz
     * with a bz note.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/APPTOOLS/plrxtools/cal", "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"plrx\":\"20ppm\",\"bz\":\"\"}}")
            .reply("/APPTOOLS/zsglxztools/cal", "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"glxz\":\"-36dBm\",\"bz\":\"注\"}}");

    @Test
    public void frequencyToleranceOfAFixedStation() throws Exception {
        TransmitterToleranceActivity activity = Robolectric.buildActivity(TransmitterToleranceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pinli)).setText("100");
        ((EditText) activity.findViewById(R.id.gl)).setText("50");
        click(activity.findViewById(R.id.jis));
        TextView pl = activity.findViewById(R.id.pl);
        // The result comes from a network request, so the view is polled until it shows the
        // returned 20ppm.
        LocalServer.idleUntil(() -> "20ppm".equals(pl.getText().toString()));
        // The empty bz in the reply shows as 无.
        assertEquals("无", ((TextView) activity.findViewById(R.id.ben)).getText().toString());
        String paras = paras("/plrxtools/");
        // The typed 100 and 50 are sent as the numbers 100.0 and 50.0, with tzlb 1 for the default
        // spinner choice.
        assertTrue(paras, paras.contains("\"freqInMHz\":100.0") && paras.contains("\"tzlb\":\"1\"") && paras.contains("\"powerInW\":50.0"));
    }

    @Test
    public void otherEmissionsOfAFixedStationAreSentAsEmissionClass() throws Exception {
        TransmitterToleranceActivity activity = Robolectric.buildActivity(TransmitterToleranceActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.pinli)).setText("10");
        ((EditText) activity.findViewById(R.id.gl)).setText("50");
        click(activity.findViewById(R.id.jis));
        String paras = paras("/plrxtools/");
        assertTrue(paras, paras.contains("\"tzzlb\":\"\"") && paras.contains("\"fslb\":\"2\""));
    }

    @Test
    public void spuriousEmissionLimit() throws Exception {
        TransmitterToleranceTwoActivity activity = Robolectric.buildActivity(TransmitterToleranceTwoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.zhi)).setText("100");
        ((EditText) activity.findViewById(R.id.zas)).setText("300");
        ((EditText) activity.findViewById(R.id.ping)).setText("10");
        click(activity.findViewById(R.id.calculation_bu));
        // With the peak envelope power field fas still empty, the check stops the calculation;
        // once fas holds 20, the request is sent.
        assertEquals("请输入峰包功率", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.fas)).setText("20");
        click(activity.findViewById(R.id.calculation_bu));
        TextView gl = activity.findViewById(R.id.gl);
        // The returned glxz is shown after the prefix 功率限值：, and the bz note 注 is shown as it is.
        LocalServer.idleUntil(() -> "功率限值：-36dBm".equals(gl.getText().toString()));
        assertEquals("注", ((TextView) activity.findViewById(R.id.ben)).getText().toString());
        String paras = paras("/zsglxztools/");
        // The default first type is sent as ywlbIndex 0, and the typed 300 as zsfsplMHz 300.0.
        assertTrue(paras, paras.contains("\"ywlbIndex\":\"0\"") && paras.contains("\"zsfsplMHz\":300.0"));
    }

    @Test
    public void aRefusedCalculationClearsTheResult() throws Exception {
        // For this test only, the shared success reply is replaced with code 002 and a message.
        local.reply("/APPTOOLS/plrxtools/cal", "{\"code\":\"002\",\"code_msg\":\"参数错误\"}");
        TransmitterToleranceActivity activity = Robolectric.buildActivity(TransmitterToleranceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pinli)).setText("0.001");
        click(activity.findViewById(R.id.jis));
        // The frequency is in MHz, since 100 was sent as freqInMHz; 0.001 MHz is 1 kHz, below the
        // 9 kHz floor, so this click sends nothing.
        assertEquals("频率不能小于9kHz", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.pinli)).setText("100");
        ((EditText) activity.findViewById(R.id.gl)).setText("50");
        click(activity.findViewById(R.id.jis));
        TextView pl = activity.findViewById(R.id.pl);
        // After a refused calculation, the tolerance shows 0.0Hz and the note 无.
        LocalServer.idleUntil(() -> "0.0Hz".equals(pl.getText().toString()));
        assertEquals("无", ((TextView) activity.findViewById(R.id.ben)).getText().toString());
    }

    /**
     * Takes the recorded request whose path contains the given part and URL-decodes its query as
     * UTF-8, so JSON quotes and colons can be matched literally.
     */
    private String paras(String path) throws Exception {
        return URLDecoder.decode(Ui.request(local, path).getRequestUrl().encodedQuery(), "UTF-8");
    }
}
