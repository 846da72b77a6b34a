/*
 * Presenter for the history screen that only passes its context and view to BasePresenter and adds
 * no requests.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import android.content.Context;

import me.androidlibrary.base.BasePresenter;

public class MyHistorySupplyPresenter extends BasePresenter<IMyHistoryOrderView> {

    public MyHistorySupplyPresenter(Context context, IMyHistoryOrderView iBaseView) {
        super(context, iBaseView);


    }


}
