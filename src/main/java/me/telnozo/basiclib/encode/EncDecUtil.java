/*
 * Wraps the SM4 cipher with Constants.SM4_KEY. Strings are Base64-encoded and travel as hex text,
 * while byte arrays get block padding added before encryption and checked and stripped after it,
 * so encByte and decByByte only work as a pair.
 */
package me.telnozo.basiclib.encode;

import java.util.Arrays;

import me.telnozo.basiclib.Constants;
import me.telnozo.mdm.SM4;

public class EncDecUtil {
    /**
     * SM4加解密工具－—字符串加密方法
     */
    public static String encString(String str) {
        return SM4.get().encToHexString(Base64.encode(str.getBytes()), Constants.SM4_KEY.getBytes());
    }

    /**
     * SM4加解密工具－—字符串解密方法
     */
    public static String decString(String str) {
        return new String(Base64.decode(SM4.get().decByHexString(str, Constants.SM4_KEY.getBytes())));
    }

    /**
     * SM4加解密工具－－字节数组加密
     */
    public static byte[] encByte(byte[] bytes) {
        // Pad length is always 1 to 16. For example, 20 bytes gives 12 pad bytes of value 12 for a
        // total of 32, and an exact multiple such as 32 bytes gets a full extra block of 16.
        int len = 16 - bytes.length % 16;
        byte[] content = Arrays.copyOf(bytes, bytes.length + len);
        for (int i = 0; i < len; i++) {
            content[bytes.length + i] = (byte) len;
        }
        return SM4.get().enc(content, Constants.SM4_KEY.getBytes());
    }

    /**
     * SM4加解密工具－－字节数组解密
     */
    public static byte[] decByByte(byte[] bytes) {
        byte[] content = SM4.get().dec(bytes, Constants.SM4_KEY.getBytes());
        if (content == null || content.length == 0) {
            throw new IllegalArgumentException("Invalid padding");
        }
        // Java bytes are signed, so a last byte of 0x80 or above reads as negative and is rejected
        // by the range check.
        int element = content[content.length - 1];
        if (element < 1 || element > 16 || element > content.length) {
            throw new IllegalArgumentException("Invalid padding");
        }
        int len = content.length - element;
        byte[] decContent = new byte[len];
        System.arraycopy(content, 0, decContent, 0, len);
        return decContent;
    }
}
