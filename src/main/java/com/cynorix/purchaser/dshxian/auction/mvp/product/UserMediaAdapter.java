/*
 * Binds a list of media URL strings to grid items. Each item loads its image into a rounded,
 * center-cropped icon, and a video marker is shown only for URLs that look like video.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.product;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class UserMediaAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public UserMediaAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageUtils.displayImageRoundTransformAndCenterCrop(mContext,item,ivIcon);
        // Any non-empty URL that contains the text mp4 anywhere counts as video, even when it is
        // not the extension. Both branches set the marker, because recycled view holders would
        // otherwise keep the state from an earlier item.
        if (!TextUtils.isEmpty(item) && item.contains("mp4")){
            helper.setVisible(R.id.video_im,true);
        }else
            helper.setVisible(R.id.video_im,false);
    }
}
