/*
 * Detects an OPPO device by finding "oppo" in the build manufacturer or brand, ignoring case.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.os.Build;

import java.util.Locale;

public class RomUtil {

    public static boolean isOppo() {
        return contains(Build.MANUFACTURER, "oppo") || contains(Build.BRAND, "oppo");
    }

    private static boolean contains(String value, String part) {
        // A null build field counts as no match.
        return value != null && value.toLowerCase(Locale.US).contains(part);
    }
}
