/*
 * Opens the hub on its CRAC tab and checks the two ways into the CRAC section, plus the event
 * page. The tab() helper signs in, saves a chat user with the same id 7 in the local database,
 * selects the tab and flushes the main looper. Each test registers its event-list reply before
 * calling tab(). With no events, a hobbyist joins through the splash. With one event, a manager
 * reaches the manager sign-in, and the event opens in the web screen with a userId query appended.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hub's CRAC tab; 爱好者 enters through the CRAC splash, 管理者 through the manager
 * sign-in, and the event page opens with the user's id.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACSeleteFragmentTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/customer/cracCustomer/login", "{\"code\":10000,\"res\":{\"id\":\"7\",\"certStatus\":\"4\"}}");

    private TelnozoHomeActivity tab() {
        CracUser.signIn("4");
        User chatUser = new User();
        chatUser.setUserId("7");
        DaoUtil.saveUser(chatUser);
        TelnozoHomeActivity activity = Robolectric.buildActivity(TelnozoHomeActivity.class).setup().get();
        // The looper is idled after the tab is selected, so the tab's loading work runs before the
        // test looks at it.
        activity.select(3);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void hobbyistJoinsThroughTheCracSplash() throws Exception {
        // Registered before tab(), so the list request made while the tab loads gets this empty
        // reply.
        local.reply("/CRAC/app/match/matchList", "{\"code\":10000,\"res\":{\"list\":[]}}");
        final TelnozoHomeActivity activity = tab();
        LocalServer.idleUntil(() -> activity.findViewById(R.id.layout_select).getVisibility() == View.GONE);
        activity.findViewById(R.id.btn_join).performClick();
        // The start may follow the handling of a reply, so the test idles until an intent is
        // queued.
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRACBootPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("否", next.getStringExtra("isManager"));
        // Joining as hobbyist also stores the chosen role under _crac_select_.
        assertEquals("爱好者", SPUtils.get("_crac_select_", null));
    }

    @Test
    public void managerSignsInAndEventOpensWithUserId() throws Exception {
        // One event with a label and a link, which should make the web layout show once it loads.
        local.reply("/CRAC/app/match/matchList", "{\"code\":10000,\"res\":{\"list\":[{\"label\":\"比赛\",\"value\":\"https://event.example/m\"}]}}");
        final TelnozoHomeActivity activity = tab();
        LocalServer.idleUntil(() -> activity.findViewById(R.id.web_layout).isShown());
        activity.findViewById(R.id.crac_manage).performClick();
        // crac_manage selects the manager role, so the same join button leads to the manager
        // sign-in.
        activity.findViewById(R.id.btn_join).performClick();
        LocalServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CRACManagerLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.web_title).performClick();
        // web_title selects the event. The site is expected to be the event's value followed by
        // ?userId=.
        activity.findViewById(R.id.btn_join).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("site"), web.getStringExtra("site").startsWith("https://event.example/m?userId="));
    }
}
