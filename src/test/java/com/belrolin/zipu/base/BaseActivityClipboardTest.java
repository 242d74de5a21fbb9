/*
 * Sets a shared-post token as the system clipboard's text, starts TelnozoHomeMoreActivity, and
 * follows the prompt it shows. The prompt's title must be the whole token, and its go_perfect_tv
 * button must start ForumDiscuzDetailActivity with the id taken from the token and leave the
 * clipboard holding empty text.
 */
package com.belrolin.zipu.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoHomeMoreActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz.ForumDiscuzDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.telnozo.basiclib.encode.Base64;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shared-post token on the clipboard is offered on resume; accepting opens the thread it
 * names and clears the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityClipboardTest {

    @Test
    public void clipboardTokenOpensThread() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The thread id sits Base64-encoded between the two ￥ signs, and the text around it stays
        // in the token so the title can be compared with the whole string.
        String token = "【频谱规划】复制这条信息￥" + Base64.encode("4321".getBytes()) + "￥后打开“智谱”查看";
        cm.setPrimaryClip(ClipData.newPlainText(null, token));

        TelnozoHomeMoreActivity activity = Robolectric.buildActivity(TelnozoHomeMoreActivity.class).setup().get();
        // The prompt is looked up only after the main looper has run what setup posted.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(token, ((TextView) prompt.findViewById(R.id.title_tv)).getText().toString());
        prompt.findViewById(R.id.go_perfect_tv).performClick();
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumDiscuzDetailActivity.class.getName(), thread.getComponent().getClassName());
        // The tid extra must equal the text that was encoded, so the screen decodes the token
        // rather than passing it on.
        assertEquals("4321", thread.getStringExtra("tid"));
        // Accepting leaves a clip of empty text rather than no clip, so item 0 still exists here.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
