/*
 * Connects EntranceActivity's views to its click handler. The two-argument constructor looks up
 * each of eighteen required views by id and keeps it in a field. It gives each one a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked. unbind
 * reverses this: it detaches every listener and clears every field. A second call to unbind
 * throws, because a null target marks the bindings as already cleared.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class EntranceActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives clicks. It is non-null from construction until unbind, and unbind
   * uses null here to detect that it was already called.
   */
  private EntranceActivity target;

  /**
   * The view fields are read only by unbind, which needs them to remove the listeners set in the
   * constructor.
   */
  private View btnLaunchApp;
  private View codeButton;
  private View registerCodeButton;
  private View setpPsword;
  private View findPaawordButton;
  private View btnRenzheng;
  private View btnRenzhengPerson;
  private View btnNightTwo;
  private View btnDayThree;
  private View btnPersonSuccess;
  private View btnCompany;
  private View btnCompanyIng;
  private View updatePs;
  private View ccbButton;
  private View addBank;
  private View auctionButton;
  private View btnAuction;
  private View buttonD;

  @UiThread
  public EntranceActivity_ViewBinding(EntranceActivity target) {
    // Searches the window's decor view, so setContentView must already have run for the required
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup; the field assignment right after each lookup is what
    // keeps the reference.
    View view;
    // findRequiredView throws if the id is absent under source. The string only describes, in that
    // error message, what the view was needed for.
    view = Utils.findRequiredView(source, R.id.BtnLaunchApp, "method 'onViewClicked'");
    btnLaunchApp = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until the
    // main thread runs its re-enable. A quick double tap therefore starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so onViewClicked can switch on its id; all
        // eighteen listeners share that one handler.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_Button, "method 'onViewClicked'");
    codeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_code_Button, "method 'onViewClicked'");
    registerCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setp_psword, "method 'onViewClicked'");
    setpPsword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_paaword_Button, "method 'onViewClicked'");
    findPaawordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renzheng, "method 'onViewClicked'");
    btnRenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renzheng_person, "method 'onViewClicked'");
    btnRenzhengPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and the next one forward to branches that only write a preference, but they are
    // bound exactly like the navigation buttons.
    view = Utils.findRequiredView(source, R.id.btn_night_two, "method 'onViewClicked'");
    btnNightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_day_three, "method 'onViewClicked'");
    btnDayThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_success, "method 'onViewClicked'");
    btnPersonSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company, "method 'onViewClicked'");
    btnCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_ing, "method 'onViewClicked'");
    btnCompanyIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_ps, "method 'onViewClicked'");
    updatePs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ccb_Button, "method 'onViewClicked'");
    ccbButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bank, "method 'onViewClicked'");
    addBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_Button, "method 'onViewClicked'");
    auctionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auction, "method 'onViewClicked'");
    btnAuction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last lookup. A failure at any earlier lookup throws before later views get
    // listeners, leaving the binding half-built.
    view = Utils.findRequiredView(source, R.id.button_d, "method 'onViewClicked'");
    buttonD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Any subclass that overrides unbind must call this implementation, or its listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The check comes before any clearing, so a repeated call changes nothing and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the activity captured in the constructor. Removing it before nulling the
    // field stops a view that outlives the binding from keeping the activity reachable.
    btnLaunchApp.setOnClickListener(null);
    btnLaunchApp = null;
    codeButton.setOnClickListener(null);
    codeButton = null;
    registerCodeButton.setOnClickListener(null);
    registerCodeButton = null;
    setpPsword.setOnClickListener(null);
    setpPsword = null;
    findPaawordButton.setOnClickListener(null);
    findPaawordButton = null;
    btnRenzheng.setOnClickListener(null);
    btnRenzheng = null;
    btnRenzhengPerson.setOnClickListener(null);
    btnRenzhengPerson = null;
    btnNightTwo.setOnClickListener(null);
    btnNightTwo = null;
    btnDayThree.setOnClickListener(null);
    btnDayThree = null;
    btnPersonSuccess.setOnClickListener(null);
    btnPersonSuccess = null;
    btnCompany.setOnClickListener(null);
    btnCompany = null;
    btnCompanyIng.setOnClickListener(null);
    btnCompanyIng = null;
    updatePs.setOnClickListener(null);
    updatePs = null;
    ccbButton.setOnClickListener(null);
    ccbButton = null;
    addBank.setOnClickListener(null);
    addBank = null;
    auctionButton.setOnClickListener(null);
    auctionButton = null;
    btnAuction.setOnClickListener(null);
    btnAuction = null;
    // Each of the eighteen fields is cleared in the same two steps, ending with this pair.
    buttonD.setOnClickListener(null);
    buttonD = null;
  }
}
