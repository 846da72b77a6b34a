/*
 * Binds the three @BindView fields of MyCardMvpActivity to their views by id and clears them again
 * on unbind.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class MyCardMvpActivity_ViewBinding implements Unbinder {
  private MyCardMvpActivity target;

  @UiThread
  public MyCardMvpActivity_ViewBinding(MyCardMvpActivity target) {
    // With no explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardMvpActivity_ViewBinding(MyCardMvpActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; otherwise the error names
    // the quoted field.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.cardRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'cardRecy'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardMvpActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.cardRecy = null;
    target.llNoData = null;
  }
}
