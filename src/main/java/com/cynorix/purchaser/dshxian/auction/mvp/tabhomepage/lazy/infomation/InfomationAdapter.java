/*
 * Binds one information row per FocusListBean.RowsBean. convert loads the cover image from a URL
 * built from the configured bucket_url, the item's cover icon and the CompressionPcUtil.small
 * suffix. It then fills the title, the view count, the formatted create time and the sign, and
 * hides the bottom divider on the final row.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.infomation;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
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

public class InfomationAdapter extends BaseQuickAdapter<FocusListBean.RowsBean, BaseViewHolder> {
    public InfomationAdapter(@LayoutRes int layoutResId, @Nullable List<FocusListBean.RowsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {
        ImageView supplyImg = helper.getView(R.id.supply_img);
        String imagestr = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url")+
                "/" + item.getCoverIcon() + CompressionPcUtil.small;
        //设置资讯图
        ImageUtils.displayHomeItemInfomationImage(mContext,imagestr, supplyImg);
        View bottomView = helper.getView(R.id.bottom_View);
        helper.setText(R.id.infocatgry_title_TextView, "" + item.getInfoTitle());
        helper.setText(R.id.viewCount_TextView, "浏览" + item.getViewCount() + "次");
        helper.setText(R.id.createTime_TextView, "" + MyTimeUtils.getAuctionTime(item.getCreateTime()));
        helper.setText(R.id.sign_TextView, "" + item.getSign());
        //控制最后显示的分割线隐藏
        if (helper.getLayoutPosition() == mData.size() - 1) {
            bottomView.setVisibility(View.INVISIBLE);
        } else{
            bottomView.setVisibility(View.VISIBLE);
        }
    }
}
