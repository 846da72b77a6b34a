/*
 * Binds each level-statistics entry of OrderHomeBean to one list row, showing the level name, the
 * average price with a 元 suffix, and the total quantity followed by its unit.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHomeBean;

import java.util.List;

/**
 * Description：级别统计
 */
public class ProductOrderLevelStatisticsAdapter extends BaseQuickAdapter<OrderHomeBean.DetailBean, BaseViewHolder> {


    /**
     * Layout id and initial rows go straight to BaseQuickAdapter.
     */
    public ProductOrderLevelStatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<OrderHomeBean.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHomeBean.DetailBean item) {

        // Appending "" makes the value a String, so a null name is shown as the text null.
        helper.setText(R.id.levelName_TextView, item.getLevelName() + "");
        // For example, an average price shown as 12.5 becomes "12.5元".
        helper.setText(R.id.averagePrice_TextView, item.getAveragePriceForShow() + "元");
        // The unit follows the quantity with no separator, so 100 and "kg" show as "100kg".
        helper.setText(R.id.totalQuantity_TextView, item.getTotalQuantity() + item.getProductUnit());
    }

}
