/*
 * Binds each product row of the listing-center list into a recycler item: level name, first
 * show-media image, seller number, quantity with unit, and a styled price line. The adapter
 * library calls convert once per bound position, and convert hands all the work to populate_Item.
 * Image addresses are built from the "bucket_url" entry of the config map that ConfigMapUtils
 * reads from the database.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter.product;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

/**
 * 挂牌中心   --  商品数据 adapter
 */

public class ProductListingCenterProductAdapter extends BaseQuickAdapter<ProducrtListingCenterBean.RowsBean.ProductListBean, BaseViewHolder> {
	public ProductListingCenterProductAdapter(@LayoutRes int layoutResId, @Nullable List<ProducrtListingCenterBean.RowsBean.ProductListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ProducrtListingCenterBean.RowsBean.ProductListBean item) {
		// All binding lives in populate_Item, so convert only forwards the holder and bean.
		populate_Item(helper, item);
	}

	private void populate_Item(BaseViewHolder helper, ProducrtListingCenterBean.RowsBean.ProductListBean bean) {
		// String concatenation turns a null level name into the text "null" instead of throwing.
		helper.setText(R.id.levelName_TextView, bean.getLevelName() + "");

		//默认商品图
		ImageView level_ImageView = helper.getView(R.id.productLevel_ImageView);
		// Only the first media entry is shown; with an empty list defaultImageUrl stays "" and
		// that empty address is still passed to the image loader.
		ArrayList<String> showMediaPicUrlList = StringUtils.getImageUrlList(bean.getShowMedia());
		// The config map is read again on every bind, so a changed bucket address shows up on the
		// next scroll.
		String bucketUrl =  (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
		String defaultImageUrl = "";
		if(showMediaPicUrlList.size() > 0) {
			// For example, bucket "b" and first entry "p.jpg" give "b/p.jpg".
			defaultImageUrl = bucketUrl + "/" + showMediaPicUrlList.get(0);
		}
		ImageUtils.displayHomeItemInfomationImage(mContext, defaultImageUrl, level_ImageView);

		helper.setText(R.id.productBizId_TextView, "卖家编号：" + bean.getVendorUserBizId());

		helper.setText(R.id.quantity_TextView, bean.getQuantity() + "");
		helper.setText(R.id.prodUnitName_TextView, bean.getProdUnitName() + "");

		// The price line is three spans: the label at size 12, the price at size 16 in bold red,
		// then " 元/" plus the unit at size 12.
		SimplifySpanBuild priceSpanBuild = new SimplifySpanBuild();
		priceSpanBuild.append(new SpecialTextUnit("挂牌价：").setTextSize(12));
		priceSpanBuild.append(new SpecialTextUnit(bean.getVendorIdealPriceForShow()).setTextSize(16)
				.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3b30)).useTextBold());
		priceSpanBuild.append(new SpecialTextUnit(" 元/" + bean.getProdUnitName()).setTextSize(12));
		TextView price_TextView = helper.getView(R.id.vendorIdealPric_TextView);
		price_TextView.setText(priceSpanBuild.build());
	}
}
