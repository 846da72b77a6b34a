/*
 * Assigns LazyHomeFrag's recycler view and title bar from the inflated layout and clears both
 * fields again on unbind. Utils.findRequiredViewAsType fails at bind time if either id is missing
 * or the view has the wrong type.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class LazyHomeFrag_ViewBinding implements Unbinder {
  private LazyHomeFrag target;

  @UiThread
  public LazyHomeFrag_ViewBinding(LazyHomeFrag target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyHomeFrag target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared so this binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAppTitle = null;
  }
}
