/*
 * Connects ListingProductDetailActivityMvp's view fields and click handling to its layout, and
 * undoes both in unbind. The constructor looks up thirty-one views by id and assigns them to
 * fields of the activity. It then attaches a debouncing click listener to seven views, all of
 * which forward to the single method onViewClicked. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields have been
 * cleared. The activity must declare each bound field non-private, with a type the requested class
 * can be assigned to.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class ListingProductDetailActivityMvp_ViewBinding implements Unbinder {
  private ListingProductDetailActivityMvp target;

  /**
   * These hold the seven clickable views so unbind can remove their listeners; quoteButtonView is
   * the same view as the activity's quoteButtonTextView.
   */
  private View quoteButtonView;
  private View quantitySubtractView;
  private View quantityAddView;
  private View closeQuotePriceView;
  private View sureSubmitPriceView;
  private View titleRightBtnView;
  private View serviceView;

  @UiThread
  public ListingProductDetailActivityMvp_ViewBinding(ListingProductDetailActivityMvp target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before binding, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingProductDetailActivityMvp_ViewBinding(final ListingProductDetailActivityMvp target, View source) {
    this.target = target;

    // Reused as a temporary for each view that gets a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // the message, if the id is absent or the view is not of the given class.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Field names do not follow the ids (recyProduct comes from product_recyclerView, for
    // example), so search by id when tracing a view from the layout.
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
    target.dataScrollView = Utils.findRequiredViewAsType(source, R.id.data_ScrollView, "field 'dataScrollView'", ScrollView.class);
    // Bound as a plain View without a cast, so the layout may use any view type for this id; the
    // same holds for auctionOppoBottomView.
    target.listingQuotePriceVottomView = Utils.findRequiredView(source, R.id.listing_quote_price_bottom_layout, "field 'listingQuotePriceVottomView'");
    target.bottomProductTypeTextView = Utils.findRequiredViewAsType(source, R.id.bottom_productType_TextView, "field 'bottomProductTypeTextView'", TextView.class);
    target.bottomStockQuantityTextView = Utils.findRequiredViewAsType(source, R.id.bottom_stockQuantity_TextView, "field 'bottomStockQuantityTextView'", TextView.class);
    // quote_Button is the only view bound both to a field and to the click handler: it is fetched
    // once, then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.quote_Button, "field 'quoteButtonTextView' and method 'onViewClicked'");
    target.quoteButtonTextView = Utils.castView(view, R.id.quote_Button, "field 'quoteButtonTextView'", TextView.class);
    quoteButtonView = view;
    // ButterKnife's debouncing listener ignores any further debounced click, on this or another
    // view, until the main thread has run a re-enable step posted by the first click. A fast
    // double tap therefore yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked must branch on p0's id to tell
        // the seven sources apart.
        target.onViewClicked(p0);
      }
    });
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_ImageView, "field 'productImageView'", ImageView.class);
    target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.quantity_EditText, "field 'quantityEditText'", EditText.class);
    target.minimumAuctionQuantityTextView = Utils.findRequiredViewAsType(source, R.id.minimumAuctionQuantity_TextView, "field 'minimumAuctionQuantityTextView'", TextView.class);
    target.totalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.total_money_TextView, "field 'totalMoneyTextView'", TextView.class);
    target.servicePriceTextView = Utils.findRequiredViewAsType(source, R.id.service_price_TextView, "field 'servicePriceTextView'", TextView.class);
    target.bottomPriceTextView = Utils.findRequiredViewAsType(source, R.id.bottom_price_TextView, "field 'bottomPriceTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_balanceBean_TextView, "field 'totalTextView'", TextView.class);
    target.auctionOppoBottomView = Utils.findRequiredView(source, R.id.bootom_oppo_view, "field 'auctionOppoBottomView'");
    target.vendorIdealPriceForShowTextView = Utils.findRequiredViewAsType(source, R.id.vendorIdealPriceForShow_TextView, "field 'vendorIdealPriceForShowTextView'", TextView.class);
    // The quantity and close controls are click-only: nothing is stored in the activity for them,
    // only in this object for unbind.
    view = Utils.findRequiredView(source, R.id.quantity_subtract_LinearLayout, "method 'onViewClicked'");
    quantitySubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quantity_add_LinearLayout, "method 'onViewClicked'");
    quantityAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_quote_price_bootom_ImageView, "method 'onViewClicked'");
    closeQuotePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_submit_price_Button, "method 'onViewClicked'");
    sureSubmitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LLtitle_right_btn, "method 'onViewClicked'");
    titleRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_LinearLayout, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and nulled first, so calling unbind twice throws instead of
    // clearing twice.
    ListingProductDetailActivityMvp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree; after unbind,
    // dereferencing any of these fields in the activity throws NullPointerException.
    target.apptitle = null;
    target.tvNo = null;
    target.tvName = null;
    target.tvNum = null;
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
    target.dataScrollView = null;
    target.listingQuotePriceVottomView = null;
    target.bottomProductTypeTextView = null;
    target.bottomStockQuantityTextView = null;
    target.quoteButtonTextView = null;
    target.productImageView = null;
    target.quantityEditText = null;
    target.minimumAuctionQuantityTextView = null;
    target.totalMoneyTextView = null;
    target.servicePriceTextView = null;
    target.bottomPriceTextView = null;
    target.totalTextView = null;
    target.auctionOppoBottomView = null;
    target.vendorIdealPriceForShowTextView = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable. These fields are non-null here because the constructor either set all
    // seven or threw.
    quoteButtonView.setOnClickListener(null);
    quoteButtonView = null;
    quantitySubtractView.setOnClickListener(null);
    quantitySubtractView = null;
    quantityAddView.setOnClickListener(null);
    quantityAddView = null;
    closeQuotePriceView.setOnClickListener(null);
    closeQuotePriceView = null;
    sureSubmitPriceView.setOnClickListener(null);
    sureSubmitPriceView = null;
    titleRightBtnView.setOnClickListener(null);
    titleRightBtnView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
