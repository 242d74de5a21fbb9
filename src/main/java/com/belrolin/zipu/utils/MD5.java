/*
 * Hashes the UTF-8 bytes into the 16-byte MD5 digest and writes each byte as two hex digits.
 */
package com.belrolin.zipu.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a text (UTF-8) as 32 lowercase hex digits.
 */
public class MD5 {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so a byte of 10 gives "0a" rather
                // than a negative value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both checked exceptions are wrapped as unchecked, so callers need no try.
            throw new IllegalStateException(e);
        }
    }
}
