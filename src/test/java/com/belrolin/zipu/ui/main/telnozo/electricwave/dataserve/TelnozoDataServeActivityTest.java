/*
 * Drives the data-service menu and the forecast form it opens. Group 2 of the expandable list is
 * expanded. One child row only toasts its product name, and another starts the forecast form. The
 * form is built from that intent and shows the product name as its heading. Its hour field is
 * filled from an AlertDialog list.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 数据服务 › 环境预报 › 大气波导区域分布预报 opens the forecast form, whose hour picker fills the
 * hour; a product with no screen only names itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TelnozoDataServeActivityTest {

    @Test
    public void forecastEntryOpensFormWithHourPicker() {
        TelnozoDataServeActivity menu = Robolectric.buildActivity(TelnozoDataServeActivity.class).setup().get();
        ExpandableListView list = menu.findViewById(R.id.expandable_list_view);
        // Expanding group 2 adds its children to the flat list, so positions 4 and 6 below count
        // group rows and expanded children together.
        list.expandGroup(2);
        // Idles so that the expansion is applied before any row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(null, 4, 0);
        assertEquals("Ku/Ka频段卫星信号衰减预报", ShadowToast.getTextOfLatestToast());
        // This row has a screen of its own, so it starts an activity instead of toasting.
        list.performItemClick(null, 6, 0);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(TelnozoDaqiBodaoQyfbActivity.class.getName(), next.getComponent().getClassName());

        TelnozoDaqiBodaoQyfbActivity form = Robolectric.buildActivity(TelnozoDaqiBodaoQyfbActivity.class, next).setup().get();
        assertEquals("大气波导区域分布预报", ((TextView) form.findViewById(R.id.head_name_tv)).getText().toString());
        TextView hour = form.findViewById(R.id.tv_hour);
        Ui.click(hour);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Zero-based position 4 is the fifth entry of the hour list, which the test expects to
        // read 05.
        picker.getListView().performItemClick(null, 4, 4);
        // Idles so that the dialog's click handler has updated the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05", hour.getText().toString());
    }
}
