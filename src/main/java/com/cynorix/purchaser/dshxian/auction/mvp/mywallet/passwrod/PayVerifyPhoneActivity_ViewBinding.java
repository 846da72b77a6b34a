/*
 * Binds the seven views that PayVerifyPhoneActivity declares with @BindView, looking each one up
 * by id in the source view and casting it to the declared type; unbind clears them again. The
 * one-argument constructor uses the activity window's decor view as the source.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, so the layout ids must
 * match the annotations.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class PayVerifyPhoneActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null target marks the binding as already cleared.
	 */
	private PayVerifyPhoneActivity target;

	@UiThread
	public PayVerifyPhoneActivity_ViewBinding(PayVerifyPhoneActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PayVerifyPhoneActivity_ViewBinding(PayVerifyPhoneActivity target, View source) {
		this.target = target;

		target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edtSignVfCode, "field 'mEdtContent'", EditText.class);
		target.mBtnGetCaptchaForPay = Utils.findRequiredViewAsType(source, R.id.btnSignGetVfCode, "field 'mBtnGetCaptchaForPay'", TextView.class);
		target.mBtnSignUpNext = Utils.findRequiredViewAsType(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppTitle.class);
		target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_MsgContent, "field 'mTvMsgContent'", TextView.class);
		target.mTvInputVoiceCode = Utils.findRequiredViewAsType(source, R.id.tvVoiceCode, "field 'mTvInputVoiceCode'", TextView.class);
		target.llvoiceCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.LLVoiceCode, "field 'llvoiceCodeLinearLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PayVerifyPhoneActivity target = this.target;
		// A second unbind call throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEdtContent = null;
		target.mBtnGetCaptchaForPay = null;
		target.mBtnSignUpNext = null;
		target.mTitle = null;
		target.mTvMsgContent = null;
		target.mTvInputVoiceCode = null;
		target.llvoiceCodeLinearLayout = null;
	}
}
