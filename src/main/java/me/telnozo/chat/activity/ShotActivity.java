/*
 * Offers two buttons that launch the system photo or video capture app. onActivityResult copies
 * the result into app-private storage and announces the saved path to the chat by posting an event
 * Intent on RxBus. button checks that a capture app exists before starting it. On success the
 * screen closes with RESULT_OK, and with RESULT_CANCELED if saving throws.
 */
package me.telnozo.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import me.telnozo.basiclib.rxbus.RxBus;

import timber.log.Timber;

/**
 * Takes a photo or a video with the system camera and hands the file to the chat through RxBus:
 * an Intent with action "CAMERA", "type" TYPE_PHOTO / TYPE_VIDEO and the path under "photo" /
 * "video". Result 2355 when no camera can be used.
 */
public class ShotActivity extends AppCompatActivity {
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;
    private static final int RESULT_NO_CAMERA = 2355;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(button("拍照", new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO));
        layout.addView(button("录像", new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO));
        setContentView(layout);
    }

    private Button button(String text, final Intent intent, final int requestCode) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no app to handle the capture intent, the screen returns the no-camera code
                // and closes instead of starting an activity.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    setResult(RESULT_NO_CAMERA);
                    finish();
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        });
        return button;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or an empty result leaves the screen open, so the user can try
        // again.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            Intent event = new Intent("CAMERA");
            // Any request code other than REQUEST_PHOTO is treated as a video.
            if (requestCode == REQUEST_PHOTO) {
                // Without an output uri, the capture app returns only a small Bitmap under the
                // data extra; it is saved as JPEG at quality 100.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                File file = newFile("picture", ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                event.putExtra("type", "TYPE_PHOTO").putExtra("photo", file.getAbsolutePath());
            } else {
                File file = newFile("video", ".mp4");
                // Copies the recorded video from its content uri into the new file in 8 KB chunks;
                // both streams close even if the copy throws.
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                event.putExtra("type", "TYPE_VIDEO").putExtra("video", file.getAbsolutePath());
            }
            // The event is posted only after the file is fully written, so listeners can read the
            // path at once.
            RxBus.getInstance().post(event);
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            Timber.e(e, "shot");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Creates the folder under getFilesDir if needed and names the file by the current time in
     * milliseconds plus the suffix.
     */
    private File newFile(String folder, String suffix) {
        File dir = new File(getFilesDir(), folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix);
    }
}
