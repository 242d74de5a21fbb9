/*
 * Checks the CRAC home for a manager: the manager title appears, two tiles start their screens,
 * and the certification tile acts on the status stored for the CRAC user at the time of the click.
 * Between clicks, the test changes the status by mutating the bean returned from sign-in and
 * storing it again.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Looper;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CRAC home: the manager's title, the tiles' screens, and the 认证 tile going by the stored
 * certification status.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACMainActivityTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void tilesOpenTheirScreensAndCertificationGoesByStatus() throws Exception {
        CRACLoginBean.ResBean crac = CracUser.signIn("2");
        // The 是 extra marks the session as a manager's, and the title asserted next depends on it.
        CRACMainActivity home = Robolectric.buildActivity(CRACMainActivity.class, new Intent().putExtra("isManager", "是")).setup().get();
        // Lets work posted during setup run, so the title text is in place before the view tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CracUser.texts(home.getWindow().getDecorView()).contains("业余无线电管理机构"));
        home.findViewById(R.id.business_support1).performClick();
        assertEquals(CRACInquireActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.layout_msg1).performClick();
        assertEquals(CRACInformActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Signed in with status 2, the tile starts nothing and shows the under-review toast.
        home.findViewById(R.id.layout_msg5).performClick();
        assertEquals("图片正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        crac.setcertStatus("0");
        // The changed bean is stored again under the key the home reads. Status 0 then leads to
        // the certification form, and status 4 below leads to the info screen.
        SPUtils.put("_crac_user_", crac);
        home.findViewById(R.id.layout_msg5).performClick();
        assertEquals(CRACCertificationInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        crac.setcertStatus("4");
        SPUtils.put("_crac_user_", crac);
        home.findViewById(R.id.layout_msg5).performClick();
        assertEquals(CRACMyInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
