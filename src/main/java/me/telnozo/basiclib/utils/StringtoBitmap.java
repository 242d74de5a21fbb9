package me.telnozo.basiclib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Decodes a Base64 image string (as the server sends overlay images) into a Bitmap.
 */
public class StringtoBitmap {

    /**
     * Returns null when the string is not a decodable image.
     */
    public static Bitmap string2bitmap(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
