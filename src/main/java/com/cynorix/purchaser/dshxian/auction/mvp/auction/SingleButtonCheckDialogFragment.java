/*
 * Shows a centered password-confirmation dialog for the logged-in user and reports back through
 * CheckPassWordCallBack once the server accepts the password. Typing into the password field
 * toggles the submit button between enabled and disabled. A click first runs local checks, then
 * sends the stored user id and typed password through SsoApiRequestor. On success the callback
 * runs, the dialog closes and the AUCTION_FIRST preference is set to 1; on failure the button is
 * re-enabled for another try. Each request observer goes into a CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.androidlibrary.base.BaseObserver;

public class SingleButtonCheckDialogFragment extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.ps_btnSignUpNext)
    Button psBtnSignUpNext;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.password_EditText)
    EditText passwordEditText;

    /**
     * Read only in initView, so it must be set before the view is created; later changes are not
     * shown.
     */
    private String title;
    /**
     * Must be set before a check can succeed, because onSuccess calls it directly.
     */
    private CheckPassWordCallBack mCheckPassWordCallBack;

    public void setConfiguration(String title) {
        this.title = title;
    }

    public void setCancleCallBack(CheckPassWordCallBack mCheckPassWordCallBack) {
        this.mCheckPassWordCallBack = mCheckPassWordCallBack;
    }

    /**
     * Goes through getDialog(), so the dialog must already exist; onCreateView forces the value
     * back to false, so a call made before the view is built is overwritten.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        getDialog().setCanceledOnTouchOutside(cancel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        // Centers the window and sizes it to its content, overriding the defaults of the dialog
        // style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Inflated without a parent; the size comes from the window attributes set above.
        View view = inflater.inflate(R.layout.fragment_check_dialog, null);

        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        psBtnSignUpNext.setOnClickListener(this);
        // With an empty title the title view keeps the visibility it has in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button; clearing the field disables it again.
                // Both branches set white text and differ only in the background drawable.
                if (s.length() > 0) {
                    psBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    psBtnSignUpNext.setTextColor(getContext().getResources().getColor(R.color.white));
                    psBtnSignUpNext.setEnabled(true);
                } else {
                    psBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    psBtnSignUpNext.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    psBtnSignUpNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        passwordEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_fragment_order);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending request observers, so a reply that arrives after the view
        // is gone does not reach them.
        unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ps_btnSignUpNext:
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                String pass = passwordEditText.getText().toString();
                // The user id string from preferences is parsed as a long for the request.
                long purchaserUserId = Long.valueOf(user.getUserId());
                // The button is disabled only after the local checks pass, which blocks repeat
                // submits until onSuccess or onFailure runs.
                if (isPsLogin(user.getMobile(), pass)) {
                    psBtnSignUpNext.setEnabled(false);
                    correctPwdJudge(purchaserUserId, pass);
                } else {
                    showMsg(getString(R.string.login_err_nameorpassword));
                }
                break;
        }
    }

    /**
     * Checks the stored user's mobile, not typed input, together with the typed password; e.g.
     * with a valid mobile, "12345" fails the length check and "123456" passes.
     */
    public boolean isPsLogin(String mobile, String pass) {
        if (!CheckNormUtils.isMobile(mobile)) {
            return false;
        } else if (TextUtils.isEmpty(pass)) {
            return false;
        } else if (pass.length() < 6) {
            return false;
        }

        return true;
    }

    public void showMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 校验当前用户的密码
     */
    public void correctPwdJudge(long purchaserUserId, String password) {

        BaseObserver<Object> baseObserver = new BaseObserver(getContext()) {
            @Override
            public void onSuccess(Object o) {
                // The callback runs first, then the dialog closes, then the first-time flag is
                // stored under the fragment's context.
                mCheckPassWordCallBack.checkPassWordCallBack();
                dismissAllowingStateLoss();
                PreferencesUtils.putInt(SingleButtonCheckDialogFragment.this.getContext(), "AUCTION_FIRST", 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base failure handling runs before the button is re-enabled so the user can
                // retry.
                super.onFailure(code, msg);
                psBtnSignUpNext.setEnabled(true);
            }
        };
        SsoApiRequestor.correctPwdJudge(purchaserUserId, password).subscribe(baseObserver);
        // Registered so onDestroyView can dispose it.
        register(baseObserver);
    }

    /**
     * clear() disposes everything added so far and leaves the container usable for later requests.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void register(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public interface CheckPassWordCallBack {
        void checkPassWordCallBack();
    }
}
