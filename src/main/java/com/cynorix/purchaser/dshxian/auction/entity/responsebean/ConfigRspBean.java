package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * rows is the app config string that PrefManager.setBaseConfig stores.
 */
public class ConfigRspBean {

    private String rows;

    public String getRows() {
        return rows;
    }
}
