/*
 * Callbacks for drawing group headers on a Canvas, one for the header at a list position and one
 * for the pinned header, each given both paints and a bounds array.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing.grouplib.listener;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public interface OnDrawItemDecorationListener {
    void onDrawGroupHeader(Canvas c, Paint mDecorationPaint, TextPaint mTextPaint, int[] headerTopAndBottom, int position);

    void onDrawSuspensionGroupHeader(Canvas c, Paint mDecorationPaint, TextPaint mTextPaint, int[] headerTopAndBottom, int position);

}
