/*
 * Exercises the phone-and-password login screen against local canned replies. It covers a
 * successful login that stores the app and CRAC sessions and opens the hub, and the
 * READ_PHONE_STATE request that supplies the device id on a fresh install. It also covers the
 * server's refusal text, the local checks that stop a request, the three links, and the dialog
 * shown when the account is signed in elsewhere. The class rule answers the CRAC login for every
 * test, while each test that logs in registers its own /zhipu/app/login reply before building the
 * activity. The fill helper ticks the agreement box and types both fields, which a test must do
 * before any request can go out.
 */
package com.belrolin.zipu.ui.main.telnozo.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.login.Main_xyActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.password.PasswordIdentifyActivity;
import com.belrolin.zipu.utils.MD5;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login with phone and password: on a fresh install the phone id the hub's chat requests carry is
 * asked for first; the checks before the request, the session it stores, the hub it opens, the server's message on refusal, and the links of the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoLoginActivityTest {

    /**
     * The CRAC login reply is shared by all tests; its res.id c7 is what the success test reads
     * back from the stored CRAC user.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/customer/cracCustomer/login", "{\"code\":10000,\"res\":{\"id\":\"c7\"}}");

    @Test
    public void logsInStoresSessionAndOpensHub() throws Exception {
        // Code 10000 marks success here; the res.id 7 becomes the stored User_id checked below.
        local.reply("/zhipu/app/login", "{\"code\":10000,\"res\":{\"id\":\"7\",\"name\":\"张三\",\"groupId\":\"g1\"}}");
        TelnozoLoginActivity activity = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        fill(activity, "13800000000", "secret1");
        activity.findViewById(R.id.tv_login).performClick();
        // Waits until some activity has been started; peek leaves the intent queued, so the next
        // line can still take it with getNextStartedActivity.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TelnozoHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7", SPUtils.get("User_id", ""));
        // Besides SPUtils, the mobile number is persisted in the GreenDao user record.
        assertEquals("13800000000", GreenDaoManager.getInstance().getUser().getMobile());
        // Other requests, such as the CRAC login, may be recorded first, so requests are taken in
        // order until the /zhipu/app/login one turns up; each take waits at most 10 seconds.
        RecordedRequest login = local.server.takeRequest(10, TimeUnit.SECONDS);
        while (!login.getPath().startsWith("/zhipu/app/login")) {
            login = local.server.takeRequest(10, TimeUnit.SECONDS);
        }
        String body = login.getBody().readUtf8();
        // The body must carry the MD5 hash of the typed password together with the mobile number;
        // the body is passed as the assertion message so that a failure prints it.
        assertTrue(body, body.contains(MD5.md5("secret1")) && body.contains("13800000000"));
        // Only the presence of the qm and mm headers is checked, not their values.
        assertTrue(login.getHeader("qm") != null && login.getHeader("mm") != null);
        // The CRAC login completes separately from the hub launch, so its stored user is awaited
        // on its own before its id is read.
        LocalServer.idleUntil(() -> SPUtils.get("_crac_user_", null) != null);
        assertEquals("c7", ((CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null)).getId());
    }

    @Test
    public void freshInstallAsksForThePhoneIdTheHubNeeds() {
        Context app = RuntimeEnvironment.getApplication();
        // Removing the device entry from the data preferences makes the activity behave as on a
        // fresh install; the telephony shadow is given a known device id for it to read.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().remove("device").commit();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("86098765432101");
        TelnozoLoginActivity activity = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        // On start the activity must ask for exactly one permission, READ_PHONE_STATE.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // The permission is granted on the shadow application and the result callback is then
        // delivered by hand with the same request code, because Robolectric does not answer
        // permission requests itself; afterwards AppUtil must report the id set on the telephony
        // shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("86098765432101", AppUtil.getDeviceId(activity));
    }

    @Test
    public void refusedLoginShowsServerMessage() throws Exception {
        // Code 500 is a refusal; its msg must appear verbatim as the latest toast, and no activity
        // may be started.
        local.reply("/zhipu/app/login", "{\"code\":500,\"msg\":\"密码错误\"}");
        TelnozoLoginActivity activity = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        fill(activity, "13800000000", "secret1");
        activity.findViewById(R.id.tv_login).performClick();
        LocalServer.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checksBeforeTheRequest() {
        TelnozoLoginActivity activity = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        // With nothing filled in, the agreement check fires before any field check. A 7-digit
        // mobile then fails the format check, and a 5-character password fails the 6-20 rule.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请阅读并同意遵守《管理规范》和《用户协议与隐私政策》", ShadowToast.getTextOfLatestToast());
        fill(activity, "1380000", "secret1");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请检查手机号格式", ShadowToast.getTextOfLatestToast());
        fill(activity, "13800000000", "12345");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入6-20位数字和字母", ShadowToast.getTextOfLatestToast());
        // A request count of 0 shows that none of the three refused clicks reached the server.
        assertEquals(0, local.server.getRequestCount());
    }

    @Test
    public void linksOpenTermsForgottenPasswordAndRegister() {
        TelnozoLoginActivity activity = Robolectric.buildActivity(TelnozoLoginActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just before it; the privacy link passes type 隐私政策 to Main_xyActivity.
        activity.findViewById(R.id.tv_yszc).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_xyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("隐私政策", terms.getStringExtra("type"));
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(PasswordIdentifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(TelnozoRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutElsewhereIsTold() {
        // An isOffline extra of true makes the screen open a dialog whose title_tv says the
        // account is signed in on another device.
        Intent intent = new Intent().putExtra("isOffline", true);
        Robolectric.buildActivity(TelnozoLoginActivity.class, intent).setup();
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv);
        assertEquals("你的帐号已在其他设备登录", title.getText().toString());
    }

    /**
     * Ticks cb_check first, because an unticked box stops the login before either field is
     * checked, as checksBeforeTheRequest shows.
     */
    private static void fill(TelnozoLoginActivity activity, String mobile, String password) {
        ((CheckBox) activity.findViewById(R.id.cb_check)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
    }
}
