/*
 * Tests the forgotten-password screen with LocalServer answering the SMS-code and password
 * endpoints. The first test signs in a chat user, requests a code and sends it with the new
 * password. It expects a login screen on a cleared task, an emptied stored user id and the
 * password sent as its MD5. The second test runs without any sign-in and covers a short phone
 * number, mismatched passwords and a refusal whose msg becomes the toast.
 */
package com.belrolin.zipu.ui.password;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.MD5;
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
 * Forgotten password: the SMS code, the new password sent with it, and the fresh login screen, also
 * on a fresh install where no chat user is stored yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordIdentifyActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/getCode", "{\"code\":10000,\"res\":{\"code\":\"1234\"}}");

    @Test
    public void resetsThePasswordAndOpensLogin() throws Exception {
        // The password endpoint's reply is set per test because the two tests need opposite
        // answers from it.
        local.reply("/zhipu/app/getPassword", "{\"code\":10000}");
        CracUser.signIn("0");
        PasswordIdentifyActivity activity = Robolectric.buildActivity(PasswordIdentifyActivity.class,
                new Intent().putExtra("flag", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.phone_number_et)).setText("13800000000");
        Ui.click(activity.findViewById(R.id.send_sms_tv));
        // Waits until the SMS button shows the resend countdown text, the visible sign that the
        // code request went out.
        LocalServer.idleUntil(() -> ((TextView) activity.findViewById(R.id.send_sms_tv)).getText().toString().startsWith("重新发送("));
        assertTrue(CracUser.body(local, "/zhipu/app/getCode").contains("13800000000"));
        ((EditText) activity.findViewById(R.id.code_et)).setText("1234");
        ((EditText) activity.findViewById(R.id.password_et)).setText("abc123");
        ((EditText) activity.findViewById(R.id.password_two_et)).setText("abc123");
        Ui.click(activity.findViewById(R.id.update_password_bt));
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("重置密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must clear the task and this screen must be finishing, so back cannot
        // return to the reset form.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && activity.isFinishing());
        // After the reset, the stored user id is empty.
        assertEquals("", SPUtils.get("User_id", ""));
        String body = CracUser.body(local, "/zhipu/app/getPassword");
        // The body must hold the SMS code 1234 and the MD5 of abc123.
        assertTrue(body, body.contains("\"code\":\"1234\"") && body.contains(MD5.md5("abc123")));
    }

    @Test
    public void refusalAndBadInputShowTheirMessage() throws Exception {
        local.reply("/zhipu/app/getPassword", "{\"code\":500,\"msg\":\"验证码错误\"}");
        PasswordIdentifyActivity activity = Robolectric.buildActivity(PasswordIdentifyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_number_et)).setText("1380000");
        Ui.click(activity.findViewById(R.id.send_sms_tv));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone_number_et)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.code_et)).setText("1234");
        ((EditText) activity.findViewById(R.id.password_et)).setText("abc123");
        ((EditText) activity.findViewById(R.id.password_two_et)).setText("abc124");
        // The two passwords differ in their last character, so the press is refused with the
        // mismatch toast.
        Ui.click(activity.findViewById(R.id.update_password_bt));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.password_two_et)).setText("abc123");
        Ui.click(activity.findViewById(R.id.update_password_bt));
        // The server refuses with code 500, and its msg field becomes the toast.
        LocalServer.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
