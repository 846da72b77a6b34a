/*
 * Fills the rows of an auction bid list, one RowsBean per row, showing bidder business id, price
 * in yuan, quantity and rank. Row colors mark the current user's own bids, rows flagged red and
 * all other rows. The current user's id is read once in the constructor and compared against each
 * row's purchaser id. The divider under the last row is hidden.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.pricelist;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class AuctionPriceListAdapter extends BaseQuickAdapter<AuctionOfferPriceListBean.RowsBean, BaseViewHolder> {
    /**
     * Stays 0 when the stored user id is empty, so then only rows whose purchaser id is 0 get the
     * own-bid color.
     */
    private long purchaserUserId;
    private User user;
    private int mStatus;
    /**
     * mStatus is copied from the entity, and remains 0 when no entity is given.
     */
    private AuctionOfferPriceListBean.EntityBean mEntityBean;

    public AuctionPriceListAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionOfferPriceListBean.RowsBean> data, AuctionOfferPriceListBean.EntityBean entityBean) {
        super(layoutResId, data);
        this.user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (!TextUtils.isEmpty(user.getUserId())) {
            this.purchaserUserId = Long.valueOf(user.getUserId());
        }
        this.mEntityBean = entityBean;
        if (mEntityBean != null) {
            mStatus = mEntityBean.getStatus();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionOfferPriceListBean.RowsBean item) {
        // An empty business id is shown as blank text.
        if (TextUtils.isEmpty(item.getPurchaserUserBizId())) {
            helper.setText(R.id.purchaserUserId_TextView, "");
        } else {
            helper.setText(R.id.purchaserUserId_TextView, item.getPurchaserUserBizId() + "");
        }
        // price is stored in cents
        helper.setText(R.id.price_TextView, NumberUtils.divide(new BigDecimal(item.getPrice()), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "");
        helper.setText(R.id.quantity_TextView, item.getQuantity() + "");
        // Rank is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.level_TextView, (helper.getLayoutPosition() + 1) + "");

        TextView purchaserUserId_TextView = helper.getView(R.id.purchaserUserId_TextView);
        TextView price_TextView = helper.getView(R.id.price_TextView);
        TextView quantity_TextView = helper.getView(R.id.quantity_TextView);
        TextView level_TextView = helper.getView(R.id.level_TextView);
        View bottom_View = helper.getView(R.id.bottom_View);
        // Own bids take the color_00A84D color on all four columns; this check wins over the red
        // status.
        if (purchaserUserId == item.getPurchaserUserId()) {
            purchaserUserId_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            price_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            quantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            level_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
        } else {
            // Other bids with redStatus 1 use color_ff3100; any other value falls through to the
            // theme color.
            if (item.getRedStatus() == 1) {
                purchaserUserId_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
                price_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
                quantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
                level_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
            } else {
                TypedValue value = new TypedValue();
                // The color is resolved from a theme attribute so it follows the active day or
                // night theme.
                mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, value, true);
                purchaserUserId_TextView.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
                price_TextView.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
                quantity_TextView.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
                level_TextView.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
            }
        }

        // The last row hides its divider; INVISIBLE keeps the space, so the row height matches the
        // rows above.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            bottom_View.setVisibility(View.INVISIBLE);
        } else {
            bottom_View.setVisibility(View.VISIBLE);
        }
    }
}
