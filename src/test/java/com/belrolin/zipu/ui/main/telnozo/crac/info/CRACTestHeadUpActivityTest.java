/*
 * Checks that a failed second upload leaves the photo screen with nothing to submit. The first
 * gallery pick uploads against a successful examImage reply. The route is then given a failing
 * reply and a second pick is made. Pressing 提交 afterwards must refuse with 请上传图片 and keep the
 * screen open, rather than hand back the first photo's address. pickFromGallery drives the popup,
 * the for-result start and the returned file for each pick.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrolin.zipu.testing.ForumReplies;
import com.belrolin.zipu.testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 报考照片上传: the applicant picks a photo from the gallery, it is uploaded, and 提交 hands its
 * address back.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACTestHeadUpActivityTest {

    /**
     * The success reply carries an encoded value in res.url.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/CRAC/app/exam/examImage", "{\"code\":10000,\"res\":{\"url\":\"aHR0cDovL2ltZy5leGFtcGxlL2hlYWQxLmpwZw==\"}}");

    @Test
    public void secondPhotoFailingLeavesNothingToSubmit() throws Exception {
        // The permissions are granted before the screen is built, so checks made during setup or
        // on 选择照片 find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final CRACTestHeadUpActivity head = Robolectric.buildActivity(CRACTestHeadUpActivity.class).setup().get();
        pickFromGallery(head);
        // the first photo's upload has answered when its loading dialog closes
        LocalServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The same path is registered again with code 10001, so the second upload is answered with
        // a failure.
        local.reply("/CRAC/app/exam/examImage", "{\"code\":10001,\"msg\":\"上传失败\"}");
        pickFromGallery(head);
        // The failure message is searched for as on-screen text; its appearance shows the second
        // reply has been handled.
        LocalServer.idleUntil(() -> ForumReplies.withText(head.getWindow().getDecorView(), "上传失败") != null);
        ForumReplies.withText(head.getWindow().getDecorView(), "提交").performClick();
        // the preview shows the second photo, which the server never took
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Nothing was handed back, so the screen must still be open.
        assertFalse(head.isFinishing());
    }

    /** 选择照片, then 选择相册, and the gallery answers with a new photo file. */
    private static void pickFromGallery(CRACTestHeadUpActivity head) throws Exception {
        // Opens the popup whose children are the choice rows. 选择相册 is found by its text, not by
        // its position.
        ForumReplies.withText(head.getWindow().getDecorView(), "选择照片").performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        // Each TextView child is compared. A popup without 选择相册 clicks nothing, and the for-result
        // read below then fails.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (item instanceof TextView && "选择相册".equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        // The gallery is started for a result, and its intent is the request that the reply below
        // is matched to.
        Intent gallery = shadowOf(head).getNextStartedActivityForResult().intent;
        // A new temporary file is made for each call, so the two picks return different files.
        File photo = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are written so the file is not empty.
            out.write(new byte[]{1, 2, 3});
        }
        // Delivering RESULT_OK with the file Uri is the gallery's answer, which leads to the
        // upload.
        shadowOf(head).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
