/*
 * Draws a black rectangle around each attached RecyclerView child except the child at index 0,
 * using each child's current position and size.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/***
 * RecyclerView 绘制边框分界线。（忽略第一个）
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Paint paint = new Paint();
        paint.setColor(parent.getContext().getResources().getColor(android.R.color.black));
        // getChildCount counts only attached children, so index 0 is the first visible child, not
        // necessarily the adapter's first item.
        int count = parent.getChildCount();
        for(int index = 0; index < count; index++) {
            if(index != 0) {
                View childView = parent.getChildAt(index);
                float x = childView.getX();
                float y = childView.getY();
                int width = childView.getWidth();
                int height = childView.getHeight();
                c.drawLine(x, y, x + width, y, paint);//上
                c.drawLine(x, y, x, y + height, paint);//左
                c.drawLine(x + width, y, x + width, y + height, paint);//右
                c.drawLine(x, y + height, x + width, y + height, paint);//下
            }
        }
        // Because this is onDraw, the outlines are painted beneath the children, before the call
        // to super.
        super.onDraw(c, parent, state);
    }
}
