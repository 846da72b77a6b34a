/*
 * Binds SystemMvpActivity's four view fields by id and clears them on unbind.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class SystemMvpActivity_ViewBinding implements Unbinder {
  private SystemMvpActivity target;

  @UiThread
  public SystemMvpActivity_ViewBinding(SystemMvpActivity target) {
    // This form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMvpActivity_ViewBinding(SystemMvpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in its message.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recy,"field 'mRecyclerView'",RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source,R.id.ll_no_data,"field 'llNoData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,R.id.swipeRefreshLayout,"field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMvpActivity target = this.target;
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and its view fields lets them be released once the screen is gone.
    this.target = null;

    target.apptitle = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.swipeRefreshLayout = null;
  }
}
