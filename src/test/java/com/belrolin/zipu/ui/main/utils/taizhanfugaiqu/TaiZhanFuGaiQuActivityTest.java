/*
 * Tests the station coverage screen against LocalServer, which answers with map bounds and two
 * base64 PNG images, one for the coverage and one for the legend. The test checks that tv_set
 * leaves a south-west point as typed. It checks that create refuses a sensitivity outside -200 to
 * -50 and a malformed point, each with a toast. Finally a valid request sends decimal coordinates
 * and the sensitivity, and afterwards the legend image is drawn.
 */
package com.belrolin.zipu.ui.main.utils.taizhanfugaiqu;

import android.widget.EditText;
import android.widget.ImageView;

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
 * 台站覆盖区分析: a station's position and parameters go to the tools host; the coverage picture
 * and its legend come back and are drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class TaiZhanFuGaiQuActivityTest {

    /**
     * One base64 PNG serves as both the coverage picture and the legend, so decoding it only has
     * to succeed for a drawable to appear.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Rule
    public LocalServer local = new LocalServer().reply("/APPTOOLS/ywfgpictools/cal",
            "{\"code\":\"001\",\"code_msg\":\"\",\"ret\":{\"latFrom\":\"39.5\",\"latTo\":\"40.3\",\"lontFrom\":\"115.9\",\"lontTo\":\"116.9\","
                    + "\"imgBinaryStrB64\":\"" + PNG + "\",\"tlBinaryStrB64\":\"" + PNG + "\"}}");

    @Test
    public void coverageOfAStation() throws Exception {
        TaiZhanFuGaiQuActivity activity = Robolectric.buildActivity(TaiZhanFuGaiQuActivity.class).setup().get();
        set(activity, R.id.send, "S33.5,W70.1");
        // tv_set leaves S33.5,W70.1 in the field exactly as typed.
        Ui.click(activity.findViewById(R.id.tv_set));
        assertEquals("S33.5,W70.1", ((EditText) activity.findViewById(R.id.send)).getText().toString());
        set(activity, R.id.send, "N39.9,E116.4");
        set(activity, R.id.power, "50");
        set(activity, R.id.job, "150");
        set(activity, R.id.mast, "30");
        set(activity, R.id.jiesho, "1.5");
        set(activity, R.id.gain, "3");
        set(activity, R.id.altitude, "-40");
        // The altitude field carries the sensitivity here; -40 is above -50, so create is refused
        // with the range toast.
        Ui.click(activity.findViewById(R.id.create));
        assertEquals("灵敏度不能大于-50小于-200", ShadowToast.getTextOfLatestToast());
        set(activity, R.id.altitude, "-110");
        set(activity, R.id.send, "N39.9x,E116.4");
        // N39.9x has a letter after the number, so create answers with the format toast.
        Ui.click(activity.findViewById(R.id.create));
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        set(activity, R.id.send, "N39.9,E116.4");
        Ui.click(activity.findViewById(R.id.create));
        ImageView legend = activity.findViewById(R.id.image);
        // The legend gets its drawable only once the reply has been decoded, so a non-null
        // drawable marks the request as done.
        LocalServer.idleUntil(() -> legend.getDrawable() != null);
        String paras = URLDecoder.decode(Ui.request(local, "ywfgpictools").getRequestUrl().encodedQuery(), "UTF-8");
        // Sensitivity -110 goes out as the double -110.0, and N39.9,E116.4 goes out as wdInDegree
        // 39.9 and jdInDegree 116.4.
        assertTrue(paras, paras.contains("\"jdInDegree\":116.4") && paras.contains("\"wdInDegree\":39.9") && paras.contains("\"jslmd\":-110.0"));
    }

    /**
     * Finds the view by id, casts it to EditText and replaces its text.
     */
    private static void set(TaiZhanFuGaiQuActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
