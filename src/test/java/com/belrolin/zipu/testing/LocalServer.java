package com.belrolin.zipu.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.service.ChatService;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;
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
        freshApp();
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
        settle();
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

    /**
     * Lets the replies still on their way reach the test's screens through the main looper: one that came
     * later would run at the next test's start, before its application exists. Runs the looper until the
     * server has had no request for 300 ms, 2 s at most.
     */
    private void settle() {
        int seen = server.getRequestCount();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 2000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (server.getRequestCount() != seen) {
                seen = server.getRequestCount();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * The app's singletons and statics outlive a test in this JVM; each test starts as a fresh run
     * of the app on a phone whose id the app has read (the chat server's requests carry it): new
     * databases in this test's data directory, a new HTTP client without cookies, no chat socket,
     * no forum rights read yet (AppConstants), no subscribers of earlier tests' screens on the event bus,
     * and no FileProvider roots kept from an earlier test's directories.
     */
    private static void freshApp() {
        ReflectionHelpers.setStaticField(GreenDaoManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(DaoUtil.class, "sDaoSession", GreenDaoManager.getInstance().getDaoSession());
        ReflectionHelpers.setStaticField(ZhiPuGreenDaoManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(HttpHelper.class, "instance", null);
        ConstantEntity.cookieStore.clear();
        ConstantEntity.discuzCookieStore.clear();
        ReflectionHelpers.setStaticField(ChatService.class, "socketClient", null);
        ChatService.isClosed = true;
        ChatService.isLoginSucceed = false;
        ChatService.webSocketStatus = null;
        ChatService.isNetConnect = true;
        ChatService.numberOfUnread = 0;
        AppConstants.resBean = null;
        AppConstants.SIZE = 0;
        AppConstants.SUBSCIBE = 0;
        AppConstants.TOP = 1;
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.setField(RxBus.getInstance(), "mBus",
                new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create()));
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("device", ChatTesting.DEVICE).commit();
    }

    /**
     * The next request the server receives, running the main looper while waiting (replies reach
     * the app through it, and may start further requests), or null after 10 s.
     */
    public RecordedRequest next() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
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
