/*
 * Binds one level entry inside a pre-auction row: its name, amount and unit, plus a third-level
 * list of products that is built fresh on each bind. The level's openView flag, set by the outer
 * adapter, decides whether that product list is shown or removed from layout. Tapping a product
 * records an analytics event and opens the product detail screen for that product's id.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.product.BeforeAuctionProductAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.List;

public class BeforeAuctionLevelAdapter extends BaseQuickAdapter<AuctionBeforeBean.RowsBean.LevelListsBean, BaseViewHolder> {
    public BeforeAuctionLevelAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionBeforeBean.RowsBean.LevelListsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AuctionBeforeBean.RowsBean.LevelListsBean mItem) {
        holder.setText(R.id.levelName_TextView,mItem.getLevelName()+"");
        holder.setText(R.id.productLevelAmount_TextView,mItem.getProductAmount()+"");
        holder.setText(R.id.prodUnitName_TextView,mItem.getProdUnitName()+"");
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new product adapter on each bind keeps the products shown tied to mItem's current
        // product list.
        final BeforeAuctionProductAdapter beforeAuctionLevelAdapter = new BeforeAuctionProductAdapter(R.layout.item_before_auction_product,mItem.getProductList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beforeAuctionLevelAdapter);
        beforeAuctionLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext,"lookGoods_gradeInfo_c_item");
                // Reads from the product adapter's own data, so position matches the product that
                // was tapped.
                IntentUtils.goProductDetail(mContext,beforeAuctionLevelAdapter.getData().get(position).getProductId());
            }
        });
        // GONE rather than INVISIBLE, so a closed level takes up no space and the enclosing row
        // shrinks.
        if(mItem.isOpenView()){
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
