/*
 * Covers the device-hosting screen, whose lists post to devicehosting/list, and the add-device
 * form, which loads its function choices from getGNList and posts to devicehosting/save. A
 * successful add ends the form with result code 701 and the new device's name and ip. The hosting
 * screen is then expected to send the list request three more times, each filtered by both values.
 * Requests are taken one by one from the LocalServer, so the tests drain the three start-up list
 * calls before reading the later ones.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.cloud.device.fragment.DeviceAllFragment;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设备托管 lists and 添加设备 (a refused save keeps the form with the server's message).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceHostingTest {

    /**
     * One hosted device with status F, and two functions; the add test picks the second one, 信号分析.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cloudmonitor/devicehosting/list", "{\"code\":10000,\"res\":{\"count\":1,\"list\":["
                    + "{\"jsjmc\":\"接收机一\",\"ip\":\"10.0.0.5\",\"jsjStatus\":\"F\",\"port\":\"8000\",\"jbgn\":\"频谱扫描\"}]}}")
            .reply("/cloudmonitor/devicehosting/getGNList", "{\"code\":10000,\"res\":{\"list\":["
                    + "{\"gndm\":\"1\",\"gnmc\":\"频谱扫描\"},{\"gndm\":\"2\",\"gnmc\":\"信号分析\"}]}}")
            .reply("/cloudmonitor/devicehosting/save", "{\"code\":10000,\"msg\":\"ok\"}");

    @Before
    public void login() {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
    }

    @Test
    public void listsHostedDevices() throws Exception {
        TelnozoDeviceCollocationActivity activity = Robolectric.buildActivity(TelnozoDeviceCollocationActivity.class).setup().get();
        // The list sits inside the view pager, so the lookup goes through it to the first recycler
        // view found there.
        final RecyclerView list = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = Ui.row(list, 0);
        assertEquals("接收机一", ((TextView) row.findViewById(R.id.item_device_name)).getText().toString());
        assertEquals("10.0.0.5", ((TextView) row.findViewById(R.id.item_device_ip)).getText().toString());
        // The stored user id is sent in the JSON body as user_id.
        assertTrue(Ui.request(local, "devicehosting/list").getBody().readUtf8().contains("\"user_id\":\"7\""));

        Ui.click(activity.findViewById(R.id.right_text));
        // The header's right text opens the add form; Robolectric records the intent instead of
        // launching it.
        assertEquals(TelnozoDeviceAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedListStopsTheSpinner() throws Exception {
        local.reply("/cloudmonitor/devicehosting/list", "{\"code\":500,\"msg\":\"系统异常\"}");
        TelnozoDeviceCollocationActivity activity = Robolectric.buildActivity(TelnozoDeviceCollocationActivity.class).setup().get();
        final SwipeRefreshLayout all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeviceAllFragment).findFirst().get().getView().findViewById(R.id.swipe_refresh_layout);
        // Taking the list request first makes sure the failing reply was served before the test
        // waits for the all-devices spinner to stop.
        Ui.request(local, "devicehosting/list");
        LocalServer.idleUntil(() -> !all.isRefreshing());
    }

    @Test
    public void addedDeviceFiltersEveryList() throws Exception {
        TelnozoDeviceCollocationActivity activity = Robolectric.buildActivity(TelnozoDeviceCollocationActivity.class).setup().get();
        // Drains the three start-up list requests, so the three taken afterwards are the ones sent
        // after the add result.
        for (int i = 0; i < 3; i++) {
            Ui.request(local, "devicehosting/list");
        }
        Ui.click(activity.findViewById(R.id.right_text));
        // Hands back result code 701 with a name and ip, the same way the add form does on
        // success, which should make every list reload with both values as filters.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 701,
                new Intent().putExtra("deviceName", "接收机二").putExtra("ip", "10.0.0.6"));
        for (int i = 0; i < 3; i++) {
            String body = Ui.request(local, "devicehosting/list").getBody().readUtf8();
            assertTrue(body, body.contains("\"jsjmc\":\"接收机二\"") && body.contains("\"ip\":\"10.0.0.6\""));
        }
    }

    @Test
    public void inUseAndTroubleListsAskForTheirStatus() throws Exception {
        // Only the start-up requests are read; across the three bodies, one must ask for status F
        // and one for status G.
        Robolectric.buildActivity(TelnozoDeviceCollocationActivity.class).setup();
        String bodies = "";
        for (int i = 0; i < 3; i++) {
            bodies += Ui.request(local, "devicehosting/list").getBody().readUtf8();
        }
        assertTrue(bodies, bodies.contains("\"jsjStatus\":\"F\"") && bodies.contains("\"jsjStatus\":\"G\""));
    }

    @Test
    public void addsDeviceWithChosenFunction() throws Exception {
        TelnozoDeviceAddActivity activity = Robolectric.buildActivity(TelnozoDeviceAddActivity.class).setup().get();
        final GridView grid = activity.findViewById(R.id.device_add_gridview);
        // The grid is filled from getGNList; waiting for both entries keeps the later item click
        // from landing on an empty grid.
        LocalServer.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        Ui.click(activity.findViewById(R.id.right_text));
        // Saving with the required fields empty is refused locally with this toast.
        assertEquals("接收机编号、ip、端口、经度、纬度不能为空", ShadowToast.getTextOfLatestToast());

        set(activity, R.id.device_add_jsjnum, "R-01");
        set(activity, R.id.device_add_jsjname, "接收机二");
        set(activity, R.id.device_add_ip, "10.0.0.6");
        set(activity, R.id.device_add_duankou, "9000");
        set(activity, R.id.device_add_jingdu, "116.3");
        set(activity, R.id.device_add_weidu, "39.9");
        set(activity, R.id.device_add_jtfs, "网线");
        // Position 1 is the second function, so the saved body must carry 信号分析 as jbgn.
        grid.performItemClick(null, 1, 1);
        Ui.click(activity.findViewById(R.id.right_text));
        // The form closes only after the save reply arrives, so the wait ends once the activity is
        // finishing.
        LocalServer.idleUntil(activity::isFinishing);

        assertEquals("设备添加成功", ShadowToast.getTextOfLatestToast());
        // The body shows how form fields map to keys: the number goes to jsjbh, the name to jsjmc,
        // the port to port and the stored user id to customerId.
        RecordedRequest save = Ui.request(local, "devicehosting/save");
        String body = save.getBody().readUtf8();
        assertTrue(body, body.contains("\"port\":\"9000\"") && body.contains("\"jbgn\":\"信号分析\"")
                && body.contains("\"jsjbh\":\"R-01\"") && body.contains("\"customerId\":\"7\"")
                && body.contains("\"jsjmc\":\"接收机二\""));
        // 701 is the result code that addedDeviceFiltersEveryList feeds back to the hosting
        // screen.
        assertEquals(701, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("10.0.0.6", result.getStringExtra("ip"));
    }

    @Test
    public void refusedSaveShowsServerMessageAndStays() throws Exception {
        // Code 10001 is a refusal, and its msg text must reach the user as a toast.
        local.reply("/cloudmonitor/devicehosting/save", "{\"code\":10001,\"msg\":\"设备编号已存在\"}");
        TelnozoDeviceAddActivity activity = Robolectric.buildActivity(TelnozoDeviceAddActivity.class).setup().get();
        set(activity, R.id.device_add_jsjnum, "R-01");
        set(activity, R.id.device_add_ip, "10.0.0.6");
        set(activity, R.id.device_add_duankou, "9000");
        set(activity, R.id.device_add_jingdu, "116.3");
        set(activity, R.id.device_add_weidu, "39.9");
        set(activity, R.id.device_add_jtfs, "网线");
        Ui.click(activity.findViewById(R.id.right_text));
        LocalServer.idleUntil(() -> "设备编号已存在".equals(ShadowToast.getTextOfLatestToast()));
        // On a refusal the form stays open, so the values already typed in are kept.
        assertFalse(activity.isFinishing());
    }

    /**
     * Types text into a form field; the id must belong to an EditText, otherwise the cast throws.
     */
    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
