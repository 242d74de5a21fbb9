/*
 * Shows one user before and after certification. While the status reply reports "0", the write
 * button brings up a prompt whose confirm opens the certification screen. Once the reply is
 * switched to "4", the same button opens the post form. The form sends the title and content to
 * saveHamMien and then finishes. The outcome follows the reply in place at the time of each press.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;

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
 * HAM风采 lists the posts; a certified user writes one, an uncertified one is sent to
 * certification first.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACHamMienActivityTest {

    @Rule
    public LocalServer local = new LocalServer()
            .reply("/appHamMien/getHamMienList", "{\"code\":10000,\"res\":{\"list\":[{\"title\":\"我的第一次通联\",\"author\":\"BA1AA\",\"content\":\"<p>x</p>\"}]}}")
            .reply("/appHamMien/saveHamMien", "{\"code\":10000,\"res\":{}}");

    @Test
    public void certifiedUserPostsAndOthersAreSentToCertify() throws Exception {
        CracUser.signIn("0");
        // The rule has no status reply, so the uncertified one is set here.
        local.reply("/cracOperationCert/getCertStatus", "{\"code\":10000,\"res\":{\"certStatus\":\"0\"}}");
        final CRACHamMienActivity mien = Robolectric.buildActivity(CRACHamMienActivity.class).setup().get();
        LocalServer.idleUntil(() -> CracUser.texts(mien.getWindow().getDecorView()).contains("我的第一次通联"));
        mien.findViewById(R.id.ham_mien_write).performClick();
        // The prompt appears only after the status reply, so the test waits for a dialog that is
        // showing.
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请先完成信息认证才能发布内容，是否去认证", ((TextView) prompt.findViewById(R.id.amend_info)).getText().toString());
        // info_sub is the prompt's confirm, which leads to certification.
        prompt.findViewById(R.id.info_sub).performClick();
        assertEquals(CRACCertificationInfoActivity.class.getName(), shadowOf(mien).getNextStartedActivity().getComponent().getClassName());

        // Replacing the reply makes the next press see certStatus "4".
        local.reply("/cracOperationCert/getCertStatus", "{\"code\":10000,\"res\":{\"certStatus\":\"4\"}}");
        mien.findViewById(R.id.ham_mien_write).performClick();
        // peek leaves the intent in place for the get on the next line.
        LocalServer.idleUntil(() -> shadowOf(mien).peekNextStartedActivity() != null);
        Intent write = shadowOf(mien).getNextStartedActivity();
        assertEquals(CRACHamMienPostActivity.class.getName(), write.getComponent().getClassName());
        final CRACHamMienPostActivity post = Robolectric.buildActivity(CRACHamMienPostActivity.class, write).setup().get();
        ((EditText) post.findViewById(R.id.edit_theme)).setText("BA1AA 的电台");
        ((TextView) post.findViewById(R.id.rte_content)).setText("自制天线");
        post.findViewById(R.id.suggest_submit).performClick();
        LocalServer.idleUntil(post::isFinishing);
        // The body carries the typed theme as title and the rte_content text as content.
        String body = CracUser.body(local, "/saveHamMien");
        assertTrue(body, body.contains("\"title\":\"BA1AA 的电台\"") && body.contains("\"content\":\"自制天线\""));
    }
}
