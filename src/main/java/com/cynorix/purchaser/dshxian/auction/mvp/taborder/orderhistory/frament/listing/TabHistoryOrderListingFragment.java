/*
 * Shows a user's past orders in a pull-to-refresh, load-more list and sends item taps to a pick-up
 * detail screen. initData wires the adapter and its listeners and then asks the presenter for page
 * 1. A refresh resets to page 1, a load-more bumps mPageNo, and both call the same presenter
 * method. Each reply comes back through onOrderHistorySucccess, which uses the adapter's loading
 * state to tell a load-more reply from a first or refreshed page. Raw rows gather in oldlyList,
 * are converted off the main thread, and the converted list replaces the adapter's data.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.listing;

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
public class TabHistoryOrderListingFragment extends MvpBaseFragment<HistoryOrderListingPresenter> implements IHistoryOrderListingView {


  @BindView(R.id.one_recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.id_swipe_ly)
  SwipeRefreshLayout mrefresh;
  @BindView(R.id.no_data_LinearLayout)
  LinearLayout noDataLinearLayout;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;

  private MyHistoryOrderAdapter supplyAdapter;
  private List<OrderHistoryBean.RowsBean> supplyList = new ArrayList<>();
  /**
   * Raw rows from every page loaded since the last first-page reply. It is the input to each
   * conversion, while supplyList holds the converted rows that are shown.
   */
  private List<OrderHistoryBean.RowsBean> oldlyList = new ArrayList<>();
  /**
   * Page number sent with the next request; it starts at 1 and is set back to 1 on refresh.
   */
  private int mPageNo = 1;
  private long userId;
  private User user;

  public TabHistoryOrderListingFragment() {
  }

  /**
   * Puts orderStatus in the fragment's arguments, which Android keeps when it recreates the
   * fragment.
   */
  public static TabHistoryOrderListingFragment newInstance(int orderStatus) {

    TabHistoryOrderListingFragment fragment = new TabHistoryOrderListingFragment();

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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frament_history_order_listing, container, false);
    ButterKnife.bind(this, view);
    // Reads the stored user each time the view is created. A user must already be stored, because
    // its id is read without a null check.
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
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(manager);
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
        // Indexes supplyList, the converted list, by the adapter position, so the position matches
        // what is on screen. The pick-up number is parsed into a Long and passed to the detail
        // screen.
        Long num = Long.valueOf(supplyList.get(position).getPickUpNum());
        // 进入提车详情
        IntentUtils.goOrderListingPickUpWaitAllDetailActivityMvp(getContext(), num);


      }
    });
    mrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Load-more is switched off while the refresh runs so the two requests don't overlap. A
        // first-page reply that has rows sets it again from hasMore.
        supplyAdapter.setEnableLoadMore(false);
        mPageNo = 1;
        presenter.queryOrderHistoryList(userId, mPageNo);

      }
    });

    supplyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Swipe refresh is disabled during a load-more, and the reply's conversion step enables it
        // again.
        mrefresh.setEnabled(false);
        mPageNo++;
        presenter.queryOrderHistoryList(userId, mPageNo);
      }
    }, mRecyclerView);
    // Keeps load-more off when the first page doesn't fill the screen.
    supplyAdapter.disableLoadMoreIfNotFullPage();

    // First request, for page 1; its reply takes the non-loading branch of onOrderHistorySucccess.
    presenter.queryOrderHistoryList(userId, mPageNo);

  }


  @Override
  protected void initPresenter() {
    presenter = new HistoryOrderListingPresenter(getContext(), this);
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
    // True only while a load-more is pending, so this branch appends. A first page or a refresh
    // takes the else branch, which starts over.
    if (supplyAdapter.isLoading()) {
      if (list != null) {
        // Example: page 1 gave 10 rows and page 2 gives 10 more, so oldlyList now holds 20 and all
        // 20 are converted again, not just the new 10.
        oldlyList.addAll(list);
      }

      if (oldlyList != null && oldlyList.size() > 0) {
        // Conversion runs on the io scheduler, and the adapter is updated on the main thread,
        // where Android requires view changes.
        Observable.just(oldlyList)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map(new Function<List<OrderHistoryBean.RowsBean>, ArrayList<OrderHistoryBean.RowsBean>>() {
              @Override
              public ArrayList<OrderHistoryBean.RowsBean> apply(List<OrderHistoryBean.RowsBean> rowsBeans) throws Exception {
                // The cast needs convert to return an ArrayList.
                ArrayList<OrderHistoryBean.RowsBean> list = (ArrayList<OrderHistoryBean.RowsBean>) HistoryDataUtil.convert(rowsBeans);
                return list;

              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ArrayList<OrderHistoryBean.RowsBean>>() {
              @Override
              public void accept(ArrayList<OrderHistoryBean.RowsBean> supplyLists) throws Exception {
                supplyList = supplyLists;
                supplyAdapter.replaceData(supplyList);
                // When hasMore is true, this page is marked done and load-more stays live; when
                // false, the end of the list is shown.
                if (haseMore) {
                  supplyAdapter.loadMoreComplete();
                } else {
                  supplyAdapter.loadMoreEnd();
                }
                mrefresh.setEnabled(true);
              }
            });


      }
      // Runs right away, before the async conversion has finished.
      mrefresh.setRefreshing(false);
    } else {
      // A first page or a refresh starts over by dropping both the shown rows and the raw rows.
      supplyList.clear();
      oldlyList.clear();
      // A null or empty reply shows the no-data panel in place of the list.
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
              public ArrayList<OrderHistoryBean.RowsBean> apply(List<OrderHistoryBean.RowsBean> rowsBeans) throws Exception {
                ArrayList<OrderHistoryBean.RowsBean> list = (ArrayList<OrderHistoryBean.RowsBean>) HistoryDataUtil.convert(rowsBeans);
                return list;

              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ArrayList<OrderHistoryBean.RowsBean>>() {
              @Override
              public void accept(ArrayList<OrderHistoryBean.RowsBean> supplyLists) throws Exception {
                supplyList = supplyLists;
                supplyAdapter.replaceData(supplyList);
                mrefresh.setRefreshing(false);
                // Load-more is turned on only if the reply says more pages exist.
                supplyAdapter.setEnableLoadMore(haseMore);

                if (haseMore) {
                  supplyAdapter.loadMoreComplete();
                } else {
                  supplyAdapter.loadMoreEnd();
                }
                // After a refresh, the list is shown from the top.
                mRecyclerView.scrollToPosition(0);
              }
            });
      }

      // Stops the spinner even when the reply had no rows and no conversion was started.
      mrefresh.setRefreshing(false);
    }

  }
}
