package com.cynorix.purchaser.dshxian.auction.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's millisecond timestamps for display.
 */
public class MyTimeUtils {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * List time, e.g. "2019-03-08 14:05".
     */
    public static String getAdTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Detail time with seconds, e.g. "2019-03-08 14:05:09".
     */
    public static String getItemAdTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * Date only, e.g. "2019-03-08".
     */
    public static String getAuctionTime(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * e.g. "2019年03月08日 14:05".
     */
    public static String getCustomizedTimeSuppyOutPut(long time) {
        return format("yyyy年MM月dd日 HH:mm", time);
    }
}
