/*
 * Runs the launch splash screen. It asks for location and storage permissions, then starts a
 * LaunchAppMaster wired to an AdMaster. The AdMaster callbacks either go straight to the next page
 * or show the cached image advert, with a fading skip button and a countdown that ticks once per
 * second. When the countdown completes, the cached advert's remaining play count is lowered by one
 * and saved, and the screen moves on. Show, click and skip events go through sendUserClickToServer
 * to AdvLogService. onDestroy releases the animator listeners, both masters, video playback and
 * the countdown subscription.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.ActivityStackManager;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.AdvLogService;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.SplashUtil;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.download.AdvertiseService;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.AdMaster;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.LongUtils;
import com.cynorix.purchaser.dshxian.auction.utils.SystemUtil;
import com.cynorix.purchaser.dshxian.auction.utils.UmengTestDevice;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LogoSplash2Activity extends BaseActivity {
    private static final String TAG = "LogoSplash2Activity";
    /**
     * Fade-in length in milliseconds for the image advert, applied to the shared animator in
     * displayImg.
     */
    private static final int DURATION = 1000;
    @BindView(R.id.iv)
    ImageView mIv;
    /**
     * Built after mAdMaster and handed it, and started only from the permission-granted callback.
     */
    private LaunchAppMaster mLaunchAppMaster;
    private AdMaster mAdMaster;
    @BindView(R.id.VideoView)
    CustomerVideoView mVideoView;
    @BindView(R.id.root_display)
    RelativeLayout mRootDisplay;
    @BindView(R.id.tvSkip)
    Button mTvSkip;
    @BindView(R.id.Iv_logo_bottom)
    ImageView mIvLogoBottom;
    @BindView(R.id.LL_logo_bottom)
    LinearLayout mLLlogobottom;
    private Activity mContext;

    /**
     * Passed by PermissionSetting to the system settings screen, so that onActivityResult can
     * recognise the return and ask for permissions again.
     */
    static final int REQUEST_CODE_SETTING = 300;
    private Rationale mRationale;
    private PermissionSetting mSetting;
    /**
     * Countdown subscription from initTime. It is disposed in onDestroy so that its completion
     * step cannot run after the activity is gone.
     */
    private Disposable mdDisposable;

    /**
     * Limits sendUserClickToServer's eventType to these three codes for lint checks only. SOURCE
     * retention keeps nothing at runtime.
     */
    @IntDef({AD_CLIECK_EVENT_TYPE.SHOW, AD_CLIECK_EVENT_TYPE.CLICK, AD_CLIECK_EVENT_TYPE.SKIP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AD_CLIECK_EVENT_TYPE {
        int SHOW = 1;
        int CLICK = 2;
        int SKIP = 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_splash2);
        ButterKnife.bind(this);
        mContext = this;

        SystemUtil.initSysSettings(this);

        silentLogginEmob();
        // One animator serves both displayImg and displayVideo. Its 0-to-1 fraction drives the
        // alpha of the views being faded in.
        mAnimation = ValueAnimator.ofFloat(0f, 1f);



        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The skip event is reported before leaving, while the advert id is still readable
                // from the cached config.
                sendUserClickToServer(AD_CLIECK_EVENT_TYPE.SKIP);
                SplashUtil.goToNextPage(mContext, getIntent());
            }
        });
        Logger.i("deviceInfo " + UmengTestDevice.getDeviceInfo(this));
        mAdMaster = new AdMaster(this) {
            /**
             * 无需展示图片
             */
            @Override
            public void onDisenablePlay() {
                SplashUtil.goToNextPage(mContext, getIntent());
            }

            /**
             * 可展示图片
             */
            @Override
            public void onEnablePlay(LaunchADConfig config) {
                // A missing config or entity means nothing to show, so navigation happens at once.
                if (config == null || config.getEntity() == null) {
                    SplashUtil.goToNextPage(mContext, getIntent());
                } else {
                    // SHOW is reported before the type is checked, so a type 2 advert is counted
                    // as shown even though it is not played here.
                    sendUserClickToServer(AD_CLIECK_EVENT_TYPE.SHOW);
                    LaunchADConfig.EntityBean entity = config.getEntity();

                    // Type 1 shows the image and starts the countdown that later advances the
                    // page. Type 2 leaves immediately.
                    if (entity.getAdvertisementType() == 1) {// 图片
                        displayImg(entity);
                        initTime(entity);
                    } else if (entity.getAdvertisementType() == 2) {// 视频
                        SplashUtil.goToNextPage(mContext, getIntent());
                    }
                }
            }

        };

        mLaunchAppMaster = new LaunchAppMaster(this, mAdMaster) {
            @Override
            public void onNext() {
                // onNext only starts AdvertiseService. Navigation is left to the AdMaster
                // callbacks above.
                startService(new Intent(mContext, AdvertiseService.class));
            }

            @Override
            public void onExit() {
                ActivityStackManager.getInstance().killAllActivity();
            }
        };
        // Called last because the granted callback calls mLaunchAppMaster.start(), which needs
        // both masters to exist.
        askPermission();
    }

    /**
     * Reads the cached image's size without decoding its pixels (inJustDecodeBounds). It scales
     * that size to the root width and clamps the height to 60–80% of the root height. The bottom
     * logo bar gets the rest. Example: a 1080×1920 root and a 1080×1080 image give toHeight 1080,
     * which is below 1152 (60%), so the image gets 1152 and the logo bar 768. The root's
     * getWidth/getHeight are zero until it has been laid out.
     */
    private void adjustViewBound() {
        RelativeLayout topLayout = findViewById(R.id.root_display);


        int width = topLayout.getWidth();
        final int height = topLayout.getHeight();
        BitmapFactory.Options bitmapOpts = new BitmapFactory.Options();
        bitmapOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(CachedAdConfig.AD_IMG_PATH, bitmapOpts);

        int intrinsicWidth = bitmapOpts.outWidth;
        int intrinsicHeight = bitmapOpts.outHeight;

        int toHeight = (int) (width * 1.0f * intrinsicHeight / (intrinsicWidth * 1.0f));

        final int mIvHeight;
        if (toHeight < height * 0.60) {// 高度太小
            mIvHeight = (int) (height * 0.60);

        } else if (toHeight > height * 0.8) {// 高度过大

            mIvHeight = (int) (height * 0.8);
        } else {
            mIvHeight = toHeight;
        }

        RelativeLayout.LayoutParams nullParam = new RelativeLayout.LayoutParams(width, mIvHeight);
        mIv.setLayoutParams(nullParam);
        // The logo bar's height is the remainder of the root height, so image plus bar always fill
        // the root exactly.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height - mIvHeight);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.root_display);
        mLLlogobottom.setLayoutParams(param);
    }

    public void show(String msg) {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    /**
     * If any permission is denied, the toast is shown. Permissions marked "never ask again" open
     * the settings dialog; otherwise the activity finishes. This is re-run after returning from
     * system settings.
     */
    private void askPermission() {
        // Both helpers are rebuilt on every call, because onActivityResult re-runs this method
        // after returning from settings.
        mRationale = new DefaultRationale();
        mSetting = new PermissionSetting(this);
        AndPermission.with(this)
                .permission(Permission.Group.LOCATION, Permission.Group.STORAGE)
                .rationale(mRationale)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        mLaunchAppMaster.start();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Toast.makeText(getApplicationContext(), getString(R.string.permission_request_with_never_ask_msg), Toast.LENGTH_SHORT).show();

                        // Permanently denied permissions cannot be requested again, so the user is
                        // sent to settings. Otherwise the splash closes.
                        if (AndPermission.hasAlwaysDeniedPermission(LogoSplash2Activity.this, permissions)) {
                            mSetting.showSetting(permissions);
                        } else {
                            finish();
                        }
                    }
                })
                .start();
    }

    private ValueAnimator mAnimation;

    private void initTime(LaunchADConfig.EntityBean config) {
        if (config == null) {
            Log.d(TAG, "initTime config == null");
        }else {
            final long count = config.getDuration();
            // Emits 0..count at one-second steps starting immediately. With a duration of 5, the
            // label reads "5 跳过" at once, then 4 down to 0, and completion follows about 5 seconds
            // in.
            mdDisposable = Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mTvSkip.setText(String.valueOf(count - aLong) + " 跳过");
                        }
                    })
                    .doOnComplete(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            // Reloads the stored config instead of using the entity passed in,
                            // lowers maxPlayNum by one, and writes it back. A cached config with
                            // an entity is assumed to exist.
                            CachedAdConfig cachedAdConfig = CachedAdConfig.get();
                            LaunchADConfig launchADConfig = cachedAdConfig.getLaunchADConfig();
                            LaunchADConfig.EntityBean temp = launchADConfig.getEntity();
                            temp.setMaxPlayNum(temp.getMaxPlayNum() - 1);
                            launchADConfig.setEntity(temp);
                            cachedAdConfig.setLaunchADConfig(launchADConfig);

                            CachedAdConfig.save(cachedAdConfig);

                            // Navigates only if the activity is not already finishing.
                            if (!mContext.isFinishing()) {
                                show("自动跳转了");
                                stopPlaybackVideo();
                                SplashUtil.goToNextPage(mContext, getIntent());
                            }
                        }
                    })
                    .subscribe();
        }
    }


    /**
     * Sets up a clickable video advert. The video's width and height come from its metadata; if a
     * value is missing or not a number, Integer.valueOf throws and 100×100 is kept. After sizing
     * the views, it fades in the skip button and logo bar over 500 ms. Playback starts from the
     * frame where the animated value reaches 1.0.
     */
    private void displayVideo(LaunchADConfig.EntityBean config) {
        // 支持 点击/不可点击
        mVideoView.setEnabled(config.isEnabled());

        // 点击事件
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stopPlaybackVideo();
                sendUserClickToServer(AD_CLIECK_EVENT_TYPE.CLICK);
                SplashUtil.clickJumpEvent(LogoSplash2Activity.this);

                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs after stopping playback and reporting the click.
                return false;
            }
        });


        //获取视频文件 宽高来适配
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(CachedAdConfig.AD_VIDEO_PATH);
        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度
        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 视频宽度
        try {
            retr.release(); // declares IOException from API 29 on
        } catch (java.io.IOException e) {
        }
        int videoWidth = 100;
        int videoHeight = 100;
        try {
            videoWidth = Integer.valueOf(width);
            videoHeight = Integer.valueOf(height);
        } catch (Exception e) {
        }

        // 重置
        mIv.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);
        mVideoView.setZOrderOnTop(true);
        mLLlogobottom.setVisibility(View.VISIBLE);
        mLLlogobottom.setAlpha(0f);
        adjustVideoBound(videoWidth, videoHeight);


        mTvSkip.setVisibility(View.VISIBLE);
        mTvSkip.setAlpha(0f);


        // 动画显示  跳过按钮 底部logo
        mAnimation.setDuration(500);


        // addUpdateListener adds to the shared animator rather than replacing its listeners.
        // onDestroy removes all of them.
        mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Logger.i("update" + animation.getAnimatedValue().toString());
                mLLlogobottom.setAlpha(animation.getAnimatedFraction());
                mTvSkip.setAlpha(animation.getAnimatedFraction());

                // Compares the value's text with "1.0" to detect the final frame, so setupVideo
                // runs once the fade is complete.
                if (animation.getAnimatedValue().toString().equals("1.0")) {
                    setupVideo();
                }
            }
        });
        mAnimation.start();
    }

    /**
     * Sizes the image with adjustViewBound, decodes the full bitmap from the cache path, and fades
     * in the image, logo bar and skip button together over DURATION.
     */
    private void displayImg(LaunchADConfig.EntityBean config) {
        mIv.setEnabled(config.isEnabled());
        mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUserClickToServer(AD_CLIECK_EVENT_TYPE.CLICK);
                SplashUtil.clickJumpEvent(LogoSplash2Activity.this);

            }
        });
        adjustViewBound();

        String path = CachedAdConfig.AD_IMG_PATH;
        mVideoView.setVisibility(View.GONE);
        mIv.setVisibility(View.VISIBLE);
        mIv.setAlpha(0f);

        Bitmap mBitmap = BitmapFactory.decodeFile(path);
        mIv.setImageBitmap(mBitmap);
        mLLlogobottom.setVisibility(View.VISIBLE);
        mLLlogobottom.setAlpha(0f);
        mTvSkip.setVisibility(View.VISIBLE);
        mTvSkip.setAlpha(0f);
        //自定义动画
        mAnimation.setDuration(DURATION);
        mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mIv.setAlpha(animation.getAnimatedFraction());
                mLLlogobottom.setAlpha(animation.getAnimatedFraction());
                mTvSkip.setAlpha(animation.getAnimatedFraction());
            }
        });
        mAnimation.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAnimation != null) {
            mAnimation.removeAllUpdateListeners();
        }
        if (mLaunchAppMaster != null) {
            mLaunchAppMaster.release();
        }
        if (mAdMaster != null) {
            mAdMaster.destroy();
        }
        // Only displayVideo makes the video view visible, so playback is stopped only in that
        // case.
        if (mVideoView.getVisibility() == View.VISIBLE) {
            stopPlaybackVideo();
        }

        if (mdDisposable != null && !mdDisposable.isDisposed()) {
            mdDisposable.dispose();
        }

    }

    /**
     * Starts playback once the player is prepared, and stops it on completion or error.
     */
    private void setupVideo() {
        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
            }
        };
        mVideoView.setOnPreparedListener(onPreparedListener);

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaybackVideo();
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlaybackVideo();
                // Returning true marks the error as handled. Under MediaPlayer's contract, this
                // keeps the completion listener from being called as well.
                return true;
            }
        });


        try {
            Uri uri = Uri.parse(CachedAdConfig.AD_VIDEO_PATH);
            mVideoView.setVideoURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same 60–80% clamp as adjustViewBound, but based on the video's size. Example: a 1920×1080
     * video on a 1080×1920 root scales to 607, which is raised to 1152. A width of 0 makes the
     * float division infinite; the cast gives Integer.MAX_VALUE, which clamps to 1536.
     */
    private void adjustVideoBound(int videoWidth, final int videoHeight) {
        RelativeLayout topLayout = findViewById(R.id.root_display);

        final int screenWidth = topLayout.getWidth();
        final int screenHeight = topLayout.getHeight();

        Logger.i("videoWidth == " + videoWidth + "; videoHeight ==" + videoHeight + ";\n" +
                "screenWidth == " + screenWidth + "; screenHeight ==" + screenHeight);
        final int videoSurfaceViewHeight = (int) (screenWidth * 1.0f * videoHeight / (videoWidth * 1.0f));


        final int mIvHeight;
        if (videoSurfaceViewHeight < screenHeight * 0.60) {// 高度太小
            mIvHeight = (int) (screenHeight * 0.60);

        } else if (videoSurfaceViewHeight > screenHeight * 0.8) {// 高度过大

            mIvHeight = (int) (screenHeight * 0.8);
        } else {
            mIvHeight = videoSurfaceViewHeight;
        }


        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth, mIvHeight);
        //让Gravity.TOP 起作用：
        param.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.root_display);
        mVideoView.setLayoutParams(param);

        RelativeLayout.LayoutParams mTempParam = new RelativeLayout.LayoutParams(screenWidth, screenHeight - mIvHeight);
        mTempParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.root_display);

        mLLlogobottom.setLayoutParams(mTempParam);
        Logger.i("videoWidth2 == " + screenWidth + "; videoHeight ==" + mIvHeight + ";\n" +
                "screenWidth == " + screenWidth + "; screenHeight ==" + screenHeight);
    }


    private void stopPlaybackVideo() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SETTING) {
            Toast.makeText(this, "去系统设置", Toast.LENGTH_SHORT).show();
            // Coming back from system settings repeats the whole permission request, which starts
            // the launch flow if everything is now granted.
            askPermission();
        }
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 统计用户点击事件，发送到服务器
     */
    public void sendUserClickToServer(@AD_CLIECK_EVENT_TYPE int eventType) {
        //clientId
        String clientId = JpushWrapUtils.getRegistId();
        //userId
        boolean isAlreadyLogged;
        User user = null;
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        isAlreadyLogged = user != null && user.isLogin();

        // Returns early only when the client id is blank and no user is logged in. Either one
        // alone is enough to send the event.
        if ((clientId == null || TextUtils.isEmpty(clientId) || TextUtils.isEmpty(clientId.trim())) && !isAlreadyLogged) {
            show("clientId emptty or user is not login");
            return;
        }

        // The advert id is read from the cached config, so nothing is sent without one.
        if (!CachedAdConfig.isExit()) {
            show("CachedAdConfig not login");
            return;
        }
        long advertisementId = CachedAdConfig.get().getLaunchADConfig().getEntity().getAdvertisementId();

        // Stays 0 when there is no user or the id cannot be parsed. The NullPointerException from
        // a null user is caught here too.
        long userId = 0;
        try {
            userId = LongUtils.parseLong(user.getUserId());
        } catch (Exception ignored) {
            //未登录
        }

        // AdvLogService receives the advert id, event type, client id and user id under these four
        // extra keys.
        Intent intent = new Intent(mContext, AdvLogService.class);
        intent.putExtra("com.cynorix.android.mvp.splash.extra.PARAM1", advertisementId);
        intent.putExtra("com.cynorix.android.mvp.splash.extra.PARAM2", eventType);
        intent.putExtra("com.cynorix.android.mvp.splash.extra.PARAM3", clientId);
        intent.putExtra("com.cynorix.android.mvp.splash.extra.PARAM4", userId);
        startService(intent);
    }

    public void silentLogginEmob() {

    }
}
