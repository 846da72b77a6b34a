/*
 * Shows a purchaser's past orders in a list with pull-to-refresh and paging. initData wires the
 * adapter and listeners and asks the presenter for page 1; refresh resets mPageNo to 1, load-more
 * increments it, and both call the same query. Each result comes back through
 * onOrderHistorySucccess, which keeps every raw row fetched so far in oldlyList, reconverts that
 * whole list on an IO thread and swaps the result into the adapter on the main thread. The
 * adapter's loading flag decides whether a result is appended to or replaces what is shown.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.auction;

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
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.HistoryDataUtil;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.MyHistoryOrderAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class TabHistoryOrderAuctionFragment extends MvpBaseFragment<HistoryOrderAuctionPresenter> implements IHistoryOrderAuctionView {

    @BindView(R.id.one_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_swipe_ly)
    SwipeRefreshLayout mrefresh;
    @BindView(R.id.no_data_LinearLayout)
    LinearLayout noDataLinearLayout;

    /**
     * Creates the fragment with orderStatus stored under the "orderStatus" key of its arguments
     * bundle.
     */
    public static TabHistoryOrderAuctionFragment newInstance(int  orderStatus) {
        TabHistoryOrderAuctionFragment fragment = new TabHistoryOrderAuctionFragment();
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private MyHistoryOrderAdapter supplyAdapter;
    /**
     * Rows currently shown; it is reassigned to each converted list so item clicks index the same
     * list the adapter displays.
     */
    private List<OrderHistoryBean.RowsBean> supplyList = new ArrayList<OrderHistoryBean.RowsBean>();
    /**
     * Raw rows from every page fetched since the last refresh, before conversion; page 2's rows
     * are appended after page 1's here.
     */
    private List<OrderHistoryBean.RowsBean> oldlyList = new ArrayList<OrderHistoryBean.RowsBean>();
    /**
     * 1-based page number sent with each request; reset to 1 by refresh and incremented before
     * each load-more request.
     */
    private int mPageNo = 1;
    private long userId;
    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_history_order_auction, container, false);
        ButterKnife.bind(this, view);
        // Reads the signed-in user from preferences; the next line dereferences it, so this screen
        // requires a stored user.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        userId = Long.valueOf(user.getUserId());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CLog.e(TAG, "onDestroyView====");
    }

    @Override
    public void initView() {
        initData();
    }

    private void initData() {
        mrefresh.setColorSchemeResources(R.color.char_blue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        supplyAdapter = new MyHistoryOrderAdapter(supplyList);
        mRecyclerView.setAdapter(supplyAdapter);


        supplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(getContext(), "order_pastTransaction_c_item");
                // Looks up the row by adapter position in supplyList and opens its pickup detail,
                // with the pickup number parsed as a long.
                IntentUtils.goOrderPickUpWaitAllDetailActivityMvp(getContext(), Long.valueOf(supplyList.get(position).getPickUpNum()));
            }
        });

        mrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while refreshing so a page-N request does not run
                // alongside the page-1 request; the response handler turns it back on according to
                // hasMore.
                supplyAdapter.setEnableLoadMore(false);
                mPageNo = 1;
                presenter.queryOrderHistoryList(userId, mPageNo);

            }
        });

        supplyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pull-to-refresh is disabled during paging and re-enabled only after the appended
                // page has been converted and shown.
                mrefresh.setEnabled(false);
                mPageNo++;
                presenter.queryOrderHistoryList(userId, mPageNo);

            }
        }, mRecyclerView);

        // Keeps the load-more footer from firing when the first page does not fill the screen.
        supplyAdapter.disableLoadMoreIfNotFullPage();

        // Initial load; mPageNo is still 1 here.
        presenter.queryOrderHistoryList(userId, mPageNo);
    }

    @Override
    protected void initPresenter() {
        presenter = new HistoryOrderAuctionPresenter(getContext(), this);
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onOrderHistorySucccess(final boolean haseMore, final List<OrderHistoryBean.RowsBean> list) {
        // isLoading is true while a load-more request is outstanding, so this branch appends; the
        // first load and refreshes go to the else branch.
        if (supplyAdapter.isLoading()) {
            if (list != null) {
                oldlyList.addAll(list);
            }
            if (oldlyList != null && oldlyList.size() > 0) {
                // The whole accumulated list is converted, not just the new page: with 10 rows per
                // page, after page 2 convert receives 20 rows, and the adapter's data is replaced
                // with the result.
                Observable.just(oldlyList)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<List<OrderHistoryBean.RowsBean>, ArrayList<OrderHistoryBean.RowsBean>>() {
                            @Override
                            public ArrayList<OrderHistoryBean.RowsBean> apply(List<OrderHistoryBean.RowsBean> oldlyList) throws Exception {
                                // The cast requires convert to return an ArrayList; any other List
                                // type throws ClassCastException here.
                                return (ArrayList<OrderHistoryBean.RowsBean>) HistoryDataUtil.convert(oldlyList);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<OrderHistoryBean.RowsBean>>() {
                            @Override
                            public void accept(ArrayList<OrderHistoryBean.RowsBean> oldlyList) throws Exception {
                                // Keeps supplyList pointing at the displayed list so item clicks
                                // read the right row.
                                supplyList = oldlyList;
                                supplyAdapter.replaceData(supplyList);
                                if (haseMore) {
                                    supplyAdapter.loadMoreComplete();//加载更多完成
                                } else {
                                    supplyAdapter.loadMoreEnd();//加载全部完成
                                }
                                // Re-enables the pull-to-refresh that onLoadMoreRequested
                                // disabled.
                                mrefresh.setEnabled(true);
                            }
                        });

            }
            // Runs at once, before the background conversion finishes.
            mrefresh.setRefreshing(false);

        } else {
            // Fresh load: earlier pages are dropped so oldlyList restarts from this page's rows.
            supplyList.clear();
            oldlyList.clear();
            // The empty view is chosen from the raw response, before conversion.
            if (list != null && list.size() > 0) {
                noDataLinearLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                noDataLinearLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            if (list != null) {
                oldlyList.addAll(list);
            }
            if (oldlyList != null && oldlyList.size() > 0) {
                Observable.just(oldlyList)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .map(new Function<List<OrderHistoryBean.RowsBean>, ArrayList<OrderHistoryBean.RowsBean>>() {
                            @Override
                            public ArrayList<OrderHistoryBean.RowsBean> apply(List<OrderHistoryBean.RowsBean> oldlyList) throws Exception {
                                return (ArrayList<OrderHistoryBean.RowsBean>) HistoryDataUtil.convert(oldlyList);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<OrderHistoryBean.RowsBean>>() {
                            @Override
                            public void accept(ArrayList<OrderHistoryBean.RowsBean> oldlyList) throws Exception {
                                supplyList = oldlyList;
                                supplyAdapter.replaceData(supplyList);
                                mrefresh.setRefreshing(false);
                                // Load-more is re-enabled only if the server reports more pages,
                                // undoing the disable done in onRefresh.
                                supplyAdapter.setEnableLoadMore(haseMore);
                                if (haseMore) {
                                    supplyAdapter.loadMoreComplete();//加载更多完成
                                } else {
                                    supplyAdapter.loadMoreEnd();//加载全部完成
                                }
                                // Returns to the top after a refresh replaces the list.
                                mRecyclerView.scrollToPosition(0);
                            }
                        });
            }
            mrefresh.setRefreshing(false);
        }
    }
}
