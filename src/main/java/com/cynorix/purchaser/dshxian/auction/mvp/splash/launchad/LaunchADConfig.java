/*
 * Models the launch advertisement returned by the backend: a wrapper holding one EntityBean with
 * the ad's ID, countdown duration, region, media type and location, click target, time window,
 * play limit and expected media MD5. The download service uses advertisementType and showMedia to
 * fetch the media, and toString() to detect a changed ad. CacheAdManager uses the time window,
 * maxPlayNum and md5Value to decide whether the cached ad may play.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LaunchADConfig {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Source-retention constants for advertisementType: 1 is fetched through Glide as an image
         * and 2 from OSS as a video. The download service fetches nothing for any other value.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TYPE {
            int IMG = 1;
            int VIDEO = 2;
        }

        /**
         * 广告点击后跳转行为类型
         1打开web页
         2打开货源详情
         3打开交易详情
         4 打开会员介绍页
         */

        @Retention(RetentionPolicy.SOURCE)
        public @interface CLICK_TYPE {
            /**
             * Constants for the values targetType takes.
             */
            int WEB = 1;
            int SUPPLYID = 2;
            int ORDERID = 3;
            int USER_DETAIL = 4;
        }

        /**
         * Sent to the backend as the cached ID in the play query. A value of 0 or less makes
         * AdMaster skip the query.
         */
        private int advertisementId;

        /**
         * 广告倒计时时间  s
         */
        private int duration;
        /**
         * 单台设备最多播放的次数
         */
        private int maxPlayNum;
        /**
         * 用户注册地对应的全局ID(默认为  全国)
         */
        private int regionId;

        /**
         *
         * 广告类型（1图片，2视频）
         */
        private int advertisementType;

        /**
         * For images, a path appended to bucket_url; for videos, the OSS object key inside
         * bucket_name.
         */
        private String showMedia;

        /**
         * 广告状态 1 : 启用    0：停用
         */
        private int status;

        /**
         * 广告点击后跳转行为类型
         1打开web页
         2打开货源详情
         3打开交易详情
         4 打开会员介绍页
         */
        private int targetType;

        /**
         * 目标URL或目标ID
         */
        private String targetValue;

        /**
         * startTime and endTime are compared with System.currentTimeMillis(), and the ad passes
         * the check only when the current time lies between them.
         */
        private long startTime;
        private long endTime;
        /**
         * isEnabled() treats only 1 as enabled, so every other value, including 0, reads as false.
         */
        private int enableClick;

        /**
         * Compared with equals against the lowercase hex MD5 of the downloaded file, so letter
         * case must match.
         */
        private String md5Value;

        public String getMd5Value() {
            return md5Value;
        }

        public void setMd5Value(String md5Value) {
            this.md5Value = md5Value;
        }

        public int getAdvertisementId() {
            return advertisementId;
        }

        public void setAdvertisementId(int advertisementId) {
            this.advertisementId = advertisementId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getMaxPlayNum() {
            return maxPlayNum;
        }

        public void setMaxPlayNum(int maxPlayNum) {
            this.maxPlayNum = maxPlayNum;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public int getAdvertisementType() {
            return advertisementType;
        }

        public void setAdvertisementType(int advertisementType) {
            this.advertisementType = advertisementType;
        }

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Reads enableClick, not status.
         */
        public boolean isEnabled() {
            return enableClick == 1;
        }

        public void setEnableClick(int enableClick) {
            this.enableClick = enableClick;
        }

        @Override
        public String toString() {
            // Includes every field, so the result also serves as the change key stored as
            // LastAdShowMedia. Adding a field here changes what counts as a new ad.
            return "EntityBean{" +
                    "advertisementId=" + advertisementId +
                    ", duration=" + duration +
                    ", maxPlayNum=" + maxPlayNum +
                    ", regionId=" + regionId +
                    ", advertisementType=" + advertisementType +
                    ", showMedia='" + showMedia + '\'' +
                    ", status=" + status +
                    ", targetType=" + targetType +
                    ", targetValue='" + targetValue + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", enableClick=" + enableClick +
                    ", md5Value='" + md5Value + '\'' +
                    '}';
        }
    }
}
