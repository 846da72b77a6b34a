/*
 * Renders the listing feed as four row kinds chosen by each RowsBean's item type: 1 is a vendor
 * header, 2 and 3 are product rows sharing one layout, and 4 is a more row. convert dispatches on
 * the holder's view type to one populate method. Product rows pick one of four theme background
 * attributes from their index and their group's productSize.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.androidlibrary.image.ImageUtils;

public class AllProductListingAdapter  extends BaseMultiItemQuickAdapter<AllProducrtListingBean.RowsBean, BaseViewHolder> {
    //定义随机颜色来绘制不同的头像皮肤
    private  int[] texttColor={R.color.color_645aff,R.color.color_ff8298,R.color.color_2fad66,R.color.color_2dc9eb};
    /**
     * Paired by position with texttColor, so one index picks both the nickname background and the
     * avatar border colour. Both arrays must keep equal length and at least 4 entries for
     * nextInt(4).
     */
    private  int[] texttBgColor={R.drawable.solid_645aff_9,R.drawable.solid_ff8298_9,R.drawable.solid_2fad66_9,R.drawable.solid_2dc9eb_9};
    /**
     * Each registered item type maps to one layout, and types 2 and 3 reuse the same product
     * layout.
     */
    public AllProductListingAdapter( List data) {
        super(data);
        addItemType(1, R.layout.item_all_lisitng_product_header);
        addItemType(2, R.layout.item_all_listing_product);
        addItemType(3, R.layout.item_all_listing_product);
        addItemType(4, R.layout.item_all_listing_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProducrtListingBean.RowsBean item) {
        // Switches on the view type the adapter derived from the item, so types 2 and 3 are bound
        // identically. Any other type falls through without binding.
        switch (helper.getItemViewType()) {
            //header
            case 1:
                populate_Header(helper,item);
                break;
            //product
            case 2:
                populate_Item(helper,item);
                break;
            //product
            case 3:
                populate_Item(helper,item);
                break;
            //More
            case 4:
                populate_More(helper,item);
                break;
        }
    }
    //populate_Header
    private void populate_Header(BaseViewHolder helper, AllProducrtListingBean.RowsBean item){
        CircleImageView headPortraitImageView = helper.getView(R.id.headPortrait_ImageView);
        String buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        TextView nickNameTextView=helper.getView(R.id.nickName_TextView);
        // The avatar URL is bucket_url, a slash, then the item's head portrait path.
        String headPortrait=buckeName+"/"+item.getHeadPortrait();
        ImageUtils.displayUserCircleHeadImage(mContext,headPortrait, headPortraitImageView);
        helper.setText(R.id.vendorUserBizId_TextView, "编号:"+item.getVendorUserBizId());
        helper.setText(R.id.nickName_TextView, item.getVendorNickname());
        //设置随机的颜色
        Random ran = new Random();
        // A new random index from 0 to 3 is drawn on every bind, so the same vendor header can
        // change colour when it scrolls back into view.
        int index = ran.nextInt(4);
        nickNameTextView.setBackgroundResource(texttBgColor[index]);
        headPortraitImageView.setBorderColor(ContextCompat.getColor(mContext,texttColor[index]));
    }
    //populate_Item
    private void populate_Item(BaseViewHolder helper, AllProducrtListingBean.RowsBean item){
        helper.setText(R.id.levelName_TextView, "" + item.getLevelName());
        helper.setText(R.id.dealQuantity_TextView, item.getStockQuantity() + item.getProdUnitName());
        ImageView productLevelImageView = helper.getView(R.id.productLevel_ImageView);
        String showMedia=item.getShowMedia();
        String imgUrl="";
        ArrayList<String> mlist = (ArrayList<String>) StringUtils.getImageUrlList(showMedia);
        String buckeName= (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        // Only the first path parsed from showMedia is shown; when none is found, the empty URL is
        // passed on.
        if(mlist.size()>0){
            imgUrl=buckeName+"/"+mlist.get(0);
        }
        ImageUtils.displayHomeItemInfomationImage(mContext, imgUrl, productLevelImageView);
        RelativeLayout relatLayout=helper.getView(R.id.liting_item_RelativeLayout);
        // The background depends on the row's index within its product group. A group of 1 uses
        // the four attribute, and a group of 2 uses top then bottom. Longer groups use top, the 0
        // attribute in the middle, and bottom, so size 4 gives top, 0, 0, bottom. Each attribute
        // is resolved through the current theme, so the day or night drawable is used.
        if (item.getProductSize() == 1) {
            TypedValue t = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.day_efeff4_four_night_99172c3d_four, t, true);
            relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
        } else if (item.getProductSize() == 2) {
            // In a two-item group, any index other than 0 takes the bottom background.
            if (item.getIndex() == 0) {
                TypedValue t = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.day_efeff4_top_night_99172c3d_top, t, true);
                relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
            } else  {
                TypedValue t = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.day_efeff4_bottom_night_99172c3d_bottom, t, true);
                relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
            }
        } else {
            if (item.getIndex() == 0) {
                TypedValue t = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.day_efeff4_top_night_99172c3d_top, t, true);
                relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
            } else if (item.getIndex() == item.getProductSize() - 1) {
                TypedValue t = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.day_efeff4_bottom_night_99172c3d_bottom, t, true);
                relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
            } else {
                TypedValue t = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.day_efeff4_0_night_99172c3d_0, t, true);
                relatLayout.setBackground(ContextCompat.getDrawable(mContext, t.resourceId));
            }
        }
    }
    //更多详情
    private void populate_More(BaseViewHolder helper, AllProducrtListingBean.RowsBean item){

    }
}
