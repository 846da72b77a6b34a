/*
 * Binds one grade row of the listing center: its name, amount and unit, plus a nested vertical
 * list of that grade's products whose visibility follows the row's open flag, so the activity
 * expands or collapses rows by flipping that flag and notifying the outer adapter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter.product.ProductListingCenterProductAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import java.util.List;

/**
 * 首页挂牌中心【分级展示】
 */
public class ProductListingCenterLevelAdapter extends BaseQuickAdapter<ProducrtListingCenterBean.RowsBean, BaseViewHolder> {

    public ProductListingCenterLevelAdapter(int layoutResId, @Nullable List<ProducrtListingCenterBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProducrtListingCenterBean.RowsBean mItem) {
        helper.setText(R.id.levelName_TextView, mItem.getLevelName());
        // Appending "" picks the CharSequence setText, since an int passed alone would be read as
        // a string resource id.
        helper.setText(R.id.productLevelAmount_TextView, mItem.getProductAmount() + "");
        helper.setText(R.id.prodUnitName_TextView, mItem.getProdUnitName() + "");

        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // only the current grade's products.
        ProductListingCenterProductAdapter mProductListingCenterProductAdapter = new ProductListingCenterProductAdapter(R.layout.item_auction_center_product, mItem.getProductList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mProductListingCenterProductAdapter);
        mProductListingCenterProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes this grade's product list, reached through the
                // captured mItem, and that product's id opens the detail screen.
                IntentUtils.goListingProductDetailActivityMvp(mContext, mItem.getProductList().get(position).getProductId());
            }
        });
        // 根据展开状态控制商品列表显示
        if (mItem.isOpenView()) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

    }

}
