/*
 * Location comes from the baidu.location.lat and lng system properties, which are set before each
 * activity starts and cleared after every test. The first test opens the shared-stations tab,
 * waits for the one stubbed station and taps it to check the DetectionActivity Intent. The second
 * swaps the dispatcher so a later page is empty, then steps the main looper one message at a time
 * to see that both adapters set on the list hold the station. The third opens StationActivity and
 * checks the distance text.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 云监测 / 所有共享站: the shared stations are listed with their address; tapping one opens its
 * live spectrum screen with the station. 站点排行 gives each station's distance from the location fix.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionOneActivityTest {

    /**
     * One page with a single station at 39.95, 116.30, used both as the rule's reply and as the
     * dispatcher's first-page body.
     */
    private static final String STATIONS = "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"id\":\"5\",\"sname\":\"海淀监测站\",\"address\":\"北京市海淀区\",\"lat\":\"39.95\",\"lng\":\"116.30\"}]}}";

    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpStation/getStationPageList", STATIONS);

    /**
     * Clears the location properties so a later test that sets none does not inherit them.
     */
    @After
    public void forgetPosition() {
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    @Test
    public void listsStationsAndOpensOne() throws Exception {
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        SPUtils.put("User_id", "7");
        MyAttentionOneActivity activity = Robolectric.buildActivity(MyAttentionOneActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Tab index 1 brings up the MyAttentionTwoFragment whose list is read through list().
        tabs.getTabAt(1).select();
        // Polls until the fragment's view and adapter exist and hold the one station.
        LocalServer.idleUntil(() -> {
            RecyclerView list = list(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        View row = Ui.row(list(activity), 0);
        assertTrue(Ui.texts(row).toString(), Ui.texts(row).containsAll(java.util.Arrays.asList("海淀监测站", "北京市海淀区")));

        Ui.click(row.findViewById(R.id.viewTabView));
        Intent detection = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetectionActivity.class.getName(), detection.getComponent().getClassName());
        // The Intent carries the whole list entry as a Serializable extra named station.
        assertEquals("海淀监测站", ((StationBean.ResBean.ListBean) detection.getSerializableExtra("station")).getSname());
    }

    @Test
    public void listKeepsStationsAfterLocationFix() throws Exception {
        // one page of stations: a later page is empty
        local.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is read only once, here; a body containing "page_no":1, gets the full
                // list, and any other page gets the same reply with the greedy regex turning the
                // list into [].
                boolean first = request.getBody().readUtf8().contains("\"page_no\":1,");
                // Paths other than the station list get a 404.
                return !request.getPath().startsWith("/zhipu/app/zpStation/getStationPageList") ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(first ? STATIONS : STATIONS.replaceAll("\\[.*]", "[]"));
            }
        });
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        SPUtils.put("User_id", "7");
        MyAttentionOneActivity activity = Robolectric.buildActivity(MyAttentionOneActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        // the list's two answers (its refresh's and its location fix's) are run one message at a time;
        // each shows the station
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Distinct adapter instances seen on the list; each new one must hold exactly one station
        // when first seen.
        List<RecyclerView.Adapter> shown = new ArrayList<>();
        // A 10-second wall-clock limit, because the looper can sit idle while a server reply is
        // still on its way.
        long end = System.currentTimeMillis() + 10000;
        while (shown.size() < 2 && System.currentTimeMillis() < end) {
            // An empty queue means a short sleep rather than a busy spin; otherwise exactly one
            // message runs, so each adapter swap is seen before the next.
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
            RecyclerView list = list(activity);
            if (list != null && list.getAdapter() != null && !shown.contains(list.getAdapter())) {
                shown.add(list.getAdapter());
                assertEquals(1, list.getAdapter().getItemCount());
            }
        }
        // Fails if fewer than two adapters appeared within the limit.
        assertEquals(2, shown.size());
    }

    @Test
    public void stationRankingMeasuresFromTheLocationFix() throws Exception {
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        SPUtils.put("User_id", "7");
        StationActivity activity = Robolectric.buildActivity(StationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_view);
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // From 39.9, 116.4 to the station at 39.95, 116.30: 0.05° of latitude ≈ 5.56 km and 0.1°
        // of longitude at about 40° ≈ 8.54 km, so √(5.56² + 8.54²) ≈ 10.19 km, shown with two
        // decimals.
        assertTrue(Ui.texts(Ui.row(list, 0)).toString(), Ui.texts(Ui.row(list, 0)).contains("10.19公里"));
    }

    /**
     * Returns the RecyclerView of the first MyAttentionTwoFragment that has a view, or null while
     * none has one; callers treat null as not ready yet.
     */
    private static RecyclerView list(MyAttentionOneActivity activity) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyAttentionTwoFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        return null;
    }
}
