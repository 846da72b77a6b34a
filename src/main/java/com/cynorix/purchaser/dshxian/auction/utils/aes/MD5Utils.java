/*
 * Produces MD5 digests of strings in three forms: Base64 of the raw 16-byte digest (optionally
 * with a key appended), a 32-char lowercase hex string, and Base64 of that hex string. DigestPass
 * does the hashing for the byte-based methods, while string2MD5 hashes on its own and feeds
 * md5AndBase64. Two char helpers, one escaping and one classifying, sit alongside.
 */
package com.cynorix.purchaser.dshxian.auction.utils.aes;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final String ALG = "MD5";
    private static final String CHARSET = "UTF8";

    public static String encrypt(String text) {
        byte[] digest = null;
        try {
            digest = DigestPass.digest(ALG, text.getBytes(CHARSET));
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return encode(digest);
    }

    public static String encryptWithKey(String text, String key) {
        byte[] digest = null;
        try {
            digest = DigestPass.digest(ALG, text.getBytes(CHARSET), key.getBytes(CHARSET));
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return encode(digest);
    }

    /**
     * Base64.DEFAULT appends a line break, so a 16-byte digest becomes 24 chars plus a newline.
     */
    public static String encode(byte[] digest) {
        return new String(Base64.encodeToString(digest, Base64.DEFAULT));
    }

    static class DigestPass {
        /**
         * 对字符串进行digest摘要
         *
         * @param algorithm 摘要算法名称
         * @param data      字符串
         * @return 摘要结果
         */
        public static byte[] digest(String algorithm, byte[] data)
                throws NoSuchAlgorithmException {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        }

        /**
         * 摘要并使用密钥
         *
         * @param algorithm 算法名称
         * @param data      数据
         * @param key       密钥
         * @return 摘要
         */
        public static byte[] digest(String algorithm, byte[] data, byte[] key)
                throws NoSuchAlgorithmException {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            // digest(key) feeds the key as a final update before finishing, so the hash covers the
            // data bytes followed by the key bytes.
            return md.digest(key);
        }
    }


    public static String string2MD5(String s) {
        MessageDigest m;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (Exception exc) {
            System.out.println(exc.toString());
            exc.printStackTrace();
            return "";
        }
        // Each char is narrowed to its low 8 bits, so chars above 255 do not hash like their UTF-8
        // bytes; '中' (U+4E2D) becomes the single byte 0x2D.
        char[] inStr = s.toCharArray();
        byte[] btInput = new byte[inStr.length];
        for (int i = 0; i < inStr.length; ++i) {
            btInput[i] = (byte) inStr[i];
        }
        byte[] btResult = m.digest(btInput);
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < btResult.length; ++i) {
            // Masking lifts a negative byte such as -1 to 255 so it prints as ff; a value like 10
            // gets a leading 0 to give 0a, keeping the result at 32 hex chars.
            int tmpInt = btResult[i] & 0xff; /* 保证是正数 */
            if (tmpInt < 0x10) strBuf.append("0"); /* 小于0x10补0 */
            strBuf.append(Integer.toHexString(tmpInt));
        }
        return strBuf.toString();
    }


    public static String toUnicodeString(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                sb.append("\\u" + String.format("%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Any char in these six blocks counts, and they include general punctuation and fullwidth
     * forms, so '，' and '—' also return true.
     */
    public static boolean isChinese(char ch) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(ch);
        if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    public static String md5AndBase64(String s) {
        // The 32 hex chars become 32 bytes, which Base64 turns into 44 chars ending in one = plus
        // a newline.
        return encode(string2MD5(s).getBytes());
    }
}
