/*
 * Response with an end date string and per-level rows of deal and warehouse-entry quantities,
 * average deal price and growth rate.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class LastAuctionBean {

    /**
     * The end date stays a string; nothing here parses it.
     */
    private String auctionEndDate;
    private List<RowsBean> rows;

    public String getAuctionEndDate() {
        return auctionEndDate;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String levelName;
        private int dealQuantity;
        private int entryWarehouseQuantity;
        /**
         * The average price arrives only as a display string.
         */
        private String dealAvgPriceForShow;
        /**
         * Growth comes twice, as the double growthRate and the string growthRateForShow; nothing
         * here keeps the two consistent.
         */
        private double growthRate;
        private String growthRateForShow;

        public String getLevelName() {
            return levelName;
        }

        public int getDealQuantity() {
            return dealQuantity;
        }

        public int getEntryWarehouseQuantity() {
            return entryWarehouseQuantity;
        }

        public String getDealAvgPriceForShow() {
            return dealAvgPriceForShow;
        }

        public double getGrowthRate() {
            return growthRate;
        }

        public String getGrowthRateForShow() {
            return growthRateForShow;
        }
    }
}
