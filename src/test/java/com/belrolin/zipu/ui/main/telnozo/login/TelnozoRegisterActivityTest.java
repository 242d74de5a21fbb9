/*
 * Covers the registration screen reached from the login screen: fetching an SMS code, sending the
 * registration, and returning the typed mobile to the login screen's field through the activity
 * result. It also covers the local password checks that keep the screen open with no result.
 * getCode answers with code 0 and a message, and register answers with code 10000. The success
 * test starts the register activity from the exact intent the login screen fired, so its result
 * can be fed back with receiveResult.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.utils.MD5;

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
 * Registering from the login screen: the SMS code request, the registration, and the phone number
 * handed back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoRegisterActivityTest {

    /**
     * Success is code 0 for getCode but 10000 for register; the getCode msg 验证码已发送 is the toast
     * the test waits for.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/getCode", "{\"code\":0,\"msg\":\"验证码已发送\",\"res\":{\"code\":\"1234\"}}")
            .reply("/zhipu/app/register", "{\"code\":10000,\"res\":{}}");

    @Test
    public void registersAndHandsThePhoneBackToLogin() throws Exception {
        TelnozoLoginActivity login = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // Building the register screen from the login screen's own intent keeps the extras it set,
        // and lets receiveResult below match the result to that request.
        Intent open = shadowOf(login).getNextStartedActivity();
        TelnozoRegisterActivity activity = Robolectric.buildActivity(TelnozoRegisterActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000000");
        activity.findViewById(R.id.tv_get_sms).performClick();
        LocalServer.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After the code arrives, the button becomes a countdown labelled 重新发送(…); this is awaited
        // so the code request is fully handled before the form is filled.
        LocalServer.idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_get_sms)).getText().toString().startsWith("重新发送("));
        ((EditText) activity.findViewById(R.id.et_sms)).setText("1234");
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) activity.findViewById(R.id.et_confirm_pwd)).setText("abc123");
        // The passwords match and are six characters of letters and digits, so the local checks
        // pass and the request goes out; the screen finishing marks success.
        activity.findViewById(R.id.tv_register).performClick();
        LocalServer.idleUntil(activity::isFinishing);
        // The recorded register body must hold the SMS code as a JSON string field and the MD5
        // hash of the password.
        String body = CracUser.body(local, "/zhipu/app/register");
        assertTrue(body, body.contains("\"code\":\"1234\"") && body.contains(MD5.md5("abc123")));
        // Hands the register screen's result code and intent back to the login screen as if it had
        // returned, which must fill et_mobile with the registered number.
        shadowOf(login).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void checksBeforeRegistering() {
        TelnozoRegisterActivity activity = Robolectric.buildActivity(TelnozoRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_sms)).setText("1234");
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) activity.findViewById(R.id.et_confirm_pwd)).setText("abc124");
        // abc123 against abc124 passes the length rule, so the mismatch toast shows.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc");
        // abc against abc124 also mismatches, yet the length toast shows, so the length rule is
        // checked before the match.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入6-20位数字和字母或下划线组合", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt sets a result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
