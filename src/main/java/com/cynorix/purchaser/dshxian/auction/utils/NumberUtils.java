package com.cynorix.purchaser.dshxian.auction.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money arithmetic on BigDecimal. Amounts from the server are in cents; divide(x, 100) gives yuan
 * with two decimals.
 */
public class NumberUtils {

    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        return v1.add(v2);
    }

    public static BigDecimal subtract(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2);
    }

    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2) {
        return v1.multiply(v2);
    }

    /**
     * Two decimals, rounded half up: 1234 / 100 gives 12.34, 1 / 3 gives 0.33.
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2) {
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static double divideReturnDouble(BigDecimal v1, BigDecimal v2, int scale) {
        return v1.divide(v2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Always two decimals: 2.5 gives "2.50", 0 gives "0.00".
     */
    public static String formatToNumber(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * At most two decimals, trailing zeros dropped: 85.00 gives "85", 85.50 gives "85.5".
     */
    public static String formatToNumberTwo(BigDecimal value) {
        return new DecimalFormat("0.##").format(value.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
}
