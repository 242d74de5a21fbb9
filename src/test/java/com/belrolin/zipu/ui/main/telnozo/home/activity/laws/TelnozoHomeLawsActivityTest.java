/*
 * Checks how the knowledge-base list reports failed loads. The first activity runs with no answer
 * registered for the list path and expects the adapter's empty view to read 网络异常. The second runs
 * after a code-500 answer and expects the message as a toast.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.laws;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The knowledge-base lists on a failed load: an unreachable server shows 网络异常 in place of the
 * list, a refusal shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoHomeLawsActivityTest {

    /**
     * JUnit rule holding the local server; no answers are registered up front.
     */
    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void failedLoadsAreShown() throws Exception {
        // With nothing registered for the list path, this first load fails.
        TelnozoHomeLawsActivity offline = Robolectric.buildActivity(TelnozoHomeLawsActivity.class).setup().get();
        final BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) offline.findViewById(R.id.recycler_view)).getAdapter();
        // The empty view is set only after the failed load, so the wait is on it being non-null.
        LocalServer.idleUntil(() -> adapter.getEmptyView() != null);
        assertEquals("网络异常", ((TextView) adapter.getEmptyView().findViewById(R.id.tv_zt_tip)).getText().toString());

        // Code 500 with a msg stands for a refusal, and the msg is what the toast shows.
        local.reply("/zhipu/app/zpDicLaw/getDicLawListByParam", "{\"code\":500,\"msg\":\"参数错误\"}");
        Robolectric.buildActivity(TelnozoHomeLawsActivity.class).setup();
        LocalServer.idleUntil(() -> "参数错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
