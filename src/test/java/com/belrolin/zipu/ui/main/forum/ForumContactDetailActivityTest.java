/*
 * Tests the poster profile activity, whose details come from getCustomerDetailsByMobile with
 * isFriend filled in per test. setUp logs in forum user 5, stores a user under the _user_ key and
 * gets a reply helper. open() then queues the details reply, starts the activity with the mobile
 * and isManager extras, and waits for the contact's name. Each test follows one action from there
 * (a friend request, a chat launch, or the moderator mute in the toolbar popup) and checks the
 * requests or the intent that result.
 */
package com.belrolin.zipu.ui.main.forum;

import android.app.Activity;
import android.content.Intent;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import me.telnozo.chat.activity.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A poster's profile opened from a thread avatar (extras mobile, isManager): send a friend
 * request, open the chat with a friend, or (moderator) mute the poster.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumContactDetailActivityTest {

    /**
     * This is a format template: %s becomes the isFriend value, so one body serves all three
     * tests, and lable uses an ASCII comma.
     */
    private static final String CONTACT = "{\"code\":10000,\"res\":{\"id\":\"42\",\"name\":\"李四\",\"company\":\"监测站\",\"industry\":\"无线电\","
            + "\"lable\":\"监测,频谱\",\"position\":\"工程师\",\"reallyname\":\"\",\"isFriend\":\"%s\"}}";

    @Rule
    public LocalServer local = new LocalServer();
    private ForumReplies forum;

    @Before
    public void setUp() {
        ForumReplies.forumLogin("5");
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setLoginName("13800000000");
        SPUtils.put("_user_", user);
        forum = ForumReplies.on(local);
    }

    /**
     * The details reply is queued before the activity is built, so it is in place when setup()
     * sends the request, and open() returns only once the name is on screen.
     */
    private Activity open(String isFriend, boolean isManager) throws Exception {
        forum.reply("zhipu/app/getCustomerDetailsByMobile", String.format(CONTACT, isFriend));
        final Activity activity = Robolectric.buildActivity(ForumContactDetailActivity.class,
                new Intent().putExtra("mobile", "13900000000").putExtra("isManager", isManager)).setup().get();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ForumReplies.texts(activity.getWindow().getDecorView()).contains("李四");
            }
        });
        return activity;
    }

    @Test
    public void strangerGetsFriendRequest() throws Exception {
        Activity activity = open("1", false);
        // The label arrives as "监测,频谱" and is expected back as "监测，频谱", so the activity swaps the
        // ASCII comma for a full-width one.
        assertTrue(ForumReplies.texts(activity.getWindow().getDecorView()).contains("监测，频谱"));
        // The friend-apply reply is queued after the page has loaded and before the 添加好友 button is
        // tapped.
        forum.reply("zpFriendApply/addFriendApply", "{\"code\":10000}");
        ForumReplies.withText(activity.getWindow().getDecorView(), "添加好友").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "发送请求成功,等待对方验证".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        String sent = forum.request("addFriendApply");
        // The apply request must carry the contact id 42 from the details reply, and the details
        // request must have used the mobile extra.
        assertTrue(sent, sent.contains("42") && forum.request("getCustomerDetailsByMobile").contains("13900000000"));
    }

    @Test
    public void friendOpensChat() throws Exception {
        // With isFriend 0 the page offers 发送消息, and the chat activity is checked without any wait,
        // so the tap starts it at once.
        Activity activity = open("0", false);
        ForumReplies.withText(activity.getWindow().getDecorView(), "发送消息").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // targetId and targetName come from the details reply's id and name, not from the mobile
        // extra.
        assertEquals("42", next.getStringExtra("targetId"));
        assertEquals("李四", next.getStringExtra("targetName"));
    }

    @Test
    public void moderatorMutesPoster() throws Exception {
        Activity activity = open("2", true);
        forum.reply("module=forummoderator", "{\"Message\":{\"messageval\":\"action_success\"}}");
        activity.findViewById(R.id.search_iv).performClick();
        // The 禁言 entry is found in the latest popup window the application has shown, which is the
        // one the search_iv click opened for a manager.
        ForumReplies.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "禁言").performClick();
        LocalServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "操作成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        String sent = forum.request("module=forummoderator");
        // The mute is sent to module=forummoderator with action=banSpeak and the mobile extra as
        // username.
        assertTrue(sent, sent.contains("action=banSpeak") && sent.contains("username=13900000000"));
    }
}
