/*
 * Loads banner images by treating each banner item as a BannersBean.BannerBean and joining the
 * configured bucket_url with its image path before handing the display to ImageUtils.
 */
package com.cynorix.purchaser.dshxian.auction.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.widget.banner.loader.ImageLoader;

import me.androidlibrary.image.ImageUtils;

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException if the banner passes any other object type as its
        // path.
        BannersBean.BannerBean mbean = (BannersBean.BannerBean) path;
        String naokename=(String)ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        ImageUtils.displayBeforAuctionImage(context.getApplicationContext(),naokename+"/"+mbean.getImgUrl(),imageView);
    }

}
