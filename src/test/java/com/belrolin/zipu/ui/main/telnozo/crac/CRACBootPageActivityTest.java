/*
 * Runs the CRAC splash against a local server. The start-image reply is applied, three seconds
 * pass on the main looper, and the splash should start the CRAC home, pass on the isManager extra,
 * store it under _crac_fast_ and finish. The home is then built from that intent and checked for
 * the banner title from the dynamic-image reply and for the 业余无线电 label. The second test shows the
 * home still opens when the start-image reply has no data.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Looper;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CRAC splash shows the start image, then opens the CRAC home, which shows the hobbyist
 * title and the banner from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACBootPageActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/startImage/getCracStartImageList", "{\"code\":10000,\"res\":{\"url\":\"http://img.example/boot.png\"}}")
            .reply("/zhipu/app/zpDynamicImage/getShowImageList", "{\"code\":10000,\"res\":{\"list\":[{\"title\":\"业余电台日\",\"url\":\"http://img.example/b.png\",\"dynamicId\":\"3\"}]}}");

    @Test
    public void splashLeadsToTheCracHome() throws Exception {
        CracUser.signIn("4");
        final CRACBootPageActivity boot = Robolectric.buildActivity(CRACBootPageActivity.class,
                new Intent().putExtra("isManager", "否")).setup().get();
        // the count-down starts only once the start image's reply has been applied
        LocalServer.idleUntil(() -> "http://img.example/boot.png".equals(boot.cracPicBean.geturl()));
        // Three seconds of looper time let the count-down end without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(boot).getNextStartedActivity();
        assertEquals(CRACMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("否", home.getStringExtra("isManager"));
        // The isManager value is also kept in SPUtils under _crac_fast_.
        assertEquals("否", SPUtils.get("_crac_fast_", null));
        assertTrue(boot.isFinishing());

        final CRACMainActivity main = Robolectric.buildActivity(CRACMainActivity.class, home).setup().get();
        // The banner text arrives with a later reply, so the wait scans every text in the window
        // until it appears.
        LocalServer.idleUntil(() -> CracUser.texts(main.getWindow().getDecorView()).contains("业余电台日"));
        assertTrue(CracUser.texts(main.getWindow().getDecorView()).contains("业余无线电"));
    }

    @Test
    public void splashWithoutStartImageStillOpensTheCracHome() throws Exception {
        local.reply("/CRAC/app/startImage/getCracStartImageList", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        CracUser.signIn("4");
        final CRACBootPageActivity boot = Robolectric.buildActivity(CRACBootPageActivity.class,
                new Intent().putExtra("isManager", "否")).setup().get();
        // Each poll moves the main looper on by one second and then looks for a started activity,
        // so the test does not depend on when the count-down begins.
        LocalServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(boot).peekNextStartedActivity() != null;
        });
        assertEquals(CRACMainActivity.class.getName(), shadowOf(boot).getNextStartedActivity().getComponent().getClassName());
    }
}
