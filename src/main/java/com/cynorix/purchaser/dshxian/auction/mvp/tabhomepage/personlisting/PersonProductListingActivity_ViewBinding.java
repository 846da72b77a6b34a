/*
 * Butter Knife view binding for PersonProductListingActivity. It finds the four annotated views in
 * a root view and assigns them to the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class PersonProductListingActivity_ViewBinding implements Unbinder {
  private PersonProductListingActivity target;

  @UiThread
  public PersonProductListingActivity_ViewBinding(PersonProductListingActivity target) {
    // With no root given, the window's decor view is used, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonProductListingActivity_ViewBinding(PersonProductListingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_LinearLayout, "field 'noDataLinearLayout'", LinearLayout.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonProductListingActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails fast instead of writing to a stale
    // activity.
    this.target = null;

    target.mRecyclerView = null;
    target.noDataLinearLayout = null;
    target.titleCenterText = null;
    target.llRoot = null;
  }
}
