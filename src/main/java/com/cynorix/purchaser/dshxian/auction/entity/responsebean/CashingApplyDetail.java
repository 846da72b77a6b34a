/*
 * Detail response with one info object: display strings for the amount, deduction and poundage, a
 * numeric billTime, parter, and a status description.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class CashingApplyDetail {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String amountForShow;
        /**
         * The only non-string field, held as a long; reads 0 when absent.
         */
        private long billTime;
        private String parter;
        /**
         * The ForShow fields are already strings, so nothing here formats them.
         */
        private String deductionAmountForShow;
        private String poundageAmountForShow;
        private String statusDesc;

        public String getAmountForShow() {
            return amountForShow;
        }

        public long getBillTime() {
            return billTime;
        }

        public String getParter() {
            return parter;
        }

        public String getDeductionAmountForShow() {
            return deductionAmountForShow;
        }

        public String getPoundageAmountForShow() {
            return poundageAmountForShow;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
    }
}
