/*
 * Provides static string helpers that split comma-separated picture and quantity lists, mask part
 * of a string with asterisks, and URL-encode or decode with UTF-8.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StringUtils {

    /**
     * The product picture becomes one entry and is not split, while detail pictures are split on
     * commas; ("p.jpg", "a.jpg,b.jpg") gives [p.jpg, a.jpg, b.jpg]. String.split drops trailing
     * empty parts, so "a,b," gives two entries while "a,,b" keeps an empty middle one.
     */
    public static List<String> getImageUrlList(String productPic, String detailPic) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(productPic)) {
            Collections.addAll(list, productPic);
        }
        if (detailPic != null && detailPic.length() > 0) {
            Collections.addAll(list, detailPic.split(","));
        }

        return list;
    }

    public static ArrayList<String> getImageUrlList(String detailPic) {
        ArrayList<String> list = new ArrayList<>();
        if (detailPic != null && detailPic.length() > 0) {
            Collections.addAll(list, detailPic.split(","));
        }

        return list;
    }

    public static List<String> getShortcutQuantityList(String shortcutQuantity) {
        List<String> list = new ArrayList<>();
        if (shortcutQuantity != null && shortcutQuantity.length() > 0) {
            Collections.addAll(list, shortcutQuantity.split(","));
        }

        return list;
    }

    /**
     * Replaces characters from index frontCount up to, but not including, afterCount;
     * ("13812345678", 3, 7) gives "138****5678". Out-of-range indexes or frontCount >= afterCount
     * return the input unchanged, and a null str throws.
     */
    public static String getStarString(String str, int frontCount, int afterCount) {
        if (frontCount >= str.length() || frontCount < 0) {
            return str;
        }
        if (afterCount >= str.length() || afterCount < 0) {
            return str;
        }
        if (frontCount >= afterCount) {
            return str;
        }
        String strStar = "";
        for (int i = frontCount; i < afterCount; i++) {
            strStar = strStar + "*";
        }
        return str.substring(0, frontCount) + strStar + str.substring(afterCount, str.length());
    }

    /**
     * @param source
     * @param start  前面保留的位数
     * @param end    后面保留的位数
     */
    public static String getStarString2(String source, int start, int end) {
        if (start >= source.length() || start < 0) {
            return source;
        }
        if (end >= source.length() || end < 0) {
            return source;
        }
        if (start + end >= source.length()) {
            return source;
        }

        String star = "";
        for (int i = 0; i < source.length() - start - end; i++) {
            star = star + "*";
        }
        return source.substring(0, start) + star + source.substring(source.length() - end, source.length());
    }


    /**
     * Form-style encoding, so a space becomes "+". UTF-8 is a charset every Java platform must
     * support, so the null branch is not reached in practice.
     */
    public static String stringToUtf8(String splitTemp) {

        try {
            splitTemp = URLEncoder.encode(splitTemp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            splitTemp = null;
        }
        return splitTemp;
    }

    /**
     * Decoding turns "+" back into a space; a malformed percent sequence throws
     * IllegalArgumentException, which this catch does not handle.
     */
    public static String utf8ToString(String str) {
        try {
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
