package me.telnozo.basiclib.encode;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import me.telnozo.basiclib.Constants;

/**
 * 3DES (DESede) for the chat server. HTTP params/replies: CBC with Constants.DES3_KEY as key and
 * the 8 characters the caller passes (the start of the device id) as IV. Socket frames: ECB with
 * the 24-character key the caller passes. Cipher text travels as Base64.
 */
public class DES3 {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encode(String plainText, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(Constants.DES3_KEY), new IvParameterSpec(iv.getBytes(UTF8)));
        return Base64.encode(cipher.doFinal(plainText.getBytes(UTF8)));
    }

    public static String decode(String encryptText, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(Constants.DES3_KEY), new IvParameterSpec(iv.getBytes(UTF8)));
        return new String(cipher.doFinal(Base64.decode(encryptText)), UTF8);
    }

    public static String encodeSocketMessage(String plainText, String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(secretKey));
        return Base64.encode(cipher.doFinal(plainText.getBytes(UTF8)));
    }

    public static String decodeSocketMessage(String encryptText, String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(secretKey));
        return new String(cipher.doFinal(Base64.decode(encryptText)), UTF8);
    }

    /**
     * DESede takes 24 key bytes: a shorter key is padded with zero bytes, a longer one cut.
     */
    private static SecretKey key(String secretKey) throws Exception {
        byte[] bytes = Arrays.copyOf(secretKey.getBytes(UTF8), 24);
        return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(bytes));
    }
}
