package com.cynorix.purchaser.dshxian.auction.base.media.bean;

/**
 * An image on the device (localUri) and the name to upload it under.
 */
public class DiskImage {

    private String name;
    private String localUri;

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
}
