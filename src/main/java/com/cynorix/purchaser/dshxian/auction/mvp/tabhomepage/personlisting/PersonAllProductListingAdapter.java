/*
 * Renders a flat list of seller listing rows in which each row's item type picks the layout: 1 is
 * a seller header, 2 and 3 are product rows, and 4 is a "more" row. The types are set on the beans
 * beforehand, for headers and more rows by PersonAllProductListingDataUtil. Product rows also
 * depend on index and productSize being set before binding, because these pick a top, bottom,
 * single or middle background so that one seller's products look like a single grouped block.
 * Image addresses are joined from the "bucket_url" config value.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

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

/**
 * 查看卖家全部产品  adapter
 */

public class PersonAllProductListingAdapter extends BaseMultiItemQuickAdapter<AllProducrtListingBean.RowsBean, BaseViewHolder> {

	/**
	 * Parallel arrays: one index picks a matching text colour and pill background. Both hold four
	 * entries, which matches nextInt(4) in populate_Header.
	 */
	private int[] texttColor = new int[]{R.color.color_645aff, R.color.color_ff8298, R.color.color_2fad66, R.color.color_2dc9eb};
	private int[] texttBgColor = new int[]{R.drawable.solid_645aff_9, R.drawable.solid_ff8298_9, R.drawable.solid_2fad66_9, R.drawable.solid_2dc9eb_9};

	public PersonAllProductListingAdapter(List<AllProducrtListingBean.RowsBean> data) {
		super(data);
		// These keys must equal the itemType values on the beans. Types 2 and 3 share one layout
		// and one binder.
		addItemType(1, R.layout.item_all_lisitng_product_header);//header
		addItemType(2, R.layout.item_all_listing_product);//liting item
		addItemType(3, R.layout.item_all_listing_product);//liting item
		addItemType(4, R.layout.item_all_listing_more);//more
	}

	@Override
	protected void convert(BaseViewHolder helper, AllProducrtListingBean.RowsBean item) {
		switch (helper.getItemViewType()) {
			case 1:
				populate_Header(helper, item);
				break;
			case 2:
				populate_Item(helper, item);
				break;
			case 3:
				populate_Item(helper, item);
				break;
			case 4:
				populate_More(helper, item);
				break;
			// Unknown types bind nothing and keep whatever the recycled view last showed.
			default:
				break;
		}
	}

	private void populate_Header(BaseViewHolder helper, AllProducrtListingBean.RowsBean item) {
		//卖家头像
		CircleImageView image_CircleImageView = helper.getView(R.id.headPortrait_ImageView);
		String bucketUrl = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
		// If the head portrait is null, the address ends in "/null".
		String headPortraitPicUrl = bucketUrl + "/" + item.getHeadPortrait();
		ImageUtils.displayUserCircleHeadImage(mContext, headPortraitPicUrl, image_CircleImageView);

		helper.setText(R.id.vendorUserBizId_TextView, "编号:" + item.getVendorUserBizId());

		helper.setText(R.id.nickName_TextView, item.getVendorNickname());

		// A new random index is drawn on every bind, so a header can change colour when it is
		// scrolled off and back. For example, index 2 gives a color_2fad66 border and a
		// solid_2fad66_9 name background.
		int randomIndex = new Random().nextInt(4);
		helper.getView(R.id.nickName_TextView).setBackgroundResource(texttBgColor[randomIndex]);
		image_CircleImageView.setBorderColor(ContextCompat.getColor(mContext, texttColor[randomIndex]));
	}

	private void populate_Item(BaseViewHolder helper, AllProducrtListingBean.RowsBean bean) {
		helper.setText(R.id.levelName_TextView, bean.getLevelName() + "");
		// Stock quantity and unit are joined with no space, e.g. 5 and "kg" give "5kg".
		helper.setText(R.id.dealQuantity_TextView, bean.getStockQuantity() + bean.getProdUnitName());

		//默认商品图
		ImageView level_ImageView = helper.getView(R.id.productLevel_ImageView);
		ArrayList<String> showMediaPicUrlList = StringUtils.getImageUrlList(bean.getShowMedia());
		String bucketUrl =  (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
		RelativeLayout liting_item_RelativeLayout= helper.getView(R.id.liting_item_RelativeLayout);
		String defaultImageUrl = "";
		if(showMediaPicUrlList.size() > 0) {
			defaultImageUrl = bucketUrl + "/" + showMediaPicUrlList.get(0);
		}
		ImageUtils.displayHomeItemInfomationImage(mContext, defaultImageUrl, level_ImageView);


		// 剩余一条
		if (bean.getProductSize() == 1) {
			TypedValue typedValue = new TypedValue();
			mContext.getTheme().resolveAttribute(R.attr.day_efeff4_four_night_99172c3d_four, typedValue, true);
			liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
		} else if (bean.getProductSize() == 2) {   // 剩余有两条

			// With two products, index 0 gets the top variant and any other index gets the bottom
			// one.
			if (bean.getIndex() == 0) {
				TypedValue typedValue = new TypedValue();
				mContext.getTheme().resolveAttribute(R.attr.day_efeff4_top_night_99172c3d_top, typedValue, true);
				liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
			} else {
				TypedValue typedValue = new TypedValue();
				mContext.getTheme().resolveAttribute(R.attr.day_efeff4_bottom_night_99172c3d_bottom, typedValue, true);
				liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
			}
		} else {    //剩余有多条

			// With three or more products, the first row is top, the row at productSize - 1 is
			// bottom and the rest are flat. For productSize 4: index 0 is top, 1 and 2 are middle,
			// and 3 is bottom.
			if (bean.getIndex() == 0) {
				TypedValue typedValue = new TypedValue();
				mContext.getTheme().resolveAttribute(R.attr.day_efeff4_top_night_99172c3d_top, typedValue, true);
				liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
			} else if (bean.getIndex() == bean.getProductSize() - 1) {  // 最后一条
				TypedValue typedValue = new TypedValue();
				mContext.getTheme().resolveAttribute(R.attr.day_efeff4_bottom_night_99172c3d_bottom, typedValue, true);
				liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
			} else {
				TypedValue typedValue = new TypedValue();
				mContext.getTheme().resolveAttribute(R.attr.day_efeff4_0_night_99172c3d_0, typedValue, true);
				liting_item_RelativeLayout.setBackground(ContextCompat.getDrawable(mContext, typedValue.resourceId));
			}
		}
	}

	/**
	 * The more row shows only its layout; no bean data is bound.
	 */
	private void populate_More(BaseViewHolder helper, AllProducrtListingBean.RowsBean bean) {
	}
}
