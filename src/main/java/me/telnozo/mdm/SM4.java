/*
 * Converts text to and from SM4 ciphertext written as hex. encToHexString encodes text with the
 * platform charset, zero-pads it, encrypts it through enc and run, then hex-encodes the result.
 * decByHexString reverses that path and trims trailing zero bytes. The single lazily built
 * instance holds no state, so its methods can be called in any order.
 */
package me.telnozo.mdm;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

import java.util.Arrays;

/**
 * SM4 in ECB over whole 16-byte blocks (the callers pad), the key zero-filled to 16 bytes. The
 * block cipher is BouncyCastle's; the app's native library is not in the tree.
 */
public class SM4 {

    private static SM4 instance;

    private SM4() {

    }

    /**
     * Builds the instance on the first call, checking again inside the lock so that two racing
     * threads create only one.
     */
    public static SM4 get() {
        if (instance == null) {
            synchronized (SM4.class) {
                if (instance == null) {
                    instance = new SM4();
                }
            }
        }
        return instance;
    }

    public String byteToHexString(byte[] bytes) {
        String hexString = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0 through 255, and one-digit results get a
            // leading zero, so each byte yields two lowercase hex digits, e.g. -1 becomes ff.
            String strHex = Integer.toHexString(bytes[i] & 0xFF);
            if (strHex.length() == 1) {
                strHex = "0" + strHex;
            }
            hexString = hexString + strHex;
        }
        return hexString;
    }

    public byte[] hexStringToBytes(String s) {
        byte[] ret;
        if (s == null) {
            ret = null;
        } else {
            int sz = s.length();
            ret = new byte[sz / 2];
            // Each pair of characters forms one byte, high nibble first; an odd-length string
            // makes charAt(i + 1) read past the end and throw.
            for (int i = 0; i < sz; i += 2) {
                ret[i / 2] = (byte) ((hexCharToInt(s.charAt(i)) << 4) |
                        hexCharToInt(s.charAt(i + 1)));
            }
        }
        return ret;
    }

    private int hexCharToInt(char ch) {
        int ret;
        if (ch >= '0' && ch <= '9') {
            ret = ch - '0';
        } else if (ch >= 'A' && ch <= 'F') {
            ret = ch - 'A' + 10;
        } else if (ch >= 'a' && ch <= 'f') {
            ret = ch - 'a' + 10;
        } else {
            throw new RuntimeException("invalid hex char '" + ch + "'");
        }
        return ret;
    }

    public String encToHexString(String input, byte[] key) {
        byte[] inputByte = input.getBytes();
        // Zero-pad up to the next multiple of the 16-byte block size
        byte[] newByte = Arrays.copyOf(inputByte, inputByte.length + (16 - inputByte.length % 16));
        if (inputByte.length % 16 != 0) {
            for (int i = 0; i < 16 - inputByte.length % 16; i++) {
                newByte[inputByte.length + i] = 0x00;
            }
        }
        byte[] encodeS = enc(newByte, key);
        return byteToHexString(encodeS);
    }

    public String decByHexString(String hexString, byte[] key) {
        byte[] decodeS = SM4.get().dec(hexStringToBytes(hexString), key);
        // Strip the trailing zero padding
        int length = 0;
        // Scanning from the end finds the last nonzero byte, so plaintext that itself ended in
        // zero bytes loses them too, and all-zero output gives an empty string.
        for (int i = decodeS.length; i > 0; i--) {
            if (decodeS[i - 1] != 0x00) {
                length = i;
                break;
            }
        }

        byte[] result = new byte[length];
        System.arraycopy(decodeS, 0, result, 0, length);
        return new String(result);
    }

    public byte[] enc(byte[] input, byte[] key) {
        return run(true, input, key);
    }

    public byte[] dec(byte[] enc, byte[] key) {
        return run(false, enc, key);
    }

    private static byte[] run(boolean encrypt, byte[] data, byte[] key) {
        SM4Engine engine = new SM4Engine();
        engine.init(encrypt, new KeyParameter(Arrays.copyOf(key, 16)));
        byte[] out = new byte[data.length];
        // Only whole blocks are processed; a trailing partial block stays as zero bytes in out.
        for (int i = 0; i + 16 <= data.length; i += 16) {
            engine.processBlock(data, i, out, i);
        }
        return out;
    }
}
