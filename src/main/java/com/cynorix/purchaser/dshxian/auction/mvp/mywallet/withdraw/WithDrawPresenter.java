/*
 * Sends the withdraw screen's payment requests and passes the results to an IWithDrawlView. Each
 * method follows the same steps: it builds a BaseObserver, subscribes it to the matching
 * PaymentApiRequestor call, and registers it with BasePresenter. Results reach the view through
 * onSuccess. The default-account and withdrawal requests also report some failures through
 * onFailure.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcount;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcountText;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DefaultCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DrawingBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class WithDrawPresenter extends BasePresenter<IWithDrawlView> {
    public WithDrawPresenter(Context context, IWithDrawlView iView) {
        super(context, iView);
    }


    public void getAccountingCash(long userId, long accountId) {
        BaseObserver observer = new BaseObserver<AccountingAcount>(context, true) {
            @Override
            public void onSuccess(AccountingAcount cashingCommission) {
                // The response is forwarded unchanged, with no check that the view is still
                // attached, unlike getDefaultAccount.
                getView().getAccountingCash(cashingCommission);
            }
        };
        PaymentApiRequestor.getAccountingCash(userId, accountId).subscribe(observer);
        // The observer is registered with the base presenter after the subscription has started.
        register(observer);
    }

    public void getAccountingCashtext(long userId, long accountId) {
        BaseObserver observer = new BaseObserver<AccountingAcountText>(context, true) {
            @Override
            public void onSuccess(AccountingAcountText cashingCommission) {
                getView().getAccountingCashText(cashingCommission);
            }
        };
        PaymentApiRequestor.getAccountingCashtext(userId, accountId).subscribe(observer);
        register(observer);
    }

    /**
     * A missing body, a missing entity and a failed request all end in onDefaultAccountFail, so
     * the view has one path for every "no default card" case.
     */
    public void getDefaultAccount(long userId) {
        BaseObserver observer = new BaseObserver<DefaultCardBean>(context, true) {
            @Override
            public void onSuccess(DefaultCardBean defaultCard) {
                // If the view has detached, nothing is delivered, not even the failure callback.
                if (!isViewAttached()) return ;

                if(defaultCard==null || defaultCard.getEntity()==null) {
                    getView().onDefaultAccountFail();
                } else {
                    getView().getDefaultAccount(defaultCard.getEntity());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);

                // This runs after the base failure handling and, unlike onSuccess, does not check
                // isViewAttached first.
                getView().onDefaultAccountFail();

            }
        };
        PaymentApiRequestor.getDefaultAccount(userId).subscribe(observer);
        register(observer);
    }

    public void getAccountingBalanceCash(long userId, long accountId, long corporateClientId,
                                         long cashingAmount, long bankCardId ) {
        BaseObserver observer = new BaseObserver<DrawingBean>(context, true) {
            @Override
            public void onSuccess(DrawingBean drawingBean) {
                getView().getAccountingBalanceCashSucess(drawingBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);

                // Only this error code gets its own view callback. Every other code receives just
                // the base failure handling.
                if(code == 100050)
                {
                    getView().onAccountFailKaihuhang();
                }
            }
        };
        PaymentApiRequestor.getAccountingBalanceCash(userId,accountId,corporateClientId, cashingAmount,bankCardId).subscribe(observer);
        register(observer);
    }
}
