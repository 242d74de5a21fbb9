/*
 * Covers the applications list and the admission-ticket path. Two entries built by entry() differ
 * only in signUp.state; one row renders as 审核通过 and the other as 考试已失效. The expired row answers
 * test_my_info with a toast, and the approved row starts the approve screen with its signUpId.
 * From there the download button fetches getAdmissionTicket and starts the exam-card screen. That
 * screen shows the ticket number and, once its timer has run, saves the drawn picture.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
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

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My applications show their state; an approved one gives its admission ticket, an
 * expired one only a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACTestApplyActivityTest {

    /**
     * Builds one list entry as JSON. Only signUp.state varies, so both rows share the same exam,
     * advice, examId and signUpId u5.
     */
    private static String entry(String state) {
        return "{\"exam\":{\"organizer\":\"北京无线电协会\",\"type\":\"A\",\"examDate\":\"2026-12-20\"},\"advice\":{\"name\":\"A类考试\",\"id\":\"a1\"},"
                + "\"signUp\":{\"state\":\"" + state + "\",\"signUpId\":\"u5\",\"examId\":\"e1\"}}";
    }

    /**
     * The list is entry("31") followed by entry("99"), so position 0 holds the first and position
     * 1 the second.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/exam_sign_up/findMySignUpList", "{\"code\":10000,\"res\":{\"list\":[" + entry("31") + "," + entry("99") + "]}}")
            .reply("/exam_sign_up/getAdmissionTicket", "{\"code\":10000,\"res\":{\"name\":\"王五\",\"sex\":\"男\",\"examType\":\"A\",\"idCar\":\"\",\"num\":\"20261220001\"}}");

    @Test
    public void approvedEntryGivesTicketAndExpiredOneOnlyNotice() throws Exception {
        CracUser.signIn("4");
        final CRACTestApplyActivity apply = Robolectric.buildActivity(CRACTestApplyActivity.class).setup().get();
        final ListView list = apply.findViewById(R.id.test_list_new);
        LocalServer.idleUntil(() -> list.getAdapter() != null);
        // getView with a null convertView inflates a fresh row, so each row is checked on its own
        // without recycling.
        View approved = list.getAdapter().getView(0, null, list);
        assertTrue(CracUser.texts(approved).contains("审核通过"));
        View expired = list.getAdapter().getView(1, null, list);
        assertTrue(CracUser.texts(expired).contains("考试已失效"));
        // The expired row only toasts and starts nothing, so the next started activity read below
        // belongs to the approved row.
        expired.findViewById(R.id.test_my_info).performClick();
        assertEquals("该考试已过期", ShadowToast.getTextOfLatestToast());
        approved.findViewById(R.id.test_my_info).performClick();
        Intent approve = shadowOf(apply).getNextStartedActivity();
        assertEquals(CRACTestApproveActivity.class.getName(), approve.getComponent().getClassName());
        // signUpId comes from the entry's signUp object and is u5 in both rows.
        assertEquals("u5", approve.getStringExtra("signUpId"));

        final CRACTestApproveActivity ticket = Robolectric.buildActivity(CRACTestApproveActivity.class, approve).setup().get();
        assertTrue(CracUser.texts(ticket.getWindow().getDecorView()).contains("审核通过"));
        ticket.findViewById(R.id.approve_dwonload).performClick();
        // The ticket reply is asynchronous. peek polls without consuming the intent, so
        // getNextStartedActivity can still take it next.
        LocalServer.idleUntil(() -> shadowOf(ticket).peekNextStartedActivity() != null);
        Intent card = shadowOf(ticket).getNextStartedActivity();
        assertEquals(CRACTestExamCardActivity.class.getName(), card.getComponent().getClassName());
        CRACTestExamCardActivity shown = Robolectric.buildActivity(CRACTestExamCardActivity.class, card).setup().get();
        // The number comes from the getAdmissionTicket reply, not from the list entry.
        assertTrue(CracUser.texts(shown.getWindow().getDecorView()).contains("20261220001"));
        // after the countdown the ticket is drawn into a picture, which 保存 saves to the camera folder
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        // Advances the main looper clock by two seconds so that the delayed drawing has run before
        // 保存 is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shown.findViewById(R.id.exam_save).performClick();
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
    }
}
