/*
 * Robolectric tests of the profile screen against canned replies. CracUser.signIn runs before the
 * activity is built, and the screen then loads its fields from getCustomerDetails. An edit goes
 * through a MaterialDialog and is posted to updateCustomerInformation. The first test checks the
 * shown fields, the saved request body, the stored user's name and the link to the phone screen;
 * the second checks that a reply without optional fields loads without a crash.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.my.PhoneActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.utils.SPUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 个人信息: the profile from the server, a field edited and saved, the stored user's name kept in step.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoEditUserInfoActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/getCustomerDetails", "{\"code\":10000,\"res\":{\"name\":\"张三\",\"company\":\"无线电管理局\","
                    + "\"position\":\"工程师\",\"industry\":\"政府\",\"cardno\":\"110101199001011234\",\"lable\":\"频谱,监测\"}}")
            .reply("/zhipu/app/updateCustomerInformation", "{\"code\":10000,\"res\":{}}");

    @Test
    public void showsProfileAndSavesAnEditedField() throws Exception {
        // The body check below expects user_id "7" from this sign-in.
        CracUser.signIn("0");
        TelnozoEditUserInfoActivity activity = Robolectric.buildActivity(TelnozoEditUserInfoActivity.class).setup().get();
        TextView company = (TextView) activity.findViewById(R.id.tv_organization);
        LocalServer.idleUntil(() -> "无线电管理局".equals(company.getText().toString()));
        assertEquals("工程师", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());
        // The reply's lable "频谱,监测" is shown with a full-width comma.
        assertEquals("频谱，监测", ((TextView) activity.findViewById(R.id.tv_hobby)).getText().toString());
        company.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_view)).setText("频谱中心");
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        // The dialog closes only after the save has been handled, so idling until it hides waits
        // for the update request.
        LocalServer.idleUntil(() -> !dialog.isShowing());
        assertEquals("频谱中心", company.getText().toString());
        String body = CracUser.body(local, "/zhipu/app/updateCustomerInformation");
        assertTrue(body, body.contains("\"company\":\"频谱中心\"") && body.contains("\"user_id\":\"7\""));
        // The user stored under "_user_" keeps the name "张三" from the details reply.
        assertEquals("张三", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getName());
        activity.findViewById(R.id.ll_mobile).performClick();
        assertEquals(PhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsAProfileWithNoExpertise() throws Exception {
        // This reply has only name and company, with no lable, so the hobby field must stay empty.
        local.reply("/zhipu/app/getCustomerDetails", "{\"code\":10000,\"res\":{\"name\":\"李四\",\"company\":\"监测站\"}}");
        CracUser.signIn("0");
        // The reply's callback runs on the main looper, where a crash goes to this thread's handler.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        // Wrapping the crash in an AssertionError makes a failure while handling the sparse reply
        // fail this test.
        main.setUncaughtExceptionHandler((thread, crash) -> { throw new AssertionError(crash); });
        try {
            TelnozoEditUserInfoActivity activity = Robolectric.buildActivity(TelnozoEditUserInfoActivity.class).setup().get();
            LocalServer.idleUntil(() -> "监测站".equals(((TextView) activity.findViewById(R.id.tv_organization)).getText().toString()));
            assertEquals("", ((TextView) activity.findViewById(R.id.tv_hobby)).getText().toString());
        } finally {
            // Restoring the earlier handler keeps this one from reaching later tests on the same
            // thread.
            main.setUncaughtExceptionHandler(handler);
        }
    }
}
