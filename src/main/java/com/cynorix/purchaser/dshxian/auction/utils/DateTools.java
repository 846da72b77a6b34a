/*
 * Formats the current time with a new SimpleDateFormat on each call, in the device's default time
 * zone.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTools {

    /**
     * e.g. "2019-03-08 14:05:09".
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
