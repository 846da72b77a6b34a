/*
 * Holds the result of an app update check: whether an upgrade exists, whether it is forced, a
 * download type, a checksum, the download address and a change log.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * upgrade 1: a new version exists. isForceUpgrade 1: it must be installed. updateLog is HTML.
 */
public class UpdataBean {

    /**
     * The flags are primitive ints, so an absent flag reads 0; by the rules above, that means no
     * upgrade and not forced.
     */
    private int upgrade;
    private int isForceUpgrade;
    /**
     * No codes are defined here for downloadType; it reads 0 when absent.
     */
    private int downloadType;
    private String md5;
    private String updateUrl;
    private String updateLog;

    public int getUpgrade() {
        return upgrade;
    }

    public int getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
