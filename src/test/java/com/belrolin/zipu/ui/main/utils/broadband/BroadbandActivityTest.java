/*
 * Checks the reference measurement bandwidth screens: BroadbandActivity for land mobile and
 * FixationActivity for fixed service. The text helper takes a BroadbandActivity and is also given
 * the FixationActivity. Typing a bandwidth into broad_edit and clicking count fills the measure
 * views, while an empty field or a lone dot gives 请输入内容.
 */
package com.belrolin.zipu.ui.main.utils.broadband;

import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.utils.fixation.FixationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.belrolin.zipu.testing.Ui.click;
import static org.junit.Assert.assertEquals;

/**
 * 参考测量带宽: the land-mobile option scales the bandwidth by 4 and 10 (floors 100 and 500), the
 * fixed-service option by 10 and 12 (floors 500 and 1000).
 */
@RunWith(RobolectricTestRunner.class)
public class BroadbandActivityTest {

    @Test
    public void landMobileLimits() {
        BroadbandActivity activity = Robolectric.buildActivity(BroadbandActivity.class).setup().get();
        click(activity.findViewById(R.id.count));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.broad_edit)).setText(".");
        click(activity.findViewById(R.id.count));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.broad_edit)).setText("30");
        click(activity.findViewById(R.id.count));
        // 30 times 4 is 120, which is above the floor of 100, so 120.0 shows; 30 times 10 is 300,
        // below 500, so the floor shows, written as 500 without a decimal.
        assertEquals("120.0", text(activity, R.id.measure_one));
        assertEquals("500", text(activity, R.id.measure_three));
        assertEquals("10", text(activity, R.id.measure_four));
    }

    @Test
    public void fixedServiceLimits() {
        FixationActivity activity = Robolectric.buildActivity(FixationActivity.class).setup().get();
        assertEquals("固定业务参考测量带宽", text(activity, R.id.head_name_tv));
        ((EditText) activity.findViewById(R.id.broad_edit)).setText("100");
        click(activity.findViewById(R.id.count));
        // 100 times 10 is 1000.0 and 100 times 12 is 1200.0, both at or above their floors of 500
        // and 1000, so the products show with .0.
        assertEquals("1000.0", text(activity, R.id.measure_one));
        assertEquals("1200.0", text(activity, R.id.measure_three));
        assertEquals("300", text(activity, R.id.measure_four));
    }

    /**
     * Typed as BroadbandActivity so that it serves the FixationActivity test as well.
     */
    private static String text(BroadbandActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
