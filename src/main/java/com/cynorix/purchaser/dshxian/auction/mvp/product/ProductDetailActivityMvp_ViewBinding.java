/*
 * Connects ProductDetailActivityMvp's annotated fields to views. The constructor finds each id in
 * the source view, checks its type and stores it on the activity. For tv_attention and tv_go_clock
 * it also keeps the view and installs a click listener that forwards to onViewClicked. unbind may
 * run only once: it clears every stored field, removes both listeners and drops the activity
 * reference.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class ProductDetailActivityMvp_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null here to detect a repeated call.
   */
  private ProductDetailActivityMvp target;

  /**
   * Kept so unbind can remove the tv_attention listener.
   */
  private View view2131231605;

  /**
   * Kept so unbind can remove the tv_go_clock listener.
   */
  private View view2131231620;

  @UiThread
  public ProductDetailActivityMvp_ViewBinding(ProductDetailActivityMvp target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window, and
    // the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivityMvp_ViewBinding(final ProductDetailActivityMvp target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
    // view has another type, so the layout and the fields must stay in step.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    // The lookup is split into findRequiredView and castView so the raw view can be kept in
    // view2131231605 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131231605 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a rapid double
    // tap does not send two follow or unfollow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyProduct = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'recyProduct'", RecyclerView.class);
    target.circleHeader = Utils.findRequiredViewAsType(source, R.id.product_header_imageview, "field 'circleHeader'", CircleImageView.class);
    target.tvRealNameNotice = Utils.findRequiredViewAsType(source, R.id.realName_Notice_TextView, "field 'tvRealNameNotice'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.realName_TextView, "field 'tvRealName'", TextView.class);
    target.tvUserBiz = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'tvUserBiz'", TextView.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.identityName_TextView, "field 'tvIdentityName'", TextView.class);
    target.tvBizShow = Utils.findRequiredViewAsType(source, R.id.tv_biz_show, "field 'tvBizShow'", TextView.class);
    target.tvBizNo = Utils.findRequiredViewAsType(source, R.id.orgBizNo_TextView, "field 'tvBizNo'", TextView.class);
    target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_LinearLayout, "field 'llIntroduction'", LinearLayout.class);
    target.tvIShow = Utils.findRequiredViewAsType(source, R.id.tv_introduction_show, "field 'tvIShow'", TextView.class);
    target.tvI = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_TextView, "field 'tvI'", TextView.class);
    target.llUserMedia = Utils.findRequiredViewAsType(source, R.id.ll_user_media, "field 'llUserMedia'", LinearLayout.class);
    target.recyMedia = Utils.findRequiredViewAsType(source, R.id.shili_media_recyclerView, "field 'recyMedia'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_clock, "field 'tvGoClock' and method 'onViewClicked'");
    target.tvGoClock = Utils.castView(view, R.id.tv_go_clock, "field 'tvGoClock'", TextView.class);
    view2131231620 = view;
    // Same forwarding for tv_go_clock; onViewClicked tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataScrollView = Utils.findRequiredViewAsType(source, R.id.data_ScrollView, "field 'dataScrollView'", ScrollView.class);
    target.wantPriceTextView = Utils.findRequiredViewAsType(source, R.id.want_price_TextView, "field 'wantPriceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivityMvp target = this.target;
    // A second call finds target null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.apptitle = null;
    target.tvNo = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvClock = null;
    target.tvBrowse = null;
    target.tvAttention = null;
    target.recyProduct = null;
    target.circleHeader = null;
    target.tvRealNameNotice = null;
    target.tvRealName = null;
    target.tvUserBiz = null;
    target.tvIdentityName = null;
    target.tvBizShow = null;
    target.tvBizNo = null;
    target.llIntroduction = null;
    target.tvIShow = null;
    target.tvI = null;
    target.llUserMedia = null;
    target.recyMedia = null;
    target.tvGoClock = null;
    target.dataScrollView = null;
    target.wantPriceTextView = null;

    // Listeners are removed from the kept views so they no longer reference target.
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
  }
}
