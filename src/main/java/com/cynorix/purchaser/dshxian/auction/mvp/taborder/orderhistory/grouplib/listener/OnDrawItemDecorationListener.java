/*
 * Callback contract for drawing a list's group header, once where it sits in the list and once as
 * the suspended header, given a canvas, two paints, buffer values and the item position.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib.listener;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public interface OnDrawItemDecorationListener {
    void onDrawGroupHeader(Canvas canvas, Paint paint, TextPaint textPaint, int[] bufferValues, int position);

    void onDrawSuspensionGroupHeader(Canvas canvas, Paint paint, TextPaint textPaint, int[] bufferValues, int position);
}
