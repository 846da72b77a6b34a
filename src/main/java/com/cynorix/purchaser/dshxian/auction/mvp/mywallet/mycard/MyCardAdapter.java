/*
 * Binds each bank card to one list row: bank name, holder name, card number and branch, a selected
 * or unselected marker with a matching label, and an icon and background image loaded from the
 * configured bucket URL. The marker area is registered as a child-click target, so the activity's
 * child-click listener can make that card the default.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class MyCardAdapter  extends BaseQuickAdapter<MyCardBean.MyCardBeanDetail,BaseViewHolder> {
/**
 * Read once per adapter from the stored config; convert reads it again if it was missing at
 * construction.
 */
private String buckeName=(String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

    public MyCardAdapter( int layoutResId,@Nullable List<MyCardBean.MyCardBeanDetail> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardBean.MyCardBeanDetail item) {
        // Without this registration the activity's child-click listener would never fire for the
        // marker area.
        helper.addOnClickListener(R.id.itme_card_ll_select);
        helper.setText(R.id.itme_card_tv_cardname,item.getBankFullName()+"");
        helper.setText(R.id.tv_name,item.getCardName());//姓名
        helper.setText(R.id.cardNum_TextView,item.getCardNum()+"");//银行卡号
        helper.setText(R.id.bankBranchName_TextView,item.getBankBranchName());//银行支行

        // Only an isDefault of exactly 1 counts as default; any other value shows the unselected
        // icon and the set-as-default label.
        if(item.getIsDefault()==1){
            helper.setImageResource(R.id.itme_card_img_select,R.mipmap.icon_mycard_select);
            helper.setText(R.id.itme_card__select,"默认账号");
        }else{
            helper.setImageResource(R.id.itme_card_img_select,R.mipmap.icon_mycard_no_select);
            helper.setText(R.id.itme_card__select,"设为默认账号");
        }
        ImageView view = helper.getView(R.id.itme_card_img);
        if(buckeName==null){
            buckeName=(String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        }
        // Example: a bucket value of B and an icon of a.png give the URL B/a.png.
        String imgurl=buckeName+"/"+item.getIcon();

        Glide.with(mContext).load(imgurl) .into(view);
       ImageView imageView= helper.getView(R.id.img_bg);
        String bgImage=buckeName+"/"+item.getBgImage();
        ImageUtils.displayBeforAuctionImage(mContext,bgImage,imageView);
    }
}
