/*
 * Renders each auction clock row with its name, product counts and purchaser count, plus a nested
 * list of product levels drawn by AuctionCenterProductLevelAdapter. On every bind, the row's
 * isOpenView flag is copied onto all of its levels. Tapping the row or its child layout opens the
 * auction screen for that clock, unless the clock status is 3, in which case a toast says the
 * auction has ended. Tapping a nested level flips that level's open flag and reports the new value
 * through AuctionOpenListener, so the host can update its header. The nested list is then redrawn.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.utils.ButtonUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import java.util.List;

public class AuctionCenterAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean, BaseViewHolder> {
    private AuctionOpenListener mAuctionOpenListener;
    /**
     * Read from the config map each time an adapter is created; the cast throws ClassCastException
     * if the stored value is not a String.
     */
    private String buckeName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url");

    public AuctionCenterAdapter(int layoutResId, @Nullable List<AuctionClockListBean.RowsBean> data, AuctionOpenListener auctionOpenListener) {
        super(layoutResId, data);
        this.mAuctionOpenListener = auctionOpenListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AuctionClockListBean.RowsBean item) {
        // The empty-string prefix turns a null clock name into the text "null" instead of passing
        // null.
        helper.setText(R.id.clockName_TextView, "" + item.getClockName());
        // Shows current over total, e.g. 3 current of 10 total gives "3/10".
        helper.setText(R.id.productAmount_TextView, item.getNowProductNum() + "/" + item.getProductAllNum());
        helper.setText(R.id.vendorAmount_TextView, item.getPurchaserAmount() + "人");
        // When the level list is null this text is not set, so a recycled holder keeps the total
        // from the row it showed before.
        if (item.getForLevelListMOS() != null)
            helper.setText(R.id.all_productAmount_TextView, "总量: " + item.getProductAmount() + "");
        final View bottom_view = (helper.getView(R.id.bottom_view));
        final TextView vendorAmount_notice_TextView = (helper.getView(R.id.vendorAmount_notice_TextView));
        final TextView vendorAmount_TextView = (helper.getView(R.id.vendorAmount_TextView));
        // A new listener is attached on every bind so a recycled holder opens the clock it now
        // shows, not an earlier one.
        helper.getView(R.id.item_LinearLayout).setOnClickListener(new ItemOnClickListener(item, mContext));
        initProductCatergory(helper, item, item.isOpenView());
        // With zero purchasers both the count and its label are hidden; for any other count both
        // are shown.
        if (item.getPurchaserAmount() == 0) {
            vendorAmount_notice_TextView.setVisibility(View.GONE);
            vendorAmount_TextView.setVisibility(View.GONE);
        } else {
            vendorAmount_notice_TextView.setVisibility(View.VISIBLE);
            vendorAmount_TextView.setVisibility(View.VISIBLE);
        }

        if (getData() != null && getData().size() > 0) {
            // Only the last row hides bottom_view; with 4 rows, position 3 hides it and positions
            // 0 to 2 show it.
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                bottom_view.setVisibility(View.GONE);
            } else {
                bottom_view.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * 商品品类
     */
    private void initProductCatergory(BaseViewHolder helper, AuctionClockListBean.RowsBean item, boolean isopen) {
        // Builds a new nested adapter on every bind, so the level list always reflects the row's
        // current levels and flags.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout auction_LinearLayout = helper.getView(R.id.child_LinearLayout);

        // Skipped when the level list is null. Every level takes the parent's flag, which overwrites
        // any earlier per-level toggle.
        if (item.getForLevelListMOS() != null)
        for (int i = 0; i < item.getForLevelListMOS().size(); i++) {
            item.getForLevelListMOS().get(i).setOpenView(isopen);
        }

        final AuctionCenterProductLevelAdapter auctionCenterCategoryAdapter = new AuctionCenterProductLevelAdapter(R.layout.item_auction_product_category, item.getForLevelListMOS(), item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(auctionCenterCategoryAdapter);
        auctionCenterCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested position indexes the row's level list directly, which works because
                // that same list backs the nested adapter.
                AuctionClockListBean.RowsBean.ForLevelListMOSBean forLevelListMOSBean = (item.getForLevelListMOS()).get(position);
                forLevelListMOSBean.setOpenView(!forLevelListMOSBean.isOpenView());
                // The host receives only this one level's new state, not whether all levels are
                // now open.
                mAuctionOpenListener.auctionOpenListenner(forLevelListMOSBean.isOpenView());
                // Redraws the whole nested list so the flipped level's expanded or collapsed look
                // is shown.
                auctionCenterCategoryAdapter.notifyDataSetChanged();
            }
        });
        auction_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without action when isFastClick reports true, so one tap cannot open the
                // screen twice.
                if (ButtonUtils.isFastClick()) {
                    return;
                }
                // Status 3 blocks entry: the toast shows the clock name followed by a notice that
                // the auction has ended and cannot be entered.
                if (item.getClockStatus() == 3) {
                    Toast.makeText(mContext, item.getClockName() + "拍卖结束，不可进入", Toast.LENGTH_SHORT).show();
                } else {
                    IntentUtils.goAuctionMvpActivity(mContext, item.getClockId(), item.getClockName());
                }

            }
        });


    }

    /**
     * Applies the same status-3 check and navigation as the child layout click, using the row and
     * context captured at bind time.
     */
    class ItemOnClickListener implements View.OnClickListener {
        private AuctionClockListBean.RowsBean mRowsBean;
        private Context mContext;

        public ItemOnClickListener(AuctionClockListBean.RowsBean item, Context context) {
            this.mRowsBean = item;
            this.mContext = context;
        }

        @Override
        public void onClick(View v) {
            if (ButtonUtils.isFastClick()) {
                return;
            }
            if (mRowsBean.getClockStatus() == 3) {
                Toast.makeText(mContext, mRowsBean.getClockName() + "拍卖结束，不可进入", Toast.LENGTH_SHORT).show();
            } else {
                IntentUtils.goAuctionMvpActivity(mContext, mRowsBean.getClockId(), mRowsBean.getClockName());
            }
        }


    }

    /**
     * Implemented by the host activity so it can keep its expand-all header in step with level
     * taps.
     */
    public interface AuctionOpenListener {
        void auctionOpenListenner(boolean isopen);
    }

}
