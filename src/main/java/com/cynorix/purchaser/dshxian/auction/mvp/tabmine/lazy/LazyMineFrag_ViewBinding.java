/*
 * Connects a LazyMineFrag to its layout. The constructor looks up eight views by id and stores
 * them in the fragment's fields. It then finds seven clickable rows and gives each a listener that
 * forwards the click to the fragment's single onClick, so that method has to tell the rows apart
 * by view id. The row views are kept in this object's own fields only so that unbind can detach
 * their listeners later. Construction and unbind form a pair: unbind may run once, and a second
 * call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;

public class LazyMineFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here is the marker that the bindings
   * were already released.
   */
  private LazyMineFrag target;

  private View identityAuthenticationLinearLayout;

  private View rllEdtMyInfo;

  private View feedBackLinearLayout;

  private View settingLinearLayout;

  private View myWalletLinearLayout;

  private View dayNightLinearLayout;

  private View systenLinearLayout;

  @UiThread
  public LazyMineFrag_ViewBinding(final LazyMineFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is absent
    // from source or the view has another type. A layout lacking one of these ids therefore fails
    // here rather than with a null later.
    target.mSettingRlMsgAlterSwitcher = Utils.findRequiredViewAsType(source, R.id.setting_rl_msg_alter_switcher, "field 'mSettingRlMsgAlterSwitcher'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.img_head_to_my, "field 'circleImageView'", CircleImageView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nickName_TextView, "field 'nickNameTextView'", TextView.class);
    target.userBizIdTextView = Utils.findRequiredViewAsType(source, R.id.userBizId_TextView, "field 'userBizIdTextView'", TextView.class);
    target.dentityAuthenticationImageView = Utils.findRequiredViewAsType(source, R.id.dentity_authentication_ImageView, "field 'dentityAuthenticationImageView'", ImageView.class);
    target.dayNightTextView = Utils.findRequiredViewAsType(source, R.id.day_night_TextView, "field 'dayNightTextView'", TextView.class);
    target.dayNightImageView = Utils.findRequiredViewAsType(source, R.id.day_night_ImageView, "field 'dayNightImageView'", ImageView.class);
    target.systemMsgView = Utils.findRequiredViewAsType(source, R.id.system_MsgView, "field 'systemMsgView'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.identity_authentication_LinearLayout, "method 'onClick'");
    identityAuthenticationLinearLayout = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the view has run. A quick double tap on a row therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining row repeats the same pattern: look up the view, keep it for unbind, and
    // forward its clicks to target.onClick.
    view = Utils.findRequiredView(source, R.id.rll_EdtMyInfo, "method 'onClick'");
    rllEdtMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_LinearLayout, "method 'onClick'");
    feedBackLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_LinearLayout, "method 'onClick'");
    settingLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_LinearLayout, "method 'onClick'");
    myWalletLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_night_LinearLayout, "method 'onClick'");
    dayNightLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.systen_LinearLayout, "method 'onClick'");
    systenLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LazyMineFrag target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes unbalanced bind and
    // unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before anything else, so this object no longer references the fragment and the guard
    // above catches any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on. Fragment code that touches these fields after unbind sees null.
    target.mSettingRlMsgAlterSwitcher = null;
    target.circleImageView = null;
    target.nickNameTextView = null;
    target.userBizIdTextView = null;
    target.dentityAuthenticationImageView = null;
    target.dayNightTextView = null;
    target.dayNightImageView = null;
    target.systemMsgView = null;

    // Each listener captured target, so it is removed from its view before the view reference is
    // dropped. Otherwise a view still referenced elsewhere would keep the fragment reachable and
    // could call onClick on it.
    identityAuthenticationLinearLayout.setOnClickListener(null);
    identityAuthenticationLinearLayout = null;
    rllEdtMyInfo.setOnClickListener(null);
    rllEdtMyInfo = null;
    feedBackLinearLayout.setOnClickListener(null);
    feedBackLinearLayout = null;
    settingLinearLayout.setOnClickListener(null);
    settingLinearLayout = null;
    myWalletLinearLayout.setOnClickListener(null);
    myWalletLinearLayout = null;
    dayNightLinearLayout.setOnClickListener(null);
    dayNightLinearLayout = null;
    systenLinearLayout.setOnClickListener(null);
    systenLinearLayout = null;
  }
}
