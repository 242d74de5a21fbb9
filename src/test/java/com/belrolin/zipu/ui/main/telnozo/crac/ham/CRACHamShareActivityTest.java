/*
 * The first test loads the list and presses the write button. The button asks for the
 * certification status, and with "4" it opens the post form. The form refuses content without a
 * theme; once the theme is typed it sends the title and finishes. The second test checks that an
 * empty list still ends the refresh spinner. The status reply sits in the rule, so both tests get
 * it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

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
 * 经验分享 lists the shared experiences; a certified user shares one, which needs a title.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACHamShareActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/appExperienceShare/getExperienceShareList", "{\"code\":10000,\"res\":{\"list\":[{\"title\":\"短波天线调试心得\",\"author\":\"BA4BB\"}]}}")
            .reply("/cracOperationCert/getCertStatus", "{\"code\":10000,\"res\":{\"certStatus\":\"4\"}}")
            .reply("/appExperienceShare/saveExperienceShare", "{\"code\":10000,\"res\":{}}");

    @Test
    public void certifiedUserSharesExperience() throws Exception {
        CracUser.signIn("4");
        final CRACHamShareActivity share = Robolectric.buildActivity(CRACHamShareActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(share.getWindow().getDecorView()).contains("短波天线调试心得"));
        share.findViewById(R.id.ham_share_write).performClick();
        // Opening the form waits on the status reply, so the test waits for a started intent
        // without consuming it.
        LocalServer.idleUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent write = shadowOf(share).getNextStartedActivity();
        assertEquals(CRACHamSharePostActivity.class.getName(), write.getComponent().getClassName());

        final CRACHamSharePostActivity post = Robolectric.buildActivity(CRACHamSharePostActivity.class, write).setup().get();
        ((TextView) post.findViewById(R.id.rte_content)).setText("驻波比调到1.2以下");
        post.findViewById(R.id.suggest_submit).performClick();
        // Content alone is refused; theme and content are both required.
        assertEquals("请填写主题和内容", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.edit_theme)).setText("天线调试");
        post.findViewById(R.id.suggest_submit).performClick();
        LocalServer.idleUntil(post::isFinishing);
        assertTrue(CracUser.body(local, "/saveExperienceShare").contains("\"title\":\"天线调试\""));
    }

    @Test
    public void emptyListStopsTheSpinner() throws Exception {
        // Overrides the rule's list reply with an empty list for this test only.
        local.reply("/appExperienceShare/getExperienceShareList", "{\"code\":10000,\"res\":{\"list\":[]}}");
        CracUser.signIn("4");
        CRACHamShareActivity share = Robolectric.buildActivity(CRACHamShareActivity.class).setup().get();
        final SwipeRefreshLayout spinner = share.findViewById(R.id.crac_refresh_layout);
        // Even an empty reply has to take the layout out of its refreshing state.
        LocalServer.idleUntil(() -> !spinner.isRefreshing());
    }
}
