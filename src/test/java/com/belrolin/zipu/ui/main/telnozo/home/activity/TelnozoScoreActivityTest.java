/*
 * Robolectric test of the score ranking screen. getOpinionList answers with an empty list. Once
 * the spinner stops, the first row must be the placeholder holding iv_zt, and the request body
 * must contain the user id "7" and "20".
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 积分排行: the first page is asked for and, the screen filling no rows from the reply, its
 * placeholder replaces the spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoScoreActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpCustomerOpinion/getOpinionList", "{\"code\":10000,\"res\":{\"list\":[]}}");

    @Test
    public void asksForTheFirstPageAndShowsThePlaceholder() throws Exception {
        CracUser.signIn("0");
        TelnozoScoreActivity activity = Robolectric.buildActivity(TelnozoScoreActivity.class).setup().get();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout);
        // Refreshing stops after the reply has been handled, so this waits for the first page.
        LocalServer.idleUntil(() -> !refresh.isRefreshing());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_content);
        assertNotNull(Ui.row(list, 0).findViewById(R.id.iv_zt));
        String body = CracUser.body(local, "/zhipu/app/zpCustomerOpinion/getOpinionList");
        // Both are plain substring checks, so "20" passes wherever those digits appear in the
        // body.
        assertTrue(body, body.contains("\"7\"") && body.contains("20"));
    }
}
