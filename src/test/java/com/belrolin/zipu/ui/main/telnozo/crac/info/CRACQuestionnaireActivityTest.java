/*
 * Drives the questionnaire flow end to end against canned server replies. The list screen loads
 * two questionnaires: the entry with isPastDate "1" starts the pass screen, and the open entry
 * starts the answering screen for a result. The answering screen is then built from that captured
 * intent. It waits for the stem list, fills the single question-and-answer stem and submits
 * through a confirmation dialog. Finally the request body recorded by the local server is read
 * back to check that both the answer text and the questionnaire id were sent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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
 * 调查问卷: an open questionnaire is answered and handed in, an expired one opens read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACQuestionnaireActivityTest {

    /**
     * Every path answers with code 10000. The list holds one entry with a numeric endDate and
     * isPastDate "0", and one with isPastDate "1" and no endDate. The stem list holds a single
     * stem of type "3" with an empty answer.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracQuestionnaire/getQuestionnaireList", "{\"code\":10000,\"res\":{\"notRepeatList\":[{\"questionnaireId\":\"q1\",\"title\":\"业余无线电活动调查\","
                    + "\"endDate\":1796126400000,\"isPastDate\":\"0\"},{\"questionnaireId\":\"q2\",\"title\":\"往期调查\",\"isPastDate\":\"1\"}]}}")
            .reply("/cracQuestionnaireStem/getQuestionnaireStemList", "{\"code\":10000,\"res\":{\"title\":\"业余无线电活动调查\",\"peopleNum\":\"12\","
                    + "\"stemList\":[{\"stemId\":\"st1\",\"stem\":\"您最常用的波段？\",\"type\":\"3\",\"answer\":\"\"}]}}")
            .reply("/cracQuestionnairePaper/submitPaper", "{\"code\":10000,\"res\":{}}");

    @Test
    public void openQuestionnaireIsAnsweredAndExpiredOneIsReadOnly() throws Exception {
        CracUser.signIn("4");
        final CRACQuestionnaireActivity questionnaires = Robolectric.buildActivity(CRACQuestionnaireActivity.class).setup().get();
        final ListView list = questionnaires.findViewById(R.id.notRepeatList_list);
        // The list is filled from an asynchronous reply, so the test polls until the adapter is
        // set instead of reading the list straight after setup.
        LocalServer.idleUntil(() -> list.getAdapter() != null);
        // The label is read from a fresh row for position 0, the entry that carries endDate.
        assertEquals("截止2026年12月01日", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.question_time)).getText().toString());
        // Position 1 is the entry flagged isPastDate "1"; it starts the pass screen with a plain
        // start, not for a result.
        list.performItemClick(null, 1, 1);
        assertEquals(CRACQuestionnairePassActivity.class.getName(), shadowOf(questionnaires).getNextStartedActivity().getComponent().getClassName());
        // Position 0 is the open entry; it is started for a result, which is why its intent comes
        // from getNextStartedActivityForResult.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(questionnaires).getNextStartedActivityForResult().intent;
        assertEquals(CRACQuestionnaireTestActivity.class.getName(), open.getComponent().getClassName());

        // The answering screen gets the exact intent the list sent, so the extras that identify q1
        // travel with it.
        final CRACQuestionnaireTestActivity test = Robolectric.buildActivity(CRACQuestionnaireTestActivity.class, open).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(test.getWindow().getDecorView()).contains("您最常用的波段？"));
        // The type "3" stem is labelled [问答], and its answer is typed into test_blank.
        assertTrue(CracUser.texts(test.getWindow().getDecorView()).contains("[问答]"));
        ((EditText) test.findViewById(R.id.test_blank)).setText("40米波段");
        test.findViewById(R.id.survey_next).performClick();
        // survey_next opens a dialog rather than submitting directly; info_sub in that dialog
        // sends the paper.
        ShadowDialog.getLatestDialog().findViewById(R.id.info_sub).performClick();
        // The screen finishes only after the submit reply is handled, so waiting on isFinishing
        // keeps the toast and result checks after the response.
        LocalServer.idleUntil(test::isFinishing);
        assertEquals("问卷提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is what the list screen receives back from the for-result start above.
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        String body = CracUser.body(local, "/submitPaper");
        // The body is passed as the assertion message so that a failure prints what was actually
        // sent.
        assertTrue(body, body.contains("40米波段") && body.contains("\"questionnaireId\":\"q1\""));
    }
}
