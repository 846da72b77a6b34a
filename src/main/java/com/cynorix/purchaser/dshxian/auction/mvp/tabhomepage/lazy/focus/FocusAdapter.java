/*
 * Fills each followed-item row with a cover image, its title, its view count and a formatted
 * creation time.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.focus;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class FocusAdapter extends BaseQuickAdapter<FocusListBean.RowsBean,BaseViewHolder> {
    public FocusAdapter(@LayoutRes int layoutResId, @Nullable List<FocusListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {
        ImageView focusImageView=helper.getView(R.id.supply_img);
        // The image URL is bucket_url, then a slash, the row's cover icon and the
        // CompressionPcUtil.small suffix. The prefix is fetched through
        // ConfigMapUtils.getConfigeFromDb on every bind.
        String urlHead=(String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        String imgUrl=urlHead+"/"+item.getCoverIcon()+ CompressionPcUtil.small;
        ImageUtils.displayHomeItemFoucesImage(mContext,imgUrl,focusImageView);
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        helper.setText(R.id.infocatgry_title_TextView,item.getInfoTitle()+"");
        helper.setText(R.id.viewCount_TextView,"浏览"+item.getViewCount()+"次");
        helper.setText(R.id.createTime_TextView, MyTimeUtils.getAuctionTime(item.getCreateTime())+"");
    }
}
