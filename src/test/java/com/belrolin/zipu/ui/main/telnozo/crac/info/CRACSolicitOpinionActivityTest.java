/*
 * Exercises the consultation flow. The list screen loads one consultation whose closingDate lies
 * far ahead, and tapping its row starts the detail screen. The same detail intent is used twice.
 * With closingDate overridden to a past value, the opinion button only shows a refusal toast and
 * starts nothing. Unchanged, the button starts the writing screen. That screen submits the typed
 * text, and the recorded request body must carry the consultation id.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 征求意见: an open consultation takes my opinion, a closed one refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACSolicitOpinionActivityTest {

    /**
     * getTakeAdviceList answers with an empty list, so the detail screen has no earlier opinions
     * to show.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracSolicitation/getSolicitionList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"solicitationId\":\"s1\","
                    + "\"title\":\"关于修订业余电台管理办法征求意见\",\"content\":\"<p>草案</p>\",\"closingDate\":\"2099-12-31 23:59:59\"}]}}")
            .reply("/cracTakeAdvice/getTakeAdviceList", "{\"code\":10000,\"res\":{\"list\":[]}}")
            .reply("/cracTakeAdvice/addTakeadvice", "{\"code\":10000,\"res\":{}}");

    @Test
    public void openConsultationTakesOpinionClosedOneRefuses() throws Exception {
        CracUser.signIn("4");
        final CRACSolicitOpinionActivity list = Robolectric.buildActivity(CRACSolicitOpinionActivity.class).setup().get();
        // The row text appears only after the list reply is bound, hence the wait before clicking
        // the first child of the recycler.
        LocalServer.idleUntil(() -> CracUser.texts(list.getWindow().getDecorView()).contains("关于修订业余电台管理办法征求意见"));
        ((RecyclerView) list.findViewById(R.id.crac_recycler_view)).getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(CRACOpinionInfoActivity.class.getName(), info.getComponent().getClassName());

        // Copying info keeps every extra the list put in and replaces only closingDate, so the two
        // detail screens differ in that one value.
        CRACOpinionInfoActivity closed = Robolectric.buildActivity(CRACOpinionInfoActivity.class,
                new Intent(info).putExtra("closingDate", "2020-01-01 00:00:00")).setup().get();
        closed.findViewById(R.id.sub_opinion).performClick();
        assertEquals("很抱歉，该征求意见已过期，无法对此再提出意见", ShadowToast.getTextOfLatestToast());
        // A closed consultation must not open the writing screen, so no started activity is
        // expected.
        assertNull(shadowOf(closed).getNextStartedActivity());

        // Built from the unmodified intent, which carries the closingDate taken from the list
        // reply.
        CRACOpinionInfoActivity open = Robolectric.buildActivity(CRACOpinionInfoActivity.class, info).setup().get();
        open.findViewById(R.id.sub_opinion).performClick();
        Intent write = shadowOf(open).getNextStartedActivity();
        assertEquals(CRACOpinionActivity.class.getName(), write.getComponent().getClassName());
        final CRACOpinionActivity opinion = Robolectric.buildActivity(CRACOpinionActivity.class, write).setup().get();
        ((TextView) opinion.findViewById(R.id.rte_content)).setText("建议放宽B类操作证考试条件");
        opinion.findViewById(R.id.suggest_submit).performClick();
        // The writing screen finishes once the addTakeadvice reply returns, which keeps the toast
        // check after the response.
        LocalServer.idleUntil(opinion::isFinishing);
        assertEquals("提交成功，感谢您提出的宝贵意见", ShadowToast.getTextOfLatestToast());
        String body = CracUser.body(local, "/addTakeadvice");
        // The body is the assertion message, so a failure shows the request that was sent.
        assertTrue(body, body.contains("\"solicitationId\":\"s1\""));
    }
}
