/*
 * The player, the media controller, the duration label and the error toast are all set up before
 * the play-address request is sent, so they are ready whichever path starts playback. The
 * request's success callback is the only place that fills mPlayUrl and chooses between playing at
 * once and asking first. onDestroy stops the player whether playback started or not.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.VideoPlayConfigurationBean;
import com.cynorix.purchaser.dshxian.auction.network.mainbiz.MainbizApiRequestor;

import me.androidlibrary.base.BaseObserver;

/**
 * Plays the video named by the "videoId" extra. The play address comes from the VOD query; on a
 * mobile network WifiWarningFragment asks first, and its "继续" calls startVideoPlay().
 */
public class VideoPlayActivity extends AppCompatActivity {

    private VideoView mVideoView;
    private TextView mTvDuration;
    /**
     * Only the request's answer sets this field, and startVideoPlay reads it, so startVideoPlay
     * must not run before that answer arrives.
     */
    private String mPlayUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mVideoView = findViewById(R.id.videoView);
        mTvDuration = findViewById(R.id.tvDuration);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The label is filled once the stream is prepared and its duration is known.
                mTvDuration.setText(Formatter.formatTime(mp.getDuration()));
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(getApplicationContext(), R.string.video_play_error, Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView does not show an error
                // dialog of its own on top of the toast.
                return true;
            }
        });

        MainbizApiRequestor.getVideoPlayToken(getIntent().getStringExtra("videoId"))
                .subscribe(new BaseObserver<VideoPlayConfigurationBean>(this) {
                    @Override
                    public void onSuccess(VideoPlayConfigurationBean bean) {
                        // A null bean and an empty address both end in the same toast, and the
                        // player is never called.
                        mPlayUrl = bean == null ? null : bean.getPlayURL();
                        if (TextUtils.isEmpty(mPlayUrl)) {
                            Toast.makeText(getApplicationContext(), R.string.video_play_error, Toast.LENGTH_SHORT).show();
                        } else if (isWifi()) {
                            startVideoPlay();
                        } else {
                            WifiWarningFragment.newInstance().show(getSupportFragmentManager(), "WifiWarningFragment");
                        }
                    }
                });
    }

    private boolean isWifi() {
        // A missing ConnectivityManager, no active network, or any network type other than Wi-Fi
        // all count as not Wi-Fi, so the warning is shown.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void startVideoPlay() {
        // This is reached from the Wi-Fi branch and from the warning dialog. On both paths the
        // empty-address check has already passed, so mPlayUrl is non-empty here.
        mVideoView.setVideoPath(mPlayUrl);
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the activity is torn down, including when playback never
        // started.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
