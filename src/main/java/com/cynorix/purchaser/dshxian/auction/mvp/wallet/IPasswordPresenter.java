/*
 * Presenter for the pay-password screen; it only hands the context and view to BasePresenter's
 * constructor and adds no behaviour.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.wallet;

import android.content.Context;

import me.androidlibrary.base.BasePresenter;

public class IPasswordPresenter extends BasePresenter<IPayPasswordView> {
    public IPasswordPresenter(Context context, IPayPasswordView iPayPasswordView) {
        super(context, iPayPasswordView);
    }
}
