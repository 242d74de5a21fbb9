/*
 * Checks the interference-case flow across three screens. The search screen's intelligent-search
 * fragment picks a province from the server's list, the case list sends that province's code and
 * shows the result, and the case detail shows fields passed from the list plus related-content
 * counts. pickFirstProvince finds the form fragment, opens the province dialog and taps its single
 * row. Each screen is built from the intent the previous one recorded, so no real navigation
 * happens.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.InterferenceCaseDesationActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PageBean;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseIntelligentSearchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 干扰案例: a province picked in 智能查询 filters the case list, and a case opens its detail, whose
 * 频率划分 row shows its count and opens the 频率划分 list.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoInterferenceCaseSearchActivityTest {

    /**
     * Province list with one entry (code 110000, 北京市), one case page, and the related-content
     * counts the detail screen shows.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicAreaname/getDicAreaname", "{\"code\":10000,\"res\":{\"list\":[{\"xh\":\"110000\",\"dm\":\"北京市\"}]}}")
            .reply("/zhipu/app/zpDicCase/getList", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"xh\":\"9\",\"gry\":\"黑广播\","
                    + "\"grysl\":\"2\",\"srdd\":\"朝阳区\",\"srxt\":\"民航\",\"ccdate\":\"2021-03-04 10:00\"}]}}")
            .reply("/zhipu/app/guanlian/serach", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"0\",\"sum\":\"1\"},{\"type\":\"8\",\"sum\":\"2\"}]}}");

    @Test
    public void provinceFiltersCasesAndCaseOpensDetail() throws Exception {
        TelnozoInterferenceCaseSearchActivity search = Robolectric.buildActivity(TelnozoInterferenceCaseSearchActivity.class).setup().get();
        View form = pickFirstProvince(search);
        assertEquals("北京市", ((TextView) form.findViewById(R.id.tv_one)).getText().toString());
        form.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();

        TelnozoInterferenceCaseActivity list = Robolectric.buildActivity(TelnozoInterferenceCaseActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Waits until the list has laid out at least one case row.
        LocalServer.idleUntil(() -> rv.getChildCount() > 0);
        // The title joins the source gry with its count grysl in parentheses.
        assertEquals("干扰源：黑广播(2)", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The province lookup is also recorded on the server, so requests are drained until the
        // case-list request turns up.
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        while (!sent.getPath().endsWith("zpDicCase/getList")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        // The case query carries the picked province's xh 110000 as dmdm.
        assertTrue(body, body.contains("\"dmdm\":\"110000\""));

        rv.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        InterferenceCaseDesationActivity detail = Robolectric.buildActivity(InterferenceCaseDesationActivity.class, detailIntent).setup().get();
        // These values come from the case passed in the intent; ccdate is shown with its time cut
        // off.
        assertEquals("朝阳区", ((TextView) detail.findViewById(R.id.two_tv)).getText().toString());
        assertEquals("2021-03-04", ((TextView) detail.findViewById(R.id.one_tv)).getText().toString());
        // Counts arrive from the related-content request: type 0 with sum 1 shows as 1条 in fa,
        // type 8 with sum 2 as 2条 in plhf.
        LocalServer.idleUntil(() -> "1条".equals(((TextView) detail.findViewById(R.id.fa)).getText().toString()));
        assertEquals("2条", ((TextView) detail.findViewById(R.id.plhf)).getText().toString());
        // Tapping the 频率划分 row opens the frequency-division list.
        Ui.click(detail.findViewById(R.id.num_wai));
        assertEquals(DivideActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearDropsThePickedProvince() throws Exception {
        TelnozoInterferenceCaseSearchActivity search = Robolectric.buildActivity(TelnozoInterferenceCaseSearchActivity.class).setup().get();
        View form = pickFirstProvince(search);
        // The title bar's right text clears the form, dropping the picked province.
        search.findViewById(R.id.right_text).performClick();
        form.findViewById(R.id.tv_search).performClick();
        // The search intent carries the query as a serialized PageBean under _entity.
        PageBean sent = (PageBean) shadowOf(search).getNextStartedActivity().getSerializableExtra("_entity");
        // After the clear, dmdm goes out as an empty string.
        assertEquals("", sent.getReq().getDmdm());
    }

    /** Picks the first province the server lists in the 智能搜索 form and returns that form. */
    private static View pickFirstProvince(TelnozoInterferenceCaseSearchActivity search) throws Exception {
        // The loop keeps the view of the last fragment of the form's type it finds.
        View form = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterferenceCaseIntelligentSearchFragment) {
                form = f.getView();
            }
        }
        form.findViewById(R.id.tv_one).performClick();
        // Waits for the picker dialog and its single row, which appear only once the province list
        // has loaded.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildAt(0).performClick();
        return form;
    }
}
