/*
 * Balance, frozen amount and tips, all kept as strings, so no number is parsed or computed here.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class BalanceBean {

    private String balance;
    private String freezingAmount;
    private String tips;

    public String getBalance() {
        return balance;
    }

    public String getFreezingAmount() {
        return freezingAmount;
    }

    public String getTips() {
        return tips;
    }
}
