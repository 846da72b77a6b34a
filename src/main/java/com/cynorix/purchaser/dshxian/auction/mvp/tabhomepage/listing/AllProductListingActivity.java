/*
 * Shows all listed products as a paged list with pull-to-refresh and load-more. Each query goes
 * through AllProductListingPresenter with a page number, and the presenter answers through
 * onOrderHistorySucccess. That method keeps every raw row received so far in oldlyList, regroups
 * the whole set on an io thread with AllProductListingDataUtil, and swaps the result into the
 * adapter on the main thread. onResume, refresh and load-more all share mPageNo, and refresh and
 * load-more each switch the other gesture off until an answer arrives.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllProductListingActivity extends MvpBaseActivity<AllProductListingPresenter> implements IAllProductListingView {
    @BindView(R.id.one_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_swipe_ly)
    SwipeRefreshLayout mrefresh;
    @BindView(R.id.no_data_LinearLayout)
    LinearLayout noDataLinearLayout;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private AllProductListingAdapter supplyAdapter;
    /**
     * Holds the rows the adapter shows and the rows the click listener indexes. It is reassigned
     * to each regrouped result, so a clicked position matches what replaceData displayed.
     */
    private List<AllProducrtListingBean.RowsBean> supplyList = new ArrayList<>();
    /**
     * Holds the raw rows from every page fetched since the last first-page answer, in arrival
     * order. Each response is regrouped from this full set, so the regrouping sees all rows loaded
     * so far and not just the newest page.
     */
    private List<AllProducrtListingBean.RowsBean> oldlyList = new ArrayList<>();

    /**
     * The 1-based page to request. onResume and refresh reset it to 1, and load-more increments
     * it.
     */
    private int mPageNo = 1;
    private User user;
    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_listing_product);
        ButterKnife.bind(this);
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Long.valueOf throws NumberFormatException if the stored user id is not a decimal number.
        userId = Long.valueOf(user.getUserId());
        titleCenterText.setText("挂牌交易");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reloads from the first page.
        mPageNo = 1;
        // This also runs when returning from a detail screen, and the answer takes the first-page
        // branch, which scrolls the list back to the top.
        presenter.queryAllListingProductList(mPageNo);
    }

    @Override
    protected void initPresenter() {
        presenter = new AllProductListingPresenter(this, this);
    }

    /**
     * Called through initView. It wires the adapter to supplyList and registers the listeners, so
     * it must run before any answer reaches onOrderHistorySucccess, which dereferences
     * supplyAdapter.
     */
    private void initData() {
        mrefresh.setColorSchemeResources(R.color.char_blue);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        supplyAdapter = new AllProductListingAdapter(supplyList);
        mRecyclerView.setAdapter(supplyAdapter);
        supplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更多详情
                if(supplyList.get(position).getItemType()==4){
                    IntentUtils.goPersonProductListingActivity(mContext,supplyList.get(position));
                }else{
                    //进入商品详情
                    if(supplyList.get(position).getItemType()==2){
                        IntentUtils.goListingProductDetailActivityMvp(mContext,supplyList.get(position).getProductId());
                    }
                }
            }
        });
        mrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh so a further page cannot be requested
                // while page 1 reloads. The first-page branch turns it back on according to
                // haseMore.
                supplyAdapter.setEnableLoadMore(false);
                mPageNo = 1;
                presenter.queryAllListingProductList(mPageNo);
            }
        });
        supplyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Refresh stays off while a further page loads and is turned back on only in the
                // load-more subscriber. This keeps pull-to-refresh from resetting mPageNo
                // mid-request.
                mrefresh.setEnabled(false);
                mPageNo++;
                presenter.queryAllListingProductList(mPageNo);
            }
        }, mRecyclerView);
        supplyAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void onOrderHistorySucccess(final boolean haseMore, final List<AllProducrtListingBean.RowsBean> list) {
        // The adapter's loading flag tells a load-more answer from a first-page answer. Answers to
        // onResume and refresh take the else branch.
        if (supplyAdapter.isLoading()) {
            // Appends the new page to the accumulated raw rows, so after two pages of 10 rows the
            // util regroups all 20.
            oldlyList.addAll(list);
            if(oldlyList!=null&&oldlyList.size()>0){
                // A copy is handed to the io thread, so later changes to oldlyList on the main
                // thread cannot alter the list while it is being regrouped.
                Observable.just(new ArrayList<AllProducrtListingBean.RowsBean>(oldlyList)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .map(new Function<List<AllProducrtListingBean.RowsBean>, ArrayList<AllProducrtListingBean.RowsBean>>() {
                            @SuppressLint("NewApi")
                            @Override
                            public ArrayList<AllProducrtListingBean.RowsBean> apply(List<AllProducrtListingBean.RowsBean> list) throws Exception {
                                List<List<AllProducrtListingBean.RowsBean>> mtList=
                                        AllProductListingDataUtil.sortListByUserBizId(list);
                                return AllProductListingDataUtil.getSortListByUserBizId(mtList);
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<AllProducrtListingBean.RowsBean>>() {
                            @Override
                            public void accept(ArrayList<AllProducrtListingBean.RowsBean> rowsBeans) throws Exception {
                                supplyList=rowsBeans;
                                supplyAdapter.replaceData(supplyList);
                                if (haseMore) {
                                    supplyAdapter.loadMoreComplete();
                                } else {
                                    supplyAdapter.loadMoreEnd();
                                }
                                mrefresh.setEnabled(true);
                            }
                        });
            }
            mrefresh.setRefreshing(false);
        } else {
            // A first-page answer discards everything accumulated before it, so paging restarts
            // from this response.
            supplyList.clear();
            oldlyList.clear();
            // The empty-state view is chosen from the raw page, before regrouping. A null or empty
            // list shows noDataLinearLayout and hides the list.
            if (list!=null&&list.size()>0){
                noDataLinearLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }else{
                noDataLinearLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            if (list != null) {
                oldlyList.addAll(list);
            }
            // With an empty first page the chain is skipped, so the adapter's data and load-more
            // state stay as they were, and only the visibility toggle above shows the change.
            if(oldlyList!=null&&oldlyList.size()>0){
                Observable.just(new ArrayList<AllProducrtListingBean.RowsBean>(oldlyList)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .map(new Function<List<AllProducrtListingBean.RowsBean>, ArrayList<AllProducrtListingBean.RowsBean>>() {
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public ArrayList<AllProducrtListingBean.RowsBean> apply(List<AllProducrtListingBean.RowsBean> list) throws Exception {
                                List<List<AllProducrtListingBean.RowsBean>> mtList=
                                        AllProductListingDataUtil.sortListByUserBizId(list);
                                return AllProductListingDataUtil.getSortListByUserBizId(mtList);
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<AllProducrtListingBean.RowsBean>>() {
                            @Override
                            public void accept(ArrayList<AllProducrtListingBean.RowsBean> rowsBeans) throws Exception {
                                supplyList=rowsBeans;
                                supplyAdapter.replaceData(supplyList);
                                mrefresh.setRefreshing(false);
                                // Load-more is turned back on only when more pages are reported;
                                // otherwise loadMoreEnd marks the end of the list.
                                supplyAdapter.setEnableLoadMore(haseMore);
                                if (haseMore) {
                                    supplyAdapter.loadMoreComplete();
                                } else {
                                    supplyAdapter.loadMoreEnd();
                                }
                                mRecyclerView.scrollToPosition(0);
                            }
                        });
            }
            // Stops the spinner right away, including for an empty page, where the subscriber
            // never runs.
            mrefresh.setRefreshing(false);
        }
    }
}
