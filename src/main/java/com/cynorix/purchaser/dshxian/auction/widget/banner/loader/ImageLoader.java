/*
 * Base for banner image loaders: supplies a plain ImageView and leaves displayImage to subclasses
 * such as GlideImageLoader.
 */
package com.cynorix.purchaser.dshxian.auction.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image加载器，实现createImageView()，返回一个ImageView
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
