/*
 * Covers the manager sign-in in two runs. In the first, the login reply flags the profile as
 * needing an update, so sign-in leads to the manager info form. That form refuses mismatched
 * passwords and, once they match, saves the profile and opens the home as manager. In the second,
 * empty fields are refused with a toast, and a refusing reply's message is shown as a toast with
 * no screen started.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.widget.EditText;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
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
 * A manager signs in; one whose profile is still to fill in writes it and enters the CRAC
 * home as manager.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACManagerLoginActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/manager/login", "{\"code\":10000,\"res\":{\"userId\":\"m1\",\"isToUpdateInfo\":\"1\",\"isCRAC\":\"1\"}}")
            .reply("/CRAC/app/manager/saveManagerInfo", "{\"code\":10000,\"res\":{}}");

    @Test
    public void managerSignsInAndFillsInProfile() throws Exception {
        CracUser.signIn("4");
        final CRACManagerLoginActivity login = Robolectric.buildActivity(CRACManagerLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.manager_name)).setText("bj01");
        ((android.widget.TextView) login.findViewById(R.id.manager_password)).setText("pass");
        login.findViewById(R.id.crac_login).performClick();
        // The next screen starts only after the login reply is handled, so the test idles until an
        // intent is queued before inspecting it.
        LocalServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The login body is expected to contain the MD5 hash of the typed password.
        assertTrue(CracUser.body(local, "/manager/login").contains(MD5.md5("pass")));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CRACManagerInfoActivity.class.getName(), next.getComponent().getClassName());
        // The userId from the login reply is stored on the CRAC user as its manager id.
        assertEquals("m1", SPUtils.<CRACLoginBean.ResBean>get("_crac_user_", null).getcracManagerId());

        final CRACManagerInfoActivity info = Robolectric.buildActivity(CRACManagerInfoActivity.class, next).setup().get();
        // fields and values are parallel arrays, with values[i] typed into fields[i]. The last two
        // are the password and its confirmation, which differ here.
        int[] fields = {R.id.manager_name, R.id.manager_unit, R.id.manager_phone, R.id.manager_tel, R.id.manager_password, R.id.manager_password_sub};
        String[] values = {"李四", "北京无线电管理局", "01088888888", "13900000000", "abcd", "abce"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) info.findViewById(fields[i])).setText(values[i]);
        }
        info.findViewById(R.id.crac_login).performClick();
        // abcd against abce is refused with a toast, and the form stays open.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.manager_password_sub)).setText("abcd");
        info.findViewById(R.id.crac_login).performClick();
        LocalServer.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        String body = CracUser.body(local, "/manager/saveManagerInfo");
        // areaName 中国 is typed nowhere, so the form supplies it. The new password is sent hashed
        // like the login one.
        assertTrue(body, body.contains("\"areaName\":\"中国\"") && body.contains(MD5.md5("abcd")));
        Intent home = shadowOf(info).getNextStartedActivity();
        assertEquals(CRACMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("是", home.getStringExtra("isManager"));
    }

    @Test
    public void refusedSignInShowsTheServersMessage() throws Exception {
        // This reply is expected to take the place of the rule's success reply for the same path,
        // so the login is answered with code 10003 and its msg.
        local.reply("/CRAC/app/manager/login", "{\"code\":10003,\"msg\":\"登录名或密码错误\"}");
        CracUser.signIn("4");
        final CRACManagerLoginActivity login = Robolectric.buildActivity(CRACManagerLoginActivity.class).setup().get();
        login.findViewById(R.id.crac_login).performClick();
        // With both fields empty, the click is refused with a toast.
        assertEquals("登录名或密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.manager_name)).setText("bj01");
        ((android.widget.TextView) login.findViewById(R.id.manager_password)).setText("wrong");
        login.findViewById(R.id.crac_login).performClick();
        LocalServer.idleUntil(() -> "登录名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen, so no started activity is queued.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
