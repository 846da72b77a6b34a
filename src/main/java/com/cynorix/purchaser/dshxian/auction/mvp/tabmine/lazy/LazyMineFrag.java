package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.widget.MsgView;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.LazyLoadBaseFragment;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemUnReadBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.ChangeThemeEvent;
import com.cynorix.purchaser.dshxian.auction.utils.ButtonUtils;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.NstUnreadMsgUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import me.androidlibrary.image.ImageUtils;
import me.androidlibrary.utils.CustomWaitDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Mine tab fragment. It shows the profile summary, the system unread badge and the day/night theme
 * switch, and routes the menu rows to their screens.
 */
public class LazyMineFrag extends LazyLoadBaseFragment implements LazyMineContract.View {
    @BindView(R.id.img_head_to_my)
    CircleImageView circleImageView;
    @BindView(R.id.userBizId_TextView)
    TextView userBizIdTextView;
    @BindView(R.id.nickName_TextView)
    TextView nickNameTextView;
    @BindView(R.id.dentity_authentication_ImageView)
    ImageView dentityAuthenticationImageView;
    @BindView(R.id.system_MsgView)
    MsgView systemMsgView;
    Unbinder unbinder;
    @BindView(R.id.day_night_TextView)
    TextView dayNightTextView;
    @BindView(R.id.day_night_ImageView)
    ImageView dayNightImageView;
    @BindView(R.id.setting_rl_msg_alter_switcher)
    ImageView mSettingRlMsgAlterSwitcher;
    private LazyMinePresenter mLazyMinePresenter;
    private static final String TAG = "LazyMineFrag";
    private CustomWaitDialog customWaitDialog;
    private final int DELAY = 2000;
    private MyInfoBean.EntityBean mMyInfoBean;
    private User mUser;
    private boolean isChecked =false;

    @Override
    protected int getLayoutRes() {
        // The new presenter is not stored here; mLazyMinePresenter is assigned only through
        // setPresenter.
        new LazyMinePresenter(this);
        return R.layout.fragment_mine_page;
    }

    @Override
    protected void initView(final View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // A stored 1 shows "魅力蓝" with the night icon and sets isChecked false. Any other value,
        // including the default 0, shows "经典白" and sets isChecked true.
        int mSwitch_theme = PreferencesUtils.getInt(getContext(), "SWITCH_THEME", 0);
        if (mSwitch_theme==1){
            mSettingRlMsgAlterSwitcher.setSelected(false);
            isChecked = false;
            dayNightTextView.setText("魅力蓝");
            dayNightImageView.setImageResource(R.mipmap.night_open_icon);
        }else {
            mSettingRlMsgAlterSwitcher.setSelected(true);
            isChecked = true;
            dayNightTextView.setText("经典白");
            dayNightImageView.setImageResource(R.mipmap.day_open_icon);
        }

        // Each tap flips isChecked and stores 1 when it was true, 0 when it was false. The sticky
        // post lets subscribers that register later still receive the last theme change.
        mSettingRlMsgAlterSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    mSettingRlMsgAlterSwitcher.setSelected(true);
                    isChecked = !isChecked;
                    PreferencesUtils.putInt(getContext(), "SWITCH_THEME", 1);
                } else {
                    mSettingRlMsgAlterSwitcher.setSelected(false);
                    isChecked = !isChecked;
                    PreferencesUtils.putInt(getContext(), "SWITCH_THEME", 0);
                }
                EventBus.getDefault().postSticky(new ChangeThemeEvent("change theme"));
                CLog.e(TAG, "mSettingRlMsgAlterSwitcher");

            }
        });

    }


    @Override
    public boolean isActive() {
        // Always false.
        return false;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The user is read again on every resume, and the mUser it sets is later written back in
        // getMyDetail. A userId that does not fit an int makes parseInt throw; the catch swallows
        // it and neither request is sent.
        mUser = MyApplicationApp.getInstance().getPrefManager().getUser();
        try {
            if (mUser.getUserId() != null) {
                mLazyMinePresenter.getMyDetail(getContext(), Integer.parseInt(mUser.getUserId()));
                mLazyMinePresenter.querySystemnNoticeUnReadCount(getContext(), 0, Long.valueOf(mUser.getUserId()));
            }
        } catch (Exception e) {

        }
    }


    /**
     * 销毁布局触发
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyMinePresenter.detachView();
        EventBus.getDefault().unregister(this);
        // Runs last; after it the bound view fields are null.
        unbinder.unbind();
        CLog.e(TAG, "onDestroyView");
    }

    @Override
    public void setPresenter(LazyMineContract.Presenter presenter) {
        // A null presenter makes the fragment create its own.
        if (presenter == null) {
            mLazyMinePresenter = new LazyMinePresenter(this);
        } else {
            mLazyMinePresenter = (LazyMinePresenter) presenter;
        }
    }

    @Override
    public void getMyDetail(MyInfoBean body) {
        MyInfoBean.EntityBean myInfoBack = body.getEntity();
        // A null entity leaves the views and mMyInfoBean as they were, so checkAuthentication
        // keeps acting on the previous detail.
        if (myInfoBack == null) {
            return;
        }
        // Identity 1 with real-name status 1 and identity 2 with org status 1 get an
        // authentication icon. Every other case shows the business id as the nickname.
        if (myInfoBack.getIdentity() == 1) {
            if (myInfoBack.getRealnameAuthStatus() == 1) {
                nickNameTextView.setText(TextUtils.isEmpty(myInfoBack.getIdentityName()) ? "" : "" + myInfoBack.getRealName());
                userBizIdTextView.setText("编号: " + myInfoBack.getUserBizId());
                dentityAuthenticationImageView.setImageResource(R.mipmap.person_authentication_icon);
            } else {
                nickNameTextView.setText("" + myInfoBack.getUserBizId());
                userBizIdTextView.setText("编号: " + myInfoBack.getUserBizId());
            }
        } else if (myInfoBack.getIdentity() == 2) {
            if (myInfoBack.getOrgAuthStatus() == 1) {
                nickNameTextView.setText("" + myInfoBack.getOrgName());
                userBizIdTextView.setText("编号: " + myInfoBack.getUserBizId());
                dentityAuthenticationImageView.setImageResource(R.mipmap.company_authentication_icon);
            } else {
                nickNameTextView.setText("" + myInfoBack.getUserBizId());
                userBizIdTextView.setText("编号: " + myInfoBack.getUserBizId());
            }
        } else {
            nickNameTextView.setText("" + myInfoBack.getUserBizId());
            userBizIdTextView.setText("编号: " + myInfoBack.getUserBizId());
        }
        // Built as bucket_url + "/" + headPortrait + the smallest-size suffix, e.g. base "b" and
        // "h.jpg" give "b/h.jpg" followed by CompressionPcUtil.smallest.
        String url = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + myInfoBack.getHeadPortrait() + CompressionPcUtil.smallest;
        ImageUtils.displayUserCircleHeadImage(getContext(), url, circleImageView);
        mMyInfoBean = myInfoBack;
        // Relies on mUser set in onFragmentResume. The detail's accountId, pwdDone and userId are
        // copied in and saved, so the stored user is updated.
        mUser.setAccountId(myInfoBack.getAccountId());
        mUser.setPwdDone(myInfoBack.isPwdDone());
        mUser.setUserId("" + myInfoBack.getUserId());
        MyApplicationApp.getInstance().getPrefManager().saveMy(myInfoBack);
        MyApplicationApp.getInstance().getPrefManager().saveUser(mUser);
    }

    /**
     * 查询系统未读消息数量
     */
    @Override
    public void getSystemnNoticeUnReadCountSucceess(SystemUnReadBean body) {
        // A count above zero shows the badge with that number; zero or less hides it.
        if (body.getUnReadNum() > 0) {
            systemMsgView.setVisibility(View.VISIBLE);
            NstUnreadMsgUtils.show(systemMsgView, body.getUnReadNum());
        } else {
            systemMsgView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_wallet_LinearLayout, R.id.rll_EdtMyInfo, R.id.identity_authentication_LinearLayout, R.id.systen_LinearLayout, R.id.setting_LinearLayout, R.id.feed_back_LinearLayout, R.id.day_night_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_wallet_LinearLayout://我的钱包
                UmengUils.recordEvent(getContext(), "mine_c_wallet");
                IntentUtils.goMyWalletMvp(getContext());
                break;
            case R.id.rll_EdtMyInfo://编辑我的资料
                UmengUils.recordEvent(getContext(), "mine_c_myInfo");
                IntentUtils.goMyInforActivityMvp(getContext());
                break;
            case R.id.identity_authentication_LinearLayout://身份认证
                UmengUils.recordEvent(getContext(), "mine_c_IDauthentication");
                checkAuthentication();
                break;
            case R.id.systen_LinearLayout://系统消息
                UmengUils.recordEvent(getContext(), "mine_c_sysMessage");
                IntentUtils.goSystemMvpActivity(getContext());
                break;
            case R.id.setting_LinearLayout://设置
                UmengUils.recordEvent(getContext(), "mine_c_set");
                IntentUtils.goSettingActivityMvp(getContext());
                break;
            case R.id.feed_back_LinearLayout://意见反馈
                UmengUils.recordEvent(getContext(), "mine_c_feedback");
                IntentUtils.goFeedBackActivityMvp(getContext());
                break;
            case R.id.day_night_LinearLayout://昼夜模式切换
                UmengUils.recordEvent(getContext(), "mine_c_clothes");
                // The analytics event is recorded before this check, so even ignored fast taps are
                // counted.
                if (ButtonUtils.isFastClick()) {
                    return;
                }
                // Flips isChecked, stores the new value, updates label and icon, then posts the
                // sticky theme event.
                if (isChecked) {
                    mSettingRlMsgAlterSwitcher.setSelected(true);
                    isChecked = !isChecked;
                    PreferencesUtils.putInt(getContext(), "SWITCH_THEME", 1);
                    dayNightTextView.setText("经典白");
                    dayNightImageView.setImageResource(R.mipmap.day_open_icon);
                } else {
                    mSettingRlMsgAlterSwitcher.setSelected(false);
                    isChecked = !isChecked;
                    PreferencesUtils.putInt(getContext(), "SWITCH_THEME", 0);
                    dayNightTextView.setText("魅力蓝");
                    dayNightImageView.setImageResource(R.mipmap.night_open_icon);
                }
                EventBus.getDefault().postSticky(new ChangeThemeEvent("change theme"));
                break;
        }
    }

    /**
     * Does nothing until a detail has loaded. Identity 1 opens person authentication only when not
     * yet verified. Identity 2 opens the in-progress screen for status 2, company authentication
     * for status 3, otherwise nothing. Any other identity opens the general authentication screen.
     */
    private void checkAuthentication() {
        if (mMyInfoBean == null) {
            return;
        }
        if (mMyInfoBean.getIdentity() == 1) {
            if (mMyInfoBean.getRealnameAuthStatus() != 1) {
                IntentUtils.goPersonAuthenticationActivity(getContext(), false);
            }
        } else if (mMyInfoBean.getIdentity() == 2) {
            if (mMyInfoBean.getOrgAuthStatus() == 2) {
                IntentUtils.goCompanyAuthenticationApplyIngActivity(getContext(), false);
            } else if (mMyInfoBean.getOrgAuthStatus() == 3) {
                IntentUtils.goCompanyAuthenticationActivity(getContext(), mMyInfoBean.getOrgAuthStatus(), false);
            }
        } else {
            IntentUtils.goAllAuthenticationActivity(getContext(), false);
        }
    }

    /**
     * 弹出对话框
     */

    private void showDialog() {
        customWaitDialog = new CustomWaitDialog(getContext(), R.style.CustomHttpWaitDialog, "");
        customWaitDialog.setCanceledOnTouchOutside(true);
        customWaitDialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Dismisses only a dialog that is showing and whose host activity is still present and not
        // finishing, since dismissing after its window is gone can throw.
        if (customWaitDialog != null && customWaitDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            customWaitDialog.dismiss();
        }
    }

}
