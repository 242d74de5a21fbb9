/*
 * Tests the member profile activity, started with id, luiid, shen and boolean extras, against rule
 * replies for getCustomerDetails and addFriendApply. The first test waits for the details to fill
 * the name and company, taps 添加好友 and checks the friend request body. The second answers the
 * details with code 10001 and checks both the error toast and that the manager menu still opens.
 */
package com.belrolin.zipu.ui.main.forum.message;

import android.content.Intent;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A zone member's profile (opened from the ITU zone list) shows the server's details and
 * sends a friend request.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMessageActivityTest {

    /**
     * Replies are routed by path: the profile details with isFriend 1, and a plain success for the
     * friend apply.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/getCustomerDetails", "{\"code\":10000,\"msg\":\"成功\",\"res\":{\"name\":\"周八\",\"company\":\"无线电监测站\","
                    + "\"lable\":\"\",\"state\":\"1\",\"isFriend\":\"1\"}}")
            .reply("/zhipu/app/zpFriendApply/addFriendApply", "{\"code\":10000,\"msg\":\"成功\"}");

    @Test
    public void showsProfileAndSendsFriendRequest() throws Exception {
        // The logged-in user id 7 is stored before the activity starts, and it must reach the
        // friend request as user_id.
        SPUtils.put("User_id", "7");
        final UserMessageActivity profile = Robolectric.buildActivity(UserMessageActivity.class, new Intent()
                .putExtra("id", "9").putExtra("luiid", "3").putExtra("shen", "").putExtra("boolean", false)).setup().get();
        final android.widget.TextView add = profile.findViewById(R.id.add);
        // The add button's text changing to 添加好友 marks that the details reply has been applied.
        LocalServer.idleUntil(() -> "添加好友".equals(add.getText().toString()));
        assertEquals("周八", ((android.widget.TextView) profile.findViewById(R.id.name)).getText().toString());
        // The company field of the reply is shown in the R.id.real_name view.
        assertEquals("无线电监测站", ((android.widget.TextView) profile.findViewById(R.id.real_name)).getText().toString());

        add.performClick();
        LocalServer.idleUntil(() -> "发送请求成功,等待对方验证".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest request;
        // takeRequest returns the recorded requests in arrival order and blocks when none is left,
        // so the loop skips the details request and stops at the first addFriendApply.
        do {
            request = local.server.takeRequest();
        } while (!request.getPath().endsWith("/addFriendApply"));
        String body = request.getBody().readUtf8();
        // The JSON body must pair the stored user id 7 with the id extra 9 as friendId.
        assertTrue(body, body.contains("\"user_id\":\"7\"") && body.contains("\"friendId\":\"9\""));
    }

    @Test
    public void managerMenuWithoutProfile() throws Exception {
        // This replaces the rule's details reply for this test only, and the activity is expected
        // to show its msg 暂无数据 as a toast.
        local.reply("/zhipu/app/getCustomerDetails", "{\"code\":10001,\"msg\":\"暂无数据\"}");
        SPUtils.put("User_id", "7");
        UserMessageActivity profile = Robolectric.buildActivity(UserMessageActivity.class, new Intent()
                .putExtra("id", "9").putExtra("luiid", "3").putExtra("shen", "").putExtra("boolean", true)).setup().get();
        LocalServer.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // With the boolean extra true, right_text must open a popup that holds 禁言 even though no
        // profile was loaded.
        Ui.click(profile.findViewById(R.id.right_text));
        assertNotNull(ForumReplies.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "禁言"));
    }
}
