/*
 * Scroll view that keeps running per-axis travel totals in four fields reset on each down event,
 * and lets moves pass to children while the horizontal total leads.
 */
package com.cynorix.purchaser.dshxian.auction.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 横向滑动距离大于纵向滑动距离时不拦截触摸事件，交给子控件处理
 */
public class CustomScrollView extends ScrollView {

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            {
                //重置
                this.xDistance = this.yDistance = 0f;
                this.xLast = ev.getX();
                this.yLast = ev.getY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Totals add absolute steps, not net offset: moves of (+10,+2) then (-10,+2) give
                // 20 against 4, so children get the gesture.
                this.xDistance += Math.abs(curX - this.xLast);
                this.yDistance += Math.abs(curY - this.yLast);
                this.xLast = curX;
                this.yLast = curY;
                if (this.xDistance > this.yDistance) {
                    //横向滑动，不拦截
                    return false;
                }
            }
        }
        // Down events, vertical-leading moves and all other actions use ScrollView's own decision.
        return super.onInterceptTouchEvent(ev);
    }

    private float xDistance, yDistance, xLast, yLast;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
