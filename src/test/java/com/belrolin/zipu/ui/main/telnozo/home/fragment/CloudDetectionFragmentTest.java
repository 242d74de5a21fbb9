/*
 * Opens the hub activity as a signed-in user, switches to the cloud tab by clicking its label
 * text, and checks the counts from the canned overview reply. The user id is stored in SPUtils
 * before the hub is built, and the overview request body is expected to carry it as customerId.
 * The first tile shows the total device count and opens the device collocation screen.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceCollocationActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 云监测: the hub's cloud tab shows the overview counts and its tiles open the cloud screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDetectionFragmentTest {

    /**
     * Overview counts: 2 abnormal devices, 5 signal warnings, 3 devices in all, and 0 running
     * tasks.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/cloudmonitor/overview",
            "{\"code\":10000,\"res\":{\"abnormalDevCount\":2,\"signalWarnCount\":5,\"totalDevCount\":3,\"runningTaskCount\":0}}");

    @Test
    public void cloudTabShowsCountsAndOpensTiles() throws Exception {
        // The user is stored both as an object and as a plain id before the hub is built.
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        TelnozoHomeActivity hub = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        clickText(hub.getWindow().getDecorView(), "云监测");
        View cloud = hub.getSupportFragmentManager().findFragmentByTag("云监测").getView();
        final TextView devices = cloud.findViewById(R.id.sum_sbgz);
        final TextView signals = cloud.findViewById(R.id.sum_ycxh);
        // Counts are written when the overview reply is handled, so the test waits for the signal
        // count before reading the other fields.
        LocalServer.idleUntil(() -> "5".equals(signals.getText().toString()));
        assertEquals("2", devices.getText().toString());
        assertEquals(View.GONE, cloud.findViewById(R.id.sum_sjjg).getVisibility());
        // The body of the recorded overview request must carry the stored id "7" as customerId.
        assertTrue(Ui.request(local, "cloudmonitor/overview").getBody().readUtf8().contains("\"customerId\":\"7\""));

        RecyclerView tiles = cloud.findViewById(R.id.recycler_view);
        View first = Ui.row(tiles, 0);
        // The first tile's description joins its label with totalDevCount, which is 3.
        assertEquals("资源总数：3", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        first.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(TelnozoDeviceCollocationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text matches exactly. It
     * does not stop at the first match, so a label that appears twice would be clicked twice.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            Ui.click(root);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
