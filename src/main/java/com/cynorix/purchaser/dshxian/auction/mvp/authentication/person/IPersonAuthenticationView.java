/*
 * Callbacks for the personal certification flow: the name and ID-number check being accepted, the
 * success or failure of the front and back image uploads, the fetched status bean, and the reply
 * to the next-step request.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RnQueryBean;

import me.androidlibrary.base.IBaseView;

public interface IPersonAuthenticationView  extends IBaseView {

    /**
     * 姓名身份证号认证请求成功
     */
    void OnApproveNameSuccess();

    /**
     * 正面图片上传成功
     */
    void OnFrontSideUploadSuccess();

    /**
     * 正面图片上传失败
     */
    void OnFrontSideUploadFail();

    /**
     * 反面图片上传成功
     */
    void OnBackSideUploadSuccess();

    /**
     * 反面图片上传失败
     */
    void OnBackSideUploadFail();

    /**
     * 返回认证状态请求成功
     */
    void toRnQuerySuccess(RnQueryBean rnQueryBean);


    /**
     * 下一步请求成功回调
     */
    void toStepLoginResponse();
}
