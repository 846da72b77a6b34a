/*
 * Shows the details of one bank card passed in through the launching Intent under the key
 * "myCardBeanDetail". It fills six text views with the card name, ID number, bank, card number,
 * phone and branch. onCreate only sets the layout and binds the views. The card is read and shown
 * in the initView override, which uses the bound views and so has to run after ButterKnife.bind.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.detail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class CardDetailActivityMvp extends MvpBaseActivity<CardDetailPresenter> implements ICardDetailView {

    @BindView(R.id.cardName_TextView)
    TextView cardNameTextView;
    @BindView(R.id.icNo_TextView)
    TextView icNoTextView;
    @BindView(R.id.bankFullName_TextView)
    TextView bankFullNameTextView;
    @BindView(R.id.cardNum_TextView)
    TextView cardNumTextView;
    @BindView(R.id.mobileTextView)
    TextView mobileTextView;
    @BindView(R.id.bankBranchName_TextView)
    TextView bankBranchNameTextView;

    @BindView(R.id.about_title)
    AppNewTitle mAppNewTitle;
    private MyCardBean.MyCardBeanDetail mMyCardBeanDetail;


    private User mUser;
    /**
     * Starts at 0 and keeps that value when the stored user ID cannot be parsed.
     */
    private Long mUserID = 0L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_mvp);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mAppNewTitle.setCenterText("银行卡详情");
        // The cast expects the extra to be a MyCardBean.MyCardBeanDetail. If the extra is absent,
        // getSerializableExtra returns null and showMy leaves the views as they are.
        mMyCardBeanDetail = (MyCardBean.MyCardBeanDetail) getIntent().getSerializableExtra("myCardBeanDetail");
        showMy(mMyCardBeanDetail);


    }


    @Override
    protected void initPresenter() {
        mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
        // If getUser returns null or the ID is not a decimal number, the exception is swallowed
        // and mUserID stays 0.
        try {
            mUserID = Long.valueOf(mUser.getUserId());
        } catch (Exception e) {

        }
        presenter = new CardDetailPresenter(CardDetailActivityMvp.this, this);
    }

    public void showMy(MyCardBean.MyCardBeanDetail data) {
        // With no card, every field keeps its layout default instead of the screen failing.
        if (data == null) {
            return;
        }
        cardNameTextView.setText(data.getCardName());
        icNoTextView.setText(data.getIcNo());
        bankFullNameTextView.setText(data.getBankFullName());
        cardNumTextView.setText(data.getCardNum());
        mobileTextView.setText(data.getMobile());
        bankBranchNameTextView.setText(data.getBankBranchName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

}
