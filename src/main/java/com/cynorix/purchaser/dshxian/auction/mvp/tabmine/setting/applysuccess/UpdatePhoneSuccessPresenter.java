/*
 * Presenter for the success screen; it adds nothing beyond BasePresenter's construction from a
 * context and a view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess;

import android.content.Context;

import me.androidlibrary.base.BasePresenter;

public class UpdatePhoneSuccessPresenter extends BasePresenter<IUpdatePhoneSuccessView> {
    public UpdatePhoneSuccessPresenter(Context context, IUpdatePhoneSuccessView view) {
        super(context, view);
    }



}
