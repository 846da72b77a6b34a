package com.cynorix.purchaser.dshxian.auction.utils;

import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

/**
 * Unread-count badge.
 */
public class NstUnreadMsgUtils {

    /**
     * Shows the count on the badge ("99+" above 99); a count of 0 or less hides it.
     */
    public static void show(MsgView msgView, int count) {
        if (msgView == null) {
            return;
        }
        View badge = msgView;
        if (count <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setVisibility(View.VISIBLE);
        if (badge instanceof TextView) {
            ((TextView) badge).setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
