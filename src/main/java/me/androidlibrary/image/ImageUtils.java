/*
 * Loads remote URLs or local files into ImageViews through Glide, using centre cropping, a rounded
 * transform or a circular crop, with automatic disk caching. Every method returns at once when the
 * ImageView is null. Placeholder and error images come from a fixed or caller-given mipmap, from
 * the SWITCH_THEME preference, where 1 picks the night image and anything else the day image, or
 * from a drawable resolved from a theme attribute of the given Context. The wrappers fix only the
 * sc value passed to GlideRoundTransform and then delegate to a round-corner loader.
 */
package me.androidlibrary.image;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;

import java.io.File;

/**
 * Has no fields, and each call builds fresh RequestOptions, so requests share nothing but Glide's
 * own caches.
 */
public class ImageUtils {
    /**
     * 错误图片自定义
     * Displays an image with a custom error image.
     * 设置-1 不设置错误图片。
     *
     * @param path        The URL of the image to display.
     * @param imageView   The {@link android.widget.ImageView ImageView} that the image will be
     *                    loaded into.
     * @param placeholder error image resource, -1 for none.
     */
    public static void displayImageWithCustomHolder(String path, ImageView imageView, int placeholder) {
        if (imageView == null)
            return;

        RequestOptions options;
        // With -1 no error drawable is set, so a failed load falls back to showing logo_holder;
        // any other value is used as the drawable resource id for failures.
        if (placeholder == -1) {
            options = new RequestOptions().centerCrop().placeholder(R.mipmap.logo_holder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else {
            options = new RequestOptions().centerCrop().placeholder(R.mipmap.logo_holder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }

        // Binding to the application instance makes the request follow the app's lifecycle rather
        // than the hosting screen's, so stopping that screen does not pause or clear it.
        Glide.with(MyApplicationApp.getInstance()).load(path).apply(options).into(imageView);
    }


    /**
     * Displays an image
     *
     * @param path      The URL of the image to display.
     * @param imageView The {@link android.widget.ImageView ImageView} that the image will be
     *                  loaded into.
     */
    public static void displayImage(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The default is 0, so a missing key behaves like day mode. For example, a stored 1 picks
        // the night background, while 0 or 2 picks the day one, and that image is used both while
        // loading and on failure.
        int nowProgress = PreferencesUtils.getInt(MyApplicationApp.getInstance(), "SWITCH_THEME", 0);
        int point = nowProgress == 1 ? R.mipmap.auction_catergory_night_default_bg : R.mipmap.auction_catergory_day_default_bg;
        RequestOptions options = new RequestOptions().centerCrop().placeholder(point).error(point).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(MyApplicationApp.getInstance()).load(path).apply(options).into(imageView);
    }


    public static void displayBeforAuctionImage(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.day_and_night_auction_catergory_default_bg, typedValue, true);
        int nowProgress = PreferencesUtils.getInt(context, "SWITCH_THEME", 0);
        int point = nowProgress == 1 ? R.mipmap.auction_catergory_night_default_bg : R.mipmap.auction_catergory_day_default_bg;

        RequestOptions options = new RequestOptions().centerCrop().placeholder(point).error(point).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide.with(context) ties the request to that context's lifecycle, so with an Activity
        // context it is cleared when the Activity is destroyed.
        Glide.with(context).load(path).apply(options).into(imageView);

    }

    public static void displayImageRoundCorner(Context context, String path, ImageView
            imageView, int sc) {
        if (imageView == null) {
            return;
        }
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, resourceId ends up as the drawable the current theme maps
        // this attribute to, so day and night themes give different placeholder and error images.
        context.getTheme().resolveAttribute(R.attr.day_and_night_auction_catergory_default_bg, typedValue, true);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(typedValue.resourceId)
                .error(typedValue.resourceId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideRoundTransform(context, sc));

        Glide.with(context).load(path).apply(options).into(imageView);

    }


    /**
     * Fixes sc at 3. For example, displayImageRoundTransform(ctx, url, view) behaves exactly like
     * displayImageRoundCorner(ctx, url, view, 3).
     */
    public static void displayImageRoundTransform(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        displayImageRoundCorner(context, path, imageView, 3);
    }

    /**
     * Delegates with sc fixed at 3 to the focus-item round-corner loader.
     */
    public static void displayHomeItemFoucesImage(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        displayHomeItemFoucesImageImageRoundCorner(context, path, imageView, 3);
    }

    /**
     * Delegates with sc fixed at 3 to the information-item round-corner loader.
     */
    public static void displayHomeItemInfomationImage(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        displayHomeItemInfomationImageImageRoundCorner(context, path, imageView, 3);
    }

    /**
     * Works like displayImageRoundCorner except for the theme attribute. It also binds the request
     * to the ImageView's own context, while the passed context is still used for the theme lookup
     * and for GlideRoundTransform.
     */
    public static void displayHomeItemFoucesImageImageRoundCorner(Context context, String path, ImageView imageView, int sc) {
        if (imageView == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.day_and_night_home_item_fouces_default_bg, typedValue, true);

        RequestOptions options = new RequestOptions().centerCrop().placeholder(typedValue.resourceId)
                .error(typedValue.resourceId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideRoundTransform(context, sc));

        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);

    }

    /**
     * Differs from the focus-item loader only in resolving
     * day_and_night_home_item_infomation_default_bg.
     */
    public static void displayHomeItemInfomationImageImageRoundCorner(Context context, String path, ImageView imageView, int sc) {
        if (imageView == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.day_and_night_home_item_infomation_default_bg, typedValue, true);

        RequestOptions options = new RequestOptions().centerCrop().placeholder(typedValue.resourceId)
                .error(typedValue.resourceId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new GlideRoundTransform(context, sc));

        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);

    }

    /**
     * 圆角居中裁切，支持动态夜间模式切换
     */
    public static void displayImageRoundTransformAndCenterCrop(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Uses sc 5 instead of the 3 used by displayImageRoundTransform and is otherwise
        // identical.
        displayImageRoundCorner(context, path, imageView, 5);

    }


    /**
     * 圆型图片展示
     */
    public static void displayUserCircleHeadImage(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.moren_day_night_icon, typedValue, true);

        RequestOptions options = new RequestOptions();
        // circleCropTransform is a static factory on RequestOptions, so the chain starts from a
        // new circle-crop options object, not from the instance created just above.
        options = options.circleCropTransform().
                placeholder(typedValue.resourceId)
                .error(typedValue.resourceId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }


    /**
     * Configured exactly like displayUserCircleHeadImage, with the same moren_day_night_icon
     * placeholder and error image.
     */
    public static void displayCircleHeadImage(Context context, String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.moren_day_night_icon, typedValue, true);

        RequestOptions options = new RequestOptions();
        options = options.circleCropTransform().
                placeholder(typedValue.resourceId)
                .error(typedValue.resourceId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }

    /**
     * Loads from a local File instead of a URL string. It uses logo_holder as both placeholder and
     * error image and does no theme lookup.
     */
    public static void displaySdcardImage(File file, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.logo_holder).error(R.mipmap.logo_holder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(imageView.getContext()).load(file).apply(options).into(imageView);

    }
}
