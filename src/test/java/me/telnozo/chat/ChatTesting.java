package me.telnozo.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.chat.service.ChatService;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * The chat module's logged-in state for tests (device id, chat user "u1", a stored Server row) and
 * the chat server's reply envelope.
 */
public final class ChatTesting {

    public static final String DEVICE = "86012345678901";

    private ChatTesting() {
    }

    /** Empties the chat database, then stores the device id, the server addresses and user u1. */
    public static User login() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("device", DEVICE).commit();
        for (AbstractDao<?, ?> dao : GreenDaoManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
        GreenDaoManager.getInstance().getDaoSession().clear();
        GreenDaoManager.getInstance().getDaoSession().getServerDao().insert(new Server(null,
                "http://chat.server.example:9595/mdmchat", "http://chat.server.example/notice",
                null, "ws://127.0.0.1:1/ws", "test", "http://chat.server.example:9595/mdmcloud", null, null));
        User user = new User();
        user.setUserId("u1");
        user.setUsername("我");
        user.setMobile("13800000000");
        DaoUtil.saveUser(user);
        return user;
    }

    /** The server's success envelope: data DES3-encoded with the device key. */
    public static String ok(Object data) throws Exception {
        String json = data instanceof String ? (String) data : new Gson().toJson(data);
        return "{\"code\":\"C10000\",\"message\":\"ok\",\"data\":\"" + DES3.encode(json, DEVICE.substring(0, 8)) + "\"}";
    }

    /** The texts shown under the view, after laying it out at phone size. */
    public static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A chat WebSocket server on 127.0.0.1 that ChatService's own client is connected to. The
     * client is made as ChatService makes it, but connected in plain ws: its TLS pins the real
     * server's certificate, which no local server can present. Frames go DES3-encoded both ways.
     */
    public static class Socket extends ExternalResource {
        private static final String KEY = "REPLACE_WITH_24CHAR_KEY_";
        public final List<JSONObject> received = new CopyOnWriteArrayList<>();
        /** How many times a client connected here. */
        public final AtomicInteger opens = new AtomicInteger();
        private WebSocketServer server;
        private WebSocket peer;
        private WebSocketClient client;

        @Override
        protected void before() throws Throwable {
            final CountDownLatch started = new CountDownLatch(1);
            server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
                @Override
                public void onOpen(WebSocket conn, ClientHandshake handshake) {
                    peer = conn;
                    opens.incrementAndGet();
                }

                @Override
                public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                }

                @Override
                public void onMessage(WebSocket conn, String message) {
                    try {
                        received.add(new JSONObject(DES3.decodeSocketMessage(message, KEY)));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onError(WebSocket conn, Exception ex) {
                }

                @Override
                public void onStart() {
                    started.countDown();
                }
            };
            server.setReuseAddr(true);
            server.start();
            started.await(10, TimeUnit.SECONDS);
        }

        /** Starts ChatService (as HeartService does) and connects its client here. */
        public void connect() throws Exception {
            Robolectric.buildService(ChatService.class).create().startCommand(0, 1);
            Constructor<?> constructor = Class.forName(ChatService.class.getName() + "$WebSocketChatClient")
                    .getDeclaredConstructor(URI.class);
            constructor.setAccessible(true);
            client = (WebSocketClient) constructor.newInstance(new URI("ws://127.0.0.1:" + server.getPort()));
            clientField().set(null, client);
            client.connectBlocking();
        }

        /** The first frame of that type the app sent, waiting for it while running the main looper. */
        public JSONObject frame(final String type) throws Exception {
            com.belrolin.zipu.testing.LocalServer.idleUntil(() -> find(type) != null);
            return find(type);
        }

        private JSONObject find(String type) {
            for (JSONObject frame : received) {
                if (type.equals(frame.optString("type"))) {
                    return frame;
                }
            }
            return null;
        }

        /** Points the stored Server row here, so that ChatService's own reconnects come here too. */
        public void takeReconnects() {
            Server row = GreenDaoManager.getInstance().getServer();
            row.setWebsocketIp("ws://127.0.0.1:" + server.getPort() + "/ws");
            GreenDaoManager.getInstance().getDaoSession().getServerDao().update(row);
        }

        /** Closes the connection from the server's side, as when the line drops. */
        public void drop() {
            peer.close();
        }

        /** Pushes a frame to the app. */
        public void push(String json) throws Exception {
            peer.send(DES3.encodeSocketMessage(json, KEY));
        }

        @Override
        protected void after() {
            try {
                if (client != null) {
                    // no reconnect is scheduled while "offline"
                    ChatService.isNetConnect = false;
                    client.closeBlocking();
                    clientField().set(null, null);
                    ChatService.isClosed = true;
                    ChatService.isNetConnect = true;
                }
                server.stop(1000);
            } catch (Exception ignored) {
            }
        }

        private static Field clientField() throws Exception {
            Field field = ChatService.class.getDeclaredField("socketClient");
            field.setAccessible(true);
            return field;
        }
    }

    /**
     * A chat screen that holds one of the module's fragments, as ChatServiceImpl hands them out to
     * a host (the tree has none for the contacts and forward lists).
     */
    public static class Host extends me.telnozo.basicres.BaseEventActivity {
        public static final int CONTENT = 0x7f0fff01;

        @Override
        protected void setUpContentView() {
            android.widget.FrameLayout content = new android.widget.FrameLayout(this);
            content.setId(CONTENT);
            setContentView(content);
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void onEvent(Object event) {
        }

        public Host show(android.support.v4.app.Fragment fragment) {
            getSupportFragmentManager().beginTransaction().add(CONTENT, fragment).commitNow();
            return this;
        }
    }
}
