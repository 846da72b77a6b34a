/*
 * Binds each past-auction row to a list item showing the level name, dealt versus warehoused
 * quantity, average price and a growth-rate label. The sign of getGrowthRate picks the label's
 * color. For nonzero rates the percentage text is rebuilt as sign, number and percent sign at
 * different text sizes. The last row hides its bottom divider.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.everauction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;

import java.text.DecimalFormat;
import java.util.List;

public class EverauctionAdapter extends BaseQuickAdapter<LastAuctionBean.RowsBean,BaseViewHolder> {


    public EverauctionAdapter(@LayoutRes int layoutResId, @Nullable List<LastAuctionBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAuctionBean.RowsBean item) {
        helper.setText(R.id.levelName_TextView, item.getLevelName()+"");
        DecimalFormat df = new DecimalFormat("0.00");
        // The quantities are joined as dealt/warehouse, so 12 and 40 show "12/40".
        String numStr=item.getDealQuantity()+"";
        String warehouseStr=item.getEntryWarehouseQuantity()+"";
        helper.setText(R.id.dealQuantity_TextView, numStr+ "/"+warehouseStr);

        helper.setText(R.id.dealAvgPriceForShow_TextView, item.getDealAvgPriceForShow()+"");
        TextView growthRateForShowTextView=helper.getView(R.id.growthRateForShow_TextView);
        View view=helper.getView(R.id.bottom_View);
        // The branch comes from the numeric rate, but the digits come from getGrowthRateForShow,
        // which must contain "%" here. For example, "8.5%" becomes "+" at size 14, "8.5" at 16 and
        // "%" at 14, in color_f62a5b.
        if (item.getGrowthRate()>0) {
            growthRateForShowTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f62a5b));
            SimplifySpanBuild simplifySpanBuild=new SimplifySpanBuild();
            SpecialTextUnit specialTextUnit=new SpecialTextUnit("+").setTextSize(14);
            simplifySpanBuild.append(specialTextUnit);
            SpecialTextUnit specialTextUnit1=new SpecialTextUnit(item.getGrowthRateForShow().substring(0,item.getGrowthRateForShow().indexOf("%"))+"").setTextSize(16);
            simplifySpanBuild.append(specialTextUnit1);
            SpecialTextUnit specialTextUnit2=new SpecialTextUnit("%").setTextSize(14);
            simplifySpanBuild.append(specialTextUnit2);
            growthRateForShowTextView.setText(simplifySpanBuild.build());
        }else if (item.getGrowthRate()==0){
            // A zero rate takes its color from a theme attribute resolved to a resource id, and
            // its text is shown unchanged.
            TypedValue typedValue = new TypedValue();
            this.mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_30_night_white_alpha_40, typedValue, true);
            growthRateForShowTextView.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
            growthRateForShowTextView.setText(item.getGrowthRateForShow());
        }else {
            growthRateForShowTextView.setTextColor(ContextCompat.getColor(mContext,R.color.color_00A84D));
            SimplifySpanBuild simplifySpanBuild=new SimplifySpanBuild();
            SpecialTextUnit specialTextUnit=new SpecialTextUnit("-").setTextSize(14);
            simplifySpanBuild.append(specialTextUnit);
            // Starting at index 1 drops the first character, the minus sign, so "-3.2%" shows
            // "3.2" after a separately sized "-".
            SpecialTextUnit specialTextUnit1=new SpecialTextUnit(item.getGrowthRateForShow().substring(1,item.getGrowthRateForShow().indexOf("%"))+"").setTextSize(16);
            simplifySpanBuild.append(specialTextUnit1);
            SpecialTextUnit specialTextUnit2=new SpecialTextUnit("%").setTextSize(14);
            simplifySpanBuild.append(specialTextUnit2);
            growthRateForShowTextView.setText(simplifySpanBuild.build());
        }
        // Only the last layout position hides the divider, and INVISIBLE keeps its space. Other
        // rows set VISIBLE explicitly because recycled views may carry the hidden state.
        if (helper.getLayoutPosition()==(getData().size()-1)){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
