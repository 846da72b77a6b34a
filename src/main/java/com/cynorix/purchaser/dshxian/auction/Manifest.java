/*
 * Holds the app's custom permission name as one string constant.
 */
package com.cynorix.purchaser.dshxian.auction;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.cynorix.purchaser.dshxian.auction.permission.JPUSH_MESSAGE";
  }
}
