/*
 * Binds a list of media URL strings into rows, loading each one into ivIcon and showing a video
 * marker for entries that contain mp4.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class CurrentInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CurrentInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageUtils.displayHomeItemInfomationImage(mContext, item, ivIcon);
        // Matches mp4 anywhere in the string, for example a URL ending in .mp4. Both branches are
        // needed because recycled rows keep the previous item's marker visibility.
        if (!TextUtils.isEmpty(item) && item.contains("mp4")) {
            helper.setVisible(R.id.video_im, true);
        } else {
            helper.setVisible(R.id.video_im, false);
        }
    }
}
