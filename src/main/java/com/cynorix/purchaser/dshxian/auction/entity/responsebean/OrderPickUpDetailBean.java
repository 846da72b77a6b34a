/*
 * Holds the detail of one pick-up order in a single entity. It carries the order and pick-up
 * numbers, the vendor, the product level and quantity, display prices, the status, and the create
 * and update times with who made the update.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class OrderPickUpDetailBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * status 1: waiting to be picked up; otherwise picked up.
     */
    public static class EntityBean {

        private String orderNo;
        /**
         * A String here, as in OrderPickUpBean's top level, but unlike that bean's rows, which
         * hold it as a long.
         */
        private String pickUpNum;
        private String vendorNickname;
        private String vendorUserBizId;
        private String levelName;
        private int quantity;
        private String prodUnitName;
        private String priceForShow;
        private String moneyForShow;
        /**
         * A primitive, so an absent status reads 0, which the class comment's rule counts as
         * picked up rather than waiting.
         */
        private int status;
        private long createTime;
        /**
         * Like createTime, the update fields read 0 or null when the response leaves them out, so
         * an order never updated cannot be told from one whose update data is missing.
         */
        private long updateTime;
        private String updateUser;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPickUpNum() {
            return pickUpNum;
        }

        public String getVendorNickname() {
            return vendorNickname;
        }

        public String getVendorUserBizId() {
            return vendorUserBizId;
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

        public String getPriceForShow() {
            return priceForShow;
        }

        public String getMoneyForShow() {
            return moneyForShow;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }
    }
}
