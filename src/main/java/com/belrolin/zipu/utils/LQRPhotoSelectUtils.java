/*
 * Keeps the target file and its file Uri in outputFile and outputUri between starting a system
 * activity and receiving its result, so the same object must get that result. takePhoto and crop
 * point the camera or crop screen at a fresh cache file. A gallery pick without cropping is copied
 * into such a file. attachToActivityForResult routes on the request code. A camera or gallery
 * result either starts the crop, whose own result then reports the crop file, or is reported at
 * once.
 */
package com.belrolin.zipu.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the gallery (optionally cropped square by the
 * system crop screen) and hands the resulting file to the listener. The activity passes its
 * onActivityResult on to attachToActivityForResult.
 */
public class LQRPhotoSelectUtils {

    /**
     * These request codes are how attachToActivityForResult tells the camera, gallery and crop
     * results apart.
     */
    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;
    public static final int REQ_ZOOM_PHOTO = 10003;

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean shouldCrop;
    /**
     * Set by takePhoto, crop and the uncropped gallery path, and read when the matching result
     * arrives.
     */
    private File outputFile;
    private Uri outputUri;

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        this.activity = activity;
        this.listener = listener;
        this.shouldCrop = shouldCrop;
    }

    public void takePhoto() {
        outputFile = newFile();
        outputUri = Uri.fromFile(outputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results (anything but RESULT_OK) end here, and the listener is not
        // called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                if (shouldCrop) {
                    crop(outputUri);
                } else {
                    listener.onFinish(outputFile, outputUri);
                }
                break;
            case REQ_SELECT_PHOTO:
                // The gallery returns the picked image's content Uri in data. Without it, nothing
                // is reported.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (shouldCrop) {
                    crop(data.getData());
                } else {
                    // The picked content is copied into a fresh cache file so the listener gets a
                    // local File, as in the other paths.
                    outputFile = newFile();
                    outputUri = Uri.fromFile(outputFile);
                    // If the copy fails, the listener is not called.
                    if (copy(data.getData(), outputFile)) {
                        listener.onFinish(outputFile, outputUri);
                    }
                }
                break;
            case REQ_ZOOM_PHOTO:
                // The crop screen wrote to the outputUri that crop() set just before starting it.
                listener.onFinish(outputFile, outputUri);
                break;
        }
    }

    /**
     * Replaces outputFile and outputUri before starting, so in a take-then-crop flow the listener
     * receives the cropped file, not the camera file. aspectX and aspectY of 1 ask for a square
     * crop.
     */
    private void crop(Uri source) {
        outputFile = newFile();
        outputUri = Uri.fromFile(outputFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
    }

    private File newFile() {
        // Names come from the current milliseconds, so two calls within the same millisecond
        // produce the same name.
        return new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Returns true only after the whole stream is copied. An IOException returns false and may
     * leave a partly written file.
     */
    private boolean copy(Uri uri, File file) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
