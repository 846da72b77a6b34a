/*
 * Runs the home tab's network calls for the fragment through PurchaseApiRequestor. Each method
 * builds a BaseObserver for one call, subscribes it and then passes it to register. On success it
 * forwards the body to the matching view callback, and most then call disRefresh. On failure the
 * observer runs super.onFailure before any view callback. The presenter does not order requests
 * itself; the fragment's callbacks decide which request follows which.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenterImpl;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;

public class LazyHomePresenter extends BasePresenterImpl<LazyHomeContract.View>
        implements LazyHomeContract.Presenter {
    /**
     * Passed to every BaseObserver this class creates.
     */
    private final Context context;

    public LazyHomePresenter(Context context, LazyHomeContract.View view) {
        super(view);
        this.context = context;
    }

    @Override
    public void start() {

    }

    @Override
    public void getBanner(int requestKeyWord, Fragment fragment) {
        // The fragment argument is not used; the request depends only on requestKeyWord.
        BaseObserver<BannersBean> baseObserver = new BaseObserver<BannersBean>(context) {
            @Override
            public void onSuccess(BannersBean rowsBeans) {
                getView().getBannerSuccess(rowsBeans);
                // disRefresh runs after the success callback, so it comes after the fragment has
                // started the next request.
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Base failure handling runs first, then the view is told so it can continue its
                // chain.
                super.onFailure(code, msg);
                getView().getBannerFail();
            }
        };
        PurchaseApiRequestor.getBanners(requestKeyWord)
                .subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * The fragment calls the three-int overload below; this contract overload has an empty body.
     */
    @Override
    public void getFocuscatgrysList(int requestKeyWord, Fragment fragment) {

    }


    /**
     * Arguments are forwarded unchanged to the API; the fragment always passes 1, 1, 0.
     */
    public void getFocuscatgrysList(int type, int position, int size) {
        BaseObserver<FocusListBean> baseObserver = new BaseObserver<FocusListBean>(context) {
            @Override
            public void onSuccess(FocusListBean rowsBeans) {
                getView().onFocuscatgrysListSuccess(rowsBeans);
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().onFocuscatgrysListFail();
            }
        };
        PurchaseApiRequestor.getFocuscatgrysList(type, position, size)
                .subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * What the fragment does with the result depends on its own checkAuctionStatusRequest flag,
     * not on anything here.
     */
    public void queryAuctionStatus() {
        BaseObserver<AuctionStatusBean> baseObserver = new BaseObserver<AuctionStatusBean>(context) {
            @Override
            public void onSuccess(AuctionStatusBean auctionStatusBean) {
                getView().getAuctionStatusSuccess(auctionStatusBean);
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getAuctionStatusFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryAuctionStatus()
                .subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * On failure the fragment's handler requests the focus list instead.
     */
    public void queryListingProduct() {
        BaseObserver<HomeListingProductBean> baseObserver = new BaseObserver<HomeListingProductBean>(context) {
            @Override
            public void onSuccess(HomeListingProductBean homeListingProductBean) {
                getView().getListingProductSuccess(homeListingProductBean);
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getListingProductFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryListingProduct()
                .subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * On success the fragment adds the final list row and then calls queryAuctionStatus.
     */
    public void getInformationcontentsList(int requestKeyWord, int position, int size) {
        BaseObserver<FocusListBean> baseObserver = new BaseObserver<FocusListBean>(context) {
            @Override
            public void onSuccess(FocusListBean rowsBeans) {
                getView().onInfomationSuccess(rowsBeans);
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().onInfomationFail();
            }
        };
        PurchaseApiRequestor.getInformationcontentsList(requestKeyWord, position, size)
                .subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * On success or failure the fragment then requests the information list.
     */
    public void getLastAuctionList() {
        BaseObserver<LastAuctionBean> baseObserver = new BaseObserver<LastAuctionBean>(context) {
            @Override
            public void onSuccess(LastAuctionBean allListBean) {
                getView().onLastAuctionSuccess(allListBean);
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().onLastAuctionFail();
            }
        };
        PurchaseApiRequestor.getLastAuctionList()
                .subscribe(baseObserver);
        register(baseObserver);
    }

    public void getBannerH(int requestKeyWord, Fragment fragment) {
        // On failure the view is not told; only the base observer handles the error. On success
        // getEntity is called without a null check on bannerH, and the fragment null-checks only
        // the entity.
        BaseObserver<BannerH> baseObserver = new BaseObserver<BannerH>(context,true) {
            @Override
            public void onSuccess(BannerH bannerH) {
                getView().getBannerHSuccess(bannerH.getEntity());
                getView().disRefresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        };
        PurchaseApiRequestor.getBannerH(requestKeyWord)
                .subscribe(baseObserver);
        register(baseObserver);
    }

    public void queryProductstatistics() {
        BaseObserver<AuctionStatisticsBean> baseObserver = new BaseObserver<AuctionStatisticsBean>(context) {
            @Override
            public void onSuccess(AuctionStatisticsBean homeListingProductBean) {
                // Unlike the other success handlers, this one does not call disRefresh.
                getView().getProductstatisticsucess(homeListingProductBean.getRows());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryProductstatistics()
                .subscribe(baseObserver);
        register(baseObserver);
    }

    private LazyHomeContract.View getView() {
        // Dereferenced on every callback, and the result is used without a null check.
        return mView.get();
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

}
