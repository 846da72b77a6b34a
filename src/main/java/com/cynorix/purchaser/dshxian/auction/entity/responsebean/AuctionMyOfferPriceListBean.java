/*
 * List response of offer rows; the outer list and every row field are read-only except redStatus.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AuctionMyOfferPriceListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * price is in cents. redStatus 1: this offer is winning.
     */
    public static class RowsBean {

        private long offerId;
        private long productId;
        private int quantity;
        /**
         * In cents, so 1250 means 12.50; held as a long.
         */
        private long price;
        private int redStatus;

        public long getOfferId() {
            return offerId;
        }

        public long getProductId() {
            return productId;
        }

        public int getQuantity() {
            return quantity;
        }

        public long getPrice() {
            return price;
        }

        public int getRedStatus() {
            return redStatus;
        }

        /**
         * The only setter, so the winning flag can be changed in place while the other fields keep
         * their received values.
         */
        public void setRedStatus(int redStatus) {
            this.redStatus = redStatus;
        }
    }
}
