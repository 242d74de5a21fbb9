/*
 * Opens InstructdetailsActivity for instruction d9, sent by member 8, while the stored user is 7.
 * Replies cover the details, the member list, the receipt list, and the confirm and receipt
 * endpoints. The test checks the header fields and the one reply row, then taps qr to confirm. It
 * checks that the member list is asked for again and that a second tap sends nothing. Finally it
 * reports back through the hb dialog and checks that the next request is addReceipt.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 指令详情: a receipt instruction from another member is shown with who replied, what and when; the
 * recipient confirms it and reports back, each sent for this instruction.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructdetailsActivityTest {

    /**
     * The details carry isconfirm 1 and the test expects the 【回执指令】 label; the member entry for
     * user 7 has isconfirm 0.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/zhipu/app/zpGroupDirective/getDirectiveDetails", "{\"code\":10000,\"res\":{\"type\":\"0\",\"content\":\"立即赶赴现场\","
                    + "\"sendCustomerName\":\"张三\",\"sendCustomerPhoto\":\"\",\"isconfirm\":\"1\",\"time\":1700000000000}}")
            .reply("/zhipu/app/zpGroupDirective/getDirectiveDetailsCustomerList", "{\"code\":10000,\"res\":{\"list\":[{\"customerId\":\"7\",\"isconfirm\":\"0\"}]}}")
            .reply("/zhipu/app/zpGroupDerectiveReceipt/getReceiptList", "{\"code\":10000,\"res\":{\"list\":[{\"sendCustomerName\":\"李四\","
                    + "\"content\":\"收到\",\"time\":1700000000000}]}}")
            .reply("/zhipu/app/zpGroupDirective/IsconfirmDirective", "{\"code\":10000,\"msg\":\"确认成功\"}")
            .reply("/zhipu/app/zpGroupDerectiveReceipt/addReceipt", "{\"code\":10000,\"msg\":\"汇报成功\"}");

    @Test
    public void confirmsAndReportsBack() throws Exception {
        SPUtils.put("User_id", "7");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InstructdetailsActivity.class).putExtra("id", "d9").putExtra("sendCustomerid", "8");
        InstructdetailsActivity activity = Robolectric.buildActivity(InstructdetailsActivity.class, open).setup().get();
        TextView kind = activity.findViewById(R.id.instructd_hui);
        LocalServer.idleUntil(() -> "【回执指令】".equals(kind.getText().toString()));
        assertEquals("立即赶赴现场", ((TextView) activity.findViewById(R.id.instructd_text)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.instructd_name)).getText().toString());
        RecyclerView replies = activity.findViewById(R.id.hui);
        LocalServer.idleUntil(() -> replies.getAdapter().getItemCount() == 1);
        // A row's texts are the name, the content, and the time formatted by DateUtil as
        // yyyy-MM-dd HH:mm, so the expected date follows the test's time zone.
        assertEquals(Arrays.asList("李四", "收到", DateUtil.getDateToString(1700000000000L, "yyyy-MM-dd HH:mm")),
                Ui.texts(Ui.row(replies, 0)));

        Ui.click(activity.findViewById(R.id.qr));
        String confirm = Ui.request(local, "IsconfirmDirective").getBody().readUtf8();
        // The confirm request must name instruction d9.
        assertTrue(confirm, confirm.contains("d9"));
        // once confirmed, a second tap sends nothing
        Ui.request(local, "getDirectiveDetailsCustomerList");
        Ui.click(activity.findViewById(R.id.qr));

        Ui.click(activity.findViewById(R.id.hb));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.edit_view)).setText("已到达");
        Ui.click(report.findViewById(R.id.go_perfect_tv));
        LocalServer.idleUntil(() -> "汇报成功".equals(ShadowToast.getTextOfLatestToast()));
        // next() must give the report's request. Had the second qr tap sent another confirm, this
        // would be IsconfirmDirective, and the path check would fail.
        RecordedRequest sent = local.next();
        assertTrue(sent.getPath(), sent.getPath().contains("addReceipt"));
        String receipt = sent.getBody().readUtf8();
        assertTrue(receipt, receipt.contains("已到达") && receipt.contains("d9"));
    }
}
