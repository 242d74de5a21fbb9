/*
 * Hosts the topic fragment in a bare FragmentActivity, built from the first set of topic entries,
 * and clicks its two tiles. The left tile's intent names WebViewActivity. Building that activity
 * from the same intent shows the terrain title and loads the URL held in the intent's "site"
 * extra. The right tile opens WebActivity.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.home.WebActivity;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeSptsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 专题: the terrain tile opens its external site in the in-app browser; the space-weather tile
 * opens its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class SptsTypeFragmentTest {

    @Test
    public void tilesOpenTheirPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its tiles can be found on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SptsTypeFragment.instance(HomeSptsEntity.getHomeSpts1Entities(1))).commitNow();
        host.findViewById(R.id.rl_left).performClick();
        // The intent is kept, because the same intent is used below to build the page it names.
        Intent site = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        host.findViewById(R.id.rl_right).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, site).setup().get();
        assertEquals("地形地貌", ((TextView) page.findViewById(R.id.head_name_tv)).getText().toString());
        // The web view must load exactly the site string the tile put into the intent.
        assertEquals(site.getStringExtra("site"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
