/*
 * Marker view contract for the splash screen, adding nothing to IBaseView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash;

import me.androidlibrary.base.IBaseView;

public interface ISplashView extends IBaseView{
}
