/*
 * Checks how the in-use system search validates its frequency bounds and hands off to the result
 * screens. The first test reuses one search screen. A reversed range shows a toast and starts
 * nothing; raising the upper bound then starts the list screen, and that screen renders the canned
 * system's range. Two further tests probe bound formats: a lone point is refused, while a trailing
 * point is passed on unchanged. The last test registers a failing body for the same list path
 * before building the details screen, and waits for the placeholder image.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 在用系统: a reversed or incomplete frequency range is refused; a valid one opens the list of systems
 * found; a range list the server fails shows its placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSystemSearchActivityTest {

    /**
     * Shared reply for the list path: one system with plxx 885 and plsx 889, which the row later
     * formats as "885MHz ~ 889MHz".
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicUsingsystem/getUsingsystemList",
            "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"xtmc\":\"GSM-R\",\"plxx\":\"885\",\"plsx\":\"889\",\"fpdk\":\"0.2\",\"plzz\":\"887\"}]}}");

    @Test
    public void rangeIsCheckedThenSystemsAreListed() throws Exception {
        TelnozoSystemSearchActivity search = Robolectric.buildActivity(TelnozoSystemSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_xtmc)).setText("GSM");
        ((TextView) search.findViewById(R.id.et_start_pl)).setText("900");
        ((TextView) search.findViewById(R.id.et_end_pl)).setText("800");
        search.findViewById(R.id.tv_search).performClick();
        // A lower bound of 900 above an upper bound of 800 is refused with this toast, meaning
        // "the lower frequency may not exceed the upper".
        assertEquals("频率下限不能高于频率上限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((TextView) search.findViewById(R.id.et_end_pl)).setText("1000");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        // Once the upper bound is 1000 the same search passes, and the lower bound travels as the
        // "plxx" string extra.
        assertEquals("900", next.getStringExtra("plxx"));

        TelnozoSystemActivity list = Robolectric.buildActivity(TelnozoSystemActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The list fills only after the reply is handled, so the row is read once the RecyclerView
        // has a child.
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        assertEquals("885MHz ~ 889MHz", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_system_plfw)).getText().toString());
    }

    @Test
    public void incompleteBoundIsRefused() {
        TelnozoSystemSearchActivity search = Robolectric.buildActivity(TelnozoSystemSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_start_pl)).setText(".");
        ((TextView) search.findViewById(R.id.et_end_pl)).setText("1000");
        search.findViewById(R.id.tv_search).performClick();
        // A bare "." holds no digits, so it fails the format check even though the upper bound is
        // valid.
        assertEquals("频率格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void boundWithTrailingPointIsAccepted() {
        TelnozoSystemSearchActivity search = Robolectric.buildActivity(TelnozoSystemSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.et_start_pl)).setText("900.");
        ((TextView) search.findViewById(R.id.et_end_pl)).setText("1000");
        search.findViewById(R.id.tv_search).performClick();
        // The bound is passed exactly as typed, so "900." keeps its trailing point in the extra.
        assertEquals("900.", shadowOf(search).getNextStartedActivity().getStringExtra("plxx"));
    }

    @Test
    public void failedRangeListShowsItsPlaceholder() throws Exception {
        // This test registers a code 500 body for the list path, so the range list request fails.
        local.reply("/zhipu/app/zpDicUsingsystem/getUsingsystemList", "{\"code\":500,\"msg\":\"服务器异常\"}");
        Intent range = new Intent().putExtra("xtmc", "GSM").putExtra("plxx", "900").putExtra("plsx", "1000");
        SingsystemdetailsActivity list = Robolectric.buildActivity(SingsystemdetailsActivity.class, range).setup().get();
        final ImageView placeholder = list.findViewById(R.id.image);
        // The placeholder gets a drawable only after the failed reply is handled, so its
        // visibility is checked once a drawable is set.
        LocalServer.idleUntil(() -> placeholder.getDrawable() != null);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }
}
