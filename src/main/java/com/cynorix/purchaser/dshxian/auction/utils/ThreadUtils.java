package com.cynorix.purchaser.dshxian.auction.utils;

/**
 * Same helpers as mvp.splash.thread.ThreadUtils (runOnUiThread, startChildThread).
 */
public class ThreadUtils extends com.cynorix.purchaser.dshxian.auction.mvp.splash.thread.ThreadUtils {
}
