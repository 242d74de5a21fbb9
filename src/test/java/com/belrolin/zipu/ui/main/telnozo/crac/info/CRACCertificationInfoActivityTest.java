/*
 * Runs two screens in sequence. The info form sends name, id number and certificate number to
 * sendCustomerExamine, marks the saved user's certStatus as "1" and starts the upload screen. The
 * upload screen refuses a submit without a picture. It takes a gallery image through the popup's
 * 选择相册 item and uploads it to the image endpoint. Once that reply's url has reached picurl, submit
 * sends the url to uploadImage, toasts the server's msg and finishes. Storage and camera
 * permissions are granted before the screen is built.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CracUser;
import com.belrolin.zipu.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user sends name, id and certificate number for review, then uploads the certificate
 * photo from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class CRACCertificationInfoActivityTest {

    /**
     * The image reply's url is what picurl takes, and the uploadImage msg becomes the final toast.
     */
    @Rule
    public LocalServer local = new LocalServer()
            .reply("/cracCustomer/sendCustomerExamine", "{\"code\":10000,\"res\":{}}")
            .reply("/CRAC/app/image", "{\"code\":10000,\"res\":{\"url\":\"http://img.example/cert.jpg\"}}")
            .reply("/cracOpercertImageExamine/uploadImage", "{\"code\":10000,\"msg\":\"上传成功，等待审核\",\"res\":{}}");

    @Test
    public void submitsIdentityThenUploadsCertificatePhoto() throws Exception {
        CracUser.signIn("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final CRACCertificationInfoActivity info = Robolectric.buildActivity(CRACCertificationInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.edit_name)).setText("王五");
        info.findViewById(R.id.go_certificate).performClick();
        // With only a name filled, the id number is asked for first.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.id_card)).setText("110101199001011234");
        ((EditText) info.findViewById(R.id.edit_certificate)).setText("BJ123");
        info.findViewById(R.id.go_certificate).performClick();
        // The upload screen starts only after the examine reply.
        LocalServer.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertTrue(CracUser.body(local, "/sendCustomerExamine").contains("\"certificateNo\":\"BJ123\""));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(CRACCertificateUploadActivity.class.getName(), next.getComponent().getClassName());
        // Sending for review sets the saved user's certStatus to "1".
        assertEquals("1", SPUtils.<CRACLoginBean.ResBean>get("_crac_user_", null).getcertStatus());

        final CRACCertificateUploadActivity upload = Robolectric.buildActivity(CRACCertificateUploadActivity.class, next).setup().get();
        upload.findViewById(R.id.crac_upload_sub).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // sfz opens a popup window of picture sources.
        upload.findViewById(R.id.sfz).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        // Searches the popup's direct children for the gallery item by its text and clicks it.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (item instanceof TextView && "选择相册".equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        // The gallery pick is started for a result.
        Intent gallery = shadowOf(upload).getNextStartedActivityForResult().intent;
        // A small temp file is written so that a real file Uri can be passed back as the picked
        // image.
        File photo = File.createTempFile("cert", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // submit is refused until the photo upload's reply has given the screen its server address
        LocalServer.idleUntil(() -> "http://img.example/cert.jpg".equals(upload.picurl));
        upload.findViewById(R.id.crac_upload_sub).performClick();
        LocalServer.idleUntil(upload::isFinishing);
        // The toast repeats the msg from the uploadImage reply.
        assertEquals("上传成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(CracUser.body(local, "/uploadImage").contains("http://img.example/cert.jpg"));
    }
}
