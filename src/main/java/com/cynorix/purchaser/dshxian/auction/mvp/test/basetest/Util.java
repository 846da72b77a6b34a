/*
 * Declares an empty public class with no fields or methods.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.test.basetest;

public class Util {
}
