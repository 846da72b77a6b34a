/*
 * Marker view type for the settings screen; it adds nothing to IBaseView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import me.androidlibrary.base.IBaseView;

public interface ISettingView extends IBaseView {

}
