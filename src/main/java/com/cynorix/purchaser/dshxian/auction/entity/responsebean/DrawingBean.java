/*
 * Carries two string identifiers, tradeNo and billNo, with getters only.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class DrawingBean {

    private String tradeNo;
    private String billNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getBillNo() {
        return billNo;
    }
}
