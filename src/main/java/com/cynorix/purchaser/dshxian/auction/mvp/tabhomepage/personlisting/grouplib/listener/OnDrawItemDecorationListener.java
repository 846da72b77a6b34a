package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting.grouplib.listener;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public interface OnDrawItemDecorationListener {
    /**
     * 画普通分组头部
     *
     * @param canvas               画布
     * @param paint                画笔
     * @param textPaint            文字画笔
     * @param drawAdapterPositions 需要绘制头部的适配器位置数组
     * @param position             正准备绘制的适配器位置
     */
    void onDrawGroupHeader(Canvas canvas, Paint paint, TextPaint textPaint, int[] drawAdapterPositions, int position);

    /**
     * 画悬浮分组头部
     *
     * @param canvas               画布
     * @param paint                画笔
     * @param textPaint            文字画笔
     * @param drawAdapterPositions 需要绘制头部的适配器位置数组
     * @param position             正准备绘制的适配器位置
     */
    void onDrawSuspensionGroupHeader(Canvas canvas, Paint paint, TextPaint textPaint, int[] drawAdapterPositions, int position);
}
