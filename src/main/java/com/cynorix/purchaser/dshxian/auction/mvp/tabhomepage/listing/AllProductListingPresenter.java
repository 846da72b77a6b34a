/*
 * Loads one page of the all-products listing through the purchase API and hands the has-more flag
 * and the page rows to the attached view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AllProductListingPresenter extends BasePresenter<IAllProductListingView> {
    public AllProductListingPresenter(Context context, IAllProductListingView view) {
        super(context, view);
    }

    /**
     * Each call subscribes a new observer for the given page and then registers it with the
     * presenter base.
     */
    public void queryAllListingProductList(int page) {
        BaseObserver<AllProducrtListingBean> observer = new BaseObserver<AllProducrtListingBean>(context) {
            @Override
            public void onSuccess(AllProducrtListingBean bean) {
                // A response that arrives after the view is detached is dropped.
                if (!isViewAttached())
                    return;
                getView().onOrderHistorySucccess(bean.isHasMore(),bean.getRows());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures get only the base observer's handling, and the view receives no call
                // from here.
                super.onFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryAllListingProductList(page).subscribe(observer);
        register(observer);
    }


}
