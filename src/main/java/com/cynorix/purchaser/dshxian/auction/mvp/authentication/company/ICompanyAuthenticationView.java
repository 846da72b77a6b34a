/*
 * Callbacks through which the company certification presenter reports a finished licence upload,
 * an accepted certification submission and the fetched certification status, alongside what
 * IBaseView supplies.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrgQueryBean;

import me.androidlibrary.base.IBaseView;

public interface ICompanyAuthenticationView  extends IBaseView {

    /**
     * 公司营业执照上传成功
     */
    void OnUploadCompanyLicenseImgSuccess();

    /**
     * 公司营业执照上传失败
     */
    void OnUploadCompanyLicenseImgFail();

    /**
     * 公司营业执照信息认证成功
     */
    void approveOrgSuccess();

    /**
     * 获取机构认证信息状态成功
     */
    void getOrgQuerySuccess(OrgQueryBean queryBean);
}
