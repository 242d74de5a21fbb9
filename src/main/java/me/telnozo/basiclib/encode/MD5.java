/*
 * Hashes a string's UTF-8 bytes at once, or a file read in 8 KB blocks; both paths end in toHex,
 * which prints the 16-byte digest.
 */
package me.telnozo.basiclib.encode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 digests as 32 lower-case hex characters.
 */
public class MD5 {

    public static String getMD5Code(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            // Failure gives an empty string here, unlike getFileMD5, which gives null.
            return "";
        }
    }

    /**
     * Returns null when the file cannot be read.
     */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            // Only the first len bytes of the buffer are new, so a short last block is hashed at
            // its real length.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking maps each signed byte to 0 to 255, e.g. -1 becomes 255 and prints as "ff",
            // and 10 prints as "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
