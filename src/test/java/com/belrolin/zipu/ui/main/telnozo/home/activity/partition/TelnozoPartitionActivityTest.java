/*
 * Checks the frequency-division screen. Versions from the version answer become tabs, and the
 * first tab's page lists the bands from the divide answer. The second test sends a search result
 * back into the activity and, with an empty version answer, expects the empty view and no tabs.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.partition;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

/**
 * 频率划分: one tab per table version, newest first; the first tab lists the bands of that
 * version with their services.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoPartitionActivityTest {

    /**
     * Versions come listed as 2014版 (bbh 3) then 2018版 (bbh 12). Two divide rows share the 87–108
     * band, one for 广播 and one for 移动.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicVersion/getDicVersionListSearch", "{\"code\":10000,\"res\":{\"list\":["
                    + "{\"bbh\":\"3\",\"bbmc\":\"2014版\"},{\"bbh\":\"12\",\"bbmc\":\"2018版\"}]}}")
            .reply("/zhipu/app/zpDicFreqdivide/getDicFredivideList", "{\"code\":10000,\"res\":{\"list\":["
                    + "{\"plxx\":\"87\",\"plsx\":\"108\",\"ywmc\":\"广播\",\"zyyw\":\"1\"},"
                    + "{\"plxx\":\"87\",\"plsx\":\"108\",\"ywmc\":\"移动\",\"zyyw\":\"0\"}]}}");

    @Test
    public void versionsBecomeTabsAndBandsAreListed() throws Exception {
        TelnozoPartitionActivity activity = Robolectric.buildActivity(TelnozoPartitionActivity.class).setup().get();
        final TabLayout tabs = activity.findViewById(R.id.tl);
        LocalServer.idleUntil(() -> tabs.getTabCount() == 2);
        // Although listed second by the server, 2018版 is the first tab.
        assertEquals("2018版", tabs.getTabAt(0).getText().toString());
        // The page holding recy_view is created only once the tab's fragment exists, so the wait
        // checks for a null view first. The two rows for one band show as a single row.
        LocalServer.idleUntil(() -> activity.findViewById(R.id.recy_view) != null
                && ((RecyclerView) activity.findViewById(R.id.recy_view)).getChildCount() == 1);
        RecyclerView bands = activity.findViewById(R.id.recy_view);
        // The lower limit plxx is shown with an MHz suffix.
        assertEquals("87MHz", ((TextView) bands.getChildAt(0).findViewById(R.id.pdxh1)).getText().toString());
    }

    @Test
    public void searchWithNoVersionClearsTheTabs() throws Exception {
        TelnozoPartitionActivity activity = Robolectric.buildActivity(TelnozoPartitionActivity.class).setup().get();
        final TabLayout tabs = activity.findViewById(R.id.tl);
        LocalServer.idleUntil(() -> tabs.getTabCount() == 2);
        // Registered before the search, so the reload after the result gets an empty version list.
        local.reply("/zhipu/app/zpDicVersion/getDicVersionListSearch", "{\"code\":10000,\"res\":{\"list\":[]}}");
        activity.findViewById(R.id.search_iv).performClick();
        // The search screen is never run: its recorded intent is answered with result code 701 and
        // a version extra.
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), 701, new Intent().putExtra("version", "9"));
        LocalServer.idleUntil(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Both waits are needed: the empty view shows, and the old tabs are removed.
        LocalServer.idleUntil(() -> tabs.getTabCount() == 0);
    }
}
