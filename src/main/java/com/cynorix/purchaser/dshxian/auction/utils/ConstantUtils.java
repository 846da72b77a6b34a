package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Process-wide timestamps of the auction room's pause / restart (ms).
 */
public class ConstantUtils {
    public static long mOnPauseLastTime;
    public static long mOnRestartLastTime;
}
