/*
 * Walks from the graph search form to the chart screen and checks the JavaScript call that draws
 * the bar chart. The test scans the search activity's fragments for the graph search form, whose
 * search button starts ChartinterActivity. That intent then builds the chart activity, which loads
 * a bundled chart page into its WebView and, once the page reports it has finished, loads a
 * javascript: URL built from the server's yearly counts.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase.TelnozoInterferenceCaseSearchActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseGraphSearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 图形统计: the graph search opens the chart screen, whose first tab draws the cases per year and
 * system from the server's counts in the bundled chart page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartinterActivityTest {

    /**
     * The reply holds one year, 2021, with one system, 民航, counted 3: the smallest answer that
     * still fills the legend, the series and the axis.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpDicCase/getDicCaseNewPieChartMap", "{\"code\":10000,\"res\":{\"list\":["
            + "{\"years\":\"2021\",\"list\":[{\"srxt\":\"民航\",\"count\":\"3\"}]}]}}");

    @Test
    public void yearTabDrawsBarChart() throws Exception {
        TelnozoInterferenceCaseSearchActivity search = Robolectric.buildActivity(TelnozoInterferenceCaseSearchActivity.class).setup().get();
        View form = null;
        // If no fragment is the graph search form, form stays null and the click below throws.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterferenceCaseGraphSearchFragment) {
                form = f.getView();
            }
        }
        form.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ChartinterActivity.class.getName(), next.getComponent().getClassName());

        ChartinterActivity charts = Robolectric.buildActivity(ChartinterActivity.class, next).setup().get();
        final WebView web = charts.findViewById(R.id.webvew);
        // The chart page must be requested first, because the drawing call depends on that page
        // finishing.
        LocalServer.idleUntil(() -> "file:///android_asset/echart/barLine.html".equals(((ShadowWebView) shadowOf(web)).getLastLoadedUrl()));
        // Robolectric does not run the page, so the WebViewClient's finish callback is called by
        // hand to trigger the drawing.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/echart/barLine.html");
        String drawn = shadowOf(web).getLastLoadedUrl();
        // Traced from the reply: the system name becomes the legend ['民航'] and a series named 民航,
        // its count becomes data:['3'], and the year becomes the last argument, ['2021'].
        assertTrue(drawn, drawn.startsWith("javascript:createBarLineChart(['民航'],[{name:'民航'") && drawn.contains("data:['3']") && drawn.endsWith(",['2021']);"));
    }
}
