/*
 * Robolectric test with no server that unticks the first entry on the more screen. It then hosts a
 * new HomeFragment in a bare FragmentActivity and checks that the home grid no longer lists that
 * entry. The other entries, such as "技术标准" and "更多专项", must still be there. The choice has to
 * outlast the more screen, since the fragment is created afresh after the click.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 更多专项: an entry taken off here is gone from the home grid, the others stay.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoHomeMoreActivityTest {

    @Test
    public void untickedEntryLeavesTheHomeGrid() {
        TelnozoHomeMoreActivity more = Robolectric.buildActivity(TelnozoHomeMoreActivity.class).setup().get();
        RecyclerView rv = more.findViewById(R.id.recycler_view);
        // Idling the main looper lets the list lay out its rows before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        View first = rv.getChildAt(0);
        assertEquals("法规政策", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已添加", ((TextView) first.findViewById(R.id.tv_option)).getText().toString());
        // Clicking the row switches its option from "已添加" to "+ 添加".
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+ 添加", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_option)).getText().toString());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once; the idle after it runs any posted work that
        // fills the grid.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(host.findViewById(android.R.id.content));
        assertFalse(shown.toString(), shown.contains("法规政策"));
        assertTrue(shown.toString(), shown.contains("技术标准") && shown.contains("更多专项"));
    }

    /**
     * Collects, depth-first, the text of every TextView under the view, so the contains checks
     * cover the whole layout.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
