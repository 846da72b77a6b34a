/*
 * Splash screen presenter holding no logic beyond the BasePresenter constructor.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash;

import android.content.Context;

import me.androidlibrary.base.BasePresenter;

public class SplashPresenter extends BasePresenter<ISplashView> {
    public SplashPresenter(Context context, ISplashView view) {
        super(context, view);
    }

}
