/*
 * Drives EquipmentActivity under Robolectric against a LocalServer rule that answers the equipment
 * list, add and update endpoints. Each test sets the baidu.location.lat and baidu.location.lng
 * system properties, opens the screen for task 31, takes the first list request, and waits until
 * the weizhi label reads N39.9,E116.4 before acting. The add test checks the JSON sent under "req"
 * and then expects a reload of the list. The second test destroys the screen before the add is
 * answered and checks that no reload follows. The third edits a loaded item through the activity's
 * label listener.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 装备管理: a piece of equipment named at the map centre is added to the task with the user, its
 * position and description, and the equipment list is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    /**
     * Both endpoints answer code 10000, and the list reply is empty.
     * editsTheLoadedEquipmentFromItsLabel replaces the list reply with one holding an item before
     * it opens the screen.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpGroupEquipment/getEquipmentList", "{\"code\":10000,\"res\":{\"list\":[]}}")
            .reply("/zhipu/app/zpGroupEquipment/addEquipment", "{\"code\":10000,\"msg\":\"成功\"}");

    @After
    public void forgetPosition() {
        // System properties are JVM-wide, so clearing them after each test keeps one test's
        // position from reaching the next.
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
    }

    @Test
    public void addsEquipmentAtTheMapCentre() throws Exception {
        // Latitude 39.9 and longitude 116.4 come back as the label text N39.9,E116.4 and as
        // latitude 39.9 in the add request.
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        // User id 7 is expected back as customerid in the add request.
        SPUtils.put("User_id", "7");
        // The extra id 31 is expected back as taskid.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class).putExtra("id", "31");
        EquipmentActivity activity = Robolectric.buildActivity(EquipmentActivity.class, open).setup().get();
        // The screen asks for the list when it opens, and that request is taken here, so the next
        // request looked for is the add.
        Ui.request(local, "getEquipmentList");
        TextView position = activity.findViewById(R.id.weizhi);
        // The add request's latitude is asserted as 39.9, so the position must be shown before the
        // add starts.
        LocalServer.idleUntil(() -> "N39.9,E116.4".equals(position.getText().toString()));

        // The right_text text turning to 取消添加 is the sign that add mode is on before qudin is
        // tapped.
        Ui.click(activity.findViewById(R.id.right_text));
        assertEquals("取消添加", ((TextView) activity.findViewById(R.id.right_text)).getText().toString());
        Ui.click(activity.findViewById(R.id.qudin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.equipbiao)).setText("频谱仪");
        ((EditText) dialog.findViewById(R.id.equipmiao)).setText("便携");
        Ui.click(dialog.findViewById(R.id.go_perfect_tv));

        // The body is JSON whose "req" object holds the fields, and readUtf8 consumes the buffer,
        // so it is read only once.
        JSONObject req = new JSONObject(Ui.request(local, "addEquipment").getBody().readUtf8()).getJSONObject("req");
        assertEquals("频谱仪", req.getString("title"));
        assertEquals("便携", req.getString("describe"));
        assertEquals("31", req.getString("taskid"));
        assertEquals("7", req.getString("customerid"));
        assertEquals(39.9, req.getDouble("latitude"), 1e-9);
        // After a successful add, a fresh list request must follow.
        Ui.request(local, "getEquipmentList");
    }

    @Test
    public void anAddAnsweredAfterTheScreenClosedReloadsNothing() throws Exception {
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class).putExtra("id", "31");
        ActivityController<EquipmentActivity> controller = Robolectric.buildActivity(EquipmentActivity.class, open).setup();
        EquipmentActivity activity = controller.get();
        Ui.request(local, "getEquipmentList");
        TextView position = activity.findViewById(R.id.weizhi);
        LocalServer.idleUntil(() -> "N39.9,E116.4".equals(position.getText().toString()));
        Ui.click(activity.findViewById(R.id.right_text));
        Ui.click(activity.findViewById(R.id.qudin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.equipbiao)).setText("频谱仪");
        ((EditText) dialog.findViewById(R.id.equipmiao)).setText("便携");
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        // the user closes the screen before the add is answered
        assertTrue(local.server.takeRequest(10, TimeUnit.SECONDS).getPath().contains("addEquipment"));
        controller.pause().stop().destroy();

        // Fifty rounds of idling the main looper and polling for 20 ms each, about one second in
        // all, give the add's answer time to be handled; any getEquipmentList request in that time
        // fails with its path as the message.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest sent = local.server.takeRequest(20, TimeUnit.MILLISECONDS);
            // A null take means nothing arrived in that round, which passes.
            assertTrue(sent == null ? "" : sent.getPath(), sent == null || !sent.getPath().contains("getEquipmentList"));
        }
    }

    @Test
    public void editsTheLoadedEquipmentFromItsLabel() throws Exception {
        // The list now holds one item, e1, at the same position as the fix, and updateEquipment
        // answers success.
        local.reply("/zhipu/app/zpGroupEquipment/getEquipmentList", "{\"code\":10000,\"res\":{\"list\":[{\"id\":\"e1\",\"title\":\"频谱仪\","
                + "\"describe\":\"便携\",\"latitude\":\"39.9\",\"longitude\":\"116.4\"}]}}")
                .reply("/zhipu/app/zpGroupEquipment/updateEquipment", "{\"code\":10000,\"msg\":\"成功\"}");
        System.setProperty("baidu.location.lat", "39.9");
        System.setProperty("baidu.location.lng", "116.4");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class).putExtra("id", "31");
        EquipmentActivity activity = Robolectric.buildActivity(EquipmentActivity.class, open).setup().get();
        Ui.request(local, "getEquipmentList");
        TextView position = activity.findViewById(R.id.weizhi);
        LocalServer.idleUntil(() -> "N39.9,E116.4".equals(position.getText().toString()));

        // the label drawn after the list load edits that equipment
        activity.listener.onInfoWindowClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.equipmiao)).setText("车载");
        Ui.click(dialog.findViewById(R.id.go_perfect_tv));
        JSONObject req = new JSONObject(Ui.request(local, "updateEquipment").getBody().readUtf8()).getJSONObject("req");
        // The id e1 from the list item selects which equipment is updated.
        assertEquals("e1", req.getString("id"));
        assertEquals("频谱仪", req.getString("title"));
        assertEquals("车载", req.getString("describe"));
    }
}
