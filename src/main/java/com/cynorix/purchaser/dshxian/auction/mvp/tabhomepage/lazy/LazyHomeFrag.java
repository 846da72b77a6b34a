/*
 * Builds the home tab as one scrolling list by chaining presenter requests and appending a typed
 * AuctionHomeData row to auctionHomeDataList for each response, which AuctionHomeAdapter then
 * renders. Loading starts when the fragment first becomes visible, and each callback starts the
 * next request, so rows arrive in a fixed order: banner (type 1) and a data-less row (type 2),
 * then focus (type 4), then information (type 6), then an auction status query. Banner click
 * positions are resolved against bannerList. The status answer either toggles the adapter's
 * in-progress badge or routes into an auction screen, depending on checkAuctionStatusRequest.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.LazyLoadBaseFragment;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.AuctionHomeData;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LazyHomeFrag extends LazyLoadBaseFragment implements LazyHomeContract.View, OnBannerListener
        , AuctionHomeAdapter.CommenClickListenner {

    private final static String TAG = LazyHomeFrag.class.getSimpleName();
    @BindView(R.id.one_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.customer_title)
    AppTitle mAppTitle;

    private LazyHomePresenter presenter;
    Unbinder unbinder;

    private AuctionHomeAdapter mAuctionHomeAdapter;

    /**
     * Handed to the adapter in initView; callbacks append rows here and then call
     * notifyDataSetChanged so the adapter picks them up.
     */
    private List<AuctionHomeData> auctionHomeDataList = new ArrayList<>();

    /**
     * Indexed by banner click position; it is only replaced when a non-empty row list arrives, so
     * an empty or null response keeps the previous banners.
     */
    private List<BannersBean.BannerBean> bannerList = new ArrayList<>();

    /**
     * 1: 检查状态
     * 其他: 进场
     */
    private int checkAuctionStatusRequest = 1;

    @Override
    protected int getLayoutRes() {
        // The presenter gets this fragment as its view, but the reference is not kept here; the
        // presenter field is assigned only through setPresenter.
        new LazyHomePresenter(getContext(), this);
        return R.layout.fragment_home_page;
    }


    @Override
    protected void initView(View rootView) {
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        mAppTitle.setCenterText(getContext().getString(R.string.app_name));
        mAppTitle.setShowLeftButton(false);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // This fragment is passed twice: once as the banner click listener and once as the handler
        // for the adapter's section click callbacks.
        mAuctionHomeAdapter = new AuctionHomeAdapter(getActivity(), auctionHomeDataList, this, this);
        mRecyclerView.setAdapter(mAuctionHomeAdapter);

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The whole request chain starts here, not in onFragmentResume, which adds nothing to the
        // base behaviour.
        fetchData();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setPresenter(LazyHomeContract.Presenter presenter) {
        this.presenter = (LazyHomePresenter) presenter;
    }

    @Override
    public boolean isActive() {
        return false;
    }


    private void fetchData() {
        // Until setPresenter has run there is nothing to call, so loading is silently skipped.
        if (presenter == null) return;
        presenter.getBanner(0, this);
    }

    @Override
    public void getBannerSuccess(BannersBean bannersBean) {

        // Clearing here restarts the row sequence, so the banner row is always first after a
        // successful banner fetch.
        auctionHomeDataList.clear();
        if (bannersBean != null && bannersBean.getRows() != null && bannersBean.getRows().size() > 0) {
            bannerList.clear();
            bannerList.addAll(bannersBean.getRows());
        }
        // The banner row is added even when bannersBean is null; the adapter receives the bean
        // as-is.
        AuctionHomeData auctionHomeData = new AuctionHomeData<BannersBean>();
        auctionHomeData.setItemType(1);
        auctionHomeData.setDataBean(bannersBean);
        auctionHomeDataList.add(auctionHomeData);

        AuctionHomeData auctionHomeData2 = new AuctionHomeData();
        auctionHomeData2.setItemType(2);
        auctionHomeDataList.add(auctionHomeData2);

        // No notifyDataSetChanged yet; the list is refreshed by the focus or information callbacks
        // later in the chain.
        presenter.getFocuscatgrysList(1, 1, 0);
    }

    @Override
    public void getBannerFail() {
        disRefresh();

        // A failed banner fetch still continues the chain, but the list is not cleared and no
        // banner rows are added.
        presenter.getFocuscatgrysList(1, 1, 0);
    }

    @Override
    public void getBannerHSuccess(BannerH.EntityBean entityBean) {
        if (entityBean != null) {
            // Appending "" turns a null title into the text "null" rather than passing null on.
            IntentUtils.goWebActivity(getActivity(), entityBean.getContent(), entityBean.getInfoTitle() + "");
        }
    }

    @Override
    public void OnBannerClick(int position) {
        UmengUils.recordEvent(getContext(), "homePage_c_banner");
        // Assumes the adapter reports positions in the same order as bannerList. Type 1 fetches
        // special content by ID and opens it from getBannerHSuccess, type 4 opens the trimmed URL
        // when it is non-empty, and any other type is ignored.
        int type = bannerList.get(position).getType();
        switch (type) {
            case 1:
                presenter.getBannerH(bannerList.get(position).getSpecialID(), this);
                break;
            case 4:
                if (!TextUtils.isEmpty(bannerList.get(position).getUrl())) {
                    IntentUtils.gotoAgreement(getActivity(), "",bannerList.get(position).getUrl().trim());
                }
                break;
        }
    }

    @Override
    public void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> rowsBeans) {
        /**
         * 跳到拍前预览界面
         */
        IntentUtils.goBeforeAuctionMvpActivity(getContext());
    }

    @Override
    public void getProductstatisticFailure(int code, String msg) {
    }

    @Override
    public void onFocuscatgrysListSuccess(FocusListBean focusListBean) {
        // Focus row of type 4; the adapter is refreshed in the next step of the chain rather than
        // here.
        AuctionHomeData auctionFocus = new AuctionHomeData();
        auctionFocus.setDataBean(focusListBean);
        auctionFocus.setItemType(4);
        auctionHomeDataList.add(auctionFocus);

        presenter.getInformationcontentsList(1, 1, 0);
    }

    @Override
    public void onFocuscatgrysListFail() {
        // The chain moves on to the information list even after a failure, and the refresh shows
        // whatever rows already exist.
        presenter.getInformationcontentsList(1, 1, 0);
        mAuctionHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInfomationSuccess(FocusListBean focusListBean) {
        AuctionHomeData auctionHomeData3 = new AuctionHomeData();
        auctionHomeData3.setDataBean(focusListBean);
        auctionHomeData3.setItemType(6);
        // Row type 6 completes the list; the following status query only toggles the badge while
        // checkAuctionStatusRequest is 1.
        auctionHomeDataList.add(auctionHomeData3);
        mAuctionHomeAdapter.notifyDataSetChanged();

        presenter.queryAuctionStatus();
    }

    @Override
    public void onInfomationFail() {
        // End of the chain on failure: no status query is made, only a refresh.
        mAuctionHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLastAuctionSuccess(LastAuctionBean lastAuctionBean) {
        /**
         * 上次拍卖信息
         */
        if (lastAuctionBean.getRows() != null && lastAuctionBean.getRows().size() > 0) {
            AuctionHomeData auctionFocus = new AuctionHomeData();
            auctionFocus.setItemType(5);
            auctionFocus.setDataBean(lastAuctionBean);
            auctionHomeDataList.add(auctionFocus);

            mAuctionHomeAdapter.notifyDataSetChanged();
        }

        presenter.getInformationcontentsList(1, 1, 0);
    }

    @Override
    public void onLastAuctionFail() {
        presenter.getInformationcontentsList(1, 1, 0);
        mAuctionHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAuctionStatusSuccess(AuctionStatusBean auctionStatusBean) {
        // With the value 1 the status only drives the adapter's badge, which is shown for status 1
        // alone. Any other value turns the same response into navigation or a toast.
        if (checkAuctionStatusRequest == 1) {
            //检查状态
            if (auctionStatusBean != null && auctionStatusBean.getEntity() != null) {
                if (auctionStatusBean.getEntity().getStatus() == 0) {//未开始
                    mAuctionHomeAdapter.setAuctionIngImageViewShow(false);
                } else if (auctionStatusBean.getEntity().getStatus() == 1) {//进行中
                    mAuctionHomeAdapter.setAuctionIngImageViewShow(true);
                } else if (auctionStatusBean.getEntity().getStatus() == 2) {//停止
                    mAuctionHomeAdapter.setAuctionIngImageViewShow(false);
                } else if (auctionStatusBean.getEntity().getStatus() == 3) {//已结束
                    mAuctionHomeAdapter.setAuctionIngImageViewShow(false);
                }
            }
        } else {
            //进场
            if (auctionStatusBean != null && auctionStatusBean.getEntity() != null) {
                if (auctionStatusBean.getEntity().getStatus() == 0) {//未开始
                    showMsg("拍场未开始");
                } else if (auctionStatusBean.getEntity().getStatus() == 1) {//进行中
                    // Status 1 enters the auction room and records the room-entry analytics event.
                    IntentUtils.goAuctionAllCenterMvpActivity(getContext());

                    UmengUils.recordEvent(getContext(), "auctionCenter_beging_c_intoRoom");
                } else if (auctionStatusBean.getEntity().getStatus() == 2) {//停止
                    showMsg("拍场整场被暂停");
                } else if (auctionStatusBean.getEntity().getStatus() == 3) {//已结束
                    // Status 3 opens the ended-auction screen with the entity's auction number and
                    // content.
                    IntentUtils.goAuctionCenterEndActivity(getContext(),auctionStatusBean.getEntity().getAuctionNum(),auctionStatusBean.getEntity().getContent());
                }
            }
        }
    }

    @Override
    public void getAuctionStatusFailure(int code, String msg) {
    }

    @Override
    public void getListingProductSuccess(HomeListingProductBean homeListingProductBean) {
        // Listing row of type 3 is added only when details are non-empty, and no further request
        // follows it.
        if (homeListingProductBean.getDetails() != null && homeListingProductBean.getDetails().size() > 0) {
            AuctionHomeData auctionFocus4 = new AuctionHomeData();
            auctionFocus4.setDataBean(homeListingProductBean);
            auctionFocus4.setItemType(3);
            auctionHomeDataList.add(auctionFocus4);
            mAuctionHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListingProductFailure(int code, String msg) {
        // A failed listing query falls back to the focus-list step of the chain.
        presenter.getFocuscatgrysList(1, 1, 0);
    }

    @Override
    public void beforeAuctionCallBack() {
        // Adapter section callbacks: this one opens the auction centre screen, and listingCallBack
        // opens the listing centre screen.
        IntentUtils.goAuctionAllCenterMvpActivity(getContext());
    }

    @Override
    public void listingCallBack() {
        IntentUtils.goProductListingCenterMvpActivity(getContext());
    }

    public void showMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void disRefresh() {
    }

}
