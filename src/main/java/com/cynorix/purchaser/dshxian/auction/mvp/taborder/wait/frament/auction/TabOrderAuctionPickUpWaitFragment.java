/*
 * Shows the buyer's auction pick-up records as a paged list with pull-to-refresh and load-more.
 * onCreateView reads the stored user's id, and initView wires the adapter and its listeners and
 * then requests page 1. The presenter's callbacks either replace mlist or add to it, and mlist is
 * the list the adapter displays. mPageNo is shared by refresh, load-more and the failure path, and
 * the adapter's isLoading flag tells a load-more reply apart from a refresh or first-load reply.
 * Refresh and load-more each disable the other while they run, and the reply handlers turn it back
 * on.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.auction;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
 * description : 买家订单-竞拍-待提货
 */
@SuppressLint("ParcelCreator")
public class TabOrderAuctionPickUpWaitFragment extends MvpBaseFragment<OrderAuctionPickUpWaitPresenter> implements IAuctionPickUpWaitAllView {

    @BindView(R.id.card_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private OrderPickUpWaitAllAdapter mAuctionWaitAllProductAdapter;
    /**
     * The same list instance the adapter is built with, so changes show after
     * notifyDataSetChanged; item clicks also index into it.
     */
    private List<OrderPickUpBean.RowsBean> mlist = new ArrayList<>();
    /**
     * The page number of the last request, counted from 1. Load-more raises it, refresh resets it,
     * and a failed load-more steps it back.
     */
    private int mPageNo = 1;
    private User user;
    private long purchaserUserId;

    /**
     * orderStatus is stored in the arguments bundle; nothing in this class reads it back.
     */
    public static TabOrderAuctionPickUpWaitFragment newInstance(int orderStatus) {
        TabOrderAuctionPickUpWaitFragment fragment = new TabOrderAuctionPickUpWaitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_auction_order_wait_all, container, false);
        ButterKnife.bind(this, view);
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Caches the user id each time the view is created; every list request uses it.
        purchaserUserId = Long.valueOf(user.getUserId());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CLog.e(TAG, "onDestroyView====");
    }

    @Override
    public void initView() {
        // 实例化View，设置适配器

        mAuctionWaitAllProductAdapter = new OrderPickUpWaitAllAdapter(R.layout.item_order_wait_pick_up, mlist);
        // Vertical list, not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAuctionWaitAllProductAdapter);
        mAuctionWaitAllProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is recorded before the detail screen opens. position indexes mlist,
                // the adapter's data, to get the pick-up number the detail screen receives.
                UmengUils.recordEvent(getContext(), "order_pickUpGoods_c_item");
                // 跳转到待提货竞拍商品详情界面
                IntentUtils.goOrderPickUpWaitAllDetailActivityMvp(getContext(), mlist.get(position).getPickUpNum());

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is off during a refresh so scrolling cannot request the next page
                // while page 1 reloads; the success and failure handlers turn it back on.
                mAuctionWaitAllProductAdapter.setEnableLoadMore(false);
                mPageNo = 1;
                queryOrderPickUpList(purchaserUserId, mPageNo);
            }
        });

        mAuctionWaitAllProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Refresh is likewise off while a further page loads. For example, after page 1 is
                // shown, reaching the end of the list requests page 2.
                swipeRefreshLayout.setEnabled(false);
                mPageNo += 1;
                queryOrderPickUpList(purchaserUserId, mPageNo);
            }
        }, mRecyclerView);

        // Stops load-more from triggering while the rows do not fill the screen.
        mAuctionWaitAllProductAdapter.disableLoadMoreIfNotFullPage();

        // The first load uses page 1, the field's starting value.
        queryOrderPickUpList(purchaserUserId, mPageNo);
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderAuctionPickUpWaitPresenter(getContext(), this);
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

    private void queryOrderPickUpList(long purchaserUserId, int mPageNo) {
        presenter.queryOrderPickUpList(purchaserUserId, mPageNo);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }


    /**
     * 待提货竞拍商品列表
     *
     * @param bean
     */
    @Override
    public void getOrderPickUpWaitAllsucess(OrderPickUpBean bean) {
        // 是否还有更多
        boolean hasMore = bean.isHasMore();
        // isLoading is true only while the adapter waits for a load-more reply, so this branch
        // appends rows. Otherwise the reply is for the first load or a refresh and replaces the
        // list.
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            mlist.addAll(bean.getRows());
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            //没有更多的数据
            if (hasMore) {
                // loadMoreComplete leaves load-more ready for the next page; loadMoreEnd marks the
                // end of the list and stops further load-more requests.
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
            // Turns back on the refresh that onLoadMoreRequested disabled.
            swipeRefreshLayout.setEnabled(true);

        } else {
            // The old rows are dropped even when the reply has none; in that case the no-data view
            // takes the list's place.
            mlist.clear();
            if (bean.getRows() != null && bean.getRows().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            if (bean.getRows() != null) {
                mlist.addAll(bean.getRows());
            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            // Ends the refresh spinner and turns back on the load-more that onRefresh switched
            // off.
            swipeRefreshLayout.setRefreshing(false);
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
            //没有更多的数据
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 待提货竞拍商品列表获取失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void getOrderPickUpWaitAllFailure(int code, String msg) {
        // A failed load-more steps the page number back, marks load-more failed and re-enables
        // refresh; a failed refresh re-enables load-more.
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            // Example: a failed request for page 3 sets mPageNo back to 2, so the next load-more
            // asks for page 3 again.
            mPageNo -= 1;
            mAuctionWaitAllProductAdapter.loadMoreFail();
            swipeRefreshLayout.setEnabled(true);
        } else {
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
        }
        // Runs in both branches, so no refresh spinner stays up after a failure.
        swipeRefreshLayout.setRefreshing(false);

    }


    /**
     * Count results are accepted but not used, and this fragment never starts the count request.
     */
    @Override
    public void getChangeOrderNumsucess(OrderChangeNum bean) {
    }


    @Override
    public void getProductstatisticAmountFailure(int code, String msg) {

    }


}
