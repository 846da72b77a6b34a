/*
 * Shows a three-second countdown after the phone number has been changed, then sends the user to
 * the mobile-number login screen. onCreate binds the views, sets the title, hides the title's left
 * button and starts the timer. Each tick rewrites the countdown text. The finish callback opens
 * login, posts a sticky UpdatePhoneEvent and closes this screen. UpdatePhoneInputMobileActivity
 * subscribes to that event, so it closes itself too. Back presses are swallowed, so the user waits
 * for the timer.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.event.UpdatePhoneEvent;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneSuccessActivity extends MvpBaseActivity<UpdatePhoneSuccessPresenter> implements IUpdatePhoneSuccessView {
    public static final String TAG = UpdatePhoneSuccessActivity.class.getSimpleName();


    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.count_time_TextView)
    TextView countTimeTextView;

    private String mobile;//电话号

    private MyCountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone_success);
        ButterKnife.bind(this);
        // The mobile extra is optional; without it mobile stays null.
        if (getIntent() != null && getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
        }

        mAppTitle.setCenterText("修改手机号码");
        mAppTitle.setLeftButtonVisible(View.GONE);
        // The timer runs for 3000 ms with a step of 1000 ms, and each tick shows the whole seconds
        // left.
        getCountTimer(3000, 1000);
    }

    @Override
    protected void initPresenter() {
        presenter = new UpdatePhoneSuccessPresenter(this, this);
    }


    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending tick and finish callbacks from touching views or opening login
        // after this activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void initView() {

    }


    /**
     * Because super is not called, the system never closes the activity from the back key.
     */
    @Override
    public void onBackPressed() {
        // 倒计时期间禁用返回键
    }

    /**
     * 倒计时，结束后跳转重新登录
     */
    public void getCountTimer(long millisInFuture, long countDownInterval) {
        // The timer is started at once and kept in the field so onDestroy can cancel it.
        timer = new MyCountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive while the activity is finishing are ignored, so a closing
                // screen's views are not updated.
                if (!mContext.isFinishing()) {
                    TypedValue typedValueColorBlackAlphaEighty = new TypedValue();
                    // Resolves a theme attribute to a color resource id, so the suffix color
                    // follows the current theme.
                    mContext.getTheme().resolveAttribute(
                            R.attr.textcolor_day_black_alpha_80_night_white_alpha_80, typedValueColorBlackAlphaEighty, true);

                    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
                    // Integer division drops the fraction: 2999 ms left gives "2", and 1500 ms
                    // gives "1".
                    SpecialTextUnit unit1 = new SpecialTextUnit("" + millisUntilFinished / 1000)
                            .setTextSize(17)
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2B5D));
                    simplifySpanBuild.append(unit1);

                    SpecialTextUnit unit2 = new SpecialTextUnit("s后重新登录")
                            .setTextSize(14)
                            .setTextColor(ContextCompat.getColor(mContext, typedValueColorBlackAlphaEighty.resourceId));
                    simplifySpanBuild.append(unit2);

                    // The number (size 17, fixed accent color) and the suffix (size 14, theme
                    // color) are joined into one styled string.
                    countTimeTextView.setText(simplifySpanBuild.build());
                }
            }

            @Override
            public void onFinish() {
                if (!mContext.isFinishing()) {
                    // Order matters: login opens first, then the sticky event lets the earlier
                    // input screen close, then this screen finishes.
                    IntentUtils.goLoginInputMobileActivityClearTop(UpdatePhoneSuccessActivity.this);
                    EventBus.getDefault().postSticky(new UpdatePhoneEvent("已经修改"));
                    finish();
                }
            }
        }.start();
    }


}
