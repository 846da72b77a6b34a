/*
 * Drives the personal real-name form: it checks the name and ID number, uploads the front and back
 * ID photos to OSS, and submits the verification request. Results go back to the view through
 * IPersonAuthenticationView callbacks, and the same progress indicator is shown and hidden
 * throughout. Each upload reads the bucket name from the stored config map. The submission sends
 * the name, the ID, the selected image names joined by commas, and the customer ID.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.oss.MyOssClient;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IdCardUtil;
import com.orhanobut.logger.Logger;

import java.util.Map;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class PersonAuthenticationPresenter extends BasePresenter<IPersonAuthenticationView> {

    public PersonAuthenticationPresenter(Context context, IPersonAuthenticationView view) {
        super(context, view);
    }

    /**
     * A zero result from isCorrect is treated as valid. Any other result shows IdCardUtil's own
     * error text and returns false.
     */
    public boolean isValidePersonID(String personID) {
        IdCardUtil idcard = new IdCardUtil(personID);
        int result = idcard.isCorrect();
        if (result == 0) {
            return true;
        } else {
            String error = idcard.getErrMsg();
            getView().showMsg(error);
            return false;
        }
    }

    public boolean isValidePersonChineseName(String personName) {
        // The trim is used only for the empty check. Later counting uses the untrimmed string, so
        // spaces count as one unit each.
        if (personName == null || TextUtils.isEmpty(personName.trim())) {
            getView().showMsg(context.getString(R.string.licence_errmsg_personname));
            return false;
        }

        boolean isCorrect;
        int length = 0;
        char[] stringChar = personName.toCharArray();
        // Chinese characters and dots count as two units and anything else counts as one. For
        // example, a two-character Chinese name gives 4 and passes, "Li" gives 2 and fails, and
        // eight Chinese characters give 16 and fail.
        for (int i = 0; i < stringChar.length; i++) {
            if (CheckNormUtils.isChinese(stringChar[i]) || CheckNormUtils.isDot(stringChar[i])) {
                length += 2;
            } else {
                length += 1;
            }

        }
        // The accepted range is 4 to 15 units inclusive, which matches the 2–7 Chinese characters
        // in the message.
        if (length < 4 || length > 15) {
            isCorrect = false;
            getView().showMsg("正确的姓名应该为\n1、4-15个字符\n2、2-7个汉字\n3、不能是邮箱和手机号");
        } else {
            isCorrect = true;
        }

        return isCorrect;
    }

    /**
     * Uploads the ID front image at uploadFilePath under objectKey and reports the outcome through
     * OnFrontSideUploadSuccess or OnFrontSideUploadFail.
     */
    public void uploadFirstImg(String uploadFilePath, String objectKey) {
        getView().showProgress();

        MyOssClient myClient = MyOssClient.getInstance();
        Map map = ConfigMapUtils.getConfigeFromDb();
        // If the config map has no "bucket_name" entry, this is null and is passed to the request
        // as is.
        String buckeName = (String) map.get("bucket_name");
        CLog.e("PersonAuthenticationPresenter", "buckeName===" + buckeName);
        PutObjectRequest put = new PutObjectRequest(buckeName, objectKey, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The indicator stays visible while bytes remain and is hidden once currentSize
                // reaches totalSize. The success callback below does not hide it itself.
                if (currentSize < totalSize) {
                    getView().showProgress();
                } else {
                    getView().hideProgress();
                }
            }
        });
        MyOssClient.getInstance().oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("UploadSuccess");
                getView().OnFrontSideUploadSuccess();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Progress is hidden first, because a failed upload may never have reached a full
                // progress report.
                getView().hideProgress();
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Logger.e("clientExcepion clientExcepion");
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode " + serviceException.getErrorCode());
                    Logger.e("RequestId " + serviceException.getRequestId());
                    Logger.e("HostId " + serviceException.getHostId());
                    Logger.e("RawMessage " + serviceException.getRawMessage());
                }
                getView().OnFrontSideUploadFail();
            }
        });

    }

    /**
     * Same flow as uploadFirstImg, but for the back image, reporting through the BackSide
     * callbacks.
     */
    public void uploadSecondImg(String uploadFilePath, String objectKey) {
        getView().showProgress();

        MyOssClient myClient = MyOssClient.getInstance();
        Map map = ConfigMapUtils.getConfigeFromDb();
        String buckeName = (String) map.get("bucket_name");
        PutObjectRequest put = new PutObjectRequest(buckeName, objectKey, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (currentSize < totalSize) {
                    getView().showProgress();
                } else {
                    getView().hideProgress();
                }
            }
        });
        MyOssClient.getInstance().oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("UploadSuccess");
                getView().OnBackSideUploadSuccess();
            }

            // This failure path logs the client and service details and then notifies the view.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Logger.e("clientExcepion clientExcepion");
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode " + serviceException.getErrorCode());
                    Logger.e("RequestId " + serviceException.getRequestId());
                    Logger.e("HostId " + serviceException.getHostId());
                    Logger.e("RawMessage " + serviceException.getRawMessage());
                }
                getView().OnBackSideUploadFail();
            }
        });

    }


    /**
     * Builds the submission fields and an observer in the same way as getApproveNameAdd.
     */
    public void getApproveNameUpdate(PersonInfo personInfo, String customerID, AppCompatActivity activity) {
        getView().showProgress();

        String reg_company_name = personInfo.getName();
        String id = personInfo.getId();

        String img_id = "";
        // Both sides selected gives "front,back". One side gives only that image name, and neither
        // gives an empty string.
        if (personInfo.getFrontSide().isSelected() && personInfo.getBackSide().isSelected()) {
            img_id = personInfo.getFrontSide().getImg_name() + "," + personInfo.getBackSide().getImg_name();
        } else {
            if (personInfo.getFrontSide().isSelected()) {
                img_id = personInfo.getFrontSide().getImg_name();
            } else if (personInfo.getBackSide().isSelected()) {
                img_id = personInfo.getBackSide().getImg_name();
            }
        }


        // On success the progress is hidden before the view is told, and on failure the base
        // handling runs first.
        BaseObserver observer = new BaseObserver<String>(context) {
            @Override
            public void onSuccess(String value) {
                getView().hideProgress();
                getView().OnApproveNameSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().hideProgress();
            }
        };
    }

    /**
     * Submits a new real-name verification. Progress is hidden in both observer outcomes.
     */
    public void getApproveNameAdd(PersonInfo personInfo, String customerID) {
        getView().showProgress();

        String reg_company_name = personInfo.getName();
        String id = personInfo.getId();

        String img_id = "";
        // Same rule as in getApproveNameUpdate: for example, front "a.jpg" and back "b.jpg" give
        // "a.jpg,b.jpg", and only the back gives "b.jpg".
        if (personInfo.getFrontSide().isSelected() && personInfo.getBackSide().isSelected()) {
            img_id = personInfo.getFrontSide().getImg_name() + "," + personInfo.getBackSide().getImg_name();
        } else {
            if (personInfo.getFrontSide().isSelected()) {
                img_id = personInfo.getFrontSide().getImg_name();
            } else if (personInfo.getBackSide().isSelected()) {
                img_id = personInfo.getBackSide().getImg_name();
            }
        }


        BaseObserver observer = new BaseObserver<String>(context) {
            @Override
            public void onSuccess(String value) {
                getView().hideProgress();
                getView().OnApproveNameSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().hideProgress();
            }
        };
        // The observer is subscribed first and then passed to the presenter's register.
        PurchaseApiRequestor.getApproveNameMy(reg_company_name, id, img_id, customerID).subscribe(observer);
        register(observer);
    }

    public void getRnQuery(String customerID) {
    }
}
