/*
 * Runs two scenarios on the inquire screen. In the first, the name is filled in alone, which is
 * refused; the certificate number is then added and the query sent. The test waits for the result
 * list, opens the first row, and builds the info screen from the started intent. The flags in the
 * reply decide what the card shows: flagHomeCall "1" shows the call sign, and the "0" flags show
 * 未公开. In the second, the status endpoint reports certStatus "0", and 我的证书 shows the apply panel
 * and stores that status in the saved user.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACInquireActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 操作证查询 finds a certificate by name and number and shows its card, with the holder's
 * hidden fields as 未公开.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateFragmentTest {

    /**
     * One public record (isShow "1"); among its flags only flagHomeCall is "1", and idCarNumber is
     * empty.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracOperationCert/getOperCertByParam", "{\"code\":10000,\"res\":{\"prcList\":[{\"isShow\":\"1\",\"name\":\"王五\","
                    + "\"certificateNo\":\"BJ123\",\"homeCall\":\"BA1AA\",\"type\":\"A\",\"addr\":\"北京\",\"idCarNumber\":\"\",\"street\":\"\","
                    + "\"flagAddr\":\"0\",\"flagCode\":\"0\",\"flagTel\":\"0\",\"flagEmail\":\"0\",\"flagQq\":\"0\",\"flagPs\":\"0\","
                    + "\"flagHomeCall\":\"1\",\"showImg\":\"0\"}]}}");

    @Test
    public void findsCertificateAndOpensItsCard() throws Exception {
        CracUser.signIn("4");
        final CRACInquireActivity activity = Robolectric.buildActivity(CRACInquireActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("王五");
        activity.findViewById(R.id.find_certificate).performClick();
        // With only a name, the search is refused by a toast, because certificate number and id
        // number are both empty.
        assertEquals("证书编号和身份证ID不能同时为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_certificate)).setText("BJ123");
        activity.findViewById(R.id.find_certificate).performClick();
        final ListView list = activity.findViewById(R.id.certificate_list);
        // Waits until the list has an adapter and is visible, as both happen only after the reply.
        LocalServer.idleUntil(() -> list.getAdapter() != null && list.isShown());
        assertTrue(list.getAdapter().getView(0, null, list).toString(), CracUser.texts(list.getAdapter().getView(0, null, list)).contains("BA1AA"));
        // The request carries the typed certificate number.
        assertTrue(CracUser.body(local, "/getOperCertByParam").contains("\"certificateNo\":\"BJ123\""));
        list.performItemClick(null, 0, 0);
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRACCertificateinfoActivity.class.getName(), card.getComponent().getClassName());
        CRACCertificateinfoActivity info = Robolectric.buildActivity(CRACCertificateinfoActivity.class, card).setup().get();
        List<String> texts = CracUser.texts(info.getWindow().getDecorView());
        // The 未公开 text stands in for the fields whose flag is "0".
        assertTrue(texts.toString(), texts.contains("BJ123") && texts.contains("BA1AA") && texts.contains("未公开"));
    }

    @Test
    public void myCertificateOfAnUncertifiedUserShowsTheApplyPanel() throws Exception {
        // The rule has no getCertStatus reply, so this test adds one; a fresh rule is built for
        // each test, so the other test is not affected.
        local.reply("/cracOperationCert/getCertStatus", "{\"code\":10000,\"res\":{\"certStatus\":\"0\",\"type\":\"0\"}}");
        CracUser.signIn("4");
        final CRACInquireActivity activity = Robolectric.buildActivity(CRACInquireActivity.class).setup().get();
        activity.findViewById(R.id.btn_my_certificate).performClick();
        LocalServer.idleUntil(() -> activity.findViewById(R.id.layout_certificate3).isShown());
        // The reply's certStatus is written into the user saved under "_crac_user_".
        assertEquals("0", SPUtils.<CRACLoginBean.ResBean>get("_crac_user_", null).getcertStatus());
    }
}
