/*
 * Fetches one page of wallet bills for the bill screen: it subscribes an observer to the payment
 * API call built from the account, bill type, month and page, and passes each successful response
 * to the view's getMyWallBill.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class MywalletBillPresenter extends BasePresenter<IMywalletBill> {

  public MywalletBillPresenter(Context context, IMywalletBill view) {
    super(context, view);
  }

  public void getMyWalletBill(long accountId,int billStatue,String date,int pageNo) {
    BaseObserver<MyWalletBillBean> observer = new BaseObserver<MyWalletBillBean>(context, true) {
      @Override
      public void onSuccess(MyWalletBillBean myWalletBillBean) {
        getView().getMyWallBill(myWalletBillBean);
      }
    };
    // The observer is registered with the base presenter after subscribing, so the base class can
    // track it.
    PaymentApiRequestor.getWalletList(accountId,billStatue,date,pageNo).subscribe(observer);
    register(observer);
  }
}
