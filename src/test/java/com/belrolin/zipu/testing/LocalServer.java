package com.belrolin.zipu.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrolin.zipu.http.HttpHelper;

import org.junit.rules.ExternalResource;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A server on 127.0.0.1 that the app's requests reach through the zipu.server setting. Replies are
 * given per path (the part before '?'); a path with no reply gets 404.
 */
public class LocalServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private String setting;

    /** Answers requests whose path ends with pathEnd with the given JSON. */
    public LocalServer reply(String pathEnd, String json) {
        replies.put(pathEnd, json);
        return this;
    }

    @Override
    protected void before() throws Throwable {
        Ui.enableClicks();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    if (path.endsWith(e.getKey())) {
                        return new MockResponse().setBody(e.getValue());
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        setting = System.getProperty(HttpHelper.SERVER_PROPERTY);
        System.setProperty(HttpHelper.SERVER_PROPERTY, "127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        if (setting == null) {
            System.clearProperty(HttpHelper.SERVER_PROPERTY);
        } else {
            System.setProperty(HttpHelper.SERVER_PROPERTY, setting);
        }
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Runs the main looper until the condition holds (background replies are posted to it), or fails after 10 s. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
