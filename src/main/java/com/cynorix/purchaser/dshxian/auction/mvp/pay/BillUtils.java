package com.cynorix.purchaser.dshxian.auction.mvp.pay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 订单号工具
 */
public class BillUtils {

    private static final Random RANDOM = new Random();

    /**
     * A new bill number: the current time to the millisecond followed by three random digits.
     */
    public static String genBillNum() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return format.format(new Date()) + String.format(Locale.CHINA, "%03d", RANDOM.nextInt(1000));
    }
}
