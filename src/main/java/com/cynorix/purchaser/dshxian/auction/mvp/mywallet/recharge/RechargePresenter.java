/*
 * Fetches the recharge settings for a given version name and reports to the attached
 * IRechargeView: a non-null body goes to getRechargeInfoSuccess, while a null body or an error
 * goes to getRechargeInfoFail.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class RechargePresenter extends BasePresenter<IRechargeView> {
    public RechargePresenter(Context context, IRechargeView view) {
        super(context, view);
    }

    public void getRechargeInfo(String versionName) {
        BaseObserver<RechargeInfo> baseObserver = new BaseObserver<RechargeInfo>(context,true) {
            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                // A reply that arrives after the view has detached is dropped instead of touching
                // views that are gone.
                if (!isViewAttached()) return;
                if (rechargeInfo != null) {
                    getView().getRechargeInfoSuccess(rechargeInfo);
                } else {
                    getView().getRechargeInfoFail();
                }
            }

            @Override
            public void onFailure(int errorCode, String failureMessage) {
                // The base observer's own failure handling runs first, and then the view is told.
                super.onFailure(errorCode, failureMessage);
                getView().getRechargeInfoFail();
            }
        };
        PaymentApiRequestor.getRechargeInfo(versionName).subscribe(baseObserver);
        register(baseObserver);
    }
}
