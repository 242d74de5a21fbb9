/*
 * Checks CommonActivity's band table without a server. After the main looper is idled, the first
 * value reads 1-2. Tapping key_fl on the item at adapter position 4 changes the value fields to
 * 12-18 and to the two Ku lines.
 */
package com.belrolin.zipu.ui.main.utils.common;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belrolin.zipu.testing.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 厘米波波段符号: L is shown first; tapping Ku shows the Ku ranges.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    @Test
    public void tappingALetterShowsItsRanges() {
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1-2", ((TextView) activity.findViewById(R.id.value_one_tv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rl);
        // A 1080 by 5000 layout lets the RecyclerView bind enough holders for position 4;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // The values checked next show that position 4 is Ku.
        click(list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.key_fl));
        assertEquals("12-18", ((TextView) activity.findViewById(R.id.value_one_tv)).getText().toString());
        assertEquals("11/14GHz频段\n12/14GHz频段",
                ((TextView) activity.findViewById(R.id.value_three_tv)).getText().toString());
    }
}
