/*
 * Creates a task in EstablishActivity with LocalServer also answering the chat calls. A Server row
 * stored through GreenDaoManager points at the local port. /chat/insertGroup answers with data
 * DES3-encoded under the first eight characters of the stored device string. After the name and
 * description are entered and establish is tapped, the test waits for SetMainActivity to start
 * with takeid 31 from addTask0122 and emcid g1 from the encoded group reply, then checks the task
 * body.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.util.GreenDaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 新建任务: the task's instruction and discussion groups are created on the chat server, then the
 * task itself with the pre-filled start time, and its settings screen opens with the new task and group.
 */
@RunWith(RobolectricTestRunner.class)
public class EstablishActivityTest {

    /**
     * Stored under the key device in the data preferences; its first eight characters are the DES3
     * key for the chat reply.
     */
    private static final String DEVICE = "a1b2c3d4e5f60718";

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/friends/getTaskFridendList", "{\"code\":10000,\"res\":{\"list\":[]}}")
            .reply("/zhipu/app/command_task/addTask0122", "{\"code\":10000,\"res\":{\"id\":\"31\"}}");

    @Test
    public void createsTheTaskAndItsGroups() throws Exception {
        SPUtils.put("User_id", "7");
        // commit writes synchronously, so the value is stored before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("device", DEVICE).commit();
        Server server = new Server();
        // The chat address is set to the LocalServer's own port, so the insertGroup reply
        // registered below is the one the screen gets.
        server.setInterfaceIp("http://127.0.0.1:" + local.server.getPort());
        GreenDaoManager.getInstance().getDaoSession().getServerDao().insert(server);
        local.reply("/chat/insertGroup", "{\"code\":\"C10000\",\"message\":\"ok\",\"data\":\""
                + DES3.encode("{\"groupId\":\"g1\"}", DEVICE.substring(0, 8)) + "\"}");

        EstablishActivity activity = Robolectric.buildActivity(EstablishActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("春运保障");
        ((EditText) activity.findViewById(R.id.describe)).setText("保障春运通信");
        Ui.click(activity.findViewById(R.id.establish));
        // peek leaves the intent in place for the getNextStartedActivity call that follows.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetMainActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("31", settings.getStringExtra("takeid"));
        assertEquals("g1", settings.getStringExtra("emcid"));
        String body = Ui.request(local, "addTask0122").getBody().readUtf8();
        assertTrue(body, body.contains("春运保障") && body.contains("保障春运通信"));
        // the start time pre-filled with the current minute is sent as that time
        Matcher estimated = Pattern.compile("\"estimated\":\"(\\d+)\"").matcher(body);
        // estimated must lie within 120000 ms, two minutes, of now, which covers the minute the
        // field was pre-filled with plus the test's run time.
        assertTrue(body, estimated.find() && Math.abs(Long.parseLong(estimated.group(1)) - System.currentTimeMillis()) < 120000);
    }
}
