package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * 视频点播播放参数: the address VideoPlayActivity plays.
 */
public class VideoPlayConfigurationBean {
    private String playURL;

    public String getPlayURL() {
        return playURL;
    }
}
