/*
 * Binds the views of an AuctionMvpActivity's layout to the activity's fields and sends taps on
 * twelve views to the activity's single onClick method. unbind later undoes all of it. The
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * stores it on the target. Each clickable view gets a DebouncingOnClickListener, and this object
 * also keeps its own reference to that view. unbind must come after binding and may run only once:
 * it clears the target's fields, removes every listener and drops the stored views.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class AuctionMvpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private AuctionMvpActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. The six click-only views
   * further down have no field on the activity, so these fields are the only references to them.
   */
  private View shortcutQuantityOneClickView;
  private View shortcutQuantityTwoClickView;
  private View shortcutQuantityThreeClickView;
  private View shortcutQuantityAllClickView;
  private View quoteButtonClickView;
  private View priceMoreClickView;
  private View waitAuctionClickView;
  private View rightUppClickView;
  private View closeQuotePriceClickView;
  private View sureSubmitPriceClickView;
  private View quantitySubtractClickView;
  private View quantityAddClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole window.
   * The content view must already be set; a missing required id makes the lookups throw instead of
   * leaving a field null.
   */
  @UiThread
  public AuctionMvpActivity_ViewBinding(AuctionMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionMvpActivity_ViewBinding(final AuctionMvpActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It holds the raw lookup result until the
    // view has been cast, stored and given its listener.
    View view;
    // Finds and casts in one call. The quoted description appears only in the exception raised
    // when the id is absent or the view has another type.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.waitRecyclerView = Utils.findRequiredViewAsType(source, R.id.wait_auction_recyclerView, "field 'waitRecyclerView'", RecyclerView.class);
    target.priceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recyclerView, "field 'priceRecyclerView'", RecyclerView.class);
    target.productBizIdTextView = Utils.findRequiredViewAsType(source, R.id.productBizId_TextView, "field 'productBizIdTextView'", TextView.class);
    target.productTypeTextView = Utils.findRequiredViewAsType(source, R.id.productType_TextView, "field 'productTypeTextView'", TextView.class);
    target.vendorIdealPriceForTextView = Utils.findRequiredViewAsType(source, R.id.vendorIdealPriceFor_TextView, "field 'vendorIdealPriceForTextView'", TextView.class);
    target.auctionJoinPuchaserNumTextView = Utils.findRequiredViewAsType(source, R.id.auctionJoinPuchaserNum_TextView, "field 'auctionJoinPuchaserNumTextView'", TextView.class);
    target.headPortraitTopCircleImageView = Utils.findRequiredViewAsType(source, R.id.headPortrait_top_imageView, "field 'headPortraitTopCircleImageView'", CircleImageView.class);
    target.processStatusTextView = Utils.findRequiredViewAsType(source, R.id.processStatus_TextView, "field 'processStatusTextView'", TextView.class);
    target.identityImageView = Utils.findRequiredViewAsType(source, R.id.identity_ImageView, "field 'identityImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.isFollowTextView = Utils.findRequiredViewAsType(source, R.id.isFollow_TextView, "field 'isFollowTextView'", TextView.class);
    target.countDownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countDown_time_TextView, "field 'countDownTimeTextView'", TextView.class);
    target.auctionJoinPuchaserNumLinearLayout = Utils.findRequiredViewAsType(source, R.id.auctionJoinPuchaserNum_LinearLayout, "field 'auctionJoinPuchaserNumLinearLayout'", LinearLayout.class);
    target.isFollowLinearLayout = Utils.findRequiredViewAsType(source, R.id.isFollow_LinearLayout, "field 'isFollowLinearLayout'", LinearLayout.class);
    target.nowProductNumTextView = Utils.findRequiredViewAsType(source, R.id.nowProductNum_TextView, "field 'nowProductNumTextView'", TextView.class);
    target.productHeaderImageview = Utils.findRequiredViewAsType(source, R.id.product_header_imageview, "field 'productHeaderImageview'", CircleImageView.class);
    target.identityNameTextView = Utils.findRequiredViewAsType(source, R.id.identityName_TextView, "field 'identityNameTextView'", TextView.class);
    target.vendorUserBizIdTextView = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'vendorUserBizIdTextView'", TextView.class);
    target.realNameTextView = Utils.findRequiredViewAsType(source, R.id.realName_TextView, "field 'realNameTextView'", TextView.class);
    target.orgIntroductionLinearLayout = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_LinearLayout, "field 'orgIntroductionLinearLayout'", LinearLayout.class);
    target.orgIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_TextView, "field 'orgIntroductionTextView'", TextView.class);
    target.orgIntroductionNoticeTextView = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_notice_TextView, "field 'orgIntroductionNoticeTextView'", TextView.class);
    target.orgBizNoTextView = Utils.findRequiredViewAsType(source, R.id.orgBizNo_TextView, "field 'orgBizNoTextView'", TextView.class);
    target.icNoTextView = Utils.findRequiredViewAsType(source, R.id.icNo_TextView, "field 'icNoTextView'", TextView.class);
    target.icNoLinearLayout = Utils.findRequiredViewAsType(source, R.id.icNo_LinearLayout, "field 'icNoLinearLayout'", LinearLayout.class);
    target.orgBizNoLinearLayout = Utils.findRequiredViewAsType(source, R.id.orgBizNo_LinearLayout, "field 'orgBizNoLinearLayout'", LinearLayout.class);
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'productRecyclerView'", RecyclerView.class);
    target.shiliMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.shili_media_recyclerView, "field 'shiliMediaRecyclerView'", RecyclerView.class);
    target.productInfoUpDownLinearLayout = Utils.findRequiredViewAsType(source, R.id.product_info_up_down_LinearLayout, "field 'productInfoUpDownLinearLayout'", LinearLayout.class);
    target.upDownImageView = Utils.findRequiredViewAsType(source, R.id.up_down_ImageView, "field 'upDownImageView'", ImageView.class);
    target.upDownTextView = Utils.findRequiredViewAsType(source, R.id.up_down_TextView, "field 'upDownTextView'", TextView.class);
    target.realNameNoticeTextView = Utils.findRequiredViewAsType(source, R.id.realName_Notice_TextView, "field 'realNameNoticeTextView'", TextView.class);
    target.shiliMediaLinearLayout = Utils.findRequiredViewAsType(source, R.id.shili_media_LinearLayout, "field 'shiliMediaLinearLayout'", LinearLayout.class);
    // Looked up without a type argument, so the view is assigned as a plain View with no cast
    // check.
    target.auctionQuotePriceBottomView = Utils.findRequiredView(source, R.id.auction_quote_price_bottom_layout, "field 'auctionQuotePriceBottomView'");
    // Clickable views are found first and cast in a separate step. The description names both the
    // field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.shortcutQuantity_one_TextView, "field 'shortcutQuantityOneTextView' and method 'onClick'");
    // castView checks the type of the view already found. The uncast reference is what gets stored
    // below and given the listener.
    target.shortcutQuantityOneTextView = Utils.castView(view, R.id.shortcutQuantity_one_TextView, "field 'shortcutQuantityOneTextView'", TextView.class);
    // Kept so unbind can detach this listener. The field on the activity is cleared separately.
    shortcutQuantityOneClickView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick. The anonymous
    // class captures target, which ties the view's listener to the activity until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click goes to the same onClick and passes the tapped view, so the activity
        // must tell the views apart, for example by id.
        target.onClick(clicked);
      }
    });
    // Second quick-quantity view, bound the same way as the first: field, own stored reference,
    // then the shared click route.
    view = Utils.findRequiredView(source, R.id.shortcutQuantity_two_TextView, "field 'shortcutQuantityTwoTextView' and method 'onClick'");
    target.shortcutQuantityTwoTextView = Utils.castView(view, R.id.shortcutQuantity_two_TextView, "field 'shortcutQuantityTwoTextView'", TextView.class);
    shortcutQuantityTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Third quick-quantity view, handled exactly like the two above.
    view = Utils.findRequiredView(source, R.id.shortcutQuantity_three_TextView, "field 'shortcutQuantityThreeTextView' and method 'onClick'");
    target.shortcutQuantityThreeTextView = Utils.castView(view, R.id.shortcutQuantity_three_TextView, "field 'shortcutQuantityThreeTextView'", TextView.class);
    shortcutQuantityThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last quick-quantity view; it also reaches the activity's shared onClick.
    view = Utils.findRequiredView(source, R.id.shortcutQuantity_all_TextView, "field 'shortcutQuantityAllTextView' and method 'onClick'");
    target.shortcutQuantityAllTextView = Utils.castView(view, R.id.shortcutQuantity_all_TextView, "field 'shortcutQuantityAllTextView'", TextView.class);
    shortcutQuantityAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain field lookups for the quote panel's list, inputs and labels. None of these views gets
    // a listener here.
    target.myPricerecyclerView = Utils.findRequiredViewAsType(source, R.id.my_price_recyclerView, "field 'myPricerecyclerView'", RecyclerView.class);
    // The price and quantity inputs are bound as EditText, so the activity can read and set their
    // text directly.
    target.inputPriceEditText = Utils.findRequiredViewAsType(source, R.id.input_price_EditText, "field 'inputPriceEditText'", EditText.class);
    target.minimumQuoteUnitOneTextView = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_one_TextView, "field 'minimumQuoteUnitOneTextView'", TextView.class);
    target.minimumQuoteUnitTwoTextView = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_two_TextView, "field 'minimumQuoteUnitTwoTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_balanceBean_TextView, "field 'totalTextView'", TextView.class);
    target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.quantity_EditText, "field 'quantityEditText'", EditText.class);
    target.totalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.total_money_TextView, "field 'totalMoneyTextView'", TextView.class);
    target.servicePriceTextView = Utils.findRequiredViewAsType(source, R.id.service_price_TextView, "field 'servicePriceTextView'", TextView.class);
    target.minimumAuctionQuantityTextView = Utils.findRequiredViewAsType(source, R.id.minimumAuctionQuantity_TextView, "field 'minimumAuctionQuantityTextView'", TextView.class);
    // The quote button is cast to Button and also forwards its taps to onClick.
    view = Utils.findRequiredView(source, R.id.quote_Button, "field 'quoteBottomButton' and method 'onClick'");
    target.quoteBottomButton = Utils.castView(view, R.id.quote_Button, "field 'quoteBottomButton'", Button.class);
    // Stored so unbind can remove this button's listener.
    quoteButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Another lookup with no type argument, so the view is assigned as a plain View with no cast
    // check.
    target.auctionOppoBottomView = Utils.findRequiredView(source, R.id.bootom_oppo_view, "field 'auctionOppoBottomView'");
    // The layouts next to the minimum quote unit labels are bound as fields only. Any click
    // handling for them is not set up here.
    target.minimumQuoteUnitSubtractLinearLayout = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_subtract_LinearLayout, "field 'minimumQuoteUnitSubtractLinearLayout'", LinearLayout.class);
    target.minimumQuoteUnitAddLinearLayout = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_add_LinearLayout, "field 'minimumQuoteUnitAddLinearLayout'", LinearLayout.class);
    target.sendPricePuchaserNumTextView = Utils.findRequiredViewAsType(source, R.id.sendPricePuchaserNum_TextView, "field 'sendPricePuchaserNumTextView'", TextView.class);
    // The "more prices" text view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.price_more_TextView, "field 'priceMoreTextView' and method 'onClick'");
    target.priceMoreTextView = Utils.castView(view, R.id.price_more_TextView, "field 'priceMoreTextView'", TextView.class);
    priceMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Notice labels and the empty-price placeholder are fields only.
    target.quantityNoticeTextView = Utils.findRequiredViewAsType(source, R.id.quantity_notice_TextView, "field 'quantityNoticeTextView'", TextView.class);
    target.priceTitleNoticeTextView = Utils.findRequiredViewAsType(source, R.id.price_title_notice_TextView, "field 'priceTitleNoticeTextView'", TextView.class);
    target.noPriceDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_price_data_LinearLayout, "field 'noPriceDataLinearLayout'", LinearLayout.class);
    // Click-only view. The description names just the method because the activity has no field for
    // it, so waitAuctionClickView is its only reference.
    view = Utils.findRequiredView(source, R.id.wait_auction_LinearLayout, "method 'onClick'");
    waitAuctionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only, like the one above. Its tap reaches onClick with this view as the argument.
    view = Utils.findRequiredView(source, R.id.right_upp_LinearLayout, "method 'onClick'");
    rightUppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only view in the quote panel; it sends its tap to the same handler as the rest.
    view = Utils.findRequiredView(source, R.id.close_quote_price_bootom_TextView, "method 'onClick'");
    closeQuotePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only submit view. Its clicks are debounced like every other bound view before onClick
    // sees them.
    view = Utils.findRequiredView(source, R.id.sure_submit_price_Button, "method 'onClick'");
    sureSubmitPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only layout; quantity changes from this tap happen in the activity's onClick, not
    // here.
    view = Utils.findRequiredView(source, R.id.quantity_subtract_LinearLayout, "method 'onClick'");
    quantitySubtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last click-only layout. Its reference is stored so unbind can detach it along with the rest.
    view = Utils.findRequiredView(source, R.id.quantity_add_LinearLayout, "method 'onClick'");
    quantityAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable because the field is nulled next, and the local is still needed
    // to clear the activity's fields.
    AuctionMvpActivity target = this.target;
    // The target is null only after an earlier unbind, so a second call fails at once instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets. Any later unbind call then fails the check above, even if
    // something below throws.
    this.target = null;

    // Every bound field on the activity is set to null so the views can be garbage collected.
    // Activity code that reads these fields after unbind gets null.
    target.apptitle = null;
    target.waitRecyclerView = null;
    target.priceRecyclerView = null;
    target.productBizIdTextView = null;
    target.productTypeTextView = null;
    target.vendorIdealPriceForTextView = null;
    target.auctionJoinPuchaserNumTextView = null;
    target.headPortraitTopCircleImageView = null;
    target.processStatusTextView = null;
    target.identityImageView = null;
    target.nameTextView = null;
    target.isFollowTextView = null;
    target.countDownTimeTextView = null;
    target.auctionJoinPuchaserNumLinearLayout = null;
    target.isFollowLinearLayout = null;
    target.nowProductNumTextView = null;
    target.productHeaderImageview = null;
    target.identityNameTextView = null;
    target.vendorUserBizIdTextView = null;
    target.realNameTextView = null;
    target.orgIntroductionLinearLayout = null;
    target.orgIntroductionTextView = null;
    target.orgIntroductionNoticeTextView = null;
    target.orgBizNoTextView = null;
    target.icNoTextView = null;
    target.icNoLinearLayout = null;
    target.orgBizNoLinearLayout = null;
    target.productRecyclerView = null;
    target.shiliMediaRecyclerView = null;
    target.productInfoUpDownLinearLayout = null;
    target.upDownImageView = null;
    target.upDownTextView = null;
    target.realNameNoticeTextView = null;
    target.shiliMediaLinearLayout = null;
    // This plain View field is cleared like the typed fields, as are the field-plus-click views
    // whose click side is handled further down.
    target.auctionQuotePriceBottomView = null;
    target.shortcutQuantityOneTextView = null;
    target.shortcutQuantityTwoTextView = null;
    target.shortcutQuantityThreeTextView = null;
    target.shortcutQuantityAllTextView = null;
    target.myPricerecyclerView = null;
    target.inputPriceEditText = null;
    target.minimumQuoteUnitOneTextView = null;
    target.minimumQuoteUnitTwoTextView = null;
    target.totalTextView = null;
    target.quantityEditText = null;
    target.totalMoneyTextView = null;
    target.servicePriceTextView = null;
    target.minimumAuctionQuantityTextView = null;
    target.quoteBottomButton = null;
    target.auctionOppoBottomView = null;
    target.minimumQuoteUnitSubtractLinearLayout = null;
    target.minimumQuoteUnitAddLinearLayout = null;
    target.sendPricePuchaserNumTextView = null;
    target.priceMoreTextView = null;
    target.quantityNoticeTextView = null;
    target.priceTitleNoticeTextView = null;
    // Last activity field cleared; only this object's own click references are left.
    target.noPriceDataLinearLayout = null;

    // Removing the listener breaks the link from the view back to the activity held by the
    // anonymous listener. The stored reference is dropped after that.
    shortcutQuantityOneClickView.setOnClickListener(null);
    shortcutQuantityOneClickView = null;
    shortcutQuantityTwoClickView.setOnClickListener(null);
    shortcutQuantityTwoClickView = null;
    shortcutQuantityThreeClickView.setOnClickListener(null);
    shortcutQuantityThreeClickView = null;
    shortcutQuantityAllClickView.setOnClickListener(null);
    shortcutQuantityAllClickView = null;
    // The quote button's field on the activity was cleared above. Only the listener and this
    // object's own reference are left to release.
    quoteButtonClickView.setOnClickListener(null);
    quoteButtonClickView = null;
    priceMoreClickView.setOnClickListener(null);
    priceMoreClickView = null;
    // Click-only views are released only here, because the activity never held them.
    waitAuctionClickView.setOnClickListener(null);
    waitAuctionClickView = null;
    rightUppClickView.setOnClickListener(null);
    rightUppClickView = null;
    // Same two steps for each click-only view: detach its listener, then drop the reference.
    closeQuotePriceClickView.setOnClickListener(null);
    closeQuotePriceClickView = null;
    sureSubmitPriceClickView.setOnClickListener(null);
    sureSubmitPriceClickView = null;
    quantitySubtractClickView.setOnClickListener(null);
    quantitySubtractClickView = null;
    // Last release. After this, neither the activity nor this object holds any view from the bound
    // layout.
    quantityAddClickView.setOnClickListener(null);
    quantityAddClickView = null;
  }
}
