package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Same arithmetic as NumberUtils (add, subtract, multiply, divide).
 */
public class BigDecimalUtil extends NumberUtils {
}
