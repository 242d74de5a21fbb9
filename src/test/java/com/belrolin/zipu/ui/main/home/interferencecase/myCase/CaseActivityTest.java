/*
 * Exercises the case submission form: its layout order, field validation, the two-step save of a
 * case and its frequency range, and the lookup of existing cases once time and area are known. The
 * set helper writes fields straight onto the views. add_tv opens a dialog for the frequency range.
 * submit_tv first posts the case, then posts the range with the xh that the case save returned,
 * and then the screen finishes. Picking province and city from their list dialogs, with a time
 * already set, sends the area number and time to the case details search and offers the case it
 * finds.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我有案例: the form ends with 提交 and its second 受扰系统 input starts hidden; a missing field is
 * named; a complete case is saved, then its frequency range is saved under the new case's number and
 * the screen closes with thanks; a city picked once the time is set offers the cases kept for it.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseActivityTest {

    /**
     * saveDicCase answers with xh 77, the number the frequency save must carry; the area list has
     * a single entry, 北京市 numbered 1101; the details search returns one existing case.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicCase/saveDicCase", "{\"code\":10000,\"msg\":\"ok\",\"res\":{\"xh\":\"77\"}}")
            .reply("/zhipu/app/zpDicCasefreq/saveDicCasefreq", "{\"code\":10000,\"msg\":\"ok\"}")
            .reply("/zhipu/app/zpDicAreaname/getDicAreaname", "{\"code\":10000,\"res\":{\"list\":[{\"xh\":\"1101\",\"dm\":\"北京市\"}]}}")
            .reply("/zhipu/app/zpDicCase/getDicCaseDetailsList", "{\"code\":10000,\"res\":{\"list\":[{\"xh\":\"5\",\"zbdw\":\"监测站\"}]}}");

    @Test
    public void caseAndItsFrequencyAreSaved() throws Exception {
        final CaseActivity activity = Robolectric.buildActivity(CaseActivity.class).setup().get();
        View submit = activity.findViewById(R.id.submit_tv);
        // Submit must be the last child of its parent.
        assertEquals(((ViewGroup) submit.getParent()).getChildCount() - 1, ((ViewGroup) submit.getParent()).indexOfChild(submit));
        assertEquals(View.GONE, activity.findViewById(R.id.system_et).getVisibility());
        set(activity, R.id.time_tv, "2021-03-04");
        set(activity, R.id.province_tv, "北京市");
        activity.findViewById(R.id.submit_tv).performClick();
        // Time and province are set but city is not, so the city is the missing field named.
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        set(activity, R.id.city_tv, "朝阳区");
        set(activity, R.id.et_grwz, "楼顶");
        set(activity, R.id.et_system, "民航");
        set(activity, R.id.et_one, "监测站");
        set(activity, R.id.et_interference_source, "黑广播");
        set(activity, R.id.et_three, "个人");
        set(activity, R.id.et_four, "啸叫");
        set(activity, R.id.et_five, "同频");
        set(activity, R.id.et_six, "查处");
        set(activity, R.id.et_seven, "私设");
        set(activity, R.id.et_grsl, "1");
        set(activity, R.id.describe_et, "无");
        // The idle lets the range dialog show before it is looked up.
        activity.findViewById(R.id.add_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.one_et)).setText("110");
        ((TextView) dialog.findViewById(R.id.two_et)).setText("108");
        // 110 and 108 are entered as the two ends of the range before the case is submitted.
        dialog.findViewById(R.id.go_perfect_tv).performClick();

        activity.findViewById(R.id.submit_tv).performClick();
        // Waiting on isFinishing lets the saves run, so the thank-you toast is the latest one when
        // it is checked.
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("感谢您贡献此案例，请等待管理员对数据进行审核.", ShadowToast.getTextOfLatestToast());
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        // Earlier requests, including the case save, are skipped until the frequency save appears;
        // if none arrives within five seconds, takeRequest returns null and this line fails.
        while (!sent.getPath().endsWith("saveDicCasefreq")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        // 77 comes from the case save reply, so the range is saved under the new case's number;
        // 108 and 110 are the two ends entered in the dialog.
        assertTrue(body, body.contains("77") && body.contains("108") && body.contains("110"));
    }

    @Test
    public void aLoneDecimalPointIsRefused() {
        CaseActivity activity = Robolectric.buildActivity(CaseActivity.class).setup().get();
        Ui.click(activity.findViewById(R.id.add_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.one_et)).setText(".");
        ((TextView) dialog.findViewById(R.id.two_et)).setText("108");
        dialog.findViewById(R.id.go_perfect_tv).performClick();
        // A lone decimal point in the first end is reported as incomplete data.
        assertEquals("数据不全", ShadowToast.getTextOfLatestToast());
        // add_ll stays empty, so a rejected range adds no row.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.add_ll)).getChildCount());
    }

    @Test
    public void aCityPickedAfterTheTimeOffersItsCases() throws Exception {
        CaseActivity activity = Robolectric.buildActivity(CaseActivity.class).setup().get();
        set(activity, R.id.time_tv, "2021-03-04");
        // The same one-entry area list answers both pickers, so row 0 is 北京市 each time.
        for (int id : new int[]{R.id.province_tv, R.id.city_tv}) {
            Ui.click(activity.findViewById(id));
            // The dialog is looked up only once it shows and has its list, because the area list
            // comes from the server.
            LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.rl) != null);
            Ui.click(Ui.row(ShadowDialog.getLatestDialog().findViewById(R.id.rl), 0));
        }
        // The details search carries the area number 1101 from the picked row and the time that
        // was set before picking.
        String body = Ui.request(local, "getDicCaseDetailsList").getBody().readUtf8();
        assertTrue(body, body.contains("1101") && body.contains("2021-03-04"));
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title_tv) != null);
        // The one case in the reply leads to a prompt that asks whether to complete the existing
        // case.
        assertEquals("此案例已存在是否完善", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * Sets a form view's text directly, bypassing any picker.
     */
    private static void set(CaseActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
