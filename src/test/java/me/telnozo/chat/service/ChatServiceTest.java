/*
 * Checks the chat socket's life cycle through the heartbeat service, the chat service's static
 * flags and the test socket's open count. The first test creates the heartbeat service and expects
 * it to start the chat service. On connect it expects a relogin frame with the user and device,
 * then sets the login flag with a success push, and expects a forced sign-out push to be posted on
 * RxBus as isOffline. The other two tests log in through the shared helper. After logout no second
 * connection opens, and after a drop the reconnect waits until the main looper has advanced three
 * seconds.
 */
package me.telnozo.chat.service;

import android.os.Looper;

import com.belrolin.zipu.testing.LocalServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.SocketApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The keep-alive starts the chat service; on connecting the app logs in again over the
 * socket, takes the server's answer, and a forced sign-out from the server is handed to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    @Rule
    public LocalServer local = new LocalServer();
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    @Test
    public void logsInAgainAndPassesOnForcedSignOut() throws Exception {
        ChatTesting.login();
        // Only create() is run, and the chat service it starts is read from the application's
        // shadow.
        Robolectric.buildService(HeartService.class).create();
        assertEquals(ChatService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        final List<Object> events = new CopyOnWriteArrayList<>();
        // Every RxBus event is collected in a copy-on-write list, because the subscriber and the
        // polling check may run on different threads.
        RxBus.getInstance().toObservable().subscribe(events::add);

        socket.connect();
        JSONObject relogin = socket.frame("relogin");
        assertEquals("u1", relogin.getString("user_id"));
        // The relogin frame must repeat the logged-in user and the full test device id.
        assertEquals(ChatTesting.DEVICE, relogin.getString("device_id"));

        // This push's data reports success, which the test awaits through the isLoginSucceed flag.
        socket.push("{\"code\":\"10\",\"data\":{\"mine\":\"1\",\"is_success\":\"1\"}}");
        LocalServer.idleUntil(() -> ChatService.isLoginSucceed);
        socket.push("{\"code\":\"14\",\"msg\":\"forced_downline\"}");
        LocalServer.idleUntil(() -> events.contains("isOffline"));
        // The forced sign-out is passed on as an event without clearing the login flag.
        assertTrue(ChatService.isLoginSucceed);
    }

    @Test
    public void staysClosedAfterLogout() throws Exception {
        loggedInOverTheSocket();

        SocketApi.logout(RuntimeEnvironment.getApplication());
        // Ten seconds of looper time plus a real half-second sleep give any delayed reconnect time
        // to run, and the open count must stay at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
        assertEquals(1, socket.opens.get());
    }

    @Test
    public void waitsBeforeReconnectingAfterADrop() throws Exception {
        loggedInOverTheSocket();

        socket.drop();
        LocalServer.idleUntil(() -> ChatService.isClosed);
        // Right after the drop the count must still be 1; a second open is awaited only after the
        // looper advances three seconds.
        Thread.sleep(500);
        assertEquals(1, socket.opens.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LocalServer.idleUntil(() -> socket.opens.get() == 2);
    }

    /** Logs in over the test socket, which the stored server row then names for reconnects too. */
    private void loggedInOverTheSocket() throws Exception {
        ChatTesting.login();
        socket.connect();
        // This is called after connect and before the login push, matching the order the helper
        // needs.
        socket.takeReconnects();
        socket.push("{\"code\":\"10\",\"data\":{\"mine\":\"1\",\"is_success\":\"1\"}}");
        LocalServer.idleUntil(() -> ChatService.isLoginSucceed);
    }
}
