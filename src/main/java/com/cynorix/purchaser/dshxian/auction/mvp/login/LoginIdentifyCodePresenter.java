/*
 * Drives the login screen: it requests SMS or voice codes, checks input, and logs in by password
 * or by verification code through the SSO API. Both login paths work the same way on success. They
 * write the returned identity and token into the stored User, then fetch the profile through the
 * purchase API. The view's loginResponse is called only after that second request succeeds. Other
 * results go back to ILoginIdentifyCodeView through its callbacks. The code and login observers
 * are passed to register, which belongs to BasePresenter; the profile observer is not.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.orhanobut.logger.Logger;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class LoginIdentifyCodePresenter extends BasePresenter<ILoginIdentifyCodeView> {

    public LoginIdentifyCodePresenter(Context context, ILoginIdentifyCodeView view) {
        super(context, view);
    }

    /**
     * 验证码登录的验证码请求
     */
    public void toCaptcha(String mobile, final AppCompatActivity activity) {
        // Calls BaseObserver's default failure handling first, then passes the error code on to
        // the view.
        BaseObserver subscriber = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                getView().captchaLoginResponse(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                Logger.i("code " + code);
                getView().captchaLoginResponseFail(code);
            }

        };
        SsoApiRequestor.toCaptchaLogin(mobile).subscribe(subscriber);
        register(subscriber);
    }

    public void getVoiceCaptcha(String mobile) {
        // Only success is overridden, so failures get nothing beyond BaseObserver's default
        // handling.
        BaseObserver subscriber = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                getView().onGetVoiceCaptchaSuc(true);

            }
        };
        SsoApiRequestor.getVoiceCaptcha(mobile).subscribe(subscriber);
        register(subscriber);
    }

    /**
     * 动画
     */
    public void setAnimation(LinearLayout v) {
        // Fades from fully transparent (0) to opaque (1) over 300 ms; clearAnimation stops any
        // fade in progress, so switching quickly starts again from transparent.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        v.clearAnimation();
        v.startAnimation(alphaAnimation);

    }

    /**
     * 判断账号密码是都满足条件
     */
    public boolean isPsLogin(String username, String password) {

        // All three checks must pass: the username must pass CheckNormUtils.isMobile, and the
        // password must be non-empty with at least 6 characters. For example "12345" gives false
        // and "123456" gives true; spaces count toward the length.
        if (!CheckNormUtils.isMobile(username)) {
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        if (password.length() < 6) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断手机号和验证码是否满足条件
     */
    public boolean isVfLogin(String username, String vfCode) {

        if (!CheckNormUtils.isMobile(username)) {
            return false;
        }
        if (TextUtils.isEmpty(vfCode)) {
            return false;
        }
        // The length must be exactly 6, so "12345" and "1234567" both give false; the characters
        // themselves are not checked.
        if (vfCode.length() != 6) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 账号密码登录
     */
    public void toPsLogin(final String mobile, String password, final String clientId,
                          final String deviceId, final String deviceType,
                          final String loginRspBean) {
        BaseObserver<LoginRspBean> subscriber = new BaseObserver<LoginRspBean>(context) {
            @Override
            public void onSuccess(final LoginRspBean loginRspBean) {
                // The stored user is updated in place: the mobile argument is written first and
                // then overwritten by the server's value. If the server sends a null mobile, the +
                // "" turns it into the text "null". The password is always stored as "".
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                user.setMobile(mobile);
                user.setPassword("");
                user.setUserId(loginRspBean.getUserId() + "");
                user.setMobile(loginRspBean.getMobile() + "");
                user.setLogin(true);
                user.setToken(loginRspBean.getToken());
                user.setAccountId(loginRspBean.getAccountId());
                user.setPwdDone(loginRspBean.isPwdDone());
                MyApplicationApp.getInstance().getPrefManager().saveUser(user);

                // The view is not told about success here; it hears only when getMyDetail
                // succeeds.
                getMyDetail(context, loginRspBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().loginResponseFail(code);
            }
        };
        SsoApiRequestor.toLogin(mobile, password, clientId, deviceId, deviceType, loginRspBean)
                .subscribe(subscriber);
        register(subscriber);
    }

    /**
     * 验证码登录
     */
    public void toCpLogin(final String mobile, String vfcode, final String clientId,
                          final String deviceId, final String deviceType,
                          final String loginRspBean, final AppCompatActivity activity) {
        BaseObserver<LoginRspBean> subscriber = new BaseObserver<LoginRspBean>(context) {
            @Override
            public void onSuccess(final LoginRspBean loginRspBean) {
                CLog.e("LoginIdentifyCodePresenter", " onSuccess onSuccess");

                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                user.setMobile(mobile);
                user.setPassword("");
                user.setUserId(loginRspBean.getUserId() + "");
                user.setMobile(loginRspBean.getMobile() + "");
                user.setLogin(true);
                user.setToken(loginRspBean.getToken());
                user.setAccountId(loginRspBean.getAccountId());
                user.setPwdDone(loginRspBean.isPwdDone());
                MyApplicationApp.getInstance().getPrefManager().saveUser(user);

                getMyDetail(context, loginRspBean);

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The failure is reported to the view only while one is attached.
                if (isViewAttached())
                    getView().loginResponseFail(code);
            }
        };
        SsoApiRequestor.toLoginCap(mobile, vfcode, clientId, deviceId, deviceType, loginRspBean)
                .subscribe(subscriber);
        register(subscriber);
    }

    /**
     * 获取用户信息
     */
    public void getMyDetail(Context context, final LoginRspBean loginRspBean) {
        BaseObserver<MyInfoBean> subscriber = new BaseObserver<MyInfoBean>(context, false) {

            @Override
            public void onSuccess(MyInfoBean beanStatusResultBean) {
                // The profile entity is saved only when the response is non-null, but the view is
                // notified either way, possibly with a null bean.
                if (beanStatusResultBean != null) {
                    MyApplicationApp.getInstance().getPrefManager().saveMy(beanStatusResultBean.getEntity());
                }
                if (isViewAttached())
                    getView().loginResponse(beanStatusResultBean, loginRspBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure nothing happens beyond the base handling, so the view never gets a
                // login result.
                if (!isViewAttached()) return;
            }
        };
        // The profile is looked up by the userId from the login response.
        PurchaseApiRequestor.getMyDetail((loginRspBean.getUserId())).subscribe(subscriber);
    }
}
