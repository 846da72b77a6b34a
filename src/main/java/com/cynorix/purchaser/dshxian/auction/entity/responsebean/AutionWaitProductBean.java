/*
 * List response with a hasMore flag; each row gives the product's numeric and business ids, level
 * name, quantity with unit name, process status, follow flag and order number.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AutionWaitProductBean {

    private boolean hasMore;
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * processStatus 4: being auctioned now; 6, 7, 8: done.
     */
    public static class RowsBean {

        private long productId;
        /**
         * productBizId is a string, separate from the numeric productId.
         */
        private String productBizId;
        private String levelName;
        private int quantity;
        private String prodUnitName;
        /**
         * Values other than 4, 6, 7 and 8 are not described here.
         */
        private int processStatus;
        /**
         * An int flag, not a boolean; reads 0 when absent.
         */
        private int isFollow;
        private int auctionOrderNum;

        public long getProductId() {
            return productId;
        }

        public String getProductBizId() {
            return productBizId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public int getAuctionOrderNum() {
            return auctionOrderNum;
        }
    }
}
