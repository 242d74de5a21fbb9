/*
 * Lets the user pick an image through ACTION_GET_CONTENT and decodes a QR code in it with ZXing.
 * Text starting with http or https opens in WebActivity; other text is shown selectable on a
 * single TextView. Cancelling the pick, or any unexpected result, finishes the screen.
 */
package me.telnozo.chat.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;

import timber.log.Timber;

/**
 * Reads a QR code from a picture the user picks and shows its text; a web address opens in
 * WebActivity.
 */
public class ScanActivity extends AppCompatActivity {
    private static final int REQUEST_IMAGE = 1;
    private TextView mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResult = new TextView(this);
        mResult.setGravity(Gravity.CENTER);
        mResult.setTextIsSelectable(true);
        setContentView(mResult);
        // The picker opens only on a fresh start, so a recreated activity does not open a second
        // picker while the first result is pending.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unexpected request, a cancelled pick or a result without a uri closes the screen at
        // once.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Copies the pixels row by row into a width*height array, the layout
            // RGBLuminanceSource reads.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))));
            String text = result.getText();
            if (text.startsWith("http://") || text.startsWith("https://")) {
                startActivity(new Intent(this, WebActivity.class).putExtra("URL", text));
                finish();
            } else {
                mResult.setText(text);
            }
        } catch (Exception e) {
            Timber.e(e, "scan");
            mResult.setText("未识别到二维码");
        }
    }
}
