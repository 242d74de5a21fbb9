/*
 * Checks both tabs of the rules page and how the document link behaves under each permission
 * state. The 频率 tab requests the custom content with type "1" and the 中继台 tab with type "0". Each
 * reply's HTML is loaded into the frequency_webview by loadDataWithBaseURL. Link taps are fed
 * straight to the page's WebViewClient, and the document screen gets the link's last path segment
 * as its title. With storage granted the document opens at once. With storage denied, the tap
 * first starts the permission request, and only a granted result leads on to the document.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.TelnozoDocDisplayActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACInquireActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 频率 and 中继台 tabs show the rules page of their type; a link in it opens the document, also
 * once storage leave asked for on the tap is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequencyFragmentTest {

    /**
     * One reply serves both tabs; they differ only in the type sent.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/appCustomContent/getCustomByType", "{\"code\":10000,\"res\":{\"content\":\"<p>业余频率</p>\"}}");

    @Test
    public void rulesPageShowsAndItsLinkOpensTheDocument() throws Exception {
        CracUser.signIn("4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final CRACInquireActivity activity = Robolectric.buildActivity(CRACInquireActivity.class).setup().get();
        activity.findViewById(R.id.inquire_frequency).performClick();
        // Drains the main looper so the tab switch and its request take place.
        shadowOf(Looper.getMainLooper()).idle();
        final WebView page = activity.findViewById(R.id.frequency_webview);
        LocalServer.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("业余频率"));
        // Type "1" is sent for the 频率 tab.
        assertTrue(CracUser.body(local, "/getCustomByType").contains("\"type\":\"1\""));

        // Calls the client directly, just as a tap on a link in the page would.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://files.example/doc/rules.pdf");
        Intent doc = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelnozoDocDisplayActivity.class.getName(), doc.getComponent().getClassName());
        // "rules.pdf" is the last path segment of the tapped link.
        assertEquals("rules.pdf", doc.getStringExtra("title"));

        activity.findViewById(R.id.inquire_relaystation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest request body for the path now carries type "0", from the 中继台 tab.
        assertTrue(CracUser.body(local, "/getCustomByType").contains("\"type\":\"0\""));

        final WebView relay = activity.findViewById(R.id.frequency_webview);
        LocalServer.idleUntil(() -> shadowOf(relay).getLastLoadDataWithBaseURL() != null);
        // Storage is revoked before the second tap, so this tap has to go through the permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(relay).getWebViewClient().shouldOverrideUrlLoading(relay, "https://files.example/doc/relay.pdf");
        // Robolectric records the permission request as an activity started for a result.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers with the platform's permission-result extras granting storage; the held-back
        // document then opens.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        assertEquals("relay.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }
}
