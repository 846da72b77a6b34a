/*
 * Declares an empty public class with no fields or methods.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

public class ToutiaoUtils {
}
