/*
 * Launches the Matisse media picker with preset configurations and reads back what the user
 * picked. Each select or crop method asks for JPEG/PNG images, AVI/MP4 videos or both. It sets how
 * many items may be chosen, locks the picker to portrait, sizes grid cells from a dimension
 * resource and starts it for a request code chosen by the caller. The selection arrives in the
 * caller's onActivityResult, which must pass resultCode and the Intent to parseData. That method
 * turns the Intent into Uri and path lists for a MatisseResultCallBack.
 */
package me.androidlibrary.image;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.crop.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.List;

public class MatisseUtils {
    /**
     * Receives the selection in both forms Matisse provides: content Uris and file-system paths.
     */
    public interface MatisseResultCallBack {
        void OnObtainResult(List<Uri> uriList, List<String> pathList);

    }

    /**
     * 解析结果
     */
    public static void parseData(boolean isPro, int resultCode, Intent data, MatisseResultCallBack callBack) {
        // isPro is a condition supplied by the caller and checked together with resultCode.
        // Results are read only when both hold, so cancelling the picker triggers no callback, and
        // with a null callback the extracted lists are dropped.
        if (isPro && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<String> mPaths = Matisse.obtainPathResult(data);
            if (callBack != null) {
                callBack.OnObtainResult(mSelected,mPaths);
            }
        }
    }


    /**
     * 选择多个图片
     */
    public static void selectMulti(Activity context, int selectCount, int requestCode) {
        // capture(true) adds a camera entry. CaptureStrategy marks shots as public and writes them
        // through the FileProvider with this authority, which must match a provider declared in
        // the manifest. selectCount caps how many images can be ticked.
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .isCrop(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(selectCount)
                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);

    }


    /**
     * 既可以选择图片也可以选择视频
     *
     * @param minCount    视频最小大小
     * @param maxCount    视频最大大小
     */
    public static void selectBothImageAndVideo(Activity context, int selectCount, int requestCode, long minCount, long maxCount) {
        // Offers both images and videos, with VideoSizeFilter given minCount and maxCount as its
        // bounds. The camera entry is off, and selectCount caps the total selection.
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG,MimeType.AVI,MimeType.MP4), true)
                .showSingleMediaType(true)
                .addFilter(new VideoSizeFilter(minCount, maxCount))

                .countable(true)
                .capture(false)
                .isCrop(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(selectCount)

                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * 只选择图片
     */
    public static void selectOnlyImage(FragmentActivity context, int selectCount, int requestCode) {
        // Takes a FragmentActivity and is otherwise set up like selectMulti, except that the
        // camera entry is turned off.
        Matisse.from(context)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(false)
                .isCrop(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(selectCount)
                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * 只选择视频
     *
     * @param minCount    视频最小大小
     * @param maxCount    视频最大大小
     */
    public static void selectOnlyVideo(Activity context, int selectCount, int requestCode, long minCount, long maxCount) {
        // Restricts the picker to AVI and MP4, using the same size filter as
        // selectBothImageAndVideo, and selectCount caps how many videos can be picked.
        Matisse.from(context)
                .choose(MimeType.of(MimeType.AVI,MimeType.MP4), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(false)
                .isCrop(false)
                .addFilter(new VideoSizeFilter(minCount, maxCount))
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(selectCount)
                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Wrapping the Activity with Matisse.from sends the result back to that Activity's
     * onActivityResult.
     */
    public static void selectSingle(Activity activity, int requestCode) {
        selectSingle(Matisse.from(activity), requestCode);
    }

    /**
     * Wrapping the Fragment sends the result to the Fragment's onActivityResult instead of its
     * Activity's.
     */
    public static void selectSingle(Fragment fragment, int requestCode) {
        selectSingle(Matisse.from(fragment), requestCode);
    }
    /**
     * Shared single-pick setup: maxSelectable is 1 and the camera entry is enabled, so the result
     * lists hold at most one item.
     */
    private static void selectSingle(Matisse matisse, int requestCode) {
        matisse.choose(MimeType.of(MimeType.JPEG, MimeType.PNG), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .isCrop(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * 选择裁剪一张图片
     */
    public static void cropAvatar(Matisse context, int requestCode) {
        // Takes a ready Matisse instance, so the caller decides which Activity or Fragment
        // receives the result. Cropping is on, with a circle style and isCropSaveRectangle set to
        // true. The x600 dimension, a float in pixels, is truncated by the int cast (600.75
        // becomes 600) and used for both focus height and width.
        context.choose(MimeType.of(MimeType.JPEG, MimeType.PNG), true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.cynorix.purchaser.dshxian.auction.fileprovider"))
                .maxSelectable(1)
                .isCrop(true)
                .cropFocusHeight((int) MyApplicationApp.getInstance().getResources().getDimension(R.dimen.x600))
                .cropFocusWidth((int) MyApplicationApp.getInstance().getResources().getDimension(R.dimen.x600))
                .cropStyle(CropImageView.Style.CIRCLE)
                .isCropSaveRectangle(true)
                .gridExpectedSize(
                        MyApplicationApp.getInstance().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }
}
