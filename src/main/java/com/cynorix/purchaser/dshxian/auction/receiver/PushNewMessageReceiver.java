/*
 * Extends JPush's JPushMessageReceiver with no overrides, so the library's base behavior applies.
 */
package com.cynorix.purchaser.dshxian.auction.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushNewMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushNewMessageReceiver";
}
