/*
 * Checks the signal submission form. The category comes from the service-type list shown in a
 * picker dialog. Submitting first meets a refusal, which must leave the form open with the
 * message. Then an accepting answer is registered, and the same submit must close the activity
 * with the server's message. The recorded save body shows how the typed service name is sent.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.semaphore;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 我有信号: the category is picked from the server's list, the service name is sent as its
 * code; a refusal keeps the form with the server's message, an acceptance closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoSemaphoreSubmitActivityTest {

    /**
     * The save answer starts as a code-500 refusal; the test swaps in a success later.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpDicServicetype/getDicVersionList", "{\"code\":10000,\"res\":{\"list\":[{\"ywmc\":\"调频\",\"ywdm\":\"FM\"}]}}")
            .reply("/zhipu/app/zpDicTypicalSignal/saveDicTypicalSignal", "{\"code\":500,\"msg\":\"已存在\"}");

    @Test
    public void signalIsSentWithServiceCode() throws Exception {
        final TelnozoSemaphoreSubmitActivity activity = Robolectric.buildActivity(TelnozoSemaphoreSubmitActivity.class).setup().get();
        // Opens the picker, which fills from the service-type answer.
        activity.findViewById(R.id.iv_).performClick();
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rl)).getChildAt(0).performClick();
        // The picked entry's ywmc fills the category field.
        assertEquals("调频", ((TextView) activity.findViewById(R.id.et_tzlb)).getText().toString());
        ((TextView) activity.findViewById(R.id.et_ywmc)).setText("移动");
        ((TextView) activity.findViewById(R.id.et_plxx)).setText("87");
        ((TextView) activity.findViewById(R.id.et_plsx)).setText("108");
        ((TextView) activity.findViewById(R.id.et_zydk)).setText("200");

        // The title bar's right text submits the form.
        activity.findViewById(R.id.right_text).performClick();
        LocalServer.idleUntil(() -> "已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Earlier requests such as the service-type lookup are recorded too, so they are drained
        // until the save request turns up.
        RecordedRequest sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        while (!sent.getPath().endsWith("saveDicTypicalSignal")) {
            sent = local.server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = sent.getBody().readUtf8();
        // The typed service name 移动 goes out as ywdm "M", while the category is sent as its name.
        assertTrue(body, body.contains("\"ywdm\":\"M\"") && body.contains("\"tzlb\":\"调频\""));

        // Switches the save answer to success before submitting again.
        local.reply("/zhipu/app/zpDicTypicalSignal/saveDicTypicalSignal", "{\"code\":10000,\"msg\":\"提交成功\"}");
        activity.findViewById(R.id.right_text).performClick();
        // Acceptance closes the form, with msg as the toast.
        LocalServer.idleUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
