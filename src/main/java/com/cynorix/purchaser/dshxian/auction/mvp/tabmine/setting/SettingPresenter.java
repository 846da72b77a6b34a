/*
 * Presenter for the settings screen; it only passes its context and view to BasePresenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.content.Context;

import me.androidlibrary.base.BasePresenter;

public class SettingPresenter extends BasePresenter<ISettingView> {

  public SettingPresenter(Context context, ISettingView view) {
    super(context, view);
  }
}
