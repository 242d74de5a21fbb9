/*
 * Shows a group's name above a QR code that encodes its raw group id. setUpContentView builds the
 * layout and initView fills it. The name comes from the local store and falls back to the id
 * itself. encode draws the code as a fixed SIZE square, and the screen finishes on the shared
 * finish event.
 */
package me.telnozo.chat.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.util.DaoUtil;

import timber.log.Timber;

/**
 * QR code of the group in the "targetId" extra (its group id). Closes with the other group
 * screens on "ACTIVITY_FINISH".
 */
public class QRCodeActivity extends BaseEventActivity {
    /**
     * The same size is used for the encoded matrix and for the ImageView that shows it, so image
     * and view match in pixels.
     */
    private static final int SIZE = 600;
    private LinearLayout mLayout;

    @Override
    protected void setUpContentView() {
        mLayout = new LinearLayout(this);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        mLayout.setBackgroundColor(Color.WHITE);
        setContentView(mLayout);
    }

    @Override
    protected void initView() {
        String groupId = getIntent().getStringExtra("targetId");
        TextView name = new TextView(this);
        name.setTextSize(18);
        name.setGravity(Gravity.CENTER);
        GroupInfo group = DaoUtil.getGroup(groupId);
        name.setText(group != null ? group.getGroupName() : groupId);
        mLayout.addView(name);
        ImageView image = new ImageView(this);
        // If encoding fails, the image stays empty but is still added, keeping the layout the
        // same.
        try {
            image.setImageBitmap(encode(groupId));
        } catch (WriterException e) {
            Timber.e(e, "QR code");
        }
        mLayout.addView(image, new LinearLayout.LayoutParams(SIZE, SIZE));
    }

    private static Bitmap encode(String content) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Fills the pixels row by row: cell (x, y) lands at y * 600 + x, so (5, 2) goes to
                // 1205, matching the stride SIZE passed to createBitmap.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onEvent(Object event) {
        if ("ACTIVITY_FINISH".equals(event)) {
            finish();
        }
    }
}
