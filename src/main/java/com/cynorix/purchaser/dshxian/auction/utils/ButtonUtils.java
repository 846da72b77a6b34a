package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Guard against double taps.
 */
public class ButtonUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when called again within a second of the last accepted call; such taps are not
     * recorded, so the interval counts from the last accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
