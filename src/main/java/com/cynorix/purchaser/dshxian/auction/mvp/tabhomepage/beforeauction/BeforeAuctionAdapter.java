/*
 * Binds each top-level row of the pre-auction list and nests a second RecyclerView of level
 * entries inside it, so expand/collapse state lives in the openView flags on both the row bean and
 * its level beans. convert fills the row's text, builds a fresh BeforeAuctionLevelAdapter over the
 * row's level list, and picks the toggle label and icon from the row's flag. Clicking a level
 * flips that level and copies its new value onto the row. Clicking the toggle area flips the row
 * and pushes the same value to every one of its levels. Both paths end in notifyDataSetChanged on
 * this adapter, which rebinds every row and rebuilds each nested adapter from the updated flags.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import java.util.List;

public class BeforeAuctionAdapter extends BaseQuickAdapter<AuctionBeforeBean.RowsBean, BaseViewHolder> {

    /**
     * Looked up when the adapter is constructed; the cast throws ClassCastException if the value
     * stored under that key is not a String.
     */
    private String buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    private int auctionNum;
    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }
    public BeforeAuctionAdapter(int layoutResId, @Nullable List<AuctionBeforeBean.RowsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AuctionBeforeBean.RowsBean mItem) {
        // Appending "" turns a null getter result into the text "null" instead of passing null to
        // setText.
        holder.setText(R.id.prodUnitName_TextView,mItem.getUnitName()+"");
        holder.setText(R.id.productCategoryAmount_TextView,mItem.getProductAmount()+"");

        holder.setText(R.id.productVendorAmount_TextView,mItem.getVendorAmount()+"");
        holder.setText(R.id.productType_TextView,mItem.getProductType()+"");
        final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new nested adapter is built on every bind, so level state is kept only in the beans
        // and not in adapter instances; that is why the click handlers change flags on mItem's
        // level list.
        BeforeAuctionLevelAdapter adapter = new BeforeAuctionLevelAdapter(R.layout.item_before_auction_product_level, mItem.getLevelLists());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the nested adapter was built from, so this is the
                // bean shown at the tapped level.
                AuctionBeforeBean.RowsBean.LevelListsBean bean = mItem.getLevelLists().get(position);
                bean.setOpenView(!bean.isOpenView());
                // The row flag follows the last clicked level. For example, opening one level of a
                // row whose levels are all closed marks the row open, so its toggle shows the
                // collapse label on the next bind while the other levels stay closed.
                mItem.setOpenView(bean.isOpenView());
                // Rebinding the outer adapter makes the nested list reread the flags and also
                // redraws this row's label and icon; notifying only the nested adapter would leave
                // the toggle unchanged.
                BeforeAuctionAdapter.this.notifyDataSetChanged();
            }
        });
        holder.getView(R.id.bottom_view);
        LinearLayout rightUpLayout = holder.getView(R.id.right_upp_LinearLayout);
        TextView upDownTextView = holder.getView(R.id.up_down_TextView);
        ImageView upDownImageView = holder.getView(R.id.up_down_ImageView);
        // The icon comes from a theme attribute rather than a fixed drawable, so it follows the
        // current theme; value.resourceId is the drawable the attribute resolves to.
        if(mItem.isOpenView()){
            upDownTextView.setText("全部收回");
            TypedValue value = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_up_icon,value,true);
            upDownImageView.setImageResource(value.resourceId);
        }else {
            upDownTextView.setText("全部展开");
            TypedValue value = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_down_icon,value,true);
            upDownImageView.setImageResource(value.resourceId);
        }
        // The layout position is captured at bind time; the listener later uses it to index mData.
        ItemOnClickListener itemOnClickListener = new ItemOnClickListener(recyclerView, upDownTextView, upDownImageView, mItem,holder.getLayoutPosition());
        rightUpLayout.setOnClickListener(itemOnClickListener);
    }

    /**
     * Click handler for a row's expand/collapse toggle. It keeps the views and bean of the row it
     * was bound with.
     */
    class ItemOnClickListener implements View.OnClickListener {
        RecyclerView recyclerView;
        AuctionBeforeBean.RowsBean mRowsBean;
        TextView upDownTextView;
        ImageView upDownImageView;
        private int mPosition ;
        public ItemOnClickListener(RecyclerView recyclerView, TextView upDownTextView, ImageView upDownImageView, AuctionBeforeBean.RowsBean mRowsBean,int mPosition) {
            this.recyclerView = recyclerView;
            this.mRowsBean = mRowsBean;
            this.upDownImageView = upDownImageView;
            this.upDownTextView = upDownTextView;
            this.mPosition = mPosition;
        }

        @Override
        public void onClick(View v) {
            // The views are set from the state before the flip: an open row gets the down icon and
            // the expand label because it is about to close.
            if(mRowsBean.isOpenView()){
                upDownTextView.setText("展开");
                TypedValue value = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.right_down_icon,value,true);
                upDownImageView.setImageResource(value.resourceId);

            }else {
                upDownTextView.setText("收回");
                TypedValue value = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.right_up_icon,value,true);
                upDownImageView.setImageResource(value.resourceId);
            }
            // Stores the negation of mRowsBean's flag on the row at mPosition, then copies that
            // value onto each of the row's levels so one tap opens or closes all of them.
            mData.get(mPosition).setOpenView(!mRowsBean.isOpenView());
            for (int i = 0; i < mData.get(mPosition).getLevelLists().size(); i++) {
                mData.get(mPosition).getLevelLists().get(i).setOpenView(mData.get(mPosition).isOpenView());
            }
            // The full rebind runs convert again, which replaces the label set above with
            // convert's own expand-all or collapse-all text.
            BeforeAuctionAdapter.this.notifyDataSetChanged();

        }
    }

}
