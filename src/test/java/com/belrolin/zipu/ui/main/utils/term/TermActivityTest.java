/*
 * Tests the radio-term glossary screen, with LocalServer answering three endpoints: hot terms,
 * keyword search and a single term by id. The list starts with the hot term, and pressing cha
 * replaces it with the search result. Tapping a row loads that row's definition by its explainId
 * into the name and viewtext views.
 */
package com.belrolin.zipu.ui.main.utils.term;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 无线电管理术语: hot terms load on entry, a keyword search replaces them, and tapping a term shows
 * its definition.
 */
@RunWith(RobolectricTestRunner.class)
public class TermActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/tools/getHotExplain", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"chinese\":\"频率\",\"english\":\"frequency\",\"explainId\":\"1\"}]}}")
            .reply("/zhipu/app/tools/getExplainbyKeywords", "{\"code\":10000,\"res\":{\"total_page\":1,\"list\":[{\"chinese\":\"有害干扰\",\"english\":\"harmful interference\",\"explainId\":\"9\"}]}}")
            .reply("/zhipu/app/tools/getExplainbyId", "{\"code\":10000,\"res\":{\"chinese\":\"有害干扰\",\"english\":\"harmful interference\",\"explain\":\"危害无线电导航的干扰\"}}");

    @Test
    public void searchesAndExplainsTerms() throws Exception {
        TermActivity activity = Robolectric.buildActivity(TermActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.termrecycler);
        // Waits until the adapter holds exactly one row whose first text is the hot term; only the
        // load on entry provides that row.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1 && Ui.texts(Ui.row(list, 0)).get(0).equals("频率"));

        ((EditText) activity.findViewById(R.id.seek)).setText("干扰");
        Ui.click(activity.findViewById(R.id.cha));
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1 && Ui.texts(Ui.row(list, 0)).get(0).equals("有害干扰"));
        // The search request body carries the typed text under "keywords".
        assertTrue(Ui.request(local, "getExplainbyKeywords").getBody().readUtf8().contains("\"keywords\":\"干扰\""));

        // The tapped row is the search result, so the id sent is its explainId 9 and not the hot
        // term's 1.
        Ui.click(Ui.row(list, 0));
        TextView name = activity.findViewById(R.id.name);
        LocalServer.idleUntil(() -> "有害干扰".equals(name.getText().toString()));
        assertEquals("危害无线电导航的干扰", ((TextView) activity.findViewById(R.id.viewtext)).getText().toString());
        assertTrue(Ui.request(local, "getExplainbyId").getBody().readUtf8().contains("\"id\":\"9\""));
    }
}
