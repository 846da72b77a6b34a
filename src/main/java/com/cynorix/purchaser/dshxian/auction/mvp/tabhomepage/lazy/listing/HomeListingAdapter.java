/*
 * Binds one listing product per HomeListingProductBean.DetailsBean. It shows the level name and
 * the quantity followed by the unit name, and loads the first image parsed from the item's
 * showMedia string, prefixed with the bucket_url value.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.listing;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class HomeListingAdapter extends BaseQuickAdapter<HomeListingProductBean.DetailsBean,BaseViewHolder>{
    /**
     * Read once when the adapter is constructed, so a later bucket_url change in the config only
     * reaches a new adapter instance.
     */
    private String  buckeName  = (String)ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    public HomeListingAdapter(@LayoutRes int layoutResId, @Nullable List<HomeListingProductBean.DetailsBean> data) {
        super(layoutResId, data);
    }
    //product
    @Override
    protected void convert(BaseViewHolder helper, HomeListingProductBean.DetailsBean item) {
        helper.setText(R.id.levelName_TextView, "" + item.getLevelName());
        helper.setText(R.id.dealQuantity_TextView, item.getQuantity() + item.getProdUnitName());
        ImageView productLevelImageView = helper.getView(R.id.productLevel_ImageView);
        String showMedia=item.getShowMedia();
        // Stays empty when showMedia yields no image path. The empty string is still passed to the
        // image loader, so the call is made for every row and the loader decides what an empty URL
        // shows.
        String imgUrl="";
        ArrayList<String> mlist = (ArrayList<String>) StringUtils.getImageUrlList(showMedia);
        if(mlist.size()>0){
            imgUrl= buckeName+"/"+mlist.get(0);
        }
        ImageUtils.displayHomeItemInfomationImage(mContext, imgUrl, productLevelImageView);
    }
}
