/*
 * Starts BootPageActivity under Robolectric with a LocalServer rule that answers the start-image
 * list request. It checks each way the splash screen can go: accepting or refusing the
 * first-launch agreement, pressing back during the countdown, a stored session whose login the
 * server accepts or refuses, and a picture URL saved under booturl from an earlier run. Countdowns
 * are passed by idling the main looper for 3 s of clock time. Network results are awaited with
 * LocalServer.idleUntil, which keeps running the looper.
 */
package com.belrolin.zipu.ui.bootpage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.login.DialogLoginAgreementDialog;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.page.PageActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash screen: first launch asks for the agreement, then after the countdown shows the guide
 * pages; a stored session logs in again and lands on the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class BootPageActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpStartImage/getZpStartImageList", "{\"code\":10000,\"res\":{\"url\":\"http://127.0.0.1:9/boot.png\",\"links\":\"\"}}");

    @Test
    public void firstLaunchAcceptsAgreementThenGuidePages() throws Exception {
        BootPageActivity activity = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a first launch the agreement dialog must be up as soon as setup returns.
        assertTrue(dialog instanceof DialogLoginAgreementDialog && dialog.isShowing());
        dialog.findViewById(R.id.info_sub).performClick();
        // Moves the looper's clock 3 s ahead so the countdown after accepting runs to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), next.getComponent().getClassName());
        // The start-image reply is handled in the background, so this waits until its url has been
        // saved under booturl.
        LocalServer.idleUntil(() -> "http://127.0.0.1:9/boot.png".equals(SPUtils.get("booturl", "")));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        BootPageActivity activity = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.info_cancel).performClick();
        // Refusing must finish the activity right away, with no looper run needed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringTheCountdownOpensNothingLater() {
        // The same first_sdk flag and user id that a returning launch has, so the countdown, not
        // the agreement, is what runs.
        Hawk.put("first_sdk", false);
        SPUtils.put("User_id", "7");
        ActivityController<BootPageActivity> boot = Robolectric.buildActivity(BootPageActivity.class).setup();
        boot.get().onBackPressed();
        boot.pause().stop().destroy();
        // Idling 3 s after destroy covers the countdown's full length, so a timer left running
        // would start a screen and fail the assertion below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(boot.get()).getNextStartedActivity());
    }

    @Test
    public void storedSessionLogsInAgainAndOpensTheHub() throws Exception {
        // Replies added here sit next to the rule's start-image reply, because LocalServer matches
        // on the end of the path.
        local.reply("/zhipu/app/login", "{\"code\":10000,\"res\":{\"id\":\"7\"}}");
        storeSession();
        BootPageActivity activity = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The login reply may arrive after the 3 s idle, so this waits for a started screen with
        // peek, which leaves it for the get below.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TelnozoHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String body = loginBody();
        // The stored password is sent as MD5.md5 of its plain text, together with the stored login
        // name.
        assertTrue(body, body.contains("\"loginName\":\"13800000000\"") && body.contains(MD5.md5("secret")));
    }

    @Test
    public void refusedSessionOpensLogin() throws Exception {
        // Code 500 is not the success code, so the screen must open the login screen instead of
        // the hub.
        local.reply("/zhipu/app/login", "{\"code\":500,\"msg\":\"密码错误\"}");
        storeSession();
        BootPageActivity activity = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TelnozoLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void secondStartShowsTheCachedSplashPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 9 by 16 picture; its width is what the final assertion checks.
        ImageIO.write(new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        // This replaces the rule's dispatcher for this test, so only /boot.png gets an answer and
        // every other path gets 404.
        local.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/boot.png")
                        ? new MockResponse().setBody(new Buffer().write(png.toByteArray())) : new MockResponse().setResponseCode(404);
            }
        });
        // A booturl already saved stands for an earlier run, so the screen loads this picture
        // instead of the default.
        SPUtils.put("booturl", "http://127.0.0.1:" + local.server.getPort() + "/boot.png");
        BootPageActivity activity = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        ImageView boot = activity.findViewById(R.id.boot);
        LocalServer.idleUntil(() -> boot.getDrawable() instanceof BitmapDrawable);
        assertEquals(9, ((BitmapDrawable) boot.getDrawable()).getBitmap().getWidth());
    }

    private static void storeSession() {
        // Both first-launch flags are cleared so the agreement step is skipped; the user under
        // _user_ supplies the login name and password for the login call.
        Hawk.put("first_sdk", false);
        Hawk.put("first_in", false);
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        user.setLoginName("13800000000");
        user.setPassword("secret");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
    }

    private String loginBody() throws InterruptedException {
        RecordedRequest request;
        // Each take waits up to 10 s and skips requests to other paths, such as the start-image
        // list. Every request it takes is consumed from the server's queue.
        while ((request = local.server.takeRequest(10, TimeUnit.SECONDS)) != null) {
            if (request.getPath().startsWith("/zhipu/app/login")) {
                return request.getBody().readUtf8();
            }
        }
        // Reached when 10 s pass with no further request before a login request has been seen.
        throw new AssertionError("no login request");
    }
}
