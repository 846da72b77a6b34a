/*
 * Holds account figures in a nested params object. Ceiling, minimum amount, maximum poundage and
 * balance are held as longs, and rate and a display balance as strings. There is no conversion or
 * calculation logic here.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class AccountingAcount {

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        private long ceiling;
        private long minAmount;
        private long maxPoundage;
        private long balance;
        private String rate;

        /**
         * Kept apart from balance. Nothing here derives one from the other, so the two can differ.
         */
        private String balanceForShow;

        public long getMaxPoundage() {
            return maxPoundage;
        }

        public void setMaxPoundage(long maxPoundage) {
            this.maxPoundage = maxPoundage;
        }

        public long getCeiling() {
            return ceiling;
        }

        public void setCeiling(long ceiling) {
            this.ceiling = ceiling;
        }

        public long getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(long minAmount) {
            this.minAmount = minAmount;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * Overloads the long setter. An int argument selects this version and widens into the same
         * long field; for example, setBalance(5) stores 5L.
         */
        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getBalanceForShow() {
            return balanceForShow;
        }

        public void setBalanceForShow(String balanceForShow) {
            this.balanceForShow = balanceForShow;
        }
    }
}
