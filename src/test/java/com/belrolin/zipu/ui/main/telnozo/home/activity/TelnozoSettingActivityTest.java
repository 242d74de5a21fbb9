/*
 * Robolectric tests of the settings screen. The @Before method signs in, saves a chat User "7" and
 * builds the activity, so every test starts signed in. By default getVersion offers version 99,
 * newer than the "V2" shown. The update tests grant storage permission and wait for the activity's
 * private "version" field before tapping the check. The logout and deletion tests expect User_id
 * cleared and the login screen started, while a refused deletion keeps it.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.Update.ConfirmDialog;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.my.retroaction.OpinionActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置: font size, update check, logout and account deletion, each ending where the user expects.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSettingActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpVersion/getVersion", "{\"code\":10000,\"res\":{\"version\":\"99\",\"isforce\":\"1\","
                    + "\"url\":\"http://127.0.0.1:9/zipu.apk\",\"content\":\"修复问题\"}}");

    /**
     * Built afresh before each test; updateCheckKnowsTheInstalledVersionIsCurrent rebuilds it
     * after changing the version reply.
     */
    private TelnozoSettingActivity activity;

    @Before
    public void signIn() {
        CracUser.signIn("0");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        activity = Robolectric.buildActivity(TelnozoSettingActivity.class).setup().get();
    }

    @Test
    public void largerFontRestartsOnTheHub() {
        Ui.click(activity.findViewById(R.id.ll_text_size));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View slider = dialog.findViewById(R.id.set);
        // Gives the slider a 500 px width, so a touch at x=495, near its right end, maps to a
        // size; the test expects "1.25" to be stored.
        slider.layout(0, 0, 500, 50);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (495, 25) is enough to move the slider to that position.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 495, 25, 0));
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        assertEquals("1.25", SPUtils.get("textsize", ""));
        // A changed font size restarts on the hub with FLAG_ACTIVITY_CLEAR_TASK.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void untouchedFontSizeStaysWithoutRestart() {
        Ui.click(activity.findViewById(R.id.ll_text_size));
        ShadowDialog.getLatestDialog().findViewById(R.id.go_perfect_tv).performClick();
        // Confirming without moving the slider starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void updateCheckOffersTheNewVersion() throws Exception {
        // The installed version shows as "V2"; the default reply's "99" is newer, so an update is
        // offered.
        assertEquals("V2", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // getField reads the private field that holds the version reply; tapping before it is set
        // would check against nothing loaded.
        LocalServer.idleUntil(() -> ReflectionHelpers.getField(activity, "version") != null);
        Ui.click(activity.findViewById(R.id.ll_check_version));
        Dialog hint = ShadowDialog.getLatestDialog();
        // The first dialog is a hint starting with "为获得更好下载体验"; only confirming it leads to the
        // ConfirmDialog.
        assertTrue(((TextView) hint.findViewById(R.id.title_tv)).getText().toString().startsWith("为获得更好下载体验"));
        hint.findViewById(R.id.confirm_tv).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof ConfirmDialog && update.isShowing());
        assertEquals("发现新版本 99\n修复问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void downloadedUpdateOpensTheInstallerWithAContentUri() throws Exception {
        // Gives the download path "/zipu.apk" a small body, so the download can finish.
        local.reply("/zipu.apk", "apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocalServer.idleUntil(() -> ReflectionHelpers.getField(activity, "version") != null);
        Ui.click(activity.findViewById(R.id.ll_check_version));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content URI with a read grant.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void updateCheckKnowsTheInstalledVersionIsCurrent() throws Exception {
        local.reply("/zhipu/app/zpVersion/getVersion", "{\"code\":10000,\"res\":{\"version\":\"2\",\"isforce\":\"1\","
                + "\"url\":\"http://127.0.0.1:9/zipu.apk\",\"content\":\"\"}}");
        // The activity from @Before has already asked with the default reply, so it is rebuilt to
        // fetch version "2".
        activity = Robolectric.buildActivity(TelnozoSettingActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocalServer.idleUntil(() -> ReflectionHelpers.getField(activity, "version") != null);
        Ui.click(activity.findViewById(R.id.ll_check_version));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The reply's version "2" matches the installed one, so only a toast appears.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        Ui.click(activity.findViewById(R.id.tv_logout));
        ShadowDialog.getLatestDialog().findViewById(R.id.go_perfect_tv).performClick();
        // Logging out clears User_id and restarts on the login screen with a cleared task.
        assertEquals("", SPUtils.get("User_id", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void deletingTheAccountAsksThenSignsOut() throws Exception {
        local.reply("/zhipu/app/destroy", "{\"code\":10000,\"res\":{}}");
        Ui.click(activity.findViewById(R.id.ll_check_cancel));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("一旦注销将不可恢复，您确定要注销智谱账号吗？", ((TextView) ask.findViewById(R.id.amend_info)).getText().toString());
        ask.findViewById(R.id.info_sub).performClick();
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TelnozoLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.get("User_id", ""));
        // The destroy request carries user_id "7".
        assertTrue(CracUser.body(local, "/zhipu/app/destroy").contains("\"user_id\":\"7\""));
    }

    @Test
    public void refusedDeletionShowsServerMessageAndFeedbackOpens() throws Exception {
        local.reply("/zhipu/app/destroy", "{\"code\":500,\"msg\":\"账号有未完成任务\"}");
        Ui.click(activity.findViewById(R.id.ll_check_cancel));
        ShadowDialog.getLatestDialog().findViewById(R.id.info_sub).performClick();
        LocalServer.idleUntil(() -> "账号有未完成任务".equals(ShadowToast.getTextOfLatestToast()));
        // A refused deletion shows the server's msg and leaves User_id at "7".
        assertEquals("7", SPUtils.get("User_id", ""));
        Ui.click(activity.findViewById(R.id.ll_feedback));
        assertEquals(OpinionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
