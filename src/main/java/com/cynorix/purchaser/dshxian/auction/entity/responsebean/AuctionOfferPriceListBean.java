/*
 * Pairs a summary entity for one product's bidding with a list of offer rows. The entity holds two
 * counts, a product id and a status; each row holds one purchaser's offer with quantity, price and
 * money amounts. Values are stored and returned exactly as set, with no totals, sorting or checks
 * computed here.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AuctionOfferPriceListBean {

    /**
     * Null until set, independent of rows, so a caller may get rows with no entity or the reverse.
     */
    private EntityBean entity;
    /**
     * Returned by getRows as the stored list itself, not a copy. Null until setRows is called.
     */
    private List<RowsBean> rows;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * sendPriceNum and joinNum are separate counters. Neither is derived from rows, so they need
     * not match the number of offers in the list.
     */
    public static class EntityBean {
        private int sendPriceNum;
        private int joinNum;
        /**
         * Not linked in code to the productId of any row. Matching a summary to its offers means
         * comparing these ints.
         */
        private int productId;
        private int status;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSendPriceNum() {
            return sendPriceNum;
        }

        public void setSendPriceNum(int sendPriceNum) {
            this.sendPriceNum = sendPriceNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }
    }

    /**
     * One offer in the list. Its fields are all set independently, and none is recomputed when
     * another changes.
     */
    public static class RowsBean {

        private int offerId;
        private int auctionNum;
        /**
         * Numeric purchaserUserId and string purchaserUserBizId are held separately and never
         * cross-checked.
         */
        private int purchaserUserId;
        private String purchaserUserBizId;
        private int quantity;
        /**
         * Long here but int in AuctionIngInfoClock's vendorIdealPrice, so a price above 2147483647
         * fits in this field but not in that one.
         */
        private long price;
        /**
         * Display string kept apart from price. Setting price does not refresh it.
         */
        private String priceForShow;
        private int productId;
        private int clockId;
        /**
         * Stored, not computed: this class never multiplies price by quantity. A row with quantity
         * 3 and price 500 holds whatever totalMoney was given, not necessarily 1500.
         */
        private long totalMoney;
        /**
         * Long, 0 when unset. Like totalMoney, it is not derived from any other field here.
         */
        private long freezingServiceMoney;
        /**
         * Plain int with no range check. Values carry meaning only outside this class.
         */
        private int redStatus;

        public String getPurchaserUserBizId() {
            return purchaserUserBizId;
        }

        public void setPurchaserUserBizId(String purchaserUserBizId) {
            this.purchaserUserBizId = purchaserUserBizId;
        }

        public int getOfferId() {
            return offerId;
        }

        public void setOfferId(int offerId) {
            this.offerId = offerId;
        }

        public int getAuctionNum() {
            return auctionNum;
        }

        public void setAuctionNum(int auctionNum) {
            this.auctionNum = auctionNum;
        }

        public int getPurchaserUserId() {
            return purchaserUserId;
        }

        public void setPurchaserUserId(int purchaserUserId) {
            this.purchaserUserId = purchaserUserId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getPriceForShow() {
            return priceForShow;
        }

        public void setPriceForShow(String priceForShow) {
            this.priceForShow = priceForShow;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getClockId() {
            return clockId;
        }

        public void setClockId(int clockId) {
            this.clockId = clockId;
        }

        public long getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(long totalMoney) {
            this.totalMoney = totalMoney;
        }

        public long getFreezingServiceMoney() {
            return freezingServiceMoney;
        }

        public void setFreezingServiceMoney(long freezingServiceMoney) {
            this.freezingServiceMoney = freezingServiceMoney;
        }

        public int getRedStatus() {
            return redStatus;
        }

        public void setRedStatus(int redStatus) {
            this.redStatus = redStatus;
        }
    }
}
