/*
 * Marker view contract for the phone-change success screen; it declares nothing beyond IBaseView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess;

import me.androidlibrary.base.IBaseView;

public interface IUpdatePhoneSuccessView extends IBaseView {

}
