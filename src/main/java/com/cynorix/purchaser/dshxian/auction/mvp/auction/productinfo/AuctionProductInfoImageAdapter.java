/*
 * Shows each string item as a thumbnail in a list row. It builds the image URL from the configured
 * bucket base, a slash, the item, and a small-size suffix. It also shows a video tag on the row
 * only when the item contains "mp4".
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.productinfo;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class AuctionProductInfoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read from the stored config once, when the adapter is created, so a bucket change made later
     * is not seen by this instance.
     */
    private String buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

    public AuctionProductInfoImageAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView product_iamge = helper.getView(R.id.product_image);
        ImageView imgVideoTag = helper.getView(R.id.imgVideoTag);
        // For example, a bucket base "B" and item "a.jpg" give "B/a.jpg" followed by
        // CompressionPcUtil.small. An empty item still produces "B/" plus the suffix, and that URL
        // is loaded.
        String image = buckeName + "/" + item + CompressionPcUtil.small;
        ImageUtils.displayHomeItemInfomationImage(mContext, image, product_iamge);
        if (!TextUtils.isEmpty(item)) {
            // The check is a plain substring test, so "mp4" anywhere in the key shows the tag. The
            // GONE branches matter because row views are recycled and would otherwise keep an
            // earlier row's tag.
            if (item.contains("mp4")) {
                imgVideoTag.setVisibility(View.VISIBLE);
            } else {
                imgVideoTag.setVisibility(View.GONE);
            }
        } else {
            imgVideoTag.setVisibility(View.GONE);
        }

    }


}
