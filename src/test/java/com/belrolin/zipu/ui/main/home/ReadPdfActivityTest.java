/*
 * Drives the PDF reader against a local server that serves a short PDF body and a related-content
 * search answer, then checks the count labels and where each one leads. The activity is started
 * with an intent that carries the document path, the title, the search words and record fields.
 * The first test waits for both the download and the counts before clicking, and idles the main
 * looper after each click so the next click starts from a settled screen. The second test points
 * the path at a document the server has no reply for and expects the network toast.
 */
package com.belrolin.zipu.ui.main.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.home.divide.DivideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 关联查询: the reader downloads the document named by its path on the server and shows it with the
 * related-content counts; a count opens its list with the document's search words, an empty category says
 * there is nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadPdfActivityTest {

    /**
     * The related-content answer has three categories: one with sum 3, one with an empty sum
     * string and one with sum 2, so both a normal count and an empty one are exercised.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/files/law.pdf", "%PDF-1.4 test")
            .reply("/zhipu/app/guanlian/serach", "{\"code\":10000,\"res\":{\"list\":[{\"type\":\"0\",\"sum\":\"3\"},{\"type\":\"1\",\"sum\":\"\"},{\"type\":\"8\",\"sum\":\"2\"}]}}");

    @Test
    public void countsOpenTheirLists() throws Exception {
        // The pdf extra has no leading slash, yet the reader's download arrives at /files/law.pdf
        // on the local server.
        Intent intent = new Intent()
                .putExtra("pdf", "files/law.pdf")
                .putExtra("name", "无线电管理条例").putExtra("keywords", "条例")
                .putExtra("type", "0").putExtra("xh", "12").putExtra("status", "0").putExtra("bbh", "");
        final ReadPdfActivity activity = Robolectric.buildActivity(ReadPdfActivity.class, intent).setup().get();
        // Ui.request is called here only for the document request; the request it returns is
        // ignored.
        Ui.request(local, "/files/law.pdf");
        final TextView laws = activity.findViewById(R.id.fa);
        // Both conditions must hold, so the asserts below run only after the counts and the
        // downloaded document are on screen; the sum 3 is rendered as 3条.
        LocalServer.idleUntil(() -> "3条".equals(laws.getText().toString())
                && activity.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE);
        // jishu reads 0条, which is how a category without a usable count is shown here.
        assertEquals("0条", ((TextView) activity.findViewById(R.id.jishu)).getText().toString());

        activity.findViewById(R.id.fa_ji).performClick();
        assertEquals("无相关内容", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so this check also leaves the
        // queue empty for the fa_frame click below.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Runs the main-thread work posted by the click before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fa_frame).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConditionActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("条例", list.getStringExtra("keyword"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.num_wai).performClick();
        Intent divide = shadowOf(activity).getNextStartedActivity();
        assertEquals(DivideActivity.class.getName(), divide.getComponent().getClassName());
        // The search words reach ConditionActivity under the key keyword but reach DivideActivity
        // under keywords.
        assertEquals("条例", divide.getStringExtra("keywords"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMissingDocumentSaysTheNetworkFailed() throws Exception {
        Intent intent = new Intent()
                .putExtra("pdf", "files/gone.pdf")
                .putExtra("name", "无线电管理条例").putExtra("keywords", "条例")
                .putExtra("type", "0").putExtra("xh", "12").putExtra("status", "0").putExtra("bbh", "");
        Robolectric.buildActivity(ReadPdfActivity.class, intent).setup();
        Ui.request(local, "/files/gone.pdf");
        // Only the toast is checked; no reply is registered for gone.pdf.
        LocalServer.idleUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
