/*
 * Logs JPush broadcasts by action: the registration id, custom message text, the notification id,
 * a notification being opened, rich push callback extras and connection changes. Any other action
 * is logged as unhandled. It only logs; it stores nothing and starts no screen.
 */
package com.cynorix.purchaser.dshxian.auction.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynorix.purchaser.dshxian.auction.utils.CLog;

public class MyJPushMessageReceiver  extends BroadcastReceiver {
    private static final String TAG = "MyJPushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.d(TAG, "[MyReceiver] onReceive - " + intent.getAction());

        Bundle extras = intent.getExtras();

        // Broadcasts without extras are dropped before any action is checked, so nothing after the
        // first log line runs for them.
        if (null == extras)return;

            // Any exception thrown inside the action checks is caught and ignored, so a bad extra
            // does not propagate out of onReceive.
            try {
                if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                    String regId = extras.getString("cn.jpush.android.REGISTRATION_ID");
                    CLog.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                    String message = extras.getString("cn.jpush.android.MESSAGE");
                    CLog.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + message);

                } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                    CLog.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                    int notifactionId = extras.getInt("cn.jpush.android.NOTIFICATION_ID");
                    CLog.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                    CLog.d(TAG, "[MyReceiver] 用户点击打开了通知");
                } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                    CLog.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + extras.getString("cn.jpush.android.EXTRA"));

                } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                    // The connection flag is read from the intent and defaults to false when the
                    // extra is absent.
                    boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                    CLog.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                } else {
                    CLog.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                }
            } catch (Exception e) {

            }
        }

}
