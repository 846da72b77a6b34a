/*
 * Converts dp to whole pixels by the screen density; adding 0.5 rounds, so 3 dp at density 1.5
 * gives 5.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.content.Context;

public class DipAndPx {

    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
