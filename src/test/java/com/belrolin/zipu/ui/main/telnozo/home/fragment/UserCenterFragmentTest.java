/*
 * Signs in through CracUser, selects the 我的 tab of the hub, and idles the main looper before
 * looking up the fragment. The test checks that the user's name appears on the tab. It then clicks
 * each labelled row in turn, pairing the rows and screens arrays by index, and expects each click
 * to start its own screen.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoEditUserInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoFeedbackActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoRecentMessageActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoScoreActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoSettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 我的 tab of the hub: the user's name and one row per personal screen, each opening it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /**
     * No replies are registered for this test.
     */
    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void rowsOpenTheirScreens() {
        CracUser.signIn("0");
        TelnozoHomeActivity activity = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        activity.select(5);
        // Runs the work posted while the tab was being selected, so the fragment and its views
        // exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag("我的");
        assertTrue(CracUser.texts(mine.getView()).contains("张三"));
        String[] rows = {"个人信息", "最近会话", "意见反馈", "积分排行", "设置"};
        // Kept in the same order as rows: index i in one array names the screen opened by the row
        // at index i in the other.
        Class[] screens = {TelnozoEditUserInfoActivity.class, TelnozoRecentMessageActivity.class,
                TelnozoFeedbackActivity.class, TelnozoScoreActivity.class, TelnozoSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            find(mine.getView(), rows[i]).performClick();
            // The row label is the assertion message, so a failure names the row that opened the
            // wrong screen. getNextStartedActivity also removes each intent, so every pass checks
            // only its own click.
            assertEquals(rows[i], screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly. It returns null when
     * none matches, and the caller's click would then throw.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
