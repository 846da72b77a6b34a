package com.cynorix.purchaser.dshxian.auction.base.media.interfaces;

/**
 * A media item (image or video) picked by the user: its object name, and whether it has already
 * been uploaded to the bucket.
 */
public interface NstMediaActionInterface {

    boolean isUploaded();

    String getName();
}
