/*
 * Runs as an IntentService that asks the backend for the launch ad of the stored region. When the
 * returned entity differs from the one last handled, it downloads the ad's media to a fixed
 * external-storage path. Images go through Glide on a child thread and are copied to AD_IMG_PATH,
 * and videos are fetched from an OSS bucket and streamed to AD_VIDEO_PATH. The response handler
 * keeps the config in mlaunchADConfig, and the download callbacks later read it. After a file is
 * written, they save that config together with the file's MD5 as a CachedAdConfig, which the play
 * check compares with the entity's md5Value.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.download;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.thread.ThreadCallback;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.thread.ThreadUtils;
import com.cynorix.purchaser.dshxian.auction.network.mainbiz.MainbizApiRequestor;
import com.cynorix.purchaser.dshxian.auction.oss.MyOssClient;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.FileMD5Utils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.util.concurrent.ExecutionException;

public class AdvertiseService extends IntentService implements AdvertiseDownInterface {

    public AdvertiseService() {
        super("AdvertiseService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent's extras are never read, so every non-null start request triggers the same
        // fetch.
        if (intent != null) {

            // The region is read when the request is handled, so a region stored with
            // setRegionIDForAD before the service starts is the one queried.
            final int regionIDForAD = AdDownUtil.getRegionIDForAD();

            Observer<ParentBean<LaunchADConfig>> cachedAdConfig = new Observer<ParentBean<LaunchADConfig>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ParentBean<LaunchADConfig> cachedAdConfig) {

                    // Without a result map or entity there is nothing to download, and
                    // LastAdShowMedia is left unchanged.
                    if (cachedAdConfig == null
                            || cachedAdConfig.getResultMap() == null
                            || cachedAdConfig.getResultMap().getEntity() == null) {
                        return;
                    }

                    // Kept in a field because downloadImg and downloadVideo finish asynchronously
                    // and need the config to build the CachedAdConfig.
                    mlaunchADConfig = cachedAdConfig.getResultMap();

                    LaunchADConfig.EntityBean entity = cachedAdConfig.getResultMap().getEntity();

                    String lastAdShowMedia = AdDownUtil.getLastAdShowMedia();
                    // The whole toString() of the entity is compared, so a change in any field,
                    // such as the time window, md5Value or play count, counts as a new ad and
                    // starts a download. An identical response is skipped.
                    if (lastAdShowMedia.equals(entity.toString())) {
                        return;
                    }

                    // Recorded before the download starts, so the next run skips this same entity
                    // whether or not its download succeeded.
                    AdDownUtil.setLastAdShowMedia(entity.toString());
                    if (entity.getAdvertisementType() == LaunchADConfig.EntityBean.TYPE.IMG) {
                        // For images, the bucket base URL from the DB config is prefixed:
                        // bucket_url "base" and showMedia "ad/1.png" give "base/ad/1.png". Videos
                        // pass showMedia unchanged as an OSS object key.
                        String showMedia = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + entity.getShowMedia();
                        downloadImg(showMedia);

                    } else if (entity.getAdvertisementType() == LaunchADConfig.EntityBean.TYPE.VIDEO) {
                        String showMedia = entity.getShowMedia();
                        downloadVideo(showMedia);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Logger.i("cachedAdConfig = "+e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            };
            // The response is handled in onNext, and errors are only logged in onError.
            MainbizApiRequestor.fetchAdvertise(regionIDForAD).subscribe(cachedAdConfig);

        }

    }

    /**
     * Stays null until a response with an entity arrives, and both download paths skip saving the
     * cache while it is null.
     */
    private LaunchADConfig mlaunchADConfig;


    @Override
    public void downloadImg(final String showMedia) {
        // Glide's get() blocks until the file is ready, so the download runs inside runOperate,
        // handed to ThreadUtils.startChildThread.
        ThreadUtils.startChildThread(new ThreadCallback() {
            @Override
            public void runOperate() throws InterruptedException, ExecutionException, IOException {
                // SIZE_ORIGINAL for both dimensions fetches the media at full size, and get()
                // returns the file Glide stored it in.
                File file = Glide.with(MyApplicationApp.getInstance()).
                        download(showMedia).
                        submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                String fromPath = file.getAbsolutePath();

                // Copies the image out of Glide's storage to the fixed path that the MD5 is
                // computed from and that the cache refers to.
                copyFile(fromPath, CachedAdConfig.AD_IMG_PATH);

                if (mlaunchADConfig != null) {
                    CachedAdConfig adConfig = new CachedAdConfig();
                    adConfig.setLaunchADConfig(mlaunchADConfig);
                    // The MD5 is taken from the copied file, so it equals the entity's md5Value
                    // only when the bytes on disk match the hash the server sent.
                    adConfig.setMd5(FileMD5Utils.getFileMD5(new File(CachedAdConfig.AD_IMG_PATH)));
                    CachedAdConfig.save(adConfig);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @Override
    public void downloadVideo(String showMedia) {
        // The OSS object key is showMedia itself, inside the bucket named by bucket_name in the DB
        // config.
        String bucketName = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_name");
        MyOssClient ossClient = MyOssClient.getInstance();
        GetObjectRequest get = new GetObjectRequest(bucketName, showMedia);
        // asyncGetObject returns at once, and onSuccess receives the result stream later.
        ossClient.oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                Log.i("Content-Length", result.getContentLength() + "");

                saveVideoIntoDisk(result);

                // saveVideoIntoDisk deletes the file when reading or writing fails, so this check
                // keeps the cache from being saved without a file. An unknown content length
                // leaves an empty file, which still passes.
                if (mlaunchADConfig != null && new File(CachedAdConfig.AD_VIDEO_PATH).isFile()) {
                    CachedAdConfig adConfig = new CachedAdConfig();
                    adConfig.setLaunchADConfig(mlaunchADConfig);
                    adConfig.setMd5(FileMD5Utils.getFileMD5(new File(CachedAdConfig.AD_VIDEO_PATH)));
                    CachedAdConfig.save(adConfig);
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Client-side and service-side errors arrive as separate arguments, and either may
                // be null.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Writes the object's content stream to AD_VIDEO_PATH in 4 KB chunks, replacing whatever the
     * file held before.
     */
    private void saveVideoIntoDisk(GetObjectResult result) {
        InputStream inputStream = result.getObjectContent();
        long totalLength = result.getContentLength();
        byte[] buffer = new byte[1024 * 4];


        String localUrl = CachedAdConfig.AD_VIDEO_PATH;
        Log.i("localUrl: ", localUrl);

        File file = new File(localUrl);
        // Creates the parent directories and the file on first use, so the streams below can open
        // it.
        if (!file.exists()) {
            file.getParentFile().mkdirs();//创建父类文件夹
            try {
                file.createNewFile();//创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Printing "" through a PrintWriter truncates the file to zero length, so the appending
        // stream opened below starts on an empty file instead of adding to the old video.
        try {
            PrintWriter pw = new PrintWriter(file);
            pw.print("");
            pw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


        long downloadLength = file.length();
        FileOutputStream fos = null;
        try {
            // Opened in append mode, but because of the truncation above, writing starts at offset
            // 0.
            fos = new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        int len;
        try {
            // A content length of -1 means the size is unknown. The method returns before reading
            // anything and leaves the empty file, while the finally block still closes both
            // streams.
            if (totalLength == -1) {//数据总长未知时直接退出
                return;
            }
            while ((len = inputStream.read(buffer)) != -1) {
                try {
                    fos.write(buffer, 0, len);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any read or write error removes the partial file, so a broken video is never left at
            // the cache path.
            file.delete();
        } finally {
            // Errors while closing are ignored, so they cannot undo a completed write.
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                }
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
        }
    }


    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    private static void copyFile(String oldPath, String newPath) throws IOException {
        // Copies oldPath to newPath byte for byte, overwriting newPath. Errors while opening,
        // copying or closing are thrown as IOException.
        int byteread;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(
                    new FileInputStream(oldPath));//读入原文件
            out = new BufferedOutputStream(
                    new FileOutputStream(newPath));
            // Copies in 5 KB chunks until read() returns -1 at end of file.
            byte[] buffer = new byte[5 * 1024];
            while ((byteread = in.read(buffer)) != -1) {
                out.write(buffer, 0, byteread);
            }
            out.flush();
        } catch (Exception e) {
            // Wrapping keeps IOException as the only checked exception callers see, and the
            // finally block below still runs.
            throw new IOException(e);
        } finally {
            if (in != null) {
                in.close();
            }

            if (out != null) {
                out.close();
            }

        }
    }


    /**
     * Returns the lowercase hex MD5 of a regular file, read in 1 KB chunks. It returns null when
     * the path is not a regular file or when reading fails.
     */
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * Converts bytes to lowercase hex with two characters per byte, and returns null for null or
     * empty input.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead of a
            // sign-extended negative int.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Single-digit values get a leading zero, for example 10 gives "a" and then "0a", so
            // the result is always twice the input length.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
