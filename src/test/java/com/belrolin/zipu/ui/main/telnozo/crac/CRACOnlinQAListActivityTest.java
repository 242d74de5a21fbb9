/*
 * Follows a question from the list into its thread and back out to the server. The list shows a
 * status text, and a click opens the thread for a result with the question's tid. The thread then
 * loads the question and the reply. A follow-up sent from the input box is appended to the adapter
 * and posted with the same tid.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.bean.FeedbackEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 在线咨询 lists my questions; one opens as a thread with the reply, and a follow-up is
 * sent and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACOnlinQAListActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracCustomerOpinion/getOpinionList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"tid\":\"t1\",\"status\":\"1\","
                    + "\"content\":\"呼号如何申请？\",\"createDate\":\"2026-12-01 10:00:00\"}]}}")
            .reply("/cracCustomerOpinion/getOpinionInfo", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"type\":\"0\",\"content\":\"呼号如何申请？\","
                    + "\"createDate\":\"2026-12-01 10:00:00\"},{\"type\":\"1\",\"reply\":\"请向所在地无线电管理机构申请\"}]}}")
            .reply("/cracCustomerOpinion/addOpinion", "{\"code\":10000,\"res\":{\"tid\":\"t1\"}}");

    @Test
    public void questionThreadShowsReplyAndTakesFollowUp() throws Exception {
        CracUser.signIn("4");
        final CRACOnlinQAListActivity questions = Robolectric.buildActivity(CRACOnlinQAListActivity.class).setup().get();
        // Status 1 in the list reply is shown as 处理中, so seeing that text means the row is bound.
        LocalServer.idleUntil(() -> CracUser.texts(questions.getWindow().getDecorView()).contains("处理中"));
        ((RecyclerView) questions.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The thread is started for a result, so its intent comes from the for-result queue rather
        // than the plain one.
        Intent thread = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals("t1", thread.getStringExtra("tid"));

        final CRACOnlinQANewActivity chat = Robolectric.buildActivity(CRACOnlinQANewActivity.class, thread).setup().get();
        // The awaited text is the reply field of the type 1 entry in the info reply.
        LocalServer.idleUntil(() -> CracUser.texts(chat.getWindow().getDecorView()).contains("请向所在地无线电管理机构申请"));
        final EditText input = chat.findViewById(R.id.et_feedback_content);
        input.setText("需要哪些材料？");
        chat.findViewById(R.id.tv_send).performClick();
        // An emptied input marks the send as handled, so the adapter and the request are checked
        // only after that.
        LocalServer.idleUntil(() -> input.getText().length() == 0);
        List<?> messages = ((BaseQuickAdapter<?, ?>) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter()).getData();
        // The new message is the last item in the adapter's data, after the loaded question and
        // reply.
        assertEquals("需要哪些材料？", ((FeedbackEntity.ListEntity) messages.get(messages.size() - 1)).getContent());
        String body = CracUser.body(local, "/addOpinion");
        assertTrue(body, body.contains("\"tid\":\"t1\"") && body.contains("\"content\":\"需要哪些材料？\""));
    }
}
