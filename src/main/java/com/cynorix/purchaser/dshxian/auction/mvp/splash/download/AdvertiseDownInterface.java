/*
 * Declares two download entry points, one for image media and one for video media, each taking the
 * media location string.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.download;

public interface AdvertiseDownInterface {

    void downloadImg(String showMedia);

    void downloadVideo(String showMedia);
}
