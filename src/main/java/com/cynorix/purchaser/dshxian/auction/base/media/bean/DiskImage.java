package com.cynorix.purchaser.dshxian.auction.base.media.bean;

import com.cynorix.purchaser.dshxian.auction.base.media.interfaces.NstMediaActionInterface;

/**
 * An image on the device: its local path and the object name it gets in the bucket.
 */
public class DiskImage implements NstMediaActionInterface {

    private String name;
    private String localUri;
    private boolean uploaded;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalUri() {
        return localUri;
    }

    public void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    @Override
    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
