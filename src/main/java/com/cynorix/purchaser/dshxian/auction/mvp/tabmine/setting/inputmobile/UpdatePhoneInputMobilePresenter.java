/*
 * Presenter for the mobile-entry screen. It requests a registration captcha for a number and
 * reports success back to the view. It also offers a fade-in helper for a layout.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class UpdatePhoneInputMobilePresenter extends BasePresenter<IUpdatePhoneInputMobileView> {

    public UpdatePhoneInputMobilePresenter(Context context, IUpdatePhoneInputMobileView view) {
        super(context, view);
    }



    /**
     * 设置渐显动画
     */
    public void setAnimation(LinearLayout mLinearLayout) {
        // Fades from fully transparent to opaque over 300 ms.
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);

        alpha.setDuration(300);

        // Clearing first stops any running animation, so the fade restarts from zero.
        mLinearLayout.clearAnimation();
        mLinearLayout.startAnimation(alpha);

    }


    public void sendVfCodeForRegister(String mobile) {
        BaseObserver baseObserver = new BaseObserver(context) {

            @Override
            public void onSuccess(Object o) {
                // Only success is overridden here, so this class sends the view nothing on
                // failure.
                getView().onSendVfCodeForRegisterSuccess();
            }

        };
        SsoApiRequestor.toCaptchaRegister(mobile)
                .subscribe(baseObserver);
        register(baseObserver);
    }


}
