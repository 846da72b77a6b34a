/*
 * Fills one product card in the nested list under a level. The card shows the name, first image,
 * product number, quantity and unit, and a styled seller-price line. Its background and opacity
 * are picked from the process status, and a follow marker is shown or hidden. The image URL joins
 * a base read from stored config with the first entry parsed from the product's media field. Taps
 * are handled by the adapter that creates this one.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.product;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class AuctionCenterProductAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean.ForLevelListMOSBean.ProductListBean, BaseViewHolder> {
    
    /**
     * A raw List is accepted so callers can pass a product list as is. Its elements must still be
     * ProductListBean, or binding a row throws ClassCastException.
     */
    public AuctionCenterProductAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, AuctionClockListBean.RowsBean.ForLevelListMOSBean.ProductListBean item) {
        populate_Item(helper, item);
    }
    
    private void populate_Item(BaseViewHolder helper, final AuctionClockListBean.RowsBean.ForLevelListMOSBean.ProductListBean item) {
        
        helper.setText(R.id.levelName_TextView, "" + item.getLevelName());
        
        ImageView imageView = helper.getView(R.id.productLevel_ImageView);
        
        
        // Only the first parsed image is used. With no images, imgUrl stays empty and the loader
        // is still called with it.
        ArrayList<String> imgs = StringUtils.getImageUrlList(item.getShowMedia());
        
        // The base is read from the stored config map on every bind. For example, a base B and a
        // first image path p give the URL "B/p"; the slash is always inserted.
        String bucketUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        String imgUrl = "";
        if (imgs.size() > 0) {
            imgUrl = bucketUrl + '/' + imgs.get(0);
        }
        ImageUtils.displayHomeItemInfomationImage(mContext, imgUrl, imageView);
        helper.setText(R.id.productBizId_TextView, "商品编号：" + item.getProductBizId());
        helper.setText(R.id.quantity_TextView, item.getQuantity() + "");
        helper.setText(R.id.prodUnitName_TextView, item.getProdUnitName() + "");
        
        // The price line is built from three spans: a size-12 label, then the price at size 16 in
        // bold red, then a size-12 suffix made of the currency word, a slash and the unit name.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("卖家叫价：").setTextSize(12));
        simplifySpanBuild.append(new SpecialTextUnit(item.getVendorIdealPriceForShow())
                .setTextSize(16)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3b30))
                .useTextBold());
        simplifySpanBuild.append(new SpecialTextUnit(" 元/" + item.getProdUnitName()).setTextSize(12));
        
        TextView vendorIdealPric_TextView = helper.getView(R.id.vendorIdealPric_TextView);
        vendorIdealPric_TextView.setText(simplifySpanBuild.build());
        
        RelativeLayout liting_item_RelativeLayout = helper.getView(R.id.liting_item_RelativeLayout);
        
        // Statuses 6, 7 and 8 get the end background at 35% opacity. Statuses 4, 0, 1, 3 and 5 get
        // full opacity with their own background attributes. Any other status changes neither
        // background nor alpha, so a recycled view keeps the previous item's look.
        if (item.getProcessStatus() == 4) {
            // The attribute is resolved through the current theme, so the drawable used is
            // whatever the active theme maps this attribute to.
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.day_e5f1ff_night_1c344d_ing_bg, typedValue, true);
            liting_item_RelativeLayout.setBackgroundResource(typedValue.resourceId);

            liting_item_RelativeLayout.setAlpha(1f);
        } else if (item.getProcessStatus() == 8 || item.getProcessStatus() == 6 || item.getProcessStatus() == 7) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.item_auction_center_end_bg, typedValue, true);
            liting_item_RelativeLayout.setBackgroundResource(typedValue.resourceId);

            liting_item_RelativeLayout.setAlpha(0.35f);
        } else if (item.getProcessStatus() == 0 || item.getProcessStatus() == 1 || item.getProcessStatus() == 3 || item.getProcessStatus() == 5) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.day_efeff4_night_11243d_bg, typedValue, true);
            liting_item_RelativeLayout.setBackgroundResource(typedValue.resourceId);

            liting_item_RelativeLayout.setAlpha(1f);
        }
        
        ImageView follow_ImageView = helper.getView(R.id.follow_ImageView);
        // Only a value of 1 shows the follow marker; every other value hides it, which also clears
        // a marker left by a recycled view.
        if (item.getIsFollow() == 1) {
            follow_ImageView.setVisibility(View.VISIBLE);
        } else {
            follow_ImageView.setVisibility(View.GONE);
        }
    }
    
    
}
