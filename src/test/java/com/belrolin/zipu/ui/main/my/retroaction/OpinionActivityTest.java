/*
 * Sends a suggestion from the feedback screen to the local server and checks the screen's
 * validation, the body it posts and the link to earlier records. The contact field is filled from
 * the phone stored before the activity starts. That value goes into the posted body along with the
 * suggestion text.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.utils.SPUtils;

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
 * 意见反馈 from 设置: the suggestion sent with the stored phone as contact, the server's answer
 * shown; the icon opens the earlier records.
 */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpCustomerOpinion/addOpinion", "{\"code\":10000,\"msg\":\"提交成功\"}");

    @Test
    public void sendsTheSuggestion() throws Exception {
        CracUser.signIn("0");
        SPUtils.put("phone", "13800000000");
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        // The contact field is filled from the stored phone when the screen is created.
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.sho)).getText().toString());
        Ui.click(activity.findViewById(R.id.present));
        // With no suggestion typed, nothing is sent.
        assertEquals("请输入你要提交的建议", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.opinion)).setText("希望增加夜间模式");
        Ui.click(activity.findViewById(R.id.present));
        LocalServer.idleUntil(activity::isFinishing);
        // The toast is the msg of the server reply.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String body = CracUser.body(local, "/zhipu/app/zpCustomerOpinion/addOpinion");
        assertTrue(body, body.contains("希望增加夜间模式") && body.contains("13800000000"));
        // The records icon still starts Feedback after the screen has begun finishing.
        activity.findViewById(R.id.search_iv).performClick();
        assertEquals(Feedback.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
