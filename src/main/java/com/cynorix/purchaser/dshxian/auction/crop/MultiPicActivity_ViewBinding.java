/*
 * Fills MultiPicActivity's BtnMulti and mRecyclerView from the layout and clears them again on
 * unbind; each lookup fails at once if the id is missing or of the wrong type.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class MultiPicActivity_ViewBinding implements Unbinder {
  private MultiPicActivity target;

  @UiThread
  public MultiPicActivity_ViewBinding(MultiPicActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiPicActivity_ViewBinding(MultiPicActivity target, View source) {
    this.target = target;

    target.BtnMulti = Utils.findRequiredViewAsType(source, R.id.BtnMulti, "field 'BtnMulti'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPicActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BtnMulti = null;
    target.mRecyclerView = null;
  }
}
