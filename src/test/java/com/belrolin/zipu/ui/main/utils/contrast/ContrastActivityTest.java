/*
 * Builds ContrastActivity, lays its band grid out in a 1080×5000 box so rows exist, taps the item
 * at adapter position 7 and reads the three text views that show the chosen band.
 */
package com.belrolin.zipu.ui.main.utils.contrast;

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
 * 频带波段对照表: tapping a band in the grid shows its name and range.
 */
@RunWith(RobolectricTestRunner.class)
public class ContrastActivityTest {

    @Test
    public void tappingHfShowsItsRow() {
        ContrastActivity activity = Robolectric.buildActivity(ContrastActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.contrast);
        // Robolectric does not lay views out on its own; without measure and layout the
        // RecyclerView binds no holders and findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 5000);
        // Position 7 is the row expected to hold HF, the band whose name and range are checked
        // below.
        RecyclerView.ViewHolder hf = grid.findViewHolderForAdapterPosition(7);
        click(hf.itemView.findViewById(R.id.item_contrast));
        assertEquals("HF", ((TextView) activity.findViewById(R.id.band)).getText().toString());
        assertEquals("高频", ((TextView) activity.findViewById(R.id.band_name)).getText().toString());
        assertEquals("3~30MHz", ((TextView) activity.findViewById(R.id.band_scope)).getText().toString());
    }
}
