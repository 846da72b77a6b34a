/*
 * Issues the about screen's network requests and forwards each result to the IAboutUsView; it also
 * renders a view to a bitmap and saves it as a JPEG. Each request method builds a BaseObserver
 * whose onSuccess calls one view method, subscribes it to a requestor call, and passes it to
 * register. Saving runs SaveObservable on an IO thread and reports back on the main thread with
 * toasts. It then broadcasts a media-scan request for the fixed output file.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AboutUs;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<IAboutUsView> {
    /**
     * A fixed folder under external storage, computed once when the class loads; SaveObservable
     * writes qrdownload.jpg here and notifySystem scans that same file.
     */
    static String path = Environment.getExternalStorageDirectory() + "/nst/qrimages";

    public AboutUsPresenter(Context context, IAboutUsView view) {
        super(context, view);
    }

    /**
     * 关于我们
     *
     * @param tenantId 租户id
     */
    public void toAboutUs(int tenantId, AppCompatActivity activity) {
        BaseObserver<AboutUs> observer = new BaseObserver<AboutUs>(context) {
            @Override
            public void onSuccess(AboutUs o) {
                getView().aboutUs(o);
            }
        };
        PurchaseApiRequestor.about(tenantId).subscribe(observer);
        register(observer);
    }

    /**
     * 获取版本更新资格
     *
     * @param type
     * @param version 当前手机版本号
     */
    public void toUpdata(String type, String version) {
        BaseObserver<UpdataBean> updataBeanBaseObserver = new BaseObserver<UpdataBean>(context) {
            @Override
            public void onSuccess(UpdataBean updataBean) {
                getView().getUpdateAppDataSuccess(updataBean);
            }
        };
        // type and version pass through unchanged; the activity sends "2" and its installed
        // version name.
        SsoApiRequestor.toupdata(type, version).subscribe(updataBeanBaseObserver);
        register(updataBeanBaseObserver);
    }

    /**
     * 根据传递来的View 返回一个view的bitmap
     */
    public Bitmap getViewBitmap(View v) {
        if (null == v) {
            return null;
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto a canvas backed by the bitmap renders the view and its children into it.
        v.draw(canvas);
        return bitmap;
    }

    public void saveImageView(Bitmap drawingCache) {

        // The file work runs on an IO scheduler, and results come back on the main thread, where
        // the toasts can be shown.
        Observable.create(new SaveObservable(drawingCache)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String path) {
                        Toast.makeText(context.getApplicationContext(),
                                "保存路径为：-->  " + path, Toast.LENGTH_LONG).show();
                        // After a successful save, onNext and then onComplete both run, so two
                        // toasts appear and the scan broadcast is sent twice.
                        notifySystem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached both for a null bitmap and for an IOException while writing.
                        Toast.makeText(context.getApplicationContext(),
                                "保存失败——> " + e.toString(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {
                        Toast.makeText(context.getApplicationContext(),
                                "保存成功", Toast.LENGTH_SHORT).show();
                        notifySystem();
                    }
                });

    }


    /**
     * 关于拍卖中心
     */
    public void queryAboutAuctionCenter(int tenantId) {
        BaseObserver<LogisticsBean> queryAboutAuctionCenterObserver = new BaseObserver<LogisticsBean>(context, false) {
            @Override
            public void onSuccess(LogisticsBean result) {
                getView().getAboutAuctionSucess(result);
            }
        };
        PurchaseApiRequestor.queryAboutAuctionCenter(tenantId).subscribe(queryAboutAuctionCenterObserver);
        register(queryAboutAuctionCenterObserver);
    }


    /**
     * 用户协议
     */
    public void queryAuctionprotocol(int tenantId) {
        BaseObserver<LogisticsBean> queryAuctionprotocolObserver = new BaseObserver<LogisticsBean>(context, false) {
            @Override
            public void onSuccess(LogisticsBean result) {
                getView().getAboutAuctionSucess(result);
            }
        };
        PurchaseApiRequestor.queryAuctionprotocol(tenantId).subscribe(queryAuctionprotocolObserver);
        register(queryAuctionprotocolObserver);
    }

    public void notifySystem() {
        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Uses the same folder and file name that SaveObservable writes, so the scan targets the
        // saved image.
        Uri uri = Uri.fromFile(new File(path, "qrdownload.jpg"));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    private class SaveObservable implements ObservableOnSubscribe<String> {

        private Bitmap drawingCache = null;

        public SaveObservable(Bitmap drawingCache) {
            this.drawingCache = drawingCache;
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // A null bitmap ends the stream with onError, and no file is created.
            if (drawingCache == null) {
                emitter.onError(new NullPointerException("保存图片失败"));
            } else {
                try {
                    File titmfile = new File(path);
                    // mkdirs also creates missing parent folders. Its result is not checked, so a
                    // failure shows up later as an IOException when the file is created or opened.
                    if (!titmfile.exists()) {
                        titmfile.mkdirs();// 创建文件夹
                    }

                    // 尝试写入文件
                    File file = new File(path, "qrdownload.jpg");
                    // An existing file is reused, and opening the FileOutputStream truncates it,
                    // so the old image is replaced.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // Writes JPEG at quality 100. The finally block closes the stream even
                        // when compress or flush throws.
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // The path is emitted only after the stream has been closed.
                    emitter.onNext(file.getPath());
                    emitter.onComplete();

                } catch (IOException e) {
                    emitter.onError(e);
                }
            }
        }
    }
}
