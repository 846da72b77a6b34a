package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Parses ids that arrive as strings.
 */
public class LongUtils {

    /**
     * Surrounding whitespace is ignored. Throws NumberFormatException for null or non-numeric
     * text.
     */
    public static long parseLong(String value) {
        if (value == null) {
            throw new NumberFormatException("null");
        }
        return Long.parseLong(value.trim());
    }
}
