/*
 * Robolectric test of the feedback screen against canned replies. getOpinionInfo returns one
 * question with one reply, which the screen shows as two rows: the question, then the answer
 * inside the rl_you layout. Sending with an empty field only toasts. Sending text posts addOpinion
 * with customerId "7", adds a third row and empties the input.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 意见反馈: the earlier questions and replies as a conversation, a new question sent and added below.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoFeedbackActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpCustomerOpinion/getOpinionInfo", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{"
                    + "\"questionContent\":\"地图打不开\",\"questionTime\":\"2026-12-01 10:00:00\","
                    + "\"replyList\":[{\"replyContent\":\"已修复\",\"replyTime\":\"2026-12-02 10:00:00\"}]}]}}")
            .reply("/zhipu/app/zpCustomerOpinion/addOpinion", "{\"code\":10000,\"res\":{}}");

    @Test
    public void showsTheThreadAndSendsANewQuestion() throws Exception {
        CracUser.signIn("0");
        TelnozoFeedbackActivity activity = Robolectric.buildActivity(TelnozoFeedbackActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // One list entry with a single reply gives two rows, the question and its answer.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(CracUser.texts(Ui.row(list, 0)).contains("地图打不开"));
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.rl_you).getVisibility());
        assertTrue(CracUser.texts(Ui.row(list, 1)).contains("已修复"));
        activity.findViewById(R.id.tv_send).performClick();
        // An empty field is rejected on the device with a toast.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        activity.findViewById(R.id.tv_send).performClick();
        // The new row appears only after the addOpinion reply, so the test idles until there are
        // three rows.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(CracUser.texts(Ui.row(list, 2)).contains("希望增加夜间模式"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_feedback_content)).getText().toString());
        String body = CracUser.body(local, "/zhipu/app/zpCustomerOpinion/addOpinion");
        assertTrue(body, body.contains("\"content\":\"希望增加夜间模式\"") && body.contains("\"customerId\":\"7\""));
    }
}
