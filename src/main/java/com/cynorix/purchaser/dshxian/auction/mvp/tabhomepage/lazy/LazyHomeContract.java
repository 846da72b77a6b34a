/*
 * Declares the contract between the lazy-loaded home page view and its presenter. The presenter
 * fetches the home page sections and reports back through View, which has a success callback for
 * each section and a failure callback for most of them. Both requests the presenter declares take
 * a bucket id and the fragment that asks for the data.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.support.v4.app.Fragment;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenter;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BaseView;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;

import java.util.List;

public class LazyHomeContract {
    /**
     * Each section of the home page has its own success method, so the sections can be filled in
     * independently.
     */
    public interface View extends BaseView<Presenter> {

        /**
         * Receives only the entity part of the BannerH response, not the whole bean.
         */
        void getBannerHSuccess(BannerH.EntityBean entityBean);

        void getBannerSuccess(BannersBean bannersBean);

        void getListingProductSuccess(HomeListingProductBean homeListingProductBean);
        void getListingProductFailure(int code,String mes);
        void getAuctionStatusSuccess(AuctionStatusBean auctionStatusBean);
        void getAuctionStatusFailure(int code,String mes);

        /**
         * Stops the pull-to-refresh indicator.
         */
        void disRefresh();

        /**
         * Unlike the product-level presenter's callback, this one receives only the rows, with no
         * count or paging flag.
         */
        void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> rows);
        void getProductstatisticFailure(int code,String mes);

        /**
         * These failure callbacks take no code or message, unlike the listing, status and
         * statistics failures.
         */
        void getBannerFail();

        void onFocuscatgrysListSuccess(FocusListBean focusListBean);
        void onFocuscatgrysListFail();

        void onInfomationSuccess(FocusListBean focusListBean);
        void onInfomationFail();
        void onLastAuctionSuccess(LastAuctionBean lastAuctionBean);
        void onLastAuctionFail();

    }

    public interface Presenter extends BasePresenter {
        /**
         * The fragment is passed in alongside the bucket id for the request.
         */
        void getBanner(int bucket_id, Fragment fragment);
        void getFocuscatgrysList(int bucket_id, Fragment fragment);
    }

}
