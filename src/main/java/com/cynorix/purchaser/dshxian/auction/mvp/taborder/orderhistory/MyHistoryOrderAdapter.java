/*
 * Renders the list built by HistoryDataUtil.convert. Item type 1 is a group header showing the
 * group time and order count. Types 2 and 3 share one layout and one binding method.
 * BaseMultiItemQuickAdapter picks each row's layout from the row's item type, and convert
 * dispatches on the same type to the matching populate method. Rows of any other type are left
 * unbound.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.MyTimeUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Description：历史订单列表的adapter，1 为分组 header，2、3 为订单 item
 */
public class MyHistoryOrderAdapter extends BaseMultiItemQuickAdapter<OrderHistoryBean.RowsBean, BaseViewHolder> {


    public MyHistoryOrderAdapter(List data) {
        super(data);
        // Each row's getItemType must return one of these keys for its layout to be found.
        addItemType(1, R.layout.item_history_supply_header);
        addItemType(2, R.layout.item_order_history);
        addItemType(3, R.layout.item_order_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderHistoryBean.RowsBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                populate_Header(baseViewHolder, item);
                break;

            case 2:
                populate_Item(baseViewHolder, item);
                break;

            // Type 3 is bound exactly like type 2.
            case 3:
                populate_Item(baseViewHolder, item);
                break;

            default:
                break;
        }
    }


    // 数据的绑定
    private void populate_Header(BaseViewHolder baseViewHolder, OrderHistoryBean.RowsBean item) {

        String groupTime = item.getGroupTime();
        // groupTime must contain a hyphen; with none, indexOf gives -1 and substring throws.
        int index = groupTime.indexOf("-");
        String Year = groupTime.substring(0, index);

        // When the text before the first hyphen equals the current calendar year, only the rest is
        // shown, so the current year followed by "-07" shows "07". Any other year shows the whole
        // groupTime.
        if (("" + Calendar.getInstance().get(Calendar.YEAR)).equals(Year)) {

            baseViewHolder.setText(R.id.tvHeaderName, groupTime.substring(index + 1, groupTime.length()));
        } else {

            baseViewHolder.setText(R.id.tvHeaderName, "" + groupTime);
        }
        CLog.e("PersonAllProductListingAdapter", "item.getNum()===" + item.getNum());
        // A count of 5 shows as "(5单)".
        baseViewHolder.setText(R.id.orderNum_TextView, "(" + item.getNum() + "单)");
    }


    private void populate_Item(BaseViewHolder baseViewHolder, OrderHistoryBean.RowsBean item) {

        // Level name, a space, then quantity and unit with no separator between them.
        baseViewHolder.setText(R.id.levelName_TextView, "" + item.getLevelName() + " " + item.getQuantity() + item.getProdUnitName());
        baseViewHolder.setText(R.id.price_TextView, "成交价:" + item.getPriceForShow());
        baseViewHolder.setText(R.id.createTime_TextView, MyTimeUtils.getAdTime(item.getCreateTime()));
        baseViewHolder.setText(R.id.vendorUserBizId_TextView, "" + "卖家:" + item.getVendorUserBizId());
        baseViewHolder.setText(R.id.moneyForShow_TextView, "总价:" + item.getMoneyForShow());

        TextView statusTextView = ((TextView) (baseViewHolder.getView(R.id.status_TextView)));


        // Status 1 shows 待提货 in a fixed green; every other status shows 已提货 in the theme's
        // alpha-60 text color.
        if (item.getStatus() == 1) {
            TypedValue colorBackgroundnormal = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, colorBackgroundnormal, true);
            statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            statusTextView.setText("待提货");
        } else {
            statusTextView.setText("已提货");
            TypedValue colorBackgroundnormal = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_60_night_white_alpha_60, colorBackgroundnormal, true);
            // resourceId from the resolved attribute is used as the color resource, so the color
            // follows the day or night theme.
            statusTextView.setTextColor(ContextCompat.getColor(mContext, colorBackgroundnormal.resourceId));
        }

    }


}
