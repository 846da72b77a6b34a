/*
 * Renders each product of an in-progress auction as a list row. A row shows the level name, the
 * quantity followed by the unit name, a "商品编号："-prefixed product id, and a follow icon.
 * BaseQuickAdapter calls convert once per bind with that row's ProductSimpleMOsBean.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;

import java.util.List;

public class AuctionWaitProductAdapter extends BaseQuickAdapter<AuctionIngInfoClock.EntityBean.ProductSimpleMOsBean, BaseViewHolder> {
    private int auctionNum;

    public AuctionWaitProductAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionIngInfoClock.EntityBean.ProductSimpleMOsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionIngInfoClock.EntityBean.ProductSimpleMOsBean item) {
        // Appending "" turns the level name into text, so a null name prints as "null"; the
        // quantity and the unit name are joined with no space between them.
        helper.setText(R.id.levelName_TextView, item.getLevelName() + "")
                .setText(R.id.productLevelAmount_TextView, item.getQuantity() + item.getProdUnitName())
                .setText(R.id.productBizId_TextViewwe, "商品编号：" + item.getProductBizId());
        ImageView imageView = helper.getView(R.id.follow_ImageView);
        // Both branches set visibility because rows are recycled; setting only VISIBLE would leave
        // the icon showing on rows reused for items whose getIsFollow is not 1.
        if (item.getIsFollow() == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
