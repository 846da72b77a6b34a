/*
 * Lets the user type a new mobile number and asks the server for a verification code for it.
 * Typing enables the next button only at exactly 11 characters, and shows a clear icon while there
 * is text. Pressing next hands the text to the presenter, whose success callback opens the
 * code-entry screen with the same number. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. It closes itself when the sticky UpdatePhoneEvent from the success
 * screen arrives.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.event.UpdatePhoneEvent;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePhoneInputMobileActivity extends MvpBaseActivity<UpdatePhoneInputMobilePresenter> implements IUpdatePhoneInputMobileView, View.OnClickListener {


    @BindView(R.id.loginbntvf_login)
    Button nextButton;

    @BindView(R.id.loginedvf_phone)
    EditText mobileEditText;
    @BindView(R.id.clean_ImageView)
    ImageView cleanImageView;
    @BindView(R.id.notice_TextView)
    TextView noticeTextView;

    private String mPhonenum;
    private TextWatcher medcodevfTextWatcher;
    private Unbinder unbind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_phone_input_mobile_activity);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initPresenter() {
        presenter = new UpdatePhoneInputMobilePresenter(this, this);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


    @Override
    public void initView() {
        // The button starts disabled because the field starts empty and the watcher reacts only to
        // changes.
        nextButton.setEnabled(false);
        medcodevfTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // s is the field's current text, so both checks come down to a length of exactly
                // 11, with no check for digits. Example: 10 characters keep the button disabled,
                // the 11th enables it, and a 12th disables it again.
                if (s.length() > 0 && mobileEditText.getText().length() == 11) {

                    nextButton.setBackgroundResource(R.drawable.login_enable_4);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    nextButton.setEnabled(true);

                } else {
                    // The disabled text color comes from a theme attribute, so it follows the
                    // current theme.
                    TypedValue typedValueTextColorWhiteNoDark = new TypedValue();
                    mContext.getTheme().resolveAttribute(
                            R.attr.enable_textcolor_white_night_white_alpha_20, typedValueTextColorWhiteNoDark, true);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, typedValueTextColorWhiteNoDark.resourceId));
                    nextButton.setBackgroundResource(R.drawable.login_disenable_4);
                    nextButton.setEnabled(false);
                }

                // The clear icon stays visible whenever the field holds any text.
                if (s.length() > 0) {
                    cleanImageView.setVisibility(View.VISIBLE);

                } else {
                    cleanImageView.setVisibility(View.GONE);
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mobileEditText.addTextChangedListener(medcodevfTextWatcher);
    }


    @Override
    @OnClick({R.id.loginbntvf_login, R.id.loginvf_iv_cancle, R.id.clean_ImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case is reached through the click listeners that the binding class attaches.
            case R.id.loginvf_iv_cancle:
                finish();
                break;
            case R.id.loginbntvf_login:
                existedMobileJudge();
                break;
            case R.id.clean_ImageView:
                // Clearing the text fires the watcher, which hides the clear icon and disables
                // next.
                mobileEditText.setText("");
                break;
            default:
                break;
        }
    }


    /**
     * 判断账户是否存在
     */
    public void existedMobileJudge() {
        // The number is saved in mPhonenum so the success callback forwards exactly the number
        // that was sent.
        mPhonenum = mobileEditText.getText().toString();
        presenter.sendVfCodeForRegister(mPhonenum);
    }

    @Override
    protected void onDestroy() {
        // The watcher must be removed before unbind, because unbind nulls mobileEditText.
        mobileEditText.removeTextChangedListener(medcodevfTextWatcher);
        unbind.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdatePhoneEvent(UpdatePhoneEvent event) {
        // Removing the sticky event stops it from reaching later subscribers; then this screen
        // closes.
        EventBus.getDefault().removeStickyEvent(UpdatePhoneEvent.class);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void onSendVfCodeForRegisterSuccess() {
        // The presenter calls this after the captcha request succeeds.
        IntentUtils.goUpdatePhoneIdentifyCodeActivity(this, mPhonenum);
    }
}
