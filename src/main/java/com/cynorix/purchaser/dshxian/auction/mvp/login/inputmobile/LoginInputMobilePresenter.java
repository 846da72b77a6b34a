/*
 * Drives the mobile-entry screen. It sends the registration check for a number to the SSO API and
 * passes the outcome back to the view, either as the response bean or as a failure code. It also
 * provides a fade-in helper and a number-and-password check.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ExistedMobileBean;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

/**
 * 登录的presenter的实现
 */

public class LoginInputMobilePresenter extends BasePresenter<ILoginInputMobileView> {

    public LoginInputMobilePresenter(Context context, ILoginInputMobileView iView) {
        super(context, iView);
    }

    /**
     * 渐显动画
     */
    public void setAnimation(LinearLayout llvf) {
        // Fades from fully transparent to opaque over 300 ms. clearAnimation first stops any fade
        // already running, so repeated calls restart it.
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(300);
        llvf.clearAnimation();
        llvf.startAnimation(aa);
    }


    /**
     * 判断按钮是否可点击
     *
     * @return true 则将按钮设置为可用  否则 设置为不可用
     */
    public boolean isPsLogin(String phonenum, String password) {
        //先判断手机号是否正确，正确的情况下再判断密码是否为空
        if (!CheckNormUtils.isMobile(phonenum)) {
            return false;
        }
        return !TextUtils.isEmpty(password);
    }

    /**
     * 判断手机号码是否已经注册过的接口
     */
    public void existedMobileJudge(String mobile) {
        BaseObserver<ExistedMobileBean> baseObserver = new BaseObserver<ExistedMobileBean>(context) {
            @Override
            public void onSuccess(ExistedMobileBean bean) {
                getView().existedMobileJudgeSuccess(bean);
            }

            @Override
            public void onFailure(int code, String message) {
                // The base observer's own failure handling runs before the view receives the code.
                super.onFailure(code, message);
                getView().lexistedMobileJudgeFail(code);

            }
        };
        SsoApiRequestor.existedMobileJudge(mobile).subscribe(baseObserver);
        register(baseObserver);
    }
}
