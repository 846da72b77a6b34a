/*
 * Fetches one withdrawal's cashing apply detail and passes it to the result screen. The observer
 * is subscribed to the request and then registered with BasePresenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.CashingApplyDetail;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class WithDrawResultPresenter extends BasePresenter<IWithDrawResultView>{
    public WithDrawResultPresenter(Context context, IWithDrawResultView iView) {
        super(context, iView);
    }

    public void getCashingApplyDetail(long userId, long accountId, String billNo) {
        BaseObserver observer = new BaseObserver<CashingApplyDetail>(context, true) {
            @Override
            public void onSuccess(CashingApplyDetail cashingApplyDetail) {
                // The response goes to the view unchanged and possibly null, with no attached
                // check; the activity does its own null check.
                getView().getCashingApplyDetailSucess(cashingApplyDetail);
            }
        };
        PaymentApiRequestor.getCashingApplyDetail(userId, accountId, billNo).subscribe(observer);
        register(observer);
    }
}
