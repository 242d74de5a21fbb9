/*
 * Checks the ground-link menu and the detail screen it opens. The 区域分布 button starts the detail
 * screen with type "5". The detail screen is fed canned replies for available days, available
 * hours and the map. The map reply returns a date value, a latitude and longitude box, and a
 * generated image. The title must combine the product name with that date split into day and hour,
 * and the map request's path must carry a date parameter.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink.TelnozoGroundLinkActivity;
import com.belrolin.zipu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A ground-link product chosen in the menu shows its latest map for its date and hour.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoStarGroundLinkDetailActivityTest {

    /**
     * Each list offers a single value. The ten-digit date in the map reply is what the title shows
     * split into year-month-day and hour, as the assertion below spells out.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/YWCL/queryData/getDayByMonthAndFunc", "{\"code\":10000,\"res\":{\"days\":[\"5\"]}}")
            .reply("/YWCL/queryData/getHourByMonthAndFunc", "{\"code\":10000,\"res\":{\"hours\":[\"08\"]}}")
            .reply("/YWCL/starEarth/atmosphererea", "{\"code\":10000,\"res\":{\"date\":\"2024030508\",\"latFrom\":\"10\","
                    + "\"lontFrom\":\"100\",\"latTo\":\"40\",\"lontTo\":\"130\",\"imgBinaryStrB64\":\"" + png() + "\"}}");

    @Test
    public void groundLinkProductShowsLatestMap() throws Exception {
        TelnozoGroundLinkActivity menu = Robolectric.buildActivity(TelnozoGroundLinkActivity.class).setup().get();
        menu.findViewById(R.id.iv_telnozo_dmll_ywzc_qyfb).performClick();
        Intent chosen = shadowOf(menu).getNextStartedActivity();
        // The type extra is the string "5", which selects the product the detail screen loads.
        assertEquals("5", chosen.getStringExtra("type"));
        final TelnozoStarGroundLinkDetailActivity detail = Robolectric.buildActivity(TelnozoStarGroundLinkDetailActivity.class, chosen).setup().get();
        // The title ends with 预测 only once the map reply is applied, so waiting for that suffix
        // orders the exact comparison after it.
        LocalServer.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().endsWith("预测"));
        assertEquals("大气波导区域分布 2024-03-05 08 预测", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The date is sent as a query parameter, so the check reads the recorded path together
        // with its query.
        assertTrue(Ui.request(local, "atmosphererea").getPath().contains("date="));
    }

    /**
     * Encodes a real 2x2 PNG as Base64 without line breaks, so the reply holds image data the
     * screen can decode and the JSON string stays on one line.
     */
    private static String png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality argument of 100 has no effect on PNG, which is lossless.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
