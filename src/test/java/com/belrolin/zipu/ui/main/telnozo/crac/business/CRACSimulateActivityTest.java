/*
 * Drives the ordered A-bank practice from the simulate screen into the plan-test screen. The ready
 * reply's aOrder and aStemNum appear as the "3题/100题" progress. aOrder and aOrderNum also travel
 * as launch extras. The order-list reply supplies the two questions shown. The steps must run in
 * this order: the plan-test activity is built from the very intent that the a_order click started,
 * and an answer body exists only after an option is picked and next is pressed.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.widget.ListView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 计划练习 shows the progress per question bank; the A bank in order goes on from the next
 * question, and each answer is sent with the question's numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACSimulateActivityTest {

    /**
     * The first question has stemNum 13 and showNum 4 and two options, of which only the first has
     * isTrue "1"; the second question has no options.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/examStem/getReadyInfo", "{\"code\":10000,\"res\":{\"aOrder\":3,\"aStemNum\":\"100\",\"aOrderNum\":\"12\",\"aSkilled\":2,\"aRusty\":1}}")
            .reply("/examStem/getExamOrderList", "{\"code\":10000,\"res\":{\"peopleNum\":\"8\",\"stemList\":[{\"stemId\":\"s4\",\"stem\":\"业余无线电台的呼号由谁核发？\","
                    + "\"stemNum\":\"13\",\"showNum\":\"4\",\"url\":\"\",\"optionList\":[{\"content\":\"无线电管理机构\",\"isTrue\":\"1\"},{\"content\":\"电信运营商\",\"isTrue\":\"0\"}]},"
                    + "{\"stemId\":\"s5\",\"stem\":\"第五题\",\"stemNum\":\"14\",\"showNum\":\"5\",\"url\":\"\",\"optionList\":[]}]}}")
            .reply("/examStem/submitExamReady", "{\"code\":10000,\"res\":{}}");

    @Test
    public void practisesBankAInOrder() throws Exception {
        CracUser.signIn("4");
        final CRACSimulateActivity simulate = Robolectric.buildActivity(CRACSimulateActivity.class).setup().get();
        // The ready info arrives asynchronously, so the test waits for its progress text before
        // clicking.
        LocalServer.idleUntil(() -> CracUser.texts(simulate.getWindow().getDecorView()).contains("3题/100题"));
        simulate.findViewById(R.id.a_order).performClick();
        Intent next = shadowOf(simulate).getNextStartedActivity();
        assertEquals(CRACPlanTestActivity.class.getName(), next.getComponent().getClassName());
        // "num" is aOrder plus one (3 gives "4"), the next question to practise, while "turenum"
        // carries aOrderNum "12" unchanged.
        assertEquals("4", next.getStringExtra("num"));
        assertEquals("12", next.getStringExtra("turenum"));

        final CRACPlanTestActivity test = Robolectric.buildActivity(CRACPlanTestActivity.class, next).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(test.getWindow().getDecorView()).contains("业余无线电台的呼号由谁核发？"));
        // The list is requested from showNum 4, the same value as the num extra.
        assertTrue(CracUser.body(local, "/getExamOrderList").contains("\"showNum\":\"4\""));
        test.findViewById(R.id.survey_next).performClick();
        // Pressing next with no option picked only toasts and does not move on.
        assertEquals("答案不能为空", ShadowToast.getTextOfLatestToast());
        ListView options = test.findViewById(R.id.test_list);
        // Row 0 is the option whose isTrue is "1".
        options.performItemClick(null, 0, 0);
        test.findViewById(R.id.survey_next).performClick();
        assertTrue(CracUser.texts(test.getWindow().getDecorView()).contains("第五题"));
        String answer = CracUser.body(local, "/submitExamReady");
        // The answer sent names the question's stemId s4, the picked option's isTrue, and the
        // question's stemNum 13 under the key num.
        assertTrue(answer, answer.contains("\"stemId\":\"s4\"") && answer.contains("\"isTrue\":\"1\"") && answer.contains("\"num\":\"13\""));
    }
}
