/*
 * Takes one practice paper of the A bank from start to review. The practice screen loads the bank
 * counts, and the A-order entry starts the exam. The exam refuses to go on without a choice; a
 * chosen answer is then confirmed and submitted. The result dialog leads to the review screen with
 * the returned recordId. The paper holds one question, so one answer completes it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 模拟测试 of the A bank: the paper is answered and handed in, the score is shown and the
 * answers can be reviewed.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACExamActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/examStem/getExamInfo", "{\"code\":10000,\"res\":{\"aNum\":\"30\",\"aBestNum\":\"25\",\"aBestTime\":\"05:10\"}}")
            .reply("/examStem/getTestPaper", "{\"code\":10000,\"res\":{\"peopleNum\":\"8\",\"stemList\":[{\"stemId\":\"s1\",\"stem\":\"业余无线电台的呼号由谁核发？\","
                    + "\"answer\":\"\",\"url\":\"\",\"optionList\":[{\"optionId\":\"o1\",\"content\":\"无线电管理机构\"},{\"optionId\":\"o2\",\"content\":\"电信运营商\"}]}]}}")
            .reply("/examStem/submitExamPaper", "{\"code\":10000,\"res\":{\"correctNum\":1,\"useTime\":\"00:05\",\"recordId\":\"r7\"}}")
            .reply("/examPaper/getExamPaper", "{\"code\":10000,\"res\":{\"stemList\":[{\"stemId\":\"s1\",\"stem\":\"业余无线电台的呼号由谁核发？\",\"showNum\":\"1\",\"url\":\"\","
                    + "\"optionList\":[{\"optionId\":\"o1\",\"content\":\"无线电管理机构\",\"isTrue\":\"1\",\"isChoose\":\"1\"}]}]}}");

    @Test
    public void takesTestAndReviewsAnswers() throws Exception {
        CracUser.signIn("4");
        final CRACSimulateActivity simulate = Robolectric.buildActivity(CRACSimulateActivity.class).setup().get();
        // The counts appear only after this entry is picked and its reply is handled, hence the
        // idle and the wait for 30题, which comes from aNum 30.
        simulate.findViewById(R.id.simulate_try).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.idleUntil(() -> CracUser.texts(simulate.getWindow().getDecorView()).contains("30题"));
        simulate.findViewById(R.id.try_a_order).performClick();
        Intent next = shadowOf(simulate).getNextStartedActivity();
        assertEquals(CRACExamActivity.class.getName(), next.getComponent().getClassName());

        final CRACExamActivity exam = Robolectric.buildActivity(CRACExamActivity.class, next).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(exam.getWindow().getDecorView()).contains("已答1题/共1题"));
        // The A-order entry asks the paper endpoint for stemType A_NUM.
        assertTrue(CracUser.body(local, "/getTestPaper").contains("\"stemType\":\"A_NUM\""));
        // Pressing next without a choice is refused with a toast.
        exam.findViewById(R.id.survey_next).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        ((ListView) exam.findViewById(R.id.test_list)).performItemClick(null, 0, 0);
        exam.findViewById(R.id.survey_next).performClick();
        // The confirm dialog's button hands the paper in.
        ShadowDialog.getLatestDialog().findViewById(R.id.info_sub).performClick();
        // A one-element array lets the lambda keep the dialog it found, because captured locals
        // must be effectively final; the test uses it after the wait.
        final Dialog[] result = new Dialog[1];
        // The wait passes only once the latest dialog is showing and its text begins with the
        // count from correctNum 1.
        LocalServer.idleUntil(() -> (result[0] = ShadowDialog.getLatestDialog()).isShowing()
                && ((TextView) result[0].findViewById(R.id.amend_info)).getText().toString().startsWith("您答对了1题"));
        String body = CracUser.body(local, "/submitExamPaper");
        // The answers travel as a JSON string inside the JSON body, hence the escaped quotes
        // around optionId, next to the plain type field.
        assertTrue(body, body.contains("\\\"optionId\\\":\\\"o1\\\"") && body.contains("\"type\":\"test\""));
        result[0].findViewById(R.id.info_sub).performClick();
        Intent review = shadowOf(exam).getNextStartedActivity();
        // The recordId from the submit reply is passed to the review screen.
        assertEquals("r7", review.getStringExtra("recordId"));

        final CRACRecordExamActivity record = Robolectric.buildActivity(CRACRecordExamActivity.class, review).setup().get();
        // The review screen shows the question text from the paper reply.
        LocalServer.idleUntil(() -> CracUser.texts(record.getWindow().getDecorView()).contains("业余无线电台的呼号由谁核发？"));
    }
}
