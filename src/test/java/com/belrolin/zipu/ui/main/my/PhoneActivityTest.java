/*
 * Runs the phone number change end to end against the local server: request an SMS code for the
 * new number, enter the code and a password, submit, and check where the screen goes. Both tests
 * first sign in and store a chat user with id 7. The first test reads the change request body back
 * to check the new number, the code and the hashed password. An accepted change clears the stored
 * user id and opens the login screen; a refused one shows the server's message and keeps the id.
 */
package com.belrolin.zipu.ui.main.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
 * 更换手机号: SMS code to the new number, the change sent after renewing the session, then login again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    /**
     * Both tests share the code and login replies; each test adds its own changePhone answer.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/getCode", "{\"code\":10000,\"msg\":\"发送成功\",\"res\":{\"code\":\"1234\"}}")
            .reply("/zhipu/app/login", "{\"code\":10000,\"res\":{\"id\":\"7\"}}");

    @Test
    public void changesThePhoneAndAsksToLogInAgain() throws Exception {
        local.reply("/zhipu/app/changePhone", "{\"code\":10000,\"res\":{}}");
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.register_number_et)).setText("13900000000");
        activity.findViewById(R.id.register_sms_tv).performClick();
        // The SMS button switching to its 重新发送( countdown text shows that the code request has
        // been answered.
        LocalServer.idleUntil(() -> ((TextView) activity.findViewById(R.id.register_sms_tv)).getText().toString().startsWith("重新发送("));
        // The toast is the msg field of the code reply.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.register_et)).setText("1234");
        ((EditText) activity.findViewById(R.id.password_register)).setText("secret");
        activity.findViewById(R.id.register_password_bt).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoLoginActivity.class.getName(), next.getComponent().getClassName());
        // An accepted change empties the stored User_id.
        assertEquals("", SPUtils.get("User_id", ""));
        String body = CracUser.body(local, "/zhipu/app/changePhone");
        // The password is sent as its MD5 hash, together with the new number as loginName and the
        // typed code.
        assertTrue(body, body.contains("\"loginName\":\"13900000000\"") && body.contains("\"code\":\"1234\"") && body.contains(MD5.md5("secret")));
    }

    @Test
    public void refusedChangeShowsServerMessage() throws Exception {
        local.reply("/zhipu/app/changePhone", "{\"code\":500,\"msg\":\"验证码错误\"}");
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.register_number_et)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.register_et)).setText("0000");
        ((EditText) activity.findViewById(R.id.password_register)).setText("secret");
        // No SMS code is requested here; the change is sent with a code that the server rejects.
        activity.findViewById(R.id.register_password_bt).performClick();
        LocalServer.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike an accepted change, a refused one leaves User_id at 7.
        assertEquals("7", SPUtils.get("User_id", ""));
    }
}
