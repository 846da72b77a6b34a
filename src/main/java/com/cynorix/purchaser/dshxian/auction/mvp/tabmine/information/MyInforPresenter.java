/*
 * Drives the user-information screen for IMyInforView and sends every result back through
 * getView(). It uploads a licence image to OSS, submits a new head portrait and fetches the user's
 * detail through PurchaseApiRequestor. It also joins image-name lists into one comma-separated
 * string. Each network observer is handed to register so the base presenter keeps track of it. The
 * user id is read from the app's stored user when the presenter is built.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.oss.MyOssClient;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class MyInforPresenter extends BasePresenter<IMyInforView> {
    /**
     * Read only once, in the constructor, so a later change of the stored user is not seen by this
     * presenter.
     */
    private final String mUserId;

    public MyInforPresenter(Context context, IMyInforView mvpView) {
        super(context, mvpView);
        mUserId = MyApplicationApp.getInstance().getPrefManager().getUser().getUserId();
    }

    public void getEnterpriseImageList() {

    }

    public void uploadCompanyLicense(File file, String imageName) {
        MyOssClient client = MyOssClient.getInstance();
        // The bucket comes from the config map loaded from the database; the cast assumes the
        // value stored under "bucket_name" is a String.
        String bucketName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_name");
        String uploadFilePath = file.getPath();
        // imageName is used as the object key, so uploading again under the same name replaces the
        // stored object.
        PutObjectRequest put = new PutObjectRequest(bucketName, imageName, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        // The upload runs asynchronously. Only success reaches the view, through headSSo; a
        // failure is logged and the view is not told.
        client.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("UploadSuccessddddddddddddddd");
                getView().headSSo();

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null. The client one covers local or network failures,
                // and the service one covers an error reply from the server.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    Logger.e( "clientExcepion clientExcepion");
                }
                if (serviceException != null) {
                    Logger.e("ErrorCode " + serviceException.getErrorCode());
                    Logger.e("RequestId " + serviceException.getRequestId());
                    Logger.e("HostId " + serviceException.getHostId());
                    Logger.e("RawMessage " + serviceException.getRawMessage());
                }
            }
        });

    }

    public void updateModifyhead(long userId, String headPortrait) {
        // Only onSuccess is overridden, so failures fall back to BaseObserver's default handling.
        BaseObserver<Object> observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object result) {
                getView().headSuccess();

            }
        };
        PurchaseApiRequestor.updateModifyhead(userId, headPortrait).subscribe(observer);
        register(observer);
    }

    public void updateMyStrengthMedia(ArrayList<String> imageList) {
        if (imageList == null) {
            return;
        }
        // The loop appends every name but the last with a trailing comma, then adds the last one
        // bare: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg". An empty list skips all of this.
        StringBuilder jsonStringBuilder = new StringBuilder();
        int size = imageList.size();
        if (size != 0) {
            for (int i=0;i<size-1;i++) {
                jsonStringBuilder.append(imageList.get(i)).append(",");
            }
            String imageName = jsonStringBuilder.append(imageList.get(size-1)).toString();
            // The caller's list is emptied after the join, so the log prints [] for it and the
            // caller sees an empty list afterwards.
            imageList.clear();
            Logger.i("imageName : " + imageList + " json " + imageName );
        }

        BaseObserver<Object> mSystemMsgDetailObserver = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object result) {
                getView().onUpdateMyStrengthMedia();
            }

            // A failure also calls onUpdateMyStrengthMedia after the default handling, so the view
            // refreshes on either outcome.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().onUpdateMyStrengthMedia();
            }
        };
        register(mSystemMsgDetailObserver);
    }

    /**
     * Joins and clears the list the same way as updateMyStrengthMedia, but its observer adds
     * nothing beyond BaseObserver's default behaviour.
     */
    public void updateMyStrengthMediaAfterDeleteItem(ArrayList<String> imageList) {
        if (imageList == null) {
            return;
        }
        StringBuilder jsonStringBuilder = new StringBuilder();
        int size = imageList.size();
        if (size != 0) {
            for (int i=0;i<size-1;i++) {
                jsonStringBuilder.append(imageList.get(i)).append(",");
            }
            String imageName = jsonStringBuilder.append(imageList.get(size-1)).toString();
            imageList.clear();
            Logger.i("imageName : " + imageList + " json " + imageName );
        }

        BaseObserver<Object> mSystemMsgDetailObserver = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        };
        register(mSystemMsgDetailObserver);
    }

    public void getMyDetail(long userId){
            BaseObserver<MyInfoBean> mFeedBackObserver = new BaseObserver<MyInfoBean>(context,false) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // Only the entity inside the response is passed on, not the whole MyInfoBean.
                getView().getMyDetail(myInfoBean.getEntity());
            }
        };
        PurchaseApiRequestor.getMyDetail(userId).subscribe(mFeedBackObserver);
        register(mFeedBackObserver);
    }
}
