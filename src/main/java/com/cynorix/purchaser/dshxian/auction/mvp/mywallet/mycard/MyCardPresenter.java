/*
 * Sends the card-list, set-default and delete requests through PaymentApiRequestor and reports
 * each success to the attached IMyCardView. Each method builds a BaseObserver, subscribes it to
 * the request, then registers it with the base presenter. A success that arrives after the view
 * has detached is dropped, so the screen is never called once it is gone.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class MyCardPresenter extends BasePresenter<IMyCardView>{

    public MyCardPresenter(Context context, IMyCardView mv) {
        super(context,mv);
    }

    public void getMycardlist(long accountId){
        BaseObserver<MyCardBean> baseObserver=new BaseObserver<MyCardBean>(context) {
            @Override
            public void onSuccess(MyCardBean response) {
                if(!isViewAttached()){
                    return;
                }

                // Only the response's rows reach the view.
                getView().getCardListSucess(response.getRows());

            }
        };

        PaymentApiRequestor.getMycardlist(accountId)
                .subscribe(baseObserver);
        register(baseObserver);
    }
    /**
     * Default0 receives the card's third-party account id from the activity; this observer is
     * built with false, unlike the list request.
     */
    public void getCardDefault(long Default0,long accountId){
        BaseObserver baseObserver=new BaseObserver(context,false) {
            @Override
            public void onSuccess(Object response) {
                if(!isViewAttached()){
                    return;
                }

                getView().getCardDefault();
            }
        };
        PaymentApiRequestor.getCardDefault(Default0,accountId)
                .subscribe(baseObserver);
        register(baseObserver);
    }
    /**
     * Parameters are the user's account id, then the card's id, the reverse order of
     * getCardDefault.
     */
    public void getCardDelete(long accountId,long thirdAccountAd){
        BaseObserver baseObserver=new BaseObserver(context,false) {
            @Override
            public void onSuccess(Object response) {
                if(!isViewAttached()){
                    return;
                }

                getView().getDelectSucess();
            }
        };
        PaymentApiRequestor.getCardDelete(accountId,thirdAccountAd)
                .subscribe(baseObserver);
        register(baseObserver);
    }
}
