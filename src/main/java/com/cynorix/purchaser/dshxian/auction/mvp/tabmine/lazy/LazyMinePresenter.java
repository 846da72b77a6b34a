/*
 * Loads data for the LazyMineFrag screen. Each request method starts a call through
 * PurchaseApiRequestor and subscribes a BaseObserver whose onSuccess hands the response to the
 * view held in mView. The view reference is checked on every delivery, so a response that arrives
 * after the view is gone is dropped. start does nothing.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenterImpl;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemUnReadBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;

public class LazyMinePresenter extends BasePresenterImpl<LazyMineContract.View> implements LazyMineContract.Presenter{

    public LazyMinePresenter(LazyMineContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMyDetail(Context context, long buyUserId) {
        BaseObserver<MyInfoBean> observer = new BaseObserver<MyInfoBean>(context, false) {

            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // Both checks are needed, because mView itself may be null and the reference may
                // no longer yield a view by the time the request completes.
                if(mView!=null&&mView.get()!=null) {
                    mView.get().getMyDetail(myInfoBean);
                }
            }
        };
        PurchaseApiRequestor.getMyDetail(buyUserId).subscribe(observer);
    }

    public void querySystemnNoticeUnReadCount(Context context, int type, long userId) {
        BaseObserver<SystemUnReadBean> observer = new BaseObserver<SystemUnReadBean>(context, false) {

            @Override
            public void onSuccess(SystemUnReadBean systemUnReadBean) {
                if(mView!=null&&mView.get()!=null) {
                    mView.get().getSystemnNoticeUnReadCountSucceess(systemUnReadBean);
                }
            }
        };
        PurchaseApiRequestor.querySystemnNoticeUnReadCount(type, userId).subscribe(observer);
    }

}
