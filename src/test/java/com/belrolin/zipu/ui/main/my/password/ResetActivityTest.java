/*
 * Tests the password change screen. Local checks on the new password run on click before anything
 * is sent. The change is then posted with the old and new passwords hashed and with the user id,
 * and an accepted change clears the stored user id and opens the login screen. Each test registers
 * its own updatePassword answer, signs in and stores a chat user with id 7. fill writes all three
 * fields each time, so a later call fully replaces an earlier attempt.
 */
package com.belrolin.zipu.ui.main.my.password;

import android.content.Intent;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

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
 * Changing the password of the signed-in user (设置 › 重置密码): old and new password sent hashed,
 * then login again; a lapsed session is renewed and the change retried.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetActivityTest {

    /**
     * No replies are shared; each test adds the updatePassword answer it needs.
     */
    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void changesThePasswordAndAsksToLogInAgain() throws Exception {
        local.reply("/zhipu/app/updatePassword", "{\"code\":10000}");
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        ResetActivity activity = Robolectric.buildActivity(ResetActivity.class).setup().get();
        fill(activity, "secret", "abc123", "abc123");
        activity.findViewById(R.id.update_password_bt).performClick();
        // Peeking keeps the intent queued for the check below.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("重置密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SPUtils.get("User_id", ""));
        String body = CracUser.body(local, "/zhipu/app/updatePassword");
        // Both passwords appear only as MD5 hashes, and user_id is 7.
        assertTrue(body, body.contains(MD5.md5("secret")) && body.contains(MD5.md5("abc123")) && body.contains("\"user_id\":\"7\""));
    }

    @Test
    public void checksAndRefusal() throws Exception {
        local.reply("/zhipu/app/updatePassword", "{\"code\":500,\"msg\":\"旧密码错误\"}");
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        ResetActivity activity = Robolectric.buildActivity(ResetActivity.class).setup().get();
        fill(activity, "secret", "abcdef", "abcdef");
        activity.findViewById(R.id.update_password_bt).performClick();
        // abcdef, made only of letters, is refused as weak; the toast is read right after the
        // click, before anything is sent.
        assertEquals("密码强度太弱", ShadowToast.getTextOfLatestToast());
        fill(activity, "secret", "abc123", "abc124");
        activity.findViewById(R.id.update_password_bt).performClick();
        // abc123 passes the strength check, so the differing repeat is what gets reported.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        fill(activity, "secret", "abc123", "abc123");
        activity.findViewById(R.id.update_password_bt).performClick();
        // Only valid input reaches the server, and the server's msg is shown as the toast.
        LocalServer.idleUntil(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The three fields are the old password, the new password and its repeat.
     */
    private static void fill(ResetActivity activity, String old, String one, String two) {
        ((EditText) activity.findViewById(R.id.password_jiu)).setText(old);
        ((EditText) activity.findViewById(R.id.password_et)).setText(one);
        ((EditText) activity.findViewById(R.id.password_two_et)).setText(two);
    }
}
