/*
 * Opens NoticeActivity for task 31 with type 0 and checks that the first notice heads the screen.
 * It then follows the right_text button into UpdateNoticeActivity, which is built from the intent
 * NoticeActivity started, so the extras NoticeActivity passed reach the editor. Publishing goes
 * through a confirm dialog. The test waits for the editor to finish, reads the toast, and checks
 * that the addgroup body holds the text and the task id.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.notice;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 公告: the latest notice of the task heads the screen; a commander writes a new one, which is
 * sent for the task and closes the editor with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * The first notice, which also has the larger createTime, is the one expected in the text
     * view.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/group_notice/getNoticeList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":["
                    + "{\"content\":\"今晚八点集合\",\"createName\":\"张三\",\"createTime\":1700000000000},"
                    + "{\"content\":\"带好设备\",\"createName\":\"李四\",\"createTime\":1690000000000}]}}")
            .reply("/zhipu/app/group_notice/addgroup", "{\"code\":10000,\"msg\":\"发布成功\"}");

    @Test
    public void readsAndPublishesNotices() throws Exception {
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("id", "31").putExtra("type", "0");
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        TextView latest = notices.findViewById(R.id.text);
        LocalServer.idleUntil(() -> "今晚八点集合".equals(latest.getText().toString()));
        // createName is shown after the prefix 发布者: .
        assertEquals("发布者: 张三", ((TextView) notices.findViewById(R.id.fabu)).getText().toString());

        Ui.click(notices.findViewById(R.id.right_text));
        Intent write = shadowOf(notices).getNextStartedActivity();
        assertEquals(UpdateNoticeActivity.class.getName(), write.getComponent().getClassName());
        // The editor is built from the intent that was started, so it sees exactly the extras
        // NoticeActivity set.
        UpdateNoticeActivity editor = Robolectric.buildActivity(UpdateNoticeActivity.class, write).setup().get();
        ((EditText) editor.findViewById(R.id.notice_updata)).setText("明早六点出发");
        Ui.click(editor.findViewById(R.id.right_text));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.go_perfect_tv));
        // The editor finishing marks the answer as handled; the toast then shows the server's msg,
        // 发布成功.
        LocalServer.idleUntil(editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String body = Ui.request(local, "addgroup").getBody().readUtf8();
        // This only checks that 31 appears somewhere in the body, not under which field.
        assertTrue(body, body.contains("明早六点出发") && body.contains("31"));
    }
}
