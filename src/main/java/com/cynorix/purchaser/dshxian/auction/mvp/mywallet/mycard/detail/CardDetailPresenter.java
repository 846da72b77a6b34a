/*
 * Presenter for the card detail screen. It reads the stored user's ID when constructed and can
 * request that user's detail record from the purchase API, registering the observer with the base
 * presenter after subscribing.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.detail;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class CardDetailPresenter extends BasePresenter<ICardDetailView> {

    private final String mUserId;

    public CardDetailPresenter(Context context, ICardDetailView view) {
        super(context, view);
        // The result of getUser is dereferenced directly, so this throws if no user is stored.
        mUserId = MyApplicationApp.getInstance().getPrefManager().getUser().getUserId();
    }

    public void getMyDetail(long userId) {
        BaseObserver<MyInfoBean> observer = new BaseObserver<MyInfoBean>(context, false) {
            @Override
            public void onSuccess(MyInfoBean obj) {
            }
        };

        PurchaseApiRequestor.getMyDetail(userId).subscribe(observer);
        register(observer);
    }

}
