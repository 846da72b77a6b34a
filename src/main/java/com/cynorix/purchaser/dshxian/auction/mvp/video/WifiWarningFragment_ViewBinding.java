/*
 * Binds the six views of the mobile-data warning dialog to WifiWarningFragment's fields. Each view
 * is required by id and cast to its widget type. No click listeners are attached here, since the
 * fragment wires its buttons itself. unbind nulls those fields and may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class WifiWarningFragment_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were already cleared.
   */
  private WifiWarningFragment target;

  @UiThread
  public WifiWarningFragment_ViewBinding(WifiWarningFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the inflated layout lacks that id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mBtnSucNO = Utils.findRequiredViewAsType(source, R.id.BtnSuc_NO, "field 'mBtnSucNO'", Button.class);
    target.mBtnSucYes = Utils.findRequiredViewAsType(source, R.id.BtnSuc_Yes, "field 'mBtnSucYes'", Button.class);
    target.mLLSuc = Utils.findRequiredViewAsType(source, R.id.LLSuc, "field 'mLLSuc'", LinearLayout.class);
    target.mBtnFail = Utils.findRequiredViewAsType(source, R.id.BtnFail, "field 'mBtnFail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiWarningFragment target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnSucNO = null;
    target.mBtnSucYes = null;
    target.mLLSuc = null;
    target.mBtnFail = null;
  }
}
