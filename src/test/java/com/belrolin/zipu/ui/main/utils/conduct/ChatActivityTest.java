/*
 * Opens ChatActivity as chatType 2 for group g1 of task 31, with shen 1. Replies cover
 * getDirectiveList, which holds one instruction, d9, and addDirective. The test waits for the
 * single message row, types an instruction, and sends it through a confirm dialog. It checks that
 * the addDirective body holds the text, tid 31 and sendCustomerids 7, then expects the list to be
 * asked for again.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * A task's instruction group: the instructions so far are listed; a new one, sent to all members,
 * goes out for the task and group.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpGroupDirective/getDirectiveList", "{\"code\":10000,\"res\":{\"list\":[{\"id\":\"d9\",\"type\":\"0\","
                    + "\"content\":\"立即赶赴现场\",\"sendCustomerName\":\"张三\",\"sendCustomerid\":\"8\",\"isconfirm\":\"1\",\"time\":\"1700000000000\"}]}}")
            .reply("/zhipu/app/zpGroupDirective/addDirective", "{\"code\":10000,\"msg\":\"成功\",\"res\":{\"type\":\"0\"}}");

    @Test
    public void listsAndIssuesInstructions() throws Exception {
        SPUtils.put("User_id", "7");
        // takeid is expected back as tid in the request, while id names the group.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 2)
                .putExtra("id", "g1").putExtra("takeid", "31").putExtra("shen", "1").putExtra("name", "春运保障指令群");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView messages = activity.findViewById(R.id.rv_message_list);
        LocalServer.idleUntil(() -> messages.getAdapter().getItemCount() == 1);
        assertTrue(Ui.texts(Ui.row(messages, 0)).toString(), Ui.texts(Ui.row(messages, 0)).contains("立即赶赴现场"));

        ((EditText) activity.findViewById(R.id.et_content)).setText("六点集合");
        Ui.click(activity.findViewById(R.id.btn_send));
        // Tapping send opens a dialog, and the instruction is sent only from its confirm button.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        String body = Ui.request(local, "addDirective").getBody().readUtf8();
        // sendCustomerids is the stored User_id 7, not 8, the sender of the listed instruction.
        assertTrue(body, body.contains("六点集合") && body.contains("\"tid\":\"31\"") && body.contains("\"sendCustomerids\":\"7\""));
        // After a successful send, the instruction list is requested again.
        Ui.request(local, "getDirectiveList");
    }
}
