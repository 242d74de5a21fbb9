/*
 * Loads the certificate record from a registered reply and checks two kinds of edits that post to
 * the same update path. A contact field is changed through its input dialog, and a privacy switch
 * turns a field's public flag off; each posted body is read back in order. A second run stores the
 * CRAC user as a manager, uses a record that carries area, unit and phone numbers, and checks the
 * numbers shown and passed on to the edit screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInfoPrivcyActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的信息 shows the certificate record; a contact field is edited through its dialog, and a
 * privacy switch flips the field's public flag; a manager edits the numbers as they are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACMyInfoActivityTest {

    /**
     * The record shared by both runs. Each flag is 1 or 0, and flagAddr starts at 1, so the
     * address switch has something to turn off.
     */
    private static final String RECORD = "{\"code\":10000,\"res\":{\"certInfo\":{\"certId\":\"c9\",\"name\":\"王五\",\"homeCall\":\"BA1AA\",\"type\":\"A\","
            + "\"qq\":\"10001\",\"flagAddr\":\"1\",\"flagCode\":\"1\",\"flagTel\":\"0\",\"flagEmail\":\"0\",\"flagQq\":\"1\",\"flagPs\":\"1\",\"flagHomeCall\":\"1\"},\"userInfo\":{}}}";

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracCustomer/getInformByCusID", RECORD)
            .reply("/cracOperationCert/updateCertInfo", "{\"code\":10000,\"res\":{}}");

    @Test
    public void editsContactFieldAndPrivacyFlag() throws Exception {
        CracUser.signIn("4");
        final CRACMyInfoActivity info = Robolectric.buildActivity(CRACMyInfoActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(info.getWindow().getDecorView()).contains("BA1AA"));
        // Field values are shown with a trailing full-width ＞, so the QQ number appears as 10001＞.
        assertTrue(CracUser.texts(info.getWindow().getDecorView()).contains("10001＞"));
        info.findViewById(R.id.info_qq).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_info)).setText("20002");
        dialog.findViewById(R.id.info_sub).performClick();
        String body = CracUser.body(local, "/updateCertInfo");
        // The update carries the new value together with the record's certId.
        assertTrue(body, body.contains("\"qq\":\"20002\"") && body.contains("\"certId\":\"c9\""));

        final CRACInfoPrivcyActivity privacy = Robolectric.buildActivity(CRACInfoPrivcyActivity.class).setup().get();
        final ImageView address = privacy.findViewById(R.id.privcy_address);
        // The switch images are set after the record loads, so the test waits for a drawable
        // before clicking.
        LocalServer.idleUntil(() -> address.getDrawable() != null);
        privacy.findViewById(R.id.privcy_address).performClick();
        // Reads the next update request, the one made by the switch, because the dialog's request
        // was consumed above.
        body = CracUser.body(local, "/updateCertInfo");
        // flagAddr was 1 in the record, so one click sends 0.
        assertTrue(body, body.contains("\"flagAddr\":\"0\""));
    }

    @Test
    public void managerEditsTheNumbersAsShown() throws Exception {
        CRACLoginBean.ResBean manager = CracUser.signIn("4");
        manager.setcracManager("是");
        SPUtils.put("_crac_user_", manager);
        // Replaces the record reply before the screen is built. The mobile and phone values arrive
        // encoded, and the checks below expect them in plain form.
        local.reply("/cracCustomer/getInformByCusID", RECORD.replace("\"userInfo\":{}",
                "\"userInfo\":{\"areaName\":\"北京\",\"unit\":\"北京业余无线电协会\",\"mobile\":\"MTM4MDAxMzgwMDA=\",\"phone\":\"MDEwLTEyMzQ1Njc4\"}"));
        final CRACMyInfoActivity info = Robolectric.buildActivity(CRACMyInfoActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(info.getWindow().getDecorView()).contains("13800138000＞"));
        info.findViewById(R.id.manager_unit).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        // The edit screen receives the numbers in the same plain form that the info screen
        // displays.
        assertEquals("13800138000", edit.getStringExtra("phone"));
        assertEquals("010-12345678", edit.getStringExtra("tel"));
    }
}
