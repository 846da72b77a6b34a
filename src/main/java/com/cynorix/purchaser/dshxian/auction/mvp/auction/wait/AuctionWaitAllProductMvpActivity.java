/*
 * Shows the products waiting for auction under one clock in a two-column grid, with
 * pull-to-refresh and paged load-more. Intent extras supply the clock id and the counts shown in
 * the title, and onResume reloads the first page with cursor 0. Each further page is requested
 * with the last loaded item's auctionOrderNum as cursor. The presenter answers through the success
 * and failure callbacks, and the adapter's isLoading state decides whether a result is appended or
 * replaces the list. Refresh and load-more each disable the other while a request is pending.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.wait;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AutionWaitProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class AuctionWaitAllProductMvpActivity extends MvpBaseActivity<AuctionWaitAllProductPresenter> implements IAuctionWaitAllProductView {

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.card_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list object is handed to the adapter, so the success handler mutates it in place
     * and calls notify. Replacing the reference would detach it from the adapter.
     */
    private List<AutionWaitProductBean.RowsBean> mlist = new ArrayList<>();
    private int mPageSize = 20;
    private long purchaserUserId;
    private User user;
    /**
     * Paging cursor: 0 requests the first page, and any other value is the auctionOrderNum of the
     * last item already shown.
     */
    private int mBottomAuctionOrderNum;
    /**
     * The initial value is always replaced in onCreate by the "clockId" extra, which defaults to
     * 0.
     */
    private long mClockId = 21;//查询的钟表ID
    private int nowProductNum, productAllNum;
    private AuctionWaitAllProductAdapter mAuctionWaitAllProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_wait_all_product);
        ButterKnife.bind(this);
        // getIntExtra reads only int extras, so a caller that puts the clock id as a long gets the
        // default 0 here.
        mClockId = getIntent().getIntExtra("clockId", 0);
        nowProductNum = getIntent().getIntExtra("nowProductNum", 0);
        productAllNum = getIntent().getIntExtra("productAllNum", 0);

        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // A signed-in user with a numeric id string is required here, or parsing throws before the
        // screen loads.
        purchaserUserId = Long.valueOf(user.getUserId());

    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionWaitAllProductPresenter(this, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting the cursor on every resume reloads the first page. Because the adapter is not
        // loading more at that point, the success handler replaces the list instead of appending.
        mBottomAuctionOrderNum =0;
        queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, mClockId);
    }

    private void queryAuctionWaitProductList(long purchaserUserId, int mPageSize, int mBottomAuctionOrderNum, long clockId) {
        presenter.queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, clockId);
    }

    @Override
    public void initView() {
        // For example, nowProductNum 3 and productAllNum 10 give the title "待拍列表（3/10)".
        apptitle.setCenterText("待拍列表（" + nowProductNum + "/" + productAllNum + ")");
        mAuctionWaitAllProductAdapter = new AuctionWaitAllProductAdapter(R.layout.item_auction_wait_all_product, mlist);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAuctionWaitAllProductAdapter);
        mAuctionWaitAllProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items in status 4, 6, 7 or 8 ignore taps. Only other statuses open the product
                // detail.
                if (mlist.get(position).getProcessStatus() != 8 &&
                        mlist.get(position).getProcessStatus() != 6 &&
                        mlist.get(position).getProcessStatus() != 7 &&
                        mlist.get(position).getProcessStatus() != 4
                        ) {
                    IntentUtils.goProductDetail(mContext,mlist.get(position).getProductId());
                }

            }
        });
        mAuctionWaitAllProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                swipeRefreshLayout.setEnabled(false);
                queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, mClockId);
            }
        }, mRecyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh so a scroll cannot start a page
                // request at the same time. Both the success and failure callbacks switch it back
                // on.
                mAuctionWaitAllProductAdapter.setEnableLoadMore(false);
                mBottomAuctionOrderNum = 0;
                queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, mClockId);
            }
        });
        //滑动加载更多
        mAuctionWaitAllProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                swipeRefreshLayout.setEnabled(false);
                // For example, if the last shown item has auctionOrderNum 40, the next request
                // asks for items after 40. The list must hold at least one item here, since its
                // last element is read.
                mBottomAuctionOrderNum = mlist.get(mlist.size() - 1).getAuctionOrderNum();
                queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, mClockId);
            }
        }, mRecyclerView);

        //不足一页时关闭加载更多
        mAuctionWaitAllProductAdapter.disableLoadMoreIfNotFullPage();


    }

    @Override
    public void getAuctionProductCategorysucess(AutionWaitProductBean autionWaitProductBean) {
        boolean hasMore = autionWaitProductBean.isHasMore();
        // A pending load-more means the response is the next page and is appended. Otherwise it is
        // a first page or refresh and replaces everything.
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            // Null rows on a load-more append nothing, but the footer state is still settled
            // below.
            if (autionWaitProductBean.getRows() != null) {
                mlist.addAll(autionWaitProductBean.getRows());
            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
            // Turns pull-to-refresh back on; it was disabled when load-more started.
            swipeRefreshLayout.setEnabled(true);
        } else {
            // On the replace path, null or empty rows show the no-data view and hide the refresh
            // layout. Pull-to-refresh is then unreachable until the next onResume reloads.
            mlist.clear();
            if (autionWaitProductBean.getRows() != null && autionWaitProductBean.getRows().size() > 0) {
                llNoData.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                mlist.addAll(autionWaitProductBean.getRows());
            } else {
                llNoData.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);

            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            // Load-more is switched back on after a refresh, because onRefresh turned it off.
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
            // When hasMore is false, loadMoreEnd marks the end of the data, so scrolling no longer
            // requests pages.
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void getProductstatisticFailure(int code, String message) {
        // A failure stops the refresh spinner and ends the pending load; the list stays as it
        // was.
        swipeRefreshLayout.setRefreshing(false);
        // A failed page marks the footer as failed. A failed refresh re-enables the load-more that
        // onRefresh turned off.
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            mAuctionWaitAllProductAdapter.loadMoreFail();
        } else {
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
        }
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
