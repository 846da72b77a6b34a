/*
 * Fills one row of the ended-auction list from a single row bean. It shows the success rate as a
 * percentage, the level with the stored quantity and unit, the average deal price and the bidder
 * count. It also shows the remaining quantity, coloured by whether everything sold, and the growth
 * figure, signed and coloured by its direction. BaseQuickAdapter calls convert for each bound
 * position. The method reads only the item and mContext, so nothing carries over from one row to
 * the next.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionEndListBean;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class AuctionCenterEndAdapter extends BaseQuickAdapter<AuctionEndListBean.RowsBean, BaseViewHolder> {




    public AuctionCenterEndAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionEndListBean.RowsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionEndListBean.RowsBean item) {

        // The rate passes through its string form into a BigDecimal and is multiplied by 100, so a
        // fraction such as 0.85 becomes 85 before formatting and the appended percent sign.
        helper.setText(R.id.successRate_TextView,NumberUtils.formatToNumberTwo(NumberUtils.multiply(new BigDecimal(item.getSuccessRate().toString()),new BigDecimal(100)))+"%");
        helper.setText(R.id.levelName_TextView,item.getLevelName() + " "+item.getEntryWarehouseQuantity() + item.getProdUnitName());
        TextView surplusQuantity_TextView = helper.getView(R.id.surplusQuantity_TextView);

        helper.setText(R.id.dealAvgPrice_TextView,item.getDealAvgPriceForShow()+"");
        helper.setText(R.id.bidNum_TextView,item.getBidNum()+"人");

        // Both branches set the colour as well as the text, because recycled view holders would
        // otherwise keep the previous row's colour.
        if(item.getSurplusQuantity()==0){
            surplusQuantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            surplusQuantity_TextView.setText("全部拍完");
        }else {
            surplusQuantity_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_fabfBF13));
            surplusQuantity_TextView.setText("剩余"+item.getSurplusQuantity() + item.getProdUnitName());
        }
        TextView growthRate_TextView=helper.getView(R.id.growthRate_TextView);


        // The raw growth is scaled down by 100 through NumberUtils.divide, and the result alone
        // picks one of the three branches below: above, equal to, or below zero.
        BigDecimal growthRate=NumberUtils.divide(item.getGrowthForYuan(),new BigDecimal(100));
        if(growthRate.compareTo(new BigDecimal(0))>0){//涨
            // A rise is shown in red as a small "+" at size 14 followed by the formatted figure at
            // size 17.
            growthRate_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3100));
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            simplifySpanBuild.append(new SpecialTextUnit("+").setTextSize(14));
            simplifySpanBuild.append(new SpecialTextUnit(NumberUtils.formatToNumber(growthRate)+"").setTextSize(17));
            growthRate_TextView.setText(simplifySpanBuild.build());
        }else if(growthRate.compareTo(new BigDecimal(0))==0){//平
            // A zero change takes its colour from a theme attribute, so it follows the active day
            // or night theme. resolveAttribute with resolveRefs true yields the colour's
            // resourceId.
            TypedValue typedValueTextColor = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_30_night_white_alpha_40 , typedValueTextColor, true);
            growthRate_TextView.setTextColor(ContextCompat.getColor(mContext,typedValueTextColor.resourceId));
            growthRate_TextView.setText(NumberUtils.formatToNumber(growthRate)+"");
        }else{//跌
            growthRate_TextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A84D));
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            simplifySpanBuild.append(new SpecialTextUnit("-").setTextSize(14));
            // The minus sign is stripped before and after formatting so that the separate "-" unit
            // at size 14 is the only sign shown; for example, -2.5 is shown as "-" plus "2.5".
            simplifySpanBuild.append(new SpecialTextUnit(NumberUtils.formatToNumber(new BigDecimal(growthRate.toString().replace("-",""))).replace("-","")+"").setTextSize(17));
            growthRate_TextView.setText(simplifySpanBuild.build());
        }


    }
}
