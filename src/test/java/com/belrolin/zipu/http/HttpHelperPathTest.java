package com.belrolin.zipu.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.FindBean;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.bean.UpdateBean;
import com.belrolin.zipu.ui.password.PasswordContract;
import com.belrolin.zipu.ui.password.PasswordPresenter;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.functions.Action1;

/**
 * Requests go through HttpHelper to a local server named by the zipu.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperPathTest {

    /**
     * Created anew for each test, so no test sees another's queued replies or recorded requests.
     */
    private MockWebServer server;
    /**
     * The SERVER_PROPERTY value from before the test, or null if it was unset; stopServer puts it
     * back.
     */
    private String setting;
    /**
     * Both recorders append here, in arrival order: FindBean or message strings from the view,
     * BaseResp objects from post.
     */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        setting = System.getProperty(HttpHelper.SERVER_PROPERTY);
        System.setProperty(HttpHelper.SERVER_PROPERTY, "127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        // Clearing instead of setting null matters, because System.setProperty rejects a null
        // value.
        if (setting == null) {
            System.clearProperty(HttpHelper.SERVER_PROPERTY);
        } else {
            System.setProperty(HttpHelper.SERVER_PROPERTY, setting);
        }
        server.shutdown();
    }

    @Test
    public void passwordPresenterReportsTheServersCode() throws Exception {
        // The first reply has code 10000 and the second a failing code, so the first call must
        // reach onUpdatePasswordSuccess and the second onUpdatePasswordFailed with the server's
        // msg.
        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"msg\":\"修改成功\",\"res_meta\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":10003,\"msg\":\"验证码错误\"}"));
        PasswordPresenter presenter = new PasswordPresenter();
        presenter.attachView(new RecordingView());

        presenter.netUpdatePassword(RuntimeEnvironment.getApplication(), "13800000000", "1234", "secret", "secret");
        // Waiting here keeps the two calls from overlapping, so each queued reply goes to its own
        // call.
        awaitReceived(1);
        presenter.netUpdatePassword(RuntimeEnvironment.getApplication(), "13800000000", "9999", "secret", "secret");
        awaitReceived(2);

        assertEquals(10000, ((FindBean) received.get(0)).getCode());
        assertEquals("验证码错误", received.get(1));
        // takeRequest returns the earliest request, the first password call, whose form body must
        // carry the phone number and the fixed hex string checked below.
        RecordedRequest request = server.takeRequest();
        assertEquals("/zhipu/app/getPassword", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("13800000000") && body.contains("5ebe2294ecd0e0f08eab7690d2a6ee69"));
    }

    @Test
    public void postDeliversTheTypedBaseResp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":10000,\"msg\":\"ok\",\"res\":{\"loginName\":\"13800000000\"}}"));
        // A failing reply: the assertions expect post to deliver it with code 10002 and a null
        // res, not the server's 500.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"用户未登录\"}"));
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "13800000000");

        post(params);
        awaitReceived(1);
        post(params);
        awaitReceived(2);

        BaseResp<LoginBean.ResBean> ok = (BaseResp<LoginBean.ResBean>) received.get(0);
        // RequestUtil.ok must accept the code-10000 reply, and its res must be parsed as
        // LoginBean.ResBean.
        assertTrue(RequestUtil.ok(ok));
        assertEquals("13800000000", ok.getRes().getLoginName());
        BaseResp<LoginBean.ResBean> notLoggedIn = (BaseResp<LoginBean.ResBean>) received.get(1);
        assertEquals(10002, notLoggedIn.getCode());
        assertNull(notLoggedIn.getRes());
        assertEquals("/zhipu/app/login", server.takeRequest().getPath());
    }

    @SuppressWarnings("unchecked")
    private void post(Map<String, String> params) {
        // The TypeToken gives post the class for the res field, so the BaseResp's getRes returns a
        // LoginBean.ResBean.
        HttpHelper.getInstance().post("zhipu/app/login", params, new TypeToken<LoginBean.ResBean>() {
        }.getType()).subscribe(new Action1<BaseResp<LoginBean.ResBean>>() {
            @Override
            public void call(BaseResp<LoginBean.ResBean> resp) {
                received.add(resp);
            }
        });
    }

    private void awaitReceived(int count) throws InterruptedException {
        // Polls at most 400 times 25 ms, about 10 s, and runs the main looper on each pass because
        // the results are delivered there. It stops early once count results have arrived and
        // fails if the count is not reached.
        for (int i = 0; i < 400 && received.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, received.size());
    }

    /**
     * Only the two update-password callbacks record anything; the SMS, update and loading-dialog
     * callbacks are left empty because these calls are not expected to need them.
     */
    private class RecordingView implements PasswordContract.IUpdatePasswordView {
        @Override
        public void onUpdatePasswordSuccess(FindBean bean) {
            received.add(bean);
        }

        @Override
        public void onUpdatePasswordFailed(String msg) {
            received.add(msg);
        }

        @Override
        public void onSMSSuccess(FindBean finish) {
        }

        @Override
        public void onSMSFailed(String msg) {
        }

        @Override
        public void onUpdateSuccess(UpdateBean updateBean) {
        }

        @Override
        public void showloadingDialog() {
        }

        @Override
        public void hideLoadingDialog() {
        }
    }
}
