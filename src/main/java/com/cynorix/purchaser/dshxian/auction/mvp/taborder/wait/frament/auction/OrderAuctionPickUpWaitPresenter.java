/*
 * Runs the two requests of the auction pick-up tab through PurchaseApiRequestor: a paged list of
 * pick-up records and an update of the pick-up count. Each request gets its own BaseObserver,
 * whose success branch forwards to IAuctionPickUpWaitAllView only while the view is attached. Each
 * observer is registered with the base presenter after it subscribes.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.auction;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

/**
 * description : 竞拍-待提货
 */

public class OrderAuctionPickUpWaitPresenter extends BasePresenter<IAuctionPickUpWaitAllView> {
    public OrderAuctionPickUpWaitPresenter(Context context, IAuctionPickUpWaitAllView view) {
        super(context, view);
    }

    /**
     * pageNo is passed through unchanged; the fragment starts at 1 and keeps track of the page
     * itself.
     */
    public void queryOrderPickUpList(long userId, int pageNo) {
        BaseObserver<OrderPickUpBean> baseObserver = new BaseObserver<OrderPickUpBean>(context) {
            @Override
            public void onSuccess(OrderPickUpBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderPickUpWaitAllsucess(bean);

            }

            @Override
            public void onFailure(int code, String msg) {
                // The base handling runs first, and then the view is told, so it can roll back its
                // paging and refresh state.
                super.onFailure(code, msg);
                getView().getOrderPickUpWaitAllFailure(code, msg);

            }
        };

        PurchaseApiRequestor.queryOrderPickUpList(userId, pageNo).subscribe(baseObserver);
        register(baseObserver);

    }

    //待提货数量更新
    public void orderPickUpNumupdate(long purchaserUserId) {
        BaseObserver<OrderChangeNum> baseObserver = new BaseObserver<OrderChangeNum>(context) {
            @Override
            public void onSuccess(OrderChangeNum bean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getChangeOrderNumsucess(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Count failures get only the base handling; nothing here calls
                // getProductstatisticAmountFailure on the view.
                super.onFailure(code, msg);

            }
        };
        PurchaseApiRequestor.orderPickUpNumupdate(purchaserUserId).subscribe(baseObserver);
        register(baseObserver);
    }

}
