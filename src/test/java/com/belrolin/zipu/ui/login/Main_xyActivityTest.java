/*
 * Checks that the terms activity, started with a type extra, shows that type in its header, asks
 * the local server for the about text and loads the returned HTML into its web view.
 */
package com.belrolin.zipu.ui.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A terms page opened from the login screen: its title, the kind of text asked for and the text
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Main_xyActivityTest {

    /**
     * The rule answers the about endpoint with code 10000 and an HTML fragment in res.content, and
     * the test expects exactly that fragment to reach the web view.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpAbout/getAbout", "{\"code\":10000,\"res\":{\"content\":\"<p>隐私条款正文</p>\"}}");

    @Test
    public void showsThePrivacyPolicy() throws Exception {
        Main_xyActivity activity = Robolectric.buildActivity(Main_xyActivity.class,
                new Intent().putExtra("type", "隐私政策")).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.head_name_tv)).getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.xy_webview);
        // The content arrives asynchronously, so the test waits until the web view's shadow has
        // recorded a loadDataWithBaseURL call before it reads the data.
        LocalServer.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>隐私条款正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // For the privacy type given in the intent, the recorded request body must carry
        // "type":"5".
        String body = CracUser.body(local, "/zhipu/app/zpAbout/getAbout");
        assertTrue(body, body.contains("\"type\":\"5\""));
    }
}
