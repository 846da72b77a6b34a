/*
 * Shows a purchaser's pick-up orders that are waiting to be collected, as a paged list with
 * pull-to-refresh and load-more. The user id read in onCreateView is used by every page request
 * the fragment sends through the presenter. Results come back in getOrderPickUpWaitAllsucess,
 * which uses the adapter's loading flag to tell an appended page apart from a first load or a
 * refresh. The listeners and the callbacks share mPageNo and mlist. A refresh resets the page to 1
 * and blocks load-more, a load-more adds one to the page and blocks refresh, and each callback
 * turns the blocked gesture back on. Tapping a row opens the detail screen for that row's pick-up
 * number.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseFragment;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.OrderPickUpWaitAllAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 待提货列表
 */
@SuppressLint("ParcelCreator")
public class TabOrderListingPickUpWaitFragment extends MvpBaseFragment<OrderListingPickUpWaitPresenter> implements IOrderListingPickUpWaitAllView {


    @BindView(R.id.card_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Rows that the adapter shows. The callbacks change this list in place and then call
     * notifyDataSetChanged, and the row click reads its positions from it.
     */
    private List<OrderPickUpBean.RowsBean> mlist = new ArrayList<>();
    private OrderPickUpWaitAllAdapter mAuctionWaitAllProductAdapter;
    /**
     * The page requested most recently, starting at 1. If a load-more request fails, the failure
     * callback moves it back one page so that the retry asks for the same page.
     */
    private int mPageNo = 1;
    private User user;
    private long purchaserUserId;
    /**
     * @param orderStatus 订单的状态
     */
    public static TabOrderListingPickUpWaitFragment newInstance(int orderStatus) {
        TabOrderListingPickUpWaitFragment myOrderFragment = new TabOrderListingPickUpWaitFragment();
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        myOrderFragment.setArguments(args);
        return myOrderFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frament_listing_order_wait_all, container, false);
        ButterKnife.bind(this, rootView);
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Every list request uses this id: the first load in initView, refresh, and load-more.
        purchaserUserId = Long.valueOf(user.getUserId());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CLog.e(TAG, "onDestroyView====");
    }

    @Override
    public void initView() {
        mAuctionWaitAllProductAdapter = new OrderPickUpWaitAllAdapter(R.layout.item_order_wait_pick_up, mlist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(mAuctionWaitAllProductAdapter);

        mAuctionWaitAllProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UmengUils.recordEvent(getContext(), "order_pickUpGoods_c_item");
                // The row's pick-up number is converted to a long and given to the detail screen.
                IntentUtils.goOrderListingPickUpWaitAllDetailActivityMvp(getContext(),Long.valueOf(mlist.get(position).getPickUpNum()));//跳转到提货详情
            }
        });

        //监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh so that scrolling to the bottom
                // cannot start a second request at the same time. Both the success callback and
                // the failure callback switch it back on.
                mAuctionWaitAllProductAdapter.setEnableLoadMore(false);
                mPageNo = 1;
                queryOrderPickUpList(purchaserUserId,mPageNo);
            }
        });

        mAuctionWaitAllProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Refresh is blocked while a page is loading. Both callbacks enable it again in
                // their loading branch.
                swipeRefreshLayout.setEnabled(false);
                // For example, with page 2 shown, a scroll to the end asks for page 3.
                mPageNo = mPageNo +1;
                queryOrderPickUpList(purchaserUserId,mPageNo);
            }
        }, mRecyclerView);

        mAuctionWaitAllProductAdapter.disableLoadMoreIfNotFullPage();
        // This is the first load. The adapter is not loading at this point, so the result goes
        // down the replace branch of the success callback.
        queryOrderPickUpList(purchaserUserId,mPageNo);

    }

    @Override
    protected void initPresenter() {
        presenter = new OrderListingPickUpWaitPresenter(getContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CLog.e(TAG, "onDestroy====");

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void queryOrderPickUpList(long purchaserUserId, final int pageNo) {
        presenter.queryOrderListingPickUpList(purchaserUserId,pageNo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void getOrderPickUpWaitAllsucess(OrderPickUpBean orderDetailBean) {
        boolean hasMore = orderDetailBean.isHasMore();

        //list 也在更新
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            mlist.addAll(orderDetailBean.getRows());
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            // loadMoreComplete lets the next page load. loadMoreEnd marks the list as finished, so
            // no further page is requested.
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setEnabled(true);
        } else {

            // First load or refresh. The old rows are removed, and the empty view is shown when
            // the response has no rows, whether the rows are null or an empty list.
            mlist.clear();
            if (orderDetailBean.getRows()!=null&&orderDetailBean.getRows().size()>0){
                llNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }else{
                llNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            if (orderDetailBean.getRows()!=null) {
                mlist.addAll(orderDetailBean.getRows());
            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            // Stops the refresh spinner and lifts the load-more block that onRefresh set.
            swipeRefreshLayout.setRefreshing(false);
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
        }
    }
    @Override
    public void getChangeOrderNumsucess(OrderChangeNum orderChangeNum) {
    }

    @Override
    public void getOrderPickUpWaitAllFailure(int code, String message) {
        // The refresh spinner is stopped, and a failed page load is marked failed with its page
        // number undone; a failed refresh turns load-more back on. The list keeps the rows it
        // already shows.
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            // For example, if the request for page 3 fails, mPageNo goes back to 2, and the next
            // load-more asks for page 3 again.
            mPageNo = mPageNo - 1;
            mAuctionWaitAllProductAdapter.loadMoreFail();
            swipeRefreshLayout.setEnabled(true);
        } else {
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getProductstatisticAmountFailure(int code, String message) {

    }
}
