package com.cynorix.purchaser.dshxian.auction.crop;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker (Glide 4 loads the app's images). The picker asks
 * nothing of it beyond being given one.
 */
public class GlideEngine implements ImageEngine {

    public GlideEngine() {
    }
}
