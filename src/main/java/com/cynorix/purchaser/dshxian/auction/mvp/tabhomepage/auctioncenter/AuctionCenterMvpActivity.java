/*
 * Lists the auction clocks for the logged-in user and lets them expand or collapse every row's
 * product levels at once. onResume reloads the user and asks the presenter for the list. The
 * result arrives in getProductstatisticsucess, which refills mlist, sets each row's open flag from
 * the bean's viewType, and refreshes the header label and icon. viewType on mAuctionClockListBean
 * is state shared by three paths. The header button flips it and pushes it to all rows. A tap on a
 * nested level overwrites it through auctionOpenListenner without touching other rows. An empty
 * result closes the activity.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;

import java.util.ArrayList;
import java.util.List;

public class AuctionCenterMvpActivity extends MvpBaseActivity<AuctionCenterPresenter> implements IAuctionCenterAuctionView, AuctionCenterAdapter.AuctionOpenListener {

    @BindView(R.id.card_recy)
    RecyclerView auctionRecy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_tv)
    TextView rightTextView;
    @BindView(R.id.up_down_ImageView)
    ImageView updownImageView;
    private AuctionCenterAdapter mAuctionAdapter;
    private User user;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<AuctionClockListBean.RowsBean> mlist = new ArrayList<>();
    /**
     * The last loaded result, which also holds viewType; it is null until the first successful
     * load.
     */
    private AuctionClockListBean mAuctionClockListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_center_mvp);
        ButterKnife.bind(this);
        // The activity passes itself as the AuctionOpenListener so nested level taps reach
        // auctionOpenListenner.
        mAuctionAdapter = new AuctionCenterAdapter(R.layout.item_all_auction_center, mlist, this);
        auctionRecy.setLayoutManager(new LinearLayoutManager(this));
        auctionRecy.setAdapter(mAuctionAdapter);

        // Row-level item clicks do nothing here; taps are handled by the listeners the adapter
        // sets inside each row.
        mAuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionCenterPresenter(this, this);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on every resume, so the list is refetched each time the screen
        // returns, under the current login.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        queryAuctionClockList();
    }

    private void queryAuctionClockList() {
        // With no user, or one not logged in, no request is made and the list keeps its previous
        // contents.
        if (user != null && user.isLogin()) {
            presenter.queryAuctionClockList(Long.valueOf(user.getUserId()));
        }
    }



    @Override
    public void getProductstatisticsucess(AuctionClockListBean mAuctionClockListBean) {
        // The clear runs before the null check, so a null result leaves the list empty.
        mlist.clear();
        this.mAuctionClockListBean = mAuctionClockListBean;
        if (mAuctionClockListBean != null) {
            for (int i = 0; i < (mAuctionClockListBean.getRows()).size(); i++) {
                // viewType "1" means expanded, so every row opens; getViewType must be non-null
                // here or equals throws.
                mAuctionClockListBean.getRows().get(i).setOpenView(mAuctionClockListBean.getViewType().equals("1"));
            }
        }

        // On a null result the list is redrawn empty, and the header is left as it was.
        if (mAuctionClockListBean == null) {
            mAuctionAdapter.notifyDataSetChanged();
            return;
        }
        mlist.addAll(mAuctionClockListBean.getRows());
        mAuctionAdapter.notifyDataSetChanged();
        if (mAuctionClockListBean.getRows().size() > 0) {
            auctionRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);

        } else {
            llNoData.setVisibility(View.VISIBLE);
            auctionRecy.setVisibility(View.GONE);
            // An empty list closes the screen right after the no-data layout is shown.
            finish();
        }
        // Syncs the header to the loaded viewType without changing it.
        showinitTopRightImageView();



    }

    @Override
    public void getProductstatisticFailure(int code, String msg) {
    }

    @OnClick({R.id.LLtitle_back_btn, R.id.LLtitle_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LLtitle_back_btn:
                finish();
                break;
            case R.id.LLtitle_right_btn:
                // The order matters: the flip runs first, so the loop below spreads the new value,
                // e.g. "0" becomes "1" and every row opens.
                showTopRightImageView();
                if (mAuctionClockListBean != null) {
                    for (int i = 0; i < (mAuctionClockListBean.getRows()).size(); i++) {
                        mAuctionClockListBean.getRows().get(i).setOpenView(mAuctionClockListBean.getViewType().equals("1"));
                    }
                }
                mAuctionAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void showTopRightImageView() {
        // the list may not be loaded yet
        if (mAuctionClockListBean == null) {
            return;
        }
        // Flips viewType; the label names the next action, so after "1" becomes "0" it reads
        // "全部展开" with the down icon.
        if (mAuctionClockListBean.getViewType().equals("1")) {
            rightTextView.setText("全部展开");
            TypedValue value = new TypedValue();
            // resolveAttribute turns the theme attribute into a drawable resource id for the
            // current theme.
            mContext.getTheme().resolveAttribute(R.attr.right_down_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
            mAuctionClockListBean.setViewType("0");
        } else {
            rightTextView.setText("全部收回");
            TypedValue value = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_up_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
            mAuctionClockListBean.setViewType("1");
        }
    }

    private void showinitTopRightImageView() {
        // Reads viewType without changing it: "1" shows "全部收回" with the up icon, and any other
        // value shows "全部展开" with the down icon.
        if (mAuctionClockListBean.getViewType().equals("1")) {
            rightTextView.setText("全部收回");
            TypedValue value = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_up_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
        } else {
            rightTextView.setText("全部展开");
            TypedValue value = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_down_icon, value, true);
            updownImageView.setImageResource(value.resourceId);
        }
    }

    @Override
    public void auctionOpenListenner(boolean isopen) {
        if (isopen) {
            mAuctionClockListBean.setViewType("1");
        } else {
            mAuctionClockListBean.setViewType("0");
        }
        showinitTopRightImageView();
    }


}
