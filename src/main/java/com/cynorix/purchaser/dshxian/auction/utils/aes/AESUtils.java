/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and a fixed IV, then wraps the ciphertext
 * in Base64 and URL encoding so it travels as a plain string; decrypt undoes the same three steps
 * in reverse order. Both methods return an empty string instead of throwing when any step fails.
 */
package com.cynorix.purchaser.dshxian.auction.utils.aes;

import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private final static String ENCODEING = "utf-8";
    private final static String IV = "0312032293271340";

    public static String encrypt(String sSrc, String sKey) {
        try {
            if (sKey == null) {
                return "";
            }
            // Length is counted in chars; a 16-char ASCII key gives 16 key bytes, i.e. AES-128.
            if (sKey.length() != 16) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes(ENCODEING));
            // Base64.DEFAULT adds a line break, so a 5-byte input (one 16-byte block, 24 Base64
            // chars ending in ==) comes out ending in %3D%3D%0A after URL encoding.
            String base64 = Base64.encodeToString(encrypted, Base64.DEFAULT);
            String encoded = URLEncoder.encode(base64, ENCODEING);
            return encoded;
        } catch (Exception e) {
            return "";
        }

    }

    public static String decrypt(String sSrc, String sKey) {
        try {
            // A null key throws here and, like any other failure below, is caught and turned into
            // an empty string.
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            String decoded = URLDecoder.decode(sSrc,ENCODEING);
            byte[] encrypted1 = Base64.decode(decoded, Base64.DEFAULT);//先用base64解码
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original, ENCODEING);
            return originalString;
        } catch (Exception e) {
            return "";
        }

    }
}
