package com.cynorix.purchaser.dshxian.auction.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Description: 图片加载接口
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**
     * 展示图片
     */
    void displayImage(Context context, Object path, T imageView);


    /**
     * 创建View
     */
    T createImageView(Context context);
}
