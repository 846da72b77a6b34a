/*
 * Binds one DiskImage to an ImageView and pushes its file to OSS. setData loads the local file
 * through Glide; upload reads the bucket name from the stored config, sends a PutObjectRequest
 * keyed by the image's name, dims the view to half opacity, and hands both outcomes to showResult,
 * which restores opacity and shows a toast on the view's own thread. Only success marks the image
 * uploaded, so a failed upload can be retried by calling upload again.
 */
package com.cynorix.purchaser.dshxian.auction.base.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.cynorix.purchaser.dshxian.auction.base.media.bean.DiskImage;
import com.cynorix.purchaser.dshxian.auction.oss.MyOssClient;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import java.io.File;

/**
 * Shows one local image and uploads it to the bucket under its name. The image is dimmed while
 * the upload runs.
 */
public class CustomView extends ImageView {

    private static final String TAG = "CustomView";
    /**
     * Set only by setData; null until then, which makes upload do nothing.
     */
    private DiskImage mDiskImage;

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(DiskImage diskImage) {
        mDiskImage = diskImage;
        setAlpha(1f);
        Glide.with(getContext()).load(new File(diskImage.getLocalUri())).into(this);
    }

    /**
     * Does nothing without data or when the image is already uploaded.
     */
    public void upload() {
        // Captured once so the callbacks mark this image even if setData swaps in another before
        // the upload ends.
        final DiskImage image = mDiskImage;
        if (image == null || image.isUploaded()) {
            return;
        }
        setAlpha(0.5f);
        String bucketName = ConfigMapUtils.getConfigeFromDb().get("bucket_name");
        PutObjectRequest put = new PutObjectRequest(bucketName, image.getName(), image.getLocalUri());
        MyOssClient.getInstance().oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                image.setUploaded(true);
                showResult("上传成功");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Prefers the server's raw message; otherwise logs the client exception, which may
                // itself be null.
                CLog.e(TAG, "upload failed: " + (serviceException != null ? serviceException.getRawMessage() : clientException));
                showResult("上传失败");
            }
        });
    }

    private void showResult(final String msg) {
        // post queues the work on the UI thread, so opacity and toast are handled there whatever
        // thread the callback came on.
        post(new Runnable() {
            @Override
            public void run() {
                setAlpha(1f);
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
