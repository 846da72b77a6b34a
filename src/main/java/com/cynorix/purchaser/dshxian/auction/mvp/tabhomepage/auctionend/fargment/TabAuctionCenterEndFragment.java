/*
 * Lists ended auctions for one product category in a RecyclerView. newInstance stores the category
 * and auction number as arguments, and onCreate reads them back. onCreateView binds the views and
 * attaches an adapter that wraps mOrderList directly. Every onResume requests data through the
 * presenter. The success callback refills that same list in place and shows or hides the
 * empty-state layout.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseFragment;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionEndListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class TabAuctionCenterEndFragment extends MvpBaseFragment<AuctionCenterEndPresenter> implements IAuctionCenterEndView {
    private static final String TAG = "TabAuctionCenterEndFragment";
    @BindView(R.id.one_recyclerView)
    RecyclerView mrecyclerView;


    /**
     * The adapter holds this exact list instance, so updates must clear and refill it rather than
     * assign a new list.
     */
    private List<AuctionEndListBean.RowsBean> mOrderList=new ArrayList<>();

    private Unbinder unbinder;
    private int pageNo = 1;
    @BindView(R.id.no_data_seller_order_list_LinearLayout)
    LinearLayout noDataLinearLayout;
    @BindView(R.id.no_data_notice_TextView)
    TextView nodataNoticeTextView;

    private AuctionCenterEndAdapter mAuctionCenterEndAdapter;
    private int mProductCategoryId;
    private int mAuctionNum;


    /**
     * The values go into the arguments Bundle so they survive the framework recreating the
     * fragment through the no-argument constructor.
     */
    public static TabAuctionCenterEndFragment newInstance(int productCategoryId,
                                                          int auctionNum) {

        TabAuctionCenterEndFragment fragment = new TabAuctionCenterEndFragment();
        Bundle args = new Bundle();
        args.putInt("productCategoryId", productCategoryId);
        args.putInt("auctionNum", auctionNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A public empty constructor is needed so the framework can re-instantiate the fragment. Its
     * state comes only from the arguments.
     */
    public TabAuctionCenterEndFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields keep their default of 0, and that 0 is sent as the
        // category id.
        if (getArguments() != null) {
            mProductCategoryId = getArguments().getInt("productCategoryId");
            mAuctionNum = getArguments().getInt("auctionNum");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_buy_order, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);

        mrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAuctionCenterEndAdapter = new AuctionCenterEndAdapter(R.layout.item_auction_end_center, mOrderList);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mrecyclerView.setAdapter(mAuctionCenterEndAdapter);

        mAuctionCenterEndAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        CLog.e(TAG,"onDestroyView====");
    }

    @Override
    public void initView() {

        User userEntity = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (userEntity != null && userEntity.isLogin()) {

        } else {

        }
    }


    @Override
    protected void initPresenter() {
        // The presenter gets the host activity as its context and this fragment as its view.
        presenter = new AuctionCenterEndPresenter(getActivity(), this);


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        CLog.e(TAG,"onDestroy====");

    }



    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so returning to the tab always shows a fresh
        // result.
        pageNo = 1;
        getData(mAuctionNum);
    }


    /**
     * The value passed in becomes the auctionNum parameter of the request.
     */
    public void getData(int auctionNum) {
        // The value goes into the presenter's page argument, sent together with the category id
        // taken from the arguments.
        presenter.queryAuctionStatusForEnd(auctionNum,mProductCategoryId);
    }


    @Override
    public void onAuctionStatusForEndSucccess(AuctionEndListBean auctionListBean) {
        // The list is cleared first, so each response replaces the rows instead of adding to them.
        // When rows is null, the list stays empty and the empty-state layout becomes visible.
        mOrderList.clear();

        if (auctionListBean.getRows() != null && auctionListBean.getRows().size() > 0) {
            noDataLinearLayout.setVisibility(View.GONE);
        } else {
            noDataLinearLayout.setVisibility(View.VISIBLE);
        }

        if (auctionListBean.getRows() != null) {
            mOrderList.addAll(auctionListBean.getRows());
        }
        mAuctionCenterEndAdapter.notifyDataSetChanged();
        // Each response replaces the whole list, so the adapter is told that no further pages
        // follow.
        mAuctionCenterEndAdapter.loadMoreEnd();
    }



}
