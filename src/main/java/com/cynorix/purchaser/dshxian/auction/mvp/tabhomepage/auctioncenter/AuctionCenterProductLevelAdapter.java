/*
 * Binds each product level of one clock row into a list item: level name, product amount and unit,
 * and a nested vertical list of that level's products drawn by AuctionCenterProductAdapter. The
 * parent row given at construction supplies the clock id and name when a product is tapped.
 * Whether the nested list is shown depends on the level's open flag, so flipping that flag and
 * re-binding the item expands or collapses it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter.product.AuctionCenterProductAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import java.util.List;

public class AuctionCenterProductLevelAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean.ForLevelListMOSBean, BaseViewHolder> {
    
    /**
     * Parent clock row shared by every level in this adapter; it is read only inside the click
     * handler, for the clock id and name.
     */
    private AuctionClockListBean.RowsBean mParentItem;
    
    public AuctionCenterProductLevelAdapter(int layoutResId, @Nullable List<AuctionClockListBean.RowsBean.ForLevelListMOSBean> data, AuctionClockListBean.RowsBean parentItem) {
        super(layoutResId, data);
        this.mParentItem = parentItem;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final AuctionClockListBean.RowsBean.ForLevelListMOSBean item) {
        
        helper.setText(R.id.levelName_TextView, item.getLevelName());
        // Appending an empty string turns the value into text whatever its type; a null value
        // would show as the word "null".
        helper.setText(R.id.productLevelAmount_TextView, item.getProductAmount() + "");
        helper.setText(R.id.prodUnitName_TextView, item.getProdUnitName() + "");
        
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        
        // A new adapter and layout manager are made on every bind, including when a recycled view
        // is reused, so the nested list always shows this level's products.
        AuctionCenterProductAdapter quickAdapter = new AuctionCenterProductAdapter(R.layout.item_auction_center_product, item.getProductList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(quickAdapter);
        
        
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped product is looked up in the same list handed to the nested adapter,
                // so the click position indexes it directly.
                AuctionClockListBean.RowsBean.ForLevelListMOSBean.ProductListBean dataItem = item.getProductList().get(position);
                // Status 4 opens the auction screen for the whole parent clock, and status 3 opens
                // that single product's detail. Any other status does nothing on tap.
                if (dataItem.getProcessStatus() == 4) {
                    IntentUtils.goAuctionMvpActivity(mContext, mParentItem.getClockId(), mParentItem.getClockName());
                } else if (dataItem.getProcessStatus() == 3) {
                    IntentUtils.goProductDetail(mContext, dataItem.getProductId());
                }
                
            }
        });
        
        // Visibility is set both ways on every bind because a recycled view keeps whatever
        // visibility the previous item left on it.
        if (item.isOpenView()) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        
    }
    
}
