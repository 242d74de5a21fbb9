/*
 * Checks the suggestion screen. It loads earlier suggestions from getMyAdvice and shows the single
 * entry, which has status "0", as 未审核. It then sends a new title and body through addAppMyAdvice.
 * The screen finishes after the reply, and the recorded request body must carry the typed title.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 建议 shows my earlier suggestions with their review state, and a new one is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACSuggestActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracAdvice/getMyAdvice", "{\"code\":10000,\"res\":{\"list\":[{\"title\":\"增加考点\",\"status\":\"0\"}]}}")
            .reply("/cracAdvice/addAppMyAdvice", "{\"code\":10000,\"res\":{}}");

    @Test
    public void suggestionIsSentAndHistoryShown() throws Exception {
        CracUser.signIn("4");
        final CRACSuggestActivity suggest = Robolectric.buildActivity(CRACSuggestActivity.class).setup().get();
        // The history list is filled from an asynchronous reply, so the test waits for its row
        // before reading texts.
        LocalServer.idleUntil(() -> CracUser.texts(suggest.getWindow().getDecorView()).contains("增加考点"));
        List<String> texts = CracUser.texts(suggest.getWindow().getDecorView());
        // texts is passed as the message so that a failure lists every text on screen.
        assertTrue(texts.toString(), texts.contains("未审核"));
        ((EditText) suggest.findViewById(R.id.edit_theme)).setText("开放线上考试");
        ((TextView) suggest.findViewById(R.id.rte_content)).setText("偏远地区考生出行不便");
        suggest.findViewById(R.id.suggest_submit).performClick();
        // Finishing is the sign that the submit reply has been handled, so the toast and body
        // checks come after it.
        LocalServer.idleUntil(suggest::isFinishing);
        assertEquals("提交成功，感谢您提出的宝贵建议", ShadowToast.getTextOfLatestToast());
        assertTrue(CracUser.body(local, "/addAppMyAdvice").contains("\"title\":\"开放线上考试\""));
    }
}
