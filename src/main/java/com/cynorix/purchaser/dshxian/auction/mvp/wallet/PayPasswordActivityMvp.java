/*
 * Activity that shows the pay-password layout and serves as its own IPayPasswordView, creating an
 * IPasswordPresenter bound to itself when the base class asks for one.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.wallet;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;

/**
 * 输入支付密码的ac
 */

public class PayPasswordActivityMvp extends MvpBaseActivity<IPasswordPresenter> implements IPayPasswordView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password_mvp);

        // Sets the window to full width and full height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        // The activity passes itself as both the Context and the view.
        presenter = new IPasswordPresenter(this, this);
    }

    @Override
    public void initView() {

    }
}
