/*
 * Callbacks a phone-update screen receives for the outcomes of mobile update, captcha checks,
 * voice captcha and code sending.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import me.androidlibrary.base.IBaseView;

public interface IUpdatePhoneIdentifyCodeView extends IBaseView {

  void onUpdateMobileFailed();
  void onUpdateMobileSuccess();
  void onCaptChaIsValid();
  void onCaptChaIsFailed();
  void onGetVoiceCaptchaSuc(boolean isShowRecordView);

  void onSendVfCodeForRegisterSuccess();
}
