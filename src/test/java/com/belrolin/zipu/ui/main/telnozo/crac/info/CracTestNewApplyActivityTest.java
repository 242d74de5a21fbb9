/*
 * Covers choosing an exam and filling in the application form. The exam list comes from
 * getExamList. Its apply button starts the form with examid e1. The form loads getMySignUp to
 * prefill its fields and saves through signUp1, and the test reads back the recorded signUp1 body.
 * The later tests replace the getMySignUp reply and build the form directly from an intent
 * carrying examid. Each reaches one case: an applicant without a document type, idCarType 06 with
 * its free-text name, or a certificate date picked on a separate screen and returned as a result.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 新建报考 lists the open exams; the chosen one opens the form, filled in from the server,
 * and the edited form is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CracTestNewApplyActivityTest {

    /**
     * The single exam has an empty id and signUpState "0". getMySignUp returns signUpId u5 with
     * sex "0" and idCarType "01", which the first test expects to show as 男 with write_qita
     * hidden.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/exam_exam/getExamList", "{\"code\":10000,\"res\":{\"list\":[{\"examId\":\"e1\",\"id\":\"\",\"organizer\":\"北京无线电协会\","
                    + "\"adviceName\":\"A类操作技术能力考试\",\"type\":\"A\",\"examNumFlag\":\"0\",\"signUpState\":\"0\",\"signUpIsDelete\":\"0\"}]}}")
            .reply("/exam_sign_up/getMySignUp", "{\"code\":10000,\"res\":{\"signUpId\":\"u5\",\"examType\":\"A\",\"name\":\"王五\",\"sex\":\"0\","
                    + "\"idCarType\":\"01\",\"isShowCountries\":\"0\",\"countries\":\"\"}}")
            .reply("/exam_sign_up/signUp1", "{\"code\":10000,\"res\":{\"signUpId\":\"u5\"}}");

    @Test
    public void choosesExamAndSavesTheForm() throws Exception {
        CracUser.signIn("4");
        final CracTestNewApplyActivity exams = Robolectric.buildActivity(CracTestNewApplyActivity.class).setup().get();
        final ListView list = exams.findViewById(R.id.test_list_new);
        LocalServer.idleUntil(() -> list.getAdapter() != null);
        // The apply button sits inside the row, so it is clicked on a row inflated through getView
        // rather than through an item click.
        list.getAdapter().getView(0, null, list).findViewById(R.id.test_my_apply).performClick();
        Intent form = shadowOf(exams).getNextStartedActivity();
        assertEquals(CRACTestNewApplyWriteActivity.class.getName(), form.getComponent().getClassName());
        // The extra key is the lower-case examid, and its value is the exam's examId.
        assertEquals("e1", form.getStringExtra("examid"));

        final CRACTestNewApplyWriteActivity write = Robolectric.buildActivity(CRACTestNewApplyWriteActivity.class, form).setup().get();
        final EditText name = write.findViewById(R.id.write_name);
        // The name appears only once the getMySignUp reply has filled the form, so the wait orders
        // the prefill checks after it.
        LocalServer.idleUntil(() -> "王五".equals(name.getText().toString()));
        assertTrue(CracUser.texts(write.getWindow().getDecorView()).contains("男"));
        // write_qita is expected hidden for idCarType "01".
        assertEquals(View.GONE, write.findViewById(R.id.write_qita).getVisibility());
        ((EditText) write.findViewById(R.id.write_tel)).setText("13900000000");
        write.findViewById(R.id.test_info_save).performClick();
        // Completion of the save is detected by the 保存成功 toast, which appears only after the
        // signUp1 reply.
        LocalServer.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = CracUser.body(local, "/signUp1");
        // Besides the exam and sign-up ids, a plain save is expected to send state "10".
        assertTrue(body, body.contains("\"examId\":\"e1\"") && body.contains("\"signUpId\":\"u5\"") && body.contains("\"state\":\"10\""));
    }

    @Test
    public void newApplicantWithoutIdTypeIsAskedForIt() throws Exception {
        // This reply has no signUpId and no idCarType, but it does carry telephone, birthday and
        // homeCall. The form is therefore prefilled for an applicant with no document type chosen.
        local.reply("/exam_sign_up/getMySignUp", "{\"code\":10000,\"res\":{\"examType\":\"A\",\"name\":\"王五\",\"sex\":\"0\","
                + "\"telephone\":\"MTM5MDAwMDAwMDA=\",\"birthday\":\"1990.01.01\",\"homeCall\":\"BA1AA\",\"isShowCountries\":\"0\"}}");
        CracUser.signIn("4");
        // Built straight from an intent with examid, which skips the exam list.
        CRACTestNewApplyWriteActivity write = Robolectric.buildActivity(CRACTestNewApplyWriteActivity.class, new Intent().putExtra("examid", "e1")).setup().get();
        // homeCall fills write_call, so its value marks the reply as applied.
        LocalServer.idleUntil(() -> "BA1AA".equals(((EditText) write.findViewById(R.id.write_call)).getText().toString()));
        // With no document type set, pressing test_info_up must stop at a toast asking for one.
        write.findViewById(R.id.test_info_up).performClick();
        assertEquals("请选择证件类别", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSavesTheOtherDocumentName() throws Exception {
        // idCarType "06" is the case in which the text typed into write_qita must be sent as
        // idCarOtherName.
        local.reply("/exam_sign_up/getMySignUp", "{\"code\":10000,\"res\":{\"signUpId\":\"u5\",\"examType\":\"A\",\"name\":\"王五\",\"sex\":\"0\","
                + "\"idCarType\":\"06\",\"isShowCountries\":\"0\"}}");
        CracUser.signIn("4");
        CRACTestNewApplyWriteActivity write = Robolectric.buildActivity(CRACTestNewApplyWriteActivity.class, new Intent().putExtra("examid", "e1")).setup().get();
        LocalServer.idleUntil(() -> "王五".equals(((EditText) write.findViewById(R.id.write_name)).getText().toString()));
        ((EditText) write.findViewById(R.id.write_qita)).setText("海员证");
        // Preview, not save, is what sends signUp1 in this test.
        write.findViewById(R.id.test_info_preview).performClick();
        String body = CracUser.body(local, "/signUp1");
        assertTrue(body, body.contains("\"idCarOtherName\":\"海员证\""));
    }

    @Test
    public void certificateDateChosenIsSaved() throws Exception {
        // This applicant has exam type B and already holds a certGetDate and a certPhotoPath; the
        // test must replace that date.
        local.reply("/exam_sign_up/getMySignUp", "{\"code\":10000,\"res\":{\"signUpId\":\"u5\",\"examType\":\"B\",\"name\":\"王五\",\"sex\":\"0\","
                + "\"idCarType\":\"01\",\"isShowCountries\":\"0\",\"certGetDate\":\"2020-01-01\",\"certPhotoPath\":\"aHR0cDovLzEyNy4wLjAuMS9jZXJ0LnBuZw==\"}}");
        CracUser.signIn("4");
        CRACTestNewApplyWriteActivity write = Robolectric.buildActivity(CRACTestNewApplyWriteActivity.class, new Intent().putExtra("examid", "e1")).setup().get();
        LocalServer.idleUntil(() -> "王五".equals(((EditText) write.findViewById(R.id.write_name)).getText().toString()));
        // test_certificate starts the certificate screen with a plain start, yet its result is
        // still fed back below.
        write.findViewById(R.id.test_certificate).performClick();
        Intent pick = shadowOf(write).getNextStartedActivity();
        CRACTestCertificateUpActivity cert = Robolectric.buildActivity(CRACTestCertificateUpActivity.class, pick).setup().get();
        ((TextView) cert.findViewById(R.id.certificate_text)).setText("2021-03-15");
        cert.findViewById(R.id.certificate_sub).performClick();
        // Results are not routed between activities that were built separately, so the certificate
        // screen's result code and intent are handed to the form by hand.
        shadowOf(write).receiveResult(pick, shadowOf(cert).getResultCode(), shadowOf(cert).getResultIntent());
        write.findViewById(R.id.test_info_save).performClick();
        LocalServer.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = CracUser.body(local, "/signUp1");
        // The saved body must carry the newly picked date, not the one from getMySignUp.
        assertTrue(body, body.contains("\"certGetDate\":\"2021-03-15\""));
    }
}
