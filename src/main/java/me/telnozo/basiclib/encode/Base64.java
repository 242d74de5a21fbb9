/*
 * Encoding leaves out line breaks. Decoding uses DEFAULT, which also accepts input that contains
 * them.
 */
package me.telnozo.basiclib.encode;

/**
 * Base64 without line breaks, on top of android.util.Base64.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }

    public static String decodeString(String str) {
        // new String without a charset decodes with the platform's default charset.
        return new String(decode(str));
    }
}
