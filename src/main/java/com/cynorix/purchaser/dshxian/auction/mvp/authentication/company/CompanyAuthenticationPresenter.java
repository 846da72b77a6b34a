/*
 * Runs the company certification screen's network work. It uploads a compressed licence image to
 * an OSS bucket whose name is read from the database-backed config map. It also submits or updates
 * the organisation's certification details and queries their status through the purchase API.
 * Upload progress and success go to the view through showProgress, hideProgress and the success
 * callback, while upload failures are only logged before the progress is hidden. Each of the three
 * API methods builds a BaseObserver whose onSuccess forwards to one view method, subscribes it to
 * the request, then registers it with the base presenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrgQueryBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.oss.MyOssClient;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class CompanyAuthenticationPresenter extends BasePresenter<ICompanyAuthenticationView> {


    public CompanyAuthenticationPresenter(Context context, ICompanyAuthenticationView iView) {
        super(context, iView);
    }

    /**
     * 上传公司营业执照
     */
    public void uploadCompanyLicense(File compressFile, String fileName) {
        MyOssClient.getInstance();
        // The config value is cast to String, so a non-String value stored under "bucket_name"
        // throws ClassCastException here, before any upload starts.
        final String bucketName = (String)ConfigMapUtils
                .getConfigeFromDb().get("bucket_name");
        // The object key in the bucket is the caller's fileName, and the bytes are read from
        // compressFile's path on disk.
        PutObjectRequest put = new PutObjectRequest(bucketName, fileName,
                compressFile.getPath());
        // 进度提示
        getView().showProgress();
        // Progress stays shown while currentSize is below totalSize and is hidden once they are
        // equal. For example, 1024 of 2048 bytes keeps the spinner, and 2048 of 2048 hides it.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                if(currentSize<totalSize){
                    getView().showProgress();
                }else {
                    getView().hideProgress();
                }
            }
        });
        // Success notifies the view. The failure branch below logs the client or service
        // error and hides the progress.
        MyOssClient.getInstance().oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    // Progress is not hidden here; on success it is hidden only by the progress
                    // callback when currentSize reaches totalSize.
                    @Override
                    public void onSuccess(PutObjectRequest request,PutObjectResult result) {
                        Logger.i("UploadSuccess");
                        getView().OnUploadCompanyLicenseImgSuccess();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request,ClientException clientExcepion, ServiceException serviceException) {
                        // Either exception may be null, and each is checked on its own so that
                        // both are logged when both are present.
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                            Logger.e("clientExcepion clientExcepion");
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Logger.e("ErrorCode " + serviceException.getErrorCode());
                            Logger.e("RequestId " + serviceException.getRequestId());
                            Logger.e("HostId " + serviceException.getHostId());
                            Logger.e("RawMessage "+ serviceException.getRawMessage());
                        }
                        // Progress is hidden whichever exception was reported, and the view gets
                        // no other failure signal from this method.
                        getView().hideProgress();
                    }

                });
    }

    /**
     * 机构认证资料上传
     */
    public void toOrgApprove(String ceoName,String corpCodeImgUrl,String orgNameImgUrl,String orgNumber) {
        // The raw observer ignores the response data; success only triggers approveOrgSuccess.
        BaseObserver observerApprove = new BaseObserver(context) {
            @Override
            public void onSuccess(Object data) {
                getView().approveOrgSuccess();
            }
        };
        PurchaseApiRequestor.toApproveCompanyLicenseNew(ceoName,corpCodeImgUrl,orgNameImgUrl,orgNumber).subscribe(observerApprove);
        register(observerApprove);
    }

    /**
     * 机构认证资料更新上传
     */
    public void toOrgApproveUpdate(String ceoName,String corpCodeImgUrl,String orgNameImgUrl,String orgNumber) {
        // This differs from toOrgApprove only in the endpoint called, and it reports through the
        // same approveOrgSuccess, so the view cannot tell a first submission from an update.
        BaseObserver observerApprove = new BaseObserver(context) {
            @Override
            public void onSuccess(Object data) {
                getView().approveOrgSuccess();
            }
        };
        PurchaseApiRequestor.toApproveCompanyLicenseNewUpdate(ceoName,corpCodeImgUrl,orgNameImgUrl,orgNumber).subscribe(observerApprove);
        register(observerApprove);
    }


    /**
     * 获取机构认证信息状态
     */
    public void getOrgQuery(String orgCode) {
        // The typed observer hands the OrgQueryBean to the view unchanged.
        BaseObserver observerApprove = new BaseObserver<OrgQueryBean>(context) {
            @Override
            public void onSuccess(OrgQueryBean queryBean) {
                getView().getOrgQuerySuccess(queryBean);
            }
        };
        PurchaseApiRequestor.getOrgQuery(orgCode).subscribe(observerApprove);
        register(observerApprove);
    }


}
