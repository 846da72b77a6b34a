/*
 * A VideoView whose measured size comes from the layout's constraints rather than from the video's
 * own dimensions, so the video fills the space it is given.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getDefaultSize returns the spec's size for EXACTLY and AT_MOST, and the current view size
     * only for UNSPECIFIED. For example, a match_parent view in a 1080x1920 parent measures
     * 1080x1920 whatever the video's ratio.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置视频的宽高
        setMeasuredDimension(getDefaultSize(getWidth(), widthMeasureSpec), getDefaultSize(getHeight(), heightMeasureSpec));
    }
}
