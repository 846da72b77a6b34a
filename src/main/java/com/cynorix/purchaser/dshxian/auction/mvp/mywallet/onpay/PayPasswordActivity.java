/*
 * Collects a six-digit pay password from an on-screen numeric grid and hands it, encrypted, to the
 * presenter for checking. Each key press rebuilds newPwd and mirrors it into the GridPasswordView,
 * whose own touch handling is blocked. Reaching six characters with a logged-in user starts the
 * check and sets isInProgress, which makes finish() do nothing until the presenter calls back. On
 * success the static listener chosen by the "entranceType" extra is called and the page closes. On
 * failure the entry is cleared for another try.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.wallet.widget.KeyBoardAdapter;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayPasswordActivity extends MvpBaseActivity<PayPasswordPresenter> implements IPayPasswordView,
        View.OnClickListener {

    @BindView(R.id.img_cancel)
    ImageView mImgCancel;
    @BindView(R.id.imgUserHead)
    ImageView mImgUserHead;
    @BindView(R.id.gv_keybord)
    GridView mGvKeybord;
    @BindView(R.id.pswView)
    GridPasswordView mPswView;
    @BindView(R.id.subTitle1)
    TextView mSubTitle1;
    @BindView(R.id.subTitle2)
    TextView mSubTitle2;
    @BindView(R.id.subTitle3)
    TextView mSubTitle3;
    @BindView(R.id.tvForgetPwd)
    TextView mTvForgetPwd;

    private ArrayList<Map<String, String>> valueList;
    private Handler mHander;
    /**
     * Digits entered so far, rebuilt on every key press and reset to empty after a failed check.
     */
    String newPwd = "";
    /**
     * Static, so a caller can set it before starting this activity. finish() clears it, so it has
     * to be set again before each launch.
     */
    private static PayPasswordListener mPayPasswordListener;
    private String entranceType;
    /**
     * True while a password check is outstanding; finish() will not close the page while it is
     * set.
     */
    private boolean isInProgress;
    private String orderNo;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_assword);
        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        mHander = new Handler();
        // These extras are read once here. entranceType picks the callback in
        // onPayPasswordSucccess, and orderNo is passed on only for BUY_ORDER.
        entranceType = getIntent().getStringExtra("entranceType");
        orderNo = getIntent().getStringExtra("orderNo");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initPresenter() {
        presenter = new PayPasswordPresenter(PayPasswordActivity.this, this);
    }

    public static void setPayPasswordListener(PayPasswordListener payPasswordListener) {
        mPayPasswordListener = payPasswordListener;
    }

    @Override
    public void initView() {
        mTvForgetPwd.setOnClickListener(this);
        mImgCancel.setOnClickListener(this);
        mPswView.setPasswordVisibility(false);
        // 控制密码框的绘制, 防止弹起键盘
        mPswView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch leaves the custom key grid as the only way to enter
                // digits.
                return true;
            }
        });

        showCustomKeyBoard();
        // Without a title extra, the subtitle keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            mSubTitle2.setText(title);
        }

    }

    /***
     * 显示自定义键盘
     */
    private void showCustomKeyBoard() {
        initValueList();
        mGvKeybord.setOnItemClickListener(this.onItemClickListener);
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(this, valueList);
        mGvKeybord.setAdapter(keyBoardAdapter);

    }

    /***
     * 键盘数据源list初始化
     */
    private void initValueList() {
        valueList = new ArrayList<>();
        // Builds twelve keys in grid order: positions 0-8 are 1-9, position 9 is ".", position 10
        // is 0, and position 11 has an empty label.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            valueList.add(map);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
            case R.id.imgUserHead:
                closePage();
                break;

            case R.id.tvForgetPwd:
                // The finish() that follows does nothing if a check is still in progress.
                IntentUtils.goVerifyPhonenumberForPay(PayPasswordActivity.this);
                finish();
                break;
        }
    }

    private void closePage() {
        // Hides the soft keyboard if it is showing, then finishes after 50 ms. finish() also
        // removes any pending runnables from the handler.
        if (KeyBoardUtils.isSoftInputShow(PayPasswordActivity.this)) {
            KeyBoardUtils.closeKeybord(PayPasswordActivity.this, mSubTitle1);
        }

        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions 0-8 and 10 append their digit, position 9 (".") changes nothing, and
            // position 11 deletes the last character. Example: with newPwd "12", tapping position
            // 10 gives "120", then tapping 11 gives "12" again.
            if (position < 11 && position != 9) {   //点击0~9按钮
                newPwd = newPwd + valueList.get(position).get("name");
            } else {
                if (position == 11) {   //点击退格键
                    if (newPwd.length() > 0) {
                        newPwd = newPwd.substring(0, newPwd.length() - 1);
                    }
                }
            }
            mPswView.setPassword(newPwd);

            // Returns early when the password is empty, for example after the last digit is
            // deleted.
            if (TextUtils.isEmpty(newPwd)) {
                return;
            }
            // Only a length of exactly six starts the check. If the user is null or not logged in,
            // the six digits stay entered and no request is sent.
            if (newPwd.length() == 6) {
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                if (user != null) {
                    boolean isLogin = user.isLogin();
                    if (isLogin) {
                        // The password is encrypted before it leaves the page. isInProgress is set
                        // before the request so that finish() cannot close the page while the
                        // check runs.
                        String passwryptpayStr = SecurityUtils.entryPwbRegister(newPwd);
                        isInProgress = true;
                        presenter.getPayPwdCheck(passwryptpayStr, user.getAccountId());
                    }
                }
            }
        }
    };

    @Override
    public void finish() {
        // While a check is pending, every close path is ignored, including cancel and
        // forget-password.
        if (isInProgress) {
            return;
        }
        if (mHander != null) {
            mHander.removeCallbacksAndMessages(null);
        }

        // Clears the static listener so it no longer holds a reference after this page closes.
        mPayPasswordListener = null;
        isInProgress = false;
        super.finish();
    }

    @Override
    public void onPayPasswordSucccess() {
        // This has to be cleared before the finish() below, or finish would return without
        // closing.
        isInProgress = false;
        // WITHDRAW and UPDATE_PHONE both use the plain callback, and BUY_ORDER passes the orderNo
        // extra. Any other entry type, or none, only closes the page.
        if (!TextUtils.isEmpty(entranceType) && entranceType.equals("WITHDRAW")) {
            mPayPasswordListener.onPayPasswordListener();
        } else if (!TextUtils.isEmpty(entranceType) && entranceType.equals("UPDATE_PHONE")) {
            mPayPasswordListener.onPayPasswordListener();
        } else if (!TextUtils.isEmpty(entranceType) && entranceType.equals("BUY_ORDER")) {
            mPayPasswordListener.onPayPasswordOrderListener(orderNo);
        }
        finish();
    }

    @Override
    public void onPayPasswordFail() {
        // Clears the typed digits and the display so a new six-digit entry can start; the page
        // stays open.
        isInProgress = false;
        newPwd = "";
        mPswView.clearPassword();
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    /**
     * Implemented by the caller that opens this page. onPayPasswordListener serves the WITHDRAW
     * and UPDATE_PHONE entries, and onPayPasswordOrderListener serves BUY_ORDER.
     */
    public interface PayPasswordListener {
        void onPayPasswordListener();

        void onPayPasswordOrderListener(String orderNo);
    }
}
