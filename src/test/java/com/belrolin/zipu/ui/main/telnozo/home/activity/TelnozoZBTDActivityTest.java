/*
 * Checks the equipment article list against a local server that serves one page with one article.
 * The test builds the screen, waits for a row and opens it. It then switches the reply to an empty
 * list and builds a second screen, which must show its no-content view.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.home.authority.ParticularsActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 装备天地: the equipment articles are listed and one opens as an article; an empty answer shows
 * the no-content text.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoZBTDActivityTest {

    /**
     * The article's content field is HTML; the test expects it to travel unchanged to the article
     * screen.
     */
    @Rule
    public LocalServer local = new LocalServer().reply("/zhipu/app/zpEquipmentWorld/getEquipmentWorldList", "{\"code\":10000,\"res\":{"
            + "\"total_page\":1,\"list\":[{\"id\":\"5\",\"title\":\"新型监测车\",\"content\":\"<p>车</p>\",\"unit\":\"某所\"}]}}");

    @Test
    public void articlesAreListedAndOpen() throws Exception {
        // The logged-in user is saved under "_user_" before the screen is built, so it is present
        // when the list is requested.
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        TelnozoZBTDActivity activity = Robolectric.buildActivity(TelnozoZBTDActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.crac_recycler_view);
        // The list is filled after the asynchronous reply, so the test idles until a row is bound.
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        assertEquals("新型监测车", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParticularsActivity.class.getName(), next.getComponent().getClassName());
        // The "list" extra carries the article's HTML content itself, not its id.
        assertEquals("<p>车</p>", next.getStringExtra("list"));

        // The new reply has no total_page, so the empty case is tested with only an empty list.
        local.reply("/zhipu/app/zpEquipmentWorld/getEquipmentWorldList", "{\"code\":10000,\"res\":{\"list\":[]}}");
        TelnozoZBTDActivity empty = Robolectric.buildActivity(TelnozoZBTDActivity.class).setup().get();
        final View noContent = empty.findViewById(R.id.no_content);
        // Here idleUntil is the assertion: it passes only once no_content becomes visible.
        LocalServer.idleUntil(() -> noContent.getVisibility() == View.VISIBLE);
    }
}
