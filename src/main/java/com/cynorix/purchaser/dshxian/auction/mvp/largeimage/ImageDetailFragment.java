/*
 * Shows one full-screen page of the image pager: it loads the URL from its arguments into a
 * zoomable ImageView with Glide and shows a progress bar while loading. A URL containing "mp4"
 * gets a play overlay, and tapping it opens the video player with an id taken from that URL;
 * tapping an ordinary image calls the host's back handling instead. The progress bar is switched
 * by Runnables posted to a Handler the fragment creates. Once the drawable arrives, the PhotoView
 * attacher is refreshed so zoom and taps match the new image size.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.largeimage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseFragment;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.VideoUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * This fragment will populate the children of the ViewPager from {@link com.cynorix.purchaser.dshxian.auction.mvp.largeimage.ImagePagerActivity}.
 */
public class ImageDetailFragment extends BaseFragment {
    /**
     * Read in onCreate from the "url" argument; stays null when the fragment has no arguments.
     */
    private String mImageUrl;
    private ImageView mImageView;
    private ImageView videoImageView;
    /**
     * Adds pinch zoom and tap detection to mImageView; created in onCreateView, so it exists
     * before any tap or load callback.
     */
    private PhotoViewAttacher mAttacher;
    private ProgressBar loadingView;
    private final String TAG = "ImageDetailFragment";

    private FrameLayout imageFrameLayout;

    /**
     * The URL goes into arguments rather than a field, so the framework can rebuild the fragment
     * with the same URL through the empty constructor after recreation.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the overlay and tap checks below always see the final URL.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (ImageView) v.findViewById(R.id.image);
        videoImageView = (ImageView) v.findViewById(R.id.video_im);
        loadingView = v.findViewById(R.id.loading_image_view);
        imageFrameLayout = v.findViewById(R.id.image_detail_item);
        mAttacher = new PhotoViewAttacher(mImageView);

        // A plain substring test: a URL such as ".../clip.mp4" gets the overlay, and an empty or
        // null URL always hides it.
        if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
            videoImageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
            videoImageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
            videoImageView.setVisibility(View.VISIBLE);
        } else {
            videoImageView.setVisibility(View.GONE);
        }
        //图片的点击事件
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float v, float v1) {
                CLog.e(TAG, "onPhotoTap");
                // For a video page the id comes from VideoUtils.getVideoId, and the player opens
                // instead of the image closing.
                if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
                    String videoId = VideoUtils.getVideoId(mImageUrl);
                    CLog.e(TAG, "onPhotoTap mImageUrl====" + mImageUrl + "videoId===" + videoId);
                    IntentUtils.goVideoPlayActivity(getActivity(), videoId);
                } else if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
                    String videoId = VideoUtils.getVideoId(mImageUrl);
                    CLog.e(TAG, "onPhotoTap mImageUrl====" + mImageUrl + "videoId===" + videoId);
                    IntentUtils.goVideoPlayActivity(getActivity(), videoId);
                } else if (!TextUtils.isEmpty(mImageUrl) && mImageUrl.contains("mp4")) {
                    String videoId = VideoUtils.getVideoId(mImageUrl);
                    CLog.e(TAG, "onPhotoTap mImageUrl====" + mImageUrl + "videoId===" + videoId);
                    IntentUtils.goVideoPlayActivity(getActivity(), videoId);
                } else {
                    // In ImagePagerActivity this sets the current page as the result and finishes,
                    // so tapping an image closes the whole preview.
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onOutsidePhotoTap() {
                CLog.e(TAG, "onOutsidePhotoTap");
            }
        });

        return v;
    }

    /**
     * 图片加载
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress bar is shown through the handler so that the listener below can cancel it
        // if it is still pending.
        handler.post(showLoadingDialog);
        Glide.with(this).load(mImageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Cancelling a show that has not run yet keeps a very fast load from leaving the
                // progress bar visible after the hide.
                handler.removeCallbacks(showLoadingDialog);
                handler.post(hideLoadingDialog);
                // Returning false leaves Glide's normal handling in place, so failures still use
                // Glide's default error behaviour.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                handler.removeCallbacks(showLoadingDialog);
                handler.post(hideLoadingDialog);
                // A local Handler that shadows the field; it is used only for the delayed attacher
                // refresh.
                Handler handler = new Handler();//在使用的时候声明
                // Returning false lets Glide set the drawable after this callback, so the update
                // is posted to run afterwards and measures the new drawable rather than the old
                // one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAttacher.update();
                    }
                }, 1);
                // False lets Glide put the resource into mImageView itself.
                return false;
            }
        }).into(mImageView);
    }

    /**
     * These fields are listed after their use but are set at construction, before any lifecycle
     * method posts to them.
     */
    private Handler handler = new Handler();
    private Runnable showLoadingDialog = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.VISIBLE);
        }
    };

    private Runnable hideLoadingDialog = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.GONE);
        }
    };


}
