package server;

import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/**
 * Part of the stand-in server (StubServer): the chat server's WebSocket, on its own free port of
 * 127.0.0.1 (the HTTP server cannot take the upgrade). Each text frame is DES3-encoded JSON both
 * ways; ChatHost answers the frames.
 */
class ChatSocket extends WebSocketServer {

    private final ChatHost host;
    private final CountDownLatch started = new CountDownLatch(1);

    ChatSocket(ChatHost host) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.host = host;
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    void startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            host.frame(conn, new JsonParser().parse(ChatHost.socketCrypt(Cipher.DECRYPT_MODE, message)).getAsJsonObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        host.closed(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
