/*
 * Checks the about screen and the help screen it links to. The about page loads HTML from a
 * content reply requested with type 2 into its web view. A document link is routed to the document
 * viewer once storage permission is granted. The overflow menu's help item starts the help screen,
 * which loads the help content requested with type 0_4.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupMenu;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 关于我们 shows the CRAC page, a link in it opens the document, and its "?" menu opens the help
 * page of that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACUsActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/appCustomContent/getCustomByType", "{\"code\":10000,\"res\":{\"content\":\"<p>中国无线电协会业余无线电分会</p>\"}}")
            .reply("/CRAC/app/help/getHelp", "{\"code\":10000,\"res\":{\"content\":\"<p>本页介绍分会</p>\"}}");

    @Test
    public void aboutPageAndItsHelp() throws Exception {
        CracUser.signIn("4");
        final CRACUsActivity us = Robolectric.buildActivity(CRACUsActivity.class).setup().get();
        final WebView page = us.findViewById(R.id.weview);
        // The HTML is handed to the web view after the reply arrives, so the test waits for a
        // recorded loadDataWithBaseURL call.
        LocalServer.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("业余无线电分会"));
        assertTrue(CracUser.body(local, "/getCustomByType").contains("\"type\":\"2\""));
        // Granted first, so the link is followed with the permission already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calls the web view client directly, the same way a tap on a link in the page would.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://files.example/doc/guide.pdf");
        Intent doc = shadowOf(us).getNextStartedActivity();
        assertEquals(TelnozoDocDisplayActivity.class.getName(), doc.getComponent().getClassName());
        us.findViewById(R.id.right_text).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the popup's listener with the help item, the path a tap on that item takes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.help));
        Intent help = shadowOf(us).getNextStartedActivity();
        assertEquals(CRACHelpActivity.class.getName(), help.getComponent().getClassName());

        // The help screen is built from the captured intent, so it gets whatever extras the about
        // screen put in.
        final CRACHelpActivity shown = Robolectric.buildActivity(CRACHelpActivity.class, help).setup().get();
        final WebView helpPage = shown.findViewById(R.id.weview);
        LocalServer.idleUntil(() -> shadowOf(helpPage).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(helpPage).getLastLoadDataWithBaseURL().data.contains("本页介绍分会"));
        // The help request names this screen with type 0_4.
        assertTrue(CracUser.body(local, "/getHelp").contains("\"type\":\"0_4\""));
    }
}
