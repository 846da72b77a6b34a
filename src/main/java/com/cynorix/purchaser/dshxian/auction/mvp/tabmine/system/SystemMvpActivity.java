/*
 * Shows the signed-in purchaser's system notices in a paged list with pull-to-refresh. initView
 * wires the list and fires the first request, and SystemPresenter answers through
 * getSystemlistSucess or getOrderPickUpWaitAllFailure. Pages use a cursor: 0 for the first page,
 * then the last shown notice id. Refresh and load-more switch each other off while in flight, and
 * the adapter's isLoading flag tells the callbacks which one answered.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class SystemMvpActivity extends MvpBaseActivity<SystemPresenter> implements ISystemView  {
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    /**
     * Stored user from the preference manager; onCreate reads it, and a type 9 tap reads its id
     * again.
     */
    private User user;
    @BindView(R.id.card_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private SystemAdapter mAuctionWaitAllProductAdapter;
    /**
     * Rows behind the adapter: replaced on refresh, appended on load-more, and read by position in
     * the tap and load-more handlers.
     */
    private List<SystemBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Read once in onCreate and sent as the user id with every notice query.
     */
    private long purchaserUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);
        ButterKnife.bind(this);
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        purchaserUserId = Long.valueOf(user.getUserId()).longValue();
    }

    @Override
    protected void initPresenter() {
        presenter = new SystemPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every caller here passes 0 as type; noticeIdEnd is the paging cursor.
     */
    private void querySystem(int type, long noticeIdEnd,long userId) {
        ((SystemPresenter) presenter).querySystem(type, noticeIdEnd, userId);
    }

    @Override
    public void initView() {
        apptitle.setCenterText("系统消息");
        // mlist is handed to the adapter, and the callbacks edit mlist and then call
        // notifyDataSetChanged rather than giving the adapter a new list.
        mAuctionWaitAllProductAdapter = new SystemAdapter(R.layout.item_system_layout, mlist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAuctionWaitAllProductAdapter);
        mAuctionWaitAllProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A type 9 row fetches account details and continues in getMyDetail, 10 opens the
                // wallet, and 11 and 12 both open the bill screen; 8 and any other value do
                // nothing.
                int type = mlist.get(position).getType();
                MyApplicationApp.getInstance().getPrefManager().getMy();

                switch (type) {
                    case 8:
                        break;
                    case 9:
                        ((SystemPresenter) presenter).getMyDetail(mContext, Long.valueOf(user.getUserId()));
                        break;
                    case 10:

                        IntentUtils.goMyWalletMvp(SystemMvpActivity.this);
                        break;
                    case 11:
                        IntentUtils.goBill(SystemMvpActivity.this);
                        break;
                    case 12:
                        IntentUtils.goBill(SystemMvpActivity.this);
                        break;
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is off while the list is being replaced; the success or failure
                // callback turns it back on.
                mAuctionWaitAllProductAdapter.setEnableLoadMore(false);
                // Cursor 0 repeats the first load, so a refresh starts the list over.
                querySystem(0, 0,purchaserUserId);
            }
        });
        mAuctionWaitAllProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Refresh stays off while a page loads, until that page or its failure comes back.
                swipeRefreshLayout.setEnabled(false);
                // The cursor is the last row's noticeId: if that row has noticeId 57, the request
                // sends 57 as noticeIdEnd.
                SystemBean.RowsBean mSystemBean = mlist.get(mlist.size() - 1);
                long noticeId = mSystemBean.getNoticeId();
                querySystem(0,noticeId,purchaserUserId);
            }
        }, mRecyclerView);
        // Keeps the footer from firing while the rows do not yet fill the screen.
        mAuctionWaitAllProductAdapter.disableLoadMoreIfNotFullPage();
        querySystem(0, 0,purchaserUserId);

    }
    /**
     * isLoading is true only for a load-more answer, whose rows are appended before refresh is
     * re-enabled. Any other answer is a first load or a refresh, so the list is replaced, the
     * empty view is toggled and the spinner stops. In both cases hasMore picks loadMoreComplete,
     * which allows another page, or loadMoreEnd, which stops paging.
     */
    @Override
    public void getSystemlistSucess(SystemBean data) {
        boolean hasMore = data.isHasMore();
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            if (data.getRows() != null) {
                mlist.addAll(data.getRows());
            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setEnabled(true);
        } else {
            mlist.clear();
            // A null or empty rows list shows the no-data view in place of the list.
            if (data.getRows() != null && data.getRows().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            if (data.getRows() != null) {
                mlist.addAll(data.getRows());
            }
            mAuctionWaitAllProductAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
            if (hasMore) {
                mAuctionWaitAllProductAdapter.loadMoreComplete();
            } else {
                mAuctionWaitAllProductAdapter.loadMoreEnd();
            }

        }
    }

    /**
     * For identity 2, orgAuthStatus 1 and 2 only show a message, and any other status opens
     * company authentication. Any other identity, or a null response, opens that screen directly,
     * in each case with 3 and false.
     */
    @Override
    public void getMyDetail(MyInfoBean data) {
        if (data != null && data.getEntity().getIdentity() == 2) {
            if (data.getEntity().getOrgAuthStatus() == 1) {
                showCenterMsg("企业已经认证成功");
            } else if (data.getEntity().getOrgAuthStatus() == 2) {
                showMsg("您的企业正在审核中");
            } else {
                Intent intent = new Intent(this, CompanyAuthenticationActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("isGoMainActivity", true);
                IntentUtils.goCompanyAuthenticationActivity(this,3,false);
            }
            return;
        }
        Intent intent = new Intent(this, CompanyAuthenticationActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("isGoMainActivity", true);
        IntentUtils.goCompanyAuthenticationActivity(this,3,false);
    }



    @Override
    public void getOrderPickUpWaitAllFailure(int code, String msg) {
        // The spinner is cleared; a failed page marks the footer as failed and turns refresh back on,
        // and a failed refresh turns load-more back on.
        swipeRefreshLayout.setRefreshing(false);
        if (mAuctionWaitAllProductAdapter.isLoading()) {
            mAuctionWaitAllProductAdapter.loadMoreFail();
            swipeRefreshLayout.setEnabled(true);
        } else {
            mAuctionWaitAllProductAdapter.setEnableLoadMore(true);
        }
    }



    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
