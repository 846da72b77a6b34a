/*
 * Binds each pending pick-up row to one list item layout. It fills five text views with the grade
 * and quantity, the deal price, the formatted creation time, the seller id and the total price.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;

import java.util.List;

public class OrderPickUpWaitAllAdapter extends BaseQuickAdapter<OrderPickUpBean.RowsBean, BaseViewHolder> {

    public OrderPickUpWaitAllAdapter(@LayoutRes int layoutResId, @Nullable List<OrderPickUpBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPickUpBean.RowsBean item) {
        // The level name, a space, then quantity and unit with no gap between them. For example,
        // name "A", quantity 3 and unit "box" give "A 3box".
        helper.setText(R.id.levelName_TextView, item.getLevelName() + " " + item.getQuantity() + item.getProdUnitName());
        // Price and total are shown as the row's ready-made display fields behind Chinese labels,
        // and nothing is computed here.
        helper.setText(R.id.price_TextView, "成交价:" + item.getPriceForShow());
        helper.setText(R.id.createTime_TextView, MyTimeUtils.getAdTime(item.getCreateTime()));
        helper.setText(R.id.vendorUserBizId_TextView, "卖家:" + item.getVendorUserBizId());
        helper.setText(R.id.moneyForShow_TextView, "总价:" + item.getMoneyForShow());
    }
}
