/*
 * Lets the user bind a new bank card or, when started with a "bean" extra, change the branch name
 * of an existing one. onCreate reads the signed-in user and the stored profile from the app's
 * preference manager. It then calls initView, which installs input filters, prefills and locks
 * fields in update mode, and attaches text watchers that enable the submit button only while all
 * five fields hold text. Tapping submit checks the fields in a fixed order, encrypts the values
 * with SecurityUtils and sends either the add or the update request. On success it shows a toast
 * and finishes the activity.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.autho;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.EditTextUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.androidlibrary.base.BaseObserver;

public class AddBankcardActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.apptitle)
    AppNewTitle apptitle;

    @BindView(R.id.ed_name)
    EditText edNameEditText;

    @BindView(R.id.ed_bankcard)
    EditText edBankcardEditText;

    @BindView(R.id.ed_idcard)
    EditText edIdcardEditText;

    @BindView(R.id.ed_phone)
    EditText edPhoneEditText;

    @BindView(R.id.btn_submit)
    Button mBtnSignUpNext;

    @BindView(R.id.rl_kaihuhang)
    LinearLayout rlKaihuhang;

    @BindView(R.id.ed_kaihufang)
    EditText edKaihufangEditText;

    private TextWatcher mNameTextWatcher;
    private TextWatcher mCardNumTextWatcher;
    private TextWatcher mMobileTextWatcher;
    private TextWatcher mIcNoTextWatcher;
    private TextWatcher mBankBranchNameTextWatcher;


    /**
     * Identity from the stored profile, sent as the card type in the add request; it stays 0 when
     * no profile is stored.
     */
    private int mType;

    /**
     * Account of the signed-in user, sent with both the add and the update request.
     */
    private long accountId;
    private String thirdIdEnc;

    /**
     * Characters allowed in the ID-number field; the list form lets inputFilter test membership
     * with contains on single-character strings.
     */
    private final String[] IDCARD = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};
    private List<String> idCardList = Arrays.asList(IDCARD);

    /**
     * Set when the intent carries a "bean" extra; on submit it decides whether the update or the
     * add request is sent.
     */
    private boolean isUpdate = false;

    /**
     * Prefills from an existing card and disables four fields so only the branch field stays
     * editable. initView calls this before the watchers are attached, so these setText calls do
     * not change the button state.
     */
    public void updateKai(MyCardBean.MyCardBeanDetail bean) {
        edNameEditText.setEnabled(false);
        edPhoneEditText.setEnabled(false);
        edIdcardEditText.setEnabled(false);
        edBankcardEditText.setEnabled(false);
        edNameEditText.setText(bean.getCardName());
        edBankcardEditText.setText(bean.getBankFullName());
        edIdcardEditText.setText(bean.getCardNum());
        edPhoneEditText.setText(bean.getMobile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);
        ButterKnife.bind(this);

        // A stored user is required here; the profile is optional and only supplies mType.
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        MyInfoBean.EntityBean my = MyApplicationApp.getInstance().getPrefManager().getMy();
        if (my != null) {
            mType = my.getIdentity();
        }
        accountId = user.getAccountId();
        initView();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    public void initView() {
        apptitle.setCenterText("添加银行卡");
        // Android runs filters in array order. For the name the character check runs before the
        // 20-character limit. For the ID number the 18-character limit trims the insertion before
        // inputFilter checks its characters.
        edNameEditText.setFilters(new InputFilter[]{typeFilter, new InputFilter.LengthFilter(20)});
        edIdcardEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), inputFilter});
        // The extra alone switches the screen into update mode; if the deserialized bean is null,
        // only the prefilling is skipped.
        if (getIntent().hasExtra("bean")) {
            this.isUpdate = true;

            MyCardBean.MyCardBeanDetail bean = (MyCardBean.MyCardBeanDetail) getIntent().getSerializableExtra("bean");
            if (bean != null) {
                updateKai(bean);
            }
        }
        // All five watchers share one rule. After any change they recheck that every field is
        // non-empty, then set the button's background, enabled state and text color together so
        // the three never disagree.
        mNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, R.color.white));
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    // The disabled text color is looked up through a theme attribute, so it
                    // follows whichever theme is active rather than a fixed color.
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, typedValue.resourceId));
                }
            }
        };

        // Same button refresh as the name watcher, for the card-number field.
        mCardNumTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, R.color.white));
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, typedValue.resourceId));
                }
            }
        };

        // Same button refresh, for the ID-number field.
        mIcNoTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, R.color.white));
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, typedValue.resourceId));
                }
            }
        };

        // Same button refresh, for the mobile field.
        mMobileTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, R.color.white));
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, typedValue.resourceId));
                }
            }
        };

        // Same button refresh, for the branch field, which is the only one still editable in
        // update mode.
        mBankBranchNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isAuthenticationAllInput()) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setEnabled(true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, R.color.white));
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(AddBankcardActivity.this, typedValue.resourceId));
                }
            }
        };

        // Watchers are attached only after prefilling, so the button keeps the state set in the
        // layout until the first edit.
        edNameEditText.addTextChangedListener(mNameTextWatcher);
        edBankcardEditText.addTextChangedListener(mCardNumTextWatcher);
        edIdcardEditText.addTextChangedListener(mIcNoTextWatcher);
        edPhoneEditText.addTextChangedListener(mMobileTextWatcher);
        edKaihufangEditText.addTextChangedListener(mBankBranchNameTextWatcher);
        EditTextUtils.setEditTextInhibitInputSpaChat(edKaihufangEditText);
        mBtnSignUpNext.setOnClickListener(this);
        // The activity's own onClick handles both the submit button and the branch help link.
        findViewById(R.id.tv_kaihui_nst).setOnClickListener(this);

    }

    InputFilter typeFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String speChat = "[a-zA-Z|\u4e00-\u9fa5]+";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());

            // Returning "" drops the entire insertion, so pasting "Li3" inserts nothing; null
            // keeps the text unchanged. A deletion passes an empty source, which fails the match,
            // but replacing the deleted range with "" still deletes it.
            if (!matcher.matches()) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * Accepts only digits and x/X, and x/X only when the field already holds at least 17
     * characters. With 17 digits typed an 'X' is kept; with 5 digits it is dropped. The check
     * reads the field's current length, not the insert position dstart.
     */
    private InputFilter inputFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = 0; i < source.toString().length(); i++) {
                if (!idCardList.contains(String.valueOf(source.charAt(i)))) {
                    // Any single bad character rejects the whole inserted chunk, e.g. pasting
                    // "12a" inserts nothing.
                    return "";
                } else if (edIdcardEditText.getText().toString().length() < 17 && ("x".equals(String.valueOf(source.charAt(i))) || "X".equals(String.valueOf(source.charAt(i))))) {
                    return "";
                } else {
                    continue;
                }
            }

            return null;
        }
    };

    private boolean isSwich = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_submit:

                String name = edNameEditText.getText().toString();
                String cardNumber = edBankcardEditText.getText().toString();
                String ic_no = edIdcardEditText.getText().toString();
                String mobile = edPhoneEditText.getText().toString();
                String bankBranchName = edKaihufangEditText.getText().toString();

                // Checks stop at the first failure with a toast, in this order: name, ID number,
                // mobile present, mobile format via CheckNormUtils, card number, branch. Only the
                // mobile gets a format check here.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入账户名!");
                    return;
                }
                if (TextUtils.isEmpty(ic_no)) {
                    showToast("请输入身份证号码!");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码!");
                    return;
                }

                if (!CheckNormUtils.isMobile(mobile)) {
                    showToast("请输入正确的电话号码");
                    return;
                }

                if (TextUtils.isEmpty(cardNumber)) {
                    showToast("请输入卡号!");
                    return;
                }

                if (TextUtils.isEmpty(bankBranchName)) {
                    showToast("请输入开户行");
                    return;
                }

                // Update mode sends only the encrypted branch name with thirdIdEnc and accountId.
                // The add path encrypts each of its five fields separately.
                if (isUpdate) {
                    getUpdateBankAdd(SecurityUtils.encryptBankCard(bankBranchName), thirdIdEnc, accountId);
                } else {
                    getBankAdd(SecurityUtils.encryptBankCard(name), SecurityUtils.encryptBankCard(cardNumber), SecurityUtils.encryptBankCard(ic_no)
                            , SecurityUtils.encryptBankCard(mobile), SecurityUtils.encryptBankCard(bankBranchName), mType, accountId);
                }
                break;

            case R.id.tv_kaihui_nst:

                // Opens the help page; the base URL is the config value under faq_h5_static, with
                // a fixed fragment path appended.
                IntentUtils.gotoAgreement(this, "", (String) ConfigMapUtils.getConfigeFromDb().get("faq_h5_static") + "#/sellers/2/detail?tenantId=9");

                break;

        }

    }

    /**
     * 银行卡添加
     *
     * @param name
     * @param cardNumber
     * @param ic_no
     * @param mobile
     * @param bankBranchName
     * @param newType
     * @param accountId
     */
    private void getBankAdd(String name, String cardNumber, String ic_no, String mobile, String bankBranchName, int newType, long accountId) {
        // On success it shows a toast, sets the kill result for the caller, then finishes.
        // Failures are handled by BaseObserver, since onError is not overridden.
        BaseObserver baseObserver = new BaseObserver(this, true) {


            @Override
            public void onSuccess(Object o) {
                Toast.makeText(AddBankcardActivity.this, "银行卡绑定成功", Toast.LENGTH_SHORT).show();
                tokill();
                finish();
            }
        };

        // The observer is subscribed first, then passed to the BaseActivity register method.
        PaymentApiRequestor.getBankAdd(name, cardNumber, ic_no, mobile, bankBranchName, newType, accountId).subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * 银行卡修改
     *
     * @param bankBranchName
     * @param thirdIdEnc
     * @param accountId
     */
    private void getUpdateBankAdd(String bankBranchName, String thirdIdEnc, long accountId) {
        // Unlike the add path, success finishes without calling tokill, so the caller gets no
        // result extra from an update.
        BaseObserver baseObserver = new BaseObserver(this, false) {


            @Override
            public void onSuccess(Object o) {
                Toast.makeText(AddBankcardActivity.this, "银行卡更新成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        PaymentApiRequestor.getUpdateBankAdd(bankBranchName, thirdIdEnc, accountId).subscribe(baseObserver);
        register(baseObserver);
    }

    /**
     * Result code 0 equals Activity.RESULT_CANCELED, so a caller can tell a successful add only by
     * the "kill" extra, not by the code.
     */
    public void tokill() {
        Intent intent = new Intent();
        intent.putExtra("kill", true);
        this.setResult(0, intent);
    }

    /**
     * Only checks that each of the five fields is non-empty; format rules are enforced later in
     * onClick.
     */
    public boolean isAuthenticationAllInput() {
        return edNameEditText.getText().toString().length() > 0
                && edBankcardEditText.getText().toString().length() > 0
                && edIdcardEditText.getText().toString().length() > 0
                && edPhoneEditText.getText().toString().length() > 0
                && edKaihufangEditText.getText().toString().length() > 0;
    }
}
