/*
 * Binds each waiting-auction product to a grid cell: level name, quantity with unit, product id,
 * and a follow marker. It then picks the cell background and text colours from processStatus.
 * Status 4 gets the in-auction background with red text; 6, 7 and 8 get the normal background with
 * every text dimmed to 40% alpha; any other status shows name and amount at 90% and the id at 40%.
 * Backgrounds and the non-red colours come from theme attributes, so they follow the active theme.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.wait;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AutionWaitProductBean;

import java.util.List;

public class AuctionWaitAllProductAdapter extends BaseQuickAdapter<AutionWaitProductBean.RowsBean, BaseViewHolder> {

    public AuctionWaitAllProductAdapter(@LayoutRes int layoutResId, @Nullable List<AutionWaitProductBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutionWaitProductBean.RowsBean item) {
        // The empty-string prefix turns a null level name into the text "null" rather than passing
        // null to setText.
        helper.setText(R.id.levelName_TextView, "" + item.getLevelName());
        // Quantity and unit are joined with no space, so 5 and 台 give "5台".
        helper.setText(R.id.productLevelAmount_TextView, item.getQuantity() + item.getProdUnitName() + "");
        helper.setText(R.id.productBizId_TextViewwe, "商品编号：" + item.getProductBizId());
        ImageView followImageView = helper.getView(R.id.follow_ImageView);
        View item_LinearLayout = helper.getView(R.id.item_LinearLayout);
        // Only the value 1 shows the follow marker. Every other value hides it, which also clears
        // a marker left on a recycled cell.
        if (item.getIsFollow() == 1) {
            followImageView.setVisibility(View.VISIBLE);
        } else {
            followImageView.setVisibility(View.GONE);
        }

        TextView levelNameTextView = helper.getView(R.id.levelName_TextView);
        TextView productLevelAmountTextView = helper.getView(R.id.productLevelAmount_TextView);
        TextView productBizIdTextViewwe = helper.getView(R.id.productBizId_TextViewwe);

        // Status 4 uses fixed colour resources rather than theme attributes, so its red is the
        // same in every theme.
        if (item.getProcessStatus() == 4) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, resolveAttribute follows references to the concrete
            // drawable id for the current theme. That id is then applied as the background.
            mContext.getTheme().resolveAttribute(R.attr.item_auction_ing_bg, typedValue, true);
            item_LinearLayout.setBackgroundResource(typedValue.resourceId);
            levelNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
            productLevelAmountTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
            productBizIdTextViewwe.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100_alpha_60));
        } else if (item.getProcessStatus() == 8 || item.getProcessStatus() == 6 ||
                item.getProcessStatus() == 7) {
            // Statuses 8, 6 and 7 share the ordinary background but dim all three texts to the 40%
            // colour.
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.item_wait_list_bg, typedValue, true);
            item_LinearLayout.setBackgroundResource(typedValue.resourceId);

            setTextViewColor(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, levelNameTextView);
            setTextViewColor(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, productLevelAmountTextView);
            setTextViewColor(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, productBizIdTextViewwe);
        } else {
            // Every status other than 4, 6, 7 and 8 lands here.
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.item_wait_list_bg, typedValue, true);
            item_LinearLayout.setBackgroundResource(typedValue.resourceId);

            setTextViewColor(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, levelNameTextView);
            setTextViewColor(R.attr.textcolor_day_black_alpha_90_night_white_alpha_90, productLevelAmountTextView);
            // In this branch the product id stays at 40% while name and amount use 90%.
            setTextViewColor(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, productBizIdTextViewwe);
        }



    }

    // 从主题属性解析颜色资源并设置到文本
    private void setTextViewColor(int colorID, TextView levelNameTextView) {
        // The attribute must resolve to a colour resource in the current theme, because its
        // resourceId is passed directly to ContextCompat.getColor. The parameter is used for any
        // text view, not only the level name.
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(colorID, typedValue, true);
        levelNameTextView.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
    }


}
