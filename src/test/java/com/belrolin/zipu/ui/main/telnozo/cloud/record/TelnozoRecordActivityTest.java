/*
 * Opens the operation-record page with a stored user. It checks the header and then the single
 * record from the server, whose module and content are shown joined and whose time is shown as
 * sent.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 操作记录: each record shows its module, content and time.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoRecordActivityTest {

    @Rule
    public LocalServer local = new LocalServer().reply("/cloudmonitor/record/list",
            "{\"code\":10000,\"res\":{\"count\":1,\"list\":[{\"id\":\"r1\",\"module\":\"设备托管\",\"content\":\"添加设备\",\"createDate\":\"2024-03-05 10:00\"}]}}");

    @Test
    public void listsOperationRecords() throws Exception {
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        SPUtils.put("_user_", user);
        TelnozoRecordActivity activity = Robolectric.buildActivity(TelnozoRecordActivity.class).setup().get();
        assertEquals("操作记录", ((TextView) activity.findViewById(R.id.head_name_tv)).getText().toString());
        // The records list is inside the view pager, so the lookup goes through the pager.
        final RecyclerView list = activity.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = Ui.row(list, 0);
        // Module and content are joined with a hyphen: 设备托管 and 添加设备 become one title.
        assertEquals("设备托管-添加设备", ((TextView) row.findViewById(R.id.item_record_name)).getText().toString());
        // createDate is shown as received, time included, unlike the AI alert rows that keep only
        // the date.
        assertEquals("2024-03-05 10:00", ((TextView) row.findViewById(R.id.item_record_date)).getText().toString());
    }
}
