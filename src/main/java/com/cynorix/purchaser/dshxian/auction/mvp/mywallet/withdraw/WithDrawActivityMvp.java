/*
 * Lets a logged-in user withdraw wallet balance to a linked card or account, checking the amount
 * and fee before a pay-password step sends the request. The presenter loads the default payout
 * account at setup and the balance and fee rules on every resume, and feeds them back through the
 * view callbacks. Two text watchers work on the amount field: one trims the typed text to a money
 * format, and the other recomputes the fee and enables the submit button only when the balance
 * covers the amount plus fee. The submit path saves the amount and fee as shared fields, and
 * onPayPasswordListener later reads them to send the request in cents.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcount;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcountText;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DrawingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.utils.BigDecimalUtil;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.NumberUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import me.androidlibrary.image.ImageUtils;

public class WithDrawActivityMvp extends MvpBaseActivity<WithDrawPresenter> implements IWithDrawlView, PayPasswordActivity.PayPasswordListener, CancleDialogFragment.CancleCallBack {
    @BindView(R.id.poundage_TextView)
    TextView poundageTextView;
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.money_EditText)
    EditText moneyEditText;
    @BindView(R.id.submit_btnNext)
    Button submitBtn;
    @BindView(R.id.pay_LinearLayout)
    LinearLayout payLinearLayout;
    @BindView(R.id.card_tv_add)
    LinearLayout addCardLinearLayout;
    @BindView(R.id.minAmount_TextView)
    TextView minAmountTextView;
    @BindView(R.id.all_draw_tv)
    TextView allDrawTv;
    @BindView(R.id.acount_tv)
    TextView acountTextView;
    @BindView(R.id.branch_full_TextView)
    TextView branchFullTextView;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.notice_LinearLayout)
    LinearLayout noticeLinearLayout;
    /**
     * Balance and fee rules from the latest getAccountingCash callback; null until that reply
     * arrives, and the watcher, the all-withdraw click and submit all do nothing without it.
     */
    private AccountingAcount mAccountingAcount;
    /**
     * Fee in cents, computed at submit time and read later by onPayPasswordListener; for example a
     * fee of 0.60 is stored as 60.
     */
    private long mPoundage;
    private MyCardBean.MyCardBeanDetail myCardBeanDetail;
    private TextWatcher mVfCodeTextWatcher;
    /**
     * Set by the all-withdraw click so the next text change compares the balance with the amount
     * alone and ignores the fee; the watcher then flips it back off.
     */
    private boolean isAllWtidhDraw;
    private String mTotalMoney;
    /**
     * Last validated amount as typed in yuan, saved at submit and converted to cents once the pay
     * password succeeds.
     */
    private String mInputMoney = "0.0";
    private static int REQUEST_CODE_GET_PAY_TYPE = 1;
    /**
     * Id of the selected payout account; submit and the all-withdraw button stay gated on it being
     * non-empty, and it must parse as a long when the request is sent.
     */
    private String thirdId;
    /**
     * Minimum amount in yuan as text (for example 1000 cents becomes "10.0"), used only in the
     * below-minimum error message.
     */
    private String minAccountingAcount;
    private long userId;
    private long accountId;

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        ButterKnife.bind(this);
        // If the user is missing or not logged in, userId and accountId stay 0 and are still
        // passed to the presenter.
        if (getIntent() != null) {
            mTotalMoney = getIntent().getStringExtra("totalMoney");
        }
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            userId = Long.valueOf(user.getUserId());
            accountId = Long.valueOf(user.getAccountId());
        }

        mVfCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fee, notice and button state are rebuilt on each edit; an empty field or missing
                // rules hides the fee line, shows the notice and disables submit.
                if (s.length() > 0 && mAccountingAcount != null && mAccountingAcount.getParams() != null) {
                    poundageTextView.setVisibility(View.VISIBLE);
                    noticeLinearLayout.setVisibility(View.GONE);
                    // Rate as a percentage for display, for example a rate of 0.006 times 100
                    // gives 0.6, shown as "0.6%".
                    BigDecimal noProcessedMoney = new BigDecimal(mAccountingAcount.getParams().getRate()).multiply(new BigDecimal(100));
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    if (mAccountingAcount != null) {
                        // Fee line shows the fee for the typed amount, the rate percentage and the
                        // fee cap converted from cents to yuan with two decimals.
                        poundageTextView.setText("额外扣除" + getWitchDrawPoundageCount(new BigDecimal(s
                                .toString())).toString() + "元手续费（费率" + decimalFormat.format(noProcessedMoney).toString() + "%，最高" + NumberUtils.formatToNumberTwo(NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams().getMaxPoundage()), new BigDecimal(100))) + "元)");
                        BigDecimal walletTotalDraw = NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                                .getBalance()), new BigDecimal(100));//最大可提现
                        BigDecimal witchDrawTotal = getWitchDrawTotal(new BigDecimal(s
                                .toString()));//提现总计
                        BigDecimal WitchDrawTextMoney = new BigDecimal(s
                                .toString());//输入的提现金额

                        // After an all-withdraw fill the amount equals the whole balance, so only
                        // amount against balance is checked; flipping the flag afterwards means
                        // the next edit goes back to checking amount plus fee.
                        if (isAllWtidhDraw) {
                            if (walletTotalDraw.compareTo(WitchDrawTextMoney) >= 0) {
                                submitBtn.setBackgroundResource(R.drawable.login_enable_4);
                                submitBtn.setTextColor(getResources().getColor(R.color.white));
                                submitBtn.setEnabled(true);
                                CLog.e(TAG, "isAllWtidhDraw===" + isAllWtidhDraw);
                            } else {
                                TypedValue typedValue0 = new TypedValue();
                                mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue0, true);
                                submitBtn.setTextColor(ContextCompat.getColor(mContext, typedValue0.resourceId));
                                submitBtn.setBackgroundResource(R.drawable.login_disenable_4);
                                submitBtn.setEnabled(false);
                                CLog.e(TAG, "isAllWtidhDraw####===" + isAllWtidhDraw);
                            }
                            isAllWtidhDraw = !isAllWtidhDraw;
                        } else {
                            // Normal typing: the button is enabled only if the balance covers
                            // amount plus fee, for example balance 100.00 with 99.50 plus a 0.60
                            // fee gives 100.10 and disables it.
                            if (walletTotalDraw.compareTo(witchDrawTotal) >= 0) {
                                submitBtn.setBackgroundResource(R.drawable.login_enable_4);
                                submitBtn.setTextColor(getResources().getColor(R.color.white));
                                submitBtn.setEnabled(true);
                                CLog.e(TAG, "isAllWtidhDraw%%%%%%===" + isAllWtidhDraw);

                            } else {
                                TypedValue typedValue0 = new TypedValue();
                                mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue0, true);
                                submitBtn.setTextColor(ContextCompat.getColor(mContext, typedValue0.resourceId));
                                submitBtn.setBackgroundResource(R.drawable.login_disenable_4);
                                submitBtn.setEnabled(false);
                                CLog.e(TAG, "isAllWtidhDraw***************===" + isAllWtidhDraw);
                            }
                        }

                    }
                } else {
                    TypedValue typedValue0a = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue0a, true);
                    submitBtn.setTextColor(ContextCompat.getColor(mContext, typedValue0a.resourceId));
                    submitBtn.setBackgroundResource(R.drawable.login_disenable_4);
                    submitBtn.setEnabled(false);
                    poundageTextView.setVisibility(View.GONE);
                    noticeLinearLayout.setVisibility(View.VISIBLE);

                }
            }
        };
        moneyEditText.addTextChangedListener(mVfCodeTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so the balance and fee rules are refreshed after returning from
        // the card list or password screens.
        presenter.getAccountingCash(userId, accountId);
    }

    @Override
    protected void initPresenter() {
        presenter = new WithDrawPresenter(this, this);
        // Default payout account is requested once, when the presenter is created; the answer
        // arrives in getDefaultAccount or onDefaultAccountFail.
        presenter.getDefaultAccount(accountId);
    }

    @Override
    public void initView() {
        apptitle.setCenterText("提现");
        // Second watcher on the same field, enforcing the money format next to the fee watcher
        // added in onCreate.
        moneyEditText.addTextChangedListener(new MoneyTextWatcher(moneyEditText));
    }

    /**
     * Both the add-card row and the selected-account row open the same card list with the same
     * request code, so either way the choice returns through onActivityResult.
     */
    @OnClick({R.id.all_draw_tv, R.id.card_tv_add, R.id.pay_LinearLayout, R.id.submit_btnNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_draw_tv:
                if (mAccountingAcount == null) {
                    return;
                }
                // Flag must be set before setText, because setText fires the fee watcher at once
                // and that watcher reads the flag.
                isAllWtidhDraw = true;

                // Fills the field with the whole balance converted from cents to yuan, for example
                // 10000 becomes 100, and moves the cursor to the end.
                moneyEditText.setText(NumberUtils.divide(
                        new BigDecimal(mAccountingAcount.getParams().getBalance()), new BigDecimal(100)).toString());
                moneyEditText.setSelection(moneyEditText.getText().toString().length());
                break;
            case R.id.card_tv_add:
                IntentUtils.goMyCardMvpActivity(this, REQUEST_CODE_GET_PAY_TYPE, "WithDrawActivityMvp");
                break;
            case R.id.pay_LinearLayout:
                IntentUtils.goMyCardMvpActivity(this, REQUEST_CODE_GET_PAY_TYPE, "WithDrawActivityMvp");
                break;
            case R.id.submit_btnNext:
                String s = moneyEditText.getText().toString();
                if (mAccountingAcount == null) {
                    return;
                }
                // Submit checks run in order: rules loaded, payout account chosen, non-empty text,
                // amount above zero, at least the minimum, at most the balance. The fee-inclusive
                // limit is applied only by the button state set in the fee watcher.
                if (TextUtils.isEmpty(thirdId)) {
                    showMsg("请添加收款账号");
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    showMsg("请输入可提现金额");
                    return;
                }
                BigDecimal inputMoney = new BigDecimal(s);
                BigDecimal totalWitchDraw = NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                        .getBalance()), new BigDecimal(100));
                BigDecimal noLess = new BigDecimal(0);
                BigDecimal minLess = NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                        .getMinAmount()), new BigDecimal(100));
                // Fee is computed and stored in cents before validation, so mPoundage holds the
                // latest attempt even when a check then fails.
                mPoundage = getWitchDrawPoundageCount(new BigDecimal(s)).multiply(new BigDecimal(100)).longValue();
                if (noLess.compareTo(inputMoney)>=0) {
                    showMsg("提现金额必须大于0");
                    return;
                }
                // Minimum and balance arrive in cents and are compared in yuan, for example
                // minAmount 1000 means 10.00 and 9.99 is refused.
                if (inputMoney.compareTo(minLess) < 0) {
                    showMsg("提现金额不能少于最低提现金额" + minAccountingAcount + "元");
                    return;
                }

                if (inputMoney.compareTo(totalWitchDraw) > 0) {
                    showMsg("提现金额不能大于今日可提现金额");
                    return;
                }
                // Amount is saved only after every check passes; the actual request is sent from
                // onPayPasswordListener once the password screen reports success.
                mInputMoney = s;
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                // Users who have not set a payment password are routed to password setup instead
                // of the pay-password screen.
                if (user == null || !user.isLogin() || !user.isPwdDone()) {
                    IntentUtils.goInitPwdWithDialog(this);
                } else {
                    IntentUtils.goPayPasswordActivity(this, "WITHDRAW", this, "", "您正在进行余额提现");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying the chosen card's Serializable under "mycardbeandetail"
        // changes the account; any other reply keeps the current one.
        if (requestCode == REQUEST_CODE_GET_PAY_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    myCardBeanDetail = (MyCardBean.MyCardBeanDetail) data.getExtras().getSerializable("mycardbeandetail");
                    if (myCardBeanDetail != null) {
                        thirdId = myCardBeanDetail.getThirdAccountId();
                        if (!TextUtils.isEmpty(myCardBeanDetail.getIcon())) {
                            // Icon URL is the configured "bucket_url" plus "/" plus the icon path
                            // plus the small-image suffix.
                            ImageUtils.displayImage(ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + myCardBeanDetail.getIcon() + CompressionPcUtil.small, imgIcon);
                        }
                        acountTextView.setVisibility(View.VISIBLE);
                        branchFullTextView.setText(myCardBeanDetail.getBankFullName());
                        acountTextView.setText(myCardBeanDetail.getCardNum());
                    }
                    // Re-styles the add-card row, payout row and both buttons from the current
                    // thirdId, including when the returned card was null.
                    setDefaultAcount();
                }
            }
        }
    }

    @Override
    public void getAccountingCash(AccountingAcount mAccountingAcount) {
        this.mAccountingAcount = mAccountingAcount;
        if (mAccountingAcount != null) {
            moneyEditText.setHint(mAccountingAcount.getParams().getBalanceForShow() + "");
            minAmountTextView.setText(NumberUtils.formatToNumberTwo(NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams().getMinAmount()), new BigDecimal(100))));
            minAccountingAcount = mAccountingAcount.getParams().getMinAmount() / 100.0 + "";
        }
    }

    @Override
    public void getAccountingCashText(AccountingAcountText accountingAcountText) {

    }

    @Override
    public void getAccountingBalanceCashSucess(DrawingBean drawingBean) {
        if (drawingBean != null) {
            // On success the trade and bill numbers and the account id go to the result screen,
            // and this screen finishes so back does not return to a filled form.
            IntentUtils.goWithDrawResultActivityMvp(this, drawingBean.getTradeNo(), drawingBean.getBillNo(), thirdId);
            finish();
        }
    }


    @Override
    public void onDefaultAccountFail() {
        addCardLinearLayout.setVisibility(View.VISIBLE);
        payLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAccountFailKaihuhang() {
        // Shows a prompt asking the user to add the bank branch details; both dialog callbacks
        // below are empty here.
        pop();
    }

    /**
     * Keeps the amount field in money form by rewriting its text during onTextChanged; each
     * setText fires the watchers again, and the rewritten text passes every check, so the
     * recursion stops after one round.
     */
    public class MoneyTextWatcher implements TextWatcher {
        private EditText editText;
        // 最大的小数点后位数
        private int digits = 2;

        public MoneyTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        /**
         * 设置小数位数控制
         */
        public MoneyTextWatcher setDigits(int d) {
            // Returns this so it can be chained after the constructor; the default allows two
            // decimals.
            this.digits = d;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                // Cuts extra decimals, for example "12.345" has three digits after the point at
                // index 2, so subSequence(0, 5) leaves "12.34".
                if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + digits + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            // A leading zero may only be followed by a point: "05" becomes "0", while "0.5" is
            // kept.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onPayPasswordListener() {
        // Typed yuan are converted to cents, for example "12.34" times 100 gives 1234; the fee was
        // stored in cents at submit, and thirdId must parse as a long or this call throws.
        long amount = new BigDecimal(mInputMoney).multiply(new BigDecimal(100)).longValue();
        //提现金额(单位：分)  手续费(单位：分)  三方id
        presenter.getAccountingBalanceCash(userId, accountId, amount, mPoundage, Long.valueOf(thirdId));

    }

    @Override
    public void onPayPasswordOrderListener(String orderCardId) {

    }

    @Override
    public void getDefaultAccount(MyCardBean.MyCardBeanDetail myCardBeanDetail) {
        // Fills the payout row from the default account; when none comes back, the add-card row is
        // shown and both buttons are disabled until a card is chosen.
        if (myCardBeanDetail != null) {
            if (myCardBeanDetail != null) {
                this.myCardBeanDetail = myCardBeanDetail;
                thirdId = myCardBeanDetail.getThirdAccountId();
                if (!TextUtils.isEmpty(this.myCardBeanDetail.getIcon())) {
                    ImageUtils.displayImage(ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + this.myCardBeanDetail.getIcon() + CompressionPcUtil.small, imgIcon);
                }
                acountTextView.setVisibility(View.VISIBLE);
                branchFullTextView.setText(myCardBeanDetail.getBankFullName());
                acountTextView.setText(myCardBeanDetail.getCardNum());
            }
        }

        if (TextUtils.isEmpty(thirdId)) {
            addCardLinearLayout.setVisibility(View.VISIBLE);
            payLinearLayout.setVisibility(View.GONE);
            // Only the enabled state changes here, not the button colours; setDefaultAcount also
            // switches those.
            submitBtn.setEnabled(false);
            allDrawTv.setEnabled(false);
        } else {
            addCardLinearLayout.setVisibility(View.GONE);
            payLinearLayout.setVisibility(View.VISIBLE);
            submitBtn.setEnabled(true);
            allDrawTv.setEnabled(true);
        }
    }

    /**
     * Applies the payout-account state after a card is picked: without thirdId the add-card row is
     * shown and submit and all-withdraw are greyed and disabled, otherwise the payout row is shown
     * and submit is styled enabled.
     */
    private void setDefaultAcount() {

        if (TextUtils.isEmpty(thirdId)) {
            addCardLinearLayout.setVisibility(View.VISIBLE);
            payLinearLayout.setVisibility(View.GONE);
            allDrawTv.setTextColor(getResources().getColor(R.color.color_black_alpha_30));
            TypedValue typedValue0a = new TypedValue();
            // Disabled text colour comes from a theme attribute, so it follows whichever theme the
            // activity is using.
            mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue0a, true);
            submitBtn.setTextColor(ContextCompat.getColor(mContext, typedValue0a.resourceId));
            submitBtn.setBackgroundResource(R.drawable.login_disenable_4);
            submitBtn.setEnabled(false);
            allDrawTv.setEnabled(false);
        } else {
            addCardLinearLayout.setVisibility(View.GONE);
            payLinearLayout.setVisibility(View.VISIBLE);
            submitBtn.setBackgroundResource(R.drawable.login_enable_4);
            submitBtn.setTextColor(getResources().getColor(R.color.white));
            submitBtn.setEnabled(true);
            allDrawTv.setEnabled(true);
        }
    }

    @Override
    public void leftCallBack(int index) {

    }

    @Override
    public void rightCallBack(int index) {

    }

    public void pop() {
        CancleDialogFragment cancleDialogFragment = new CancleDialogFragment();
        cancleDialogFragment.setConfiguration("提示", "请补充开户行信息");
        cancleDialogFragment.setCancleCallBack(this);
        cancleDialogFragment.setBtn("取消", "确认");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), cancleDialogFragment, "CancleDialogFragment");
    }

    /**
     * 计算提现总额（含手续费）
     */
    private BigDecimal getWitchDrawTotal(BigDecimal aDouble) {

        BigDecimal poundage;
        // Amounts at or above the ceiling (cents converted to yuan) pay the capped fee; below it
        // the fee is amount times rate. Either fee is rounded half up to two decimals before being
        // added, for example 100 at rate 0.006 gives 0.60 and a total of 100.60.
        if (aDouble.compareTo(NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                .getCeiling()), new BigDecimal(100))) >= 0) {//如果输入金额不小于提现封顶金额
            poundage = NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                    .getMaxPoundage()), new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);//最高额手续费
        } else {
            poundage = aDouble.multiply(new BigDecimal(mAccountingAcount.getParams()
                    .getRate())).setScale(2, BigDecimal.ROUND_HALF_UP);//否则金额*费率
        }
        return BigDecimalUtil.add(aDouble, poundage);
    }

    /**
     * 计算手续费
     */
    private BigDecimal getWitchDrawPoundageCount(BigDecimal aDouble) {

        BigDecimal poundage;
        // Same fee rule as getWitchDrawTotal but rounded once at the end, so both give the same
        // fee, for example 1.25 at rate 0.006 gives 0.0075, which rounds half up to 0.01.
        if (aDouble.compareTo(NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                .getCeiling()), new BigDecimal(100))) >= 0) {//如果输入金额不小于提现封顶金额
            poundage = NumberUtils.divide(new BigDecimal(mAccountingAcount.getParams()
                    .getMaxPoundage()), new BigDecimal(100));//最高额手续费
        } else {
            poundage = aDouble.multiply(new BigDecimal(mAccountingAcount.getParams()
                    .getRate()));//否则金额*费率
        }

        return poundage.setScale(2, BigDecimal.ROUND_HALF_UP);

    }
}
