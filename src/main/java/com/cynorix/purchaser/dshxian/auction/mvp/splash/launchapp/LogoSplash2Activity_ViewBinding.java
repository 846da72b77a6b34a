/*
 * Fills the activity's six bound view fields by looking up each id in a source view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType fails when an id is missing or has the wrong type, naming the field in
 * its message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class LogoSplash2Activity_ViewBinding implements Unbinder {
  private LogoSplash2Activity target;

  @UiThread
  public LogoSplash2Activity_ViewBinding(LogoSplash2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoSplash2Activity_ViewBinding(LogoSplash2Activity target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", CustomerVideoView.class);
    target.mRootDisplay = Utils.findRequiredViewAsType(source, R.id.root_display, "field 'mRootDisplay'", RelativeLayout.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'mTvSkip'", Button.class);
    target.mIvLogoBottom = Utils.findRequiredViewAsType(source, R.id.Iv_logo_bottom, "field 'mIvLogoBottom'", ImageView.class);
    target.mLLlogobottom = Utils.findRequiredViewAsType(source, R.id.LL_logo_bottom, "field 'mLLlogobottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoSplash2Activity target = this.target;
    // unbind works once. The target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mVideoView = null;
    target.mRootDisplay = null;
    target.mTvSkip = null;
    target.mIvLogoBottom = null;
    target.mLLlogobottom = null;
  }
}
