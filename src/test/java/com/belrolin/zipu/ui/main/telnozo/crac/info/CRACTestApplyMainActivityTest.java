/*
 * Follows the 考证报名 button from the applications screen to the notices screen and into one notice.
 * The notices screen is fed adviceList with a single notice whose content is HTML. Tapping its row
 * starts the notice detail screen, which titles itself 通知公告 and loads that content into a WebView.
 * The other two endpoints answer with empty lists, so nothing else appears on either screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 考证报名 › 考试信息 lists the exam notices; a notice opens with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACTestApplyMainActivityTest {

    /**
     * These paths include the /CRAC/app prefix. The content of the adviceList entry is what the
     * WebView must receive.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/exam_sign_up/findMySignUpList", "{\"code\":10000,\"res\":{\"list\":[]}}")
            .reply("/CRAC/app/exam_advice/adviceList", "{\"code\":10000,\"res\":{\"list\":[{\"name\":\"2026年第四季度业余无线电台操作技术能力考试通知\","
                    + "\"createDate\":\"2026-11-20\",\"content\":\"<p>报名时间</p>\"}]}}")
            .reply("/CRAC/app/exam_advice/list", "{\"code\":10000,\"res\":{\"list\":[]}}");

    @Test
    public void examNoticeOpensWithItsText() throws Exception {
        CracUser.signIn("4");
        CRACTestApplyActivity apply = Robolectric.buildActivity(CRACTestApplyActivity.class).setup().get();
        apply.findViewById(R.id.test_sign).performClick();
        Intent main = shadowOf(apply).getNextStartedActivity();
        // test_sign on the applications screen is the entry point to the notices screen.
        assertEquals(CRACTestApplyMainActivity.class.getName(), main.getComponent().getClassName());

        final CRACTestApplyMainActivity notices = Robolectric.buildActivity(CRACTestApplyMainActivity.class, main).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(notices.getWindow().getDecorView()).contains("2026年第四季度业余无线电台操作技术能力考试通知"));
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        // The row exists only after the wait above has bound the reply, so getChildAt(0) is the
        // single notice.
        list.getChildAt(0).performClick();
        Intent notice = shadowOf(notices).getNextStartedActivity();
        assertEquals(CracTestApplyMainInfoActivity.class.getName(), notice.getComponent().getClassName());

        CracTestApplyMainInfoActivity info = Robolectric.buildActivity(CracTestApplyMainInfoActivity.class, notice).setup().get();
        // Drains pending main-thread work so that the title and the WebView load have run before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CracUser.texts(info.getWindow().getDecorView()).contains("通知公告"));
        WebView web = info.findViewById(R.id.weview);
        // The Robolectric WebView shadow records loadDataWithBaseURL calls, so the check reads the
        // data handed over, not rendered output.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("报名时间"));
    }
}
