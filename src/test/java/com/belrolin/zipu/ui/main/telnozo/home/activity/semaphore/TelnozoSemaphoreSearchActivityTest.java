/*
 * Checks the typical-signal flow. The search screen's preview fills from the signal list, and a
 * row starts the detail screen with that signal. The detail shows the signal's fields, loads the
 * related-content count, and after expanding loads the in-use systems for the signal.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.semaphore.ParticularsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 典型信号: a previewed signal opens its detail, which shows its parameters, the related-content
 * counts and, once expanded, the in-use systems carrying it.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSemaphoreSearchActivityTest {

    /**
     * One signal (tzlb FM, service code B), a related count of 3 for type 0, and one in-use
     * system.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicTypicalSignal/getTypicalSignalList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"tzlb\":\"FM\","
                    + "\"xhdy\":\"调频广播\",\"ywdm\":\"B\",\"plxx\":\"87\",\"plsx\":\"108\",\"zydk\":\"200k\",\"wjlj\":\"s.png\",\"xh\":\"5\"}]}}")
            .reply("/zhipu/app/guanlian/serach", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"0\",\"sum\":\"3\"}]}}")
            .reply("/zhipu/app/zpDicUsingsystem/getUsingsystemListBySignal", "{\"code\":10000,\"res\":{\"total_page\":1,"
                    + "\"list\":[{\"xtmc\":\"调频台\",\"plxx\":\"87\",\"fpdk\":\"0.2\"}]}}");

    @Test
    public void signalDetailShowsParametersAndSystems() throws Exception {
        TelnozoSemaphoreSearchActivity search = Robolectric.buildActivity(TelnozoSemaphoreSearchActivity.class).setup().get();
        final LinearLayout last5 = search.findViewById(R.id.ll_last_5_layout);
        // One preview row per listed signal.
        LocalServer.idleUntil(() -> last5.getChildCount() == 1);
        last5.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ParticularsActivity.class.getName(), next.getComponent().getClassName());

        final ParticularsActivity detail = Robolectric.buildActivity(ParticularsActivity.class, next).setup().get();
        assertEquals("FM", ((TextView) detail.findViewById(R.id.tzlb)).getText().toString());
        // The service code B is shown as its name 广播.
        assertEquals("广播", ((TextView) detail.findViewById(R.id.ywdm)).getText().toString());
        // The count from the related-content request shows as 3条.
        LocalServer.idleUntil(() -> "3条".equals(((TextView) detail.findViewById(R.id.fa)).getText().toString()));
        // Expanding this section is what loads the in-use systems into system_rl.
        detail.findViewById(R.id.xia_fl).performClick();
        final ListView systems = detail.findViewById(R.id.system_rl);
        LocalServer.idleUntil(() -> systems.getAdapter().getCount() == 1);
    }
}
