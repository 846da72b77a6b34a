/*
 * Shows each string item's image in the ivIcon view through ImageUtils and marks it as a video
 * when the string contains "mp4". Video items get the video_im badge; all other items, including
 * null or empty ones, have it hidden.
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

public class CurrentInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CurrentInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.ivIcon);
        ImageUtils.displayHomeItemInfomationImage(mContext,item,imageView);
        //带mp4字符串即为视频
        if (!TextUtils.isEmpty(item)&&item.contains("mp4")){
            // Both branches set the badge because rows are recycled, so a row that last showed a
            // video would otherwise keep its badge on an image item.
            helper.setVisible(R.id.video_im,true);
        }else {
            helper.setVisible(R.id.video_im,false);
        }
    }
}
