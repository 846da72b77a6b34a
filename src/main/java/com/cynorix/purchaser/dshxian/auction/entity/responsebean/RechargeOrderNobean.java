/*
 * Holds three values that are set together: two BigDecimal amounts and a String transaction id.
 * Each is null until set and returned exactly as stored.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.math.BigDecimal;

public class RechargeOrderNobean {

    private BigDecimal realAmount;
    /**
     * Nothing here checks any relation between poundageAmount and realAmount.
     */
    private BigDecimal poundageAmount;
    private String transactionId;

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public BigDecimal getPoundageAmount() {
        return poundageAmount;
    }

    public void setPoundageAmount(BigDecimal poundageAmount) {
        this.poundageAmount = poundageAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
