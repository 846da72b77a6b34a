/*
 * Holds a list of detail records, each a flat set of vendor, level, quantity, unit and media
 * values, and does nothing beyond storing and returning them. The outer object only wraps that
 * list. Values go in through the setters and come out through the getters unchanged, with no
 * validation, conversion or copying at any step.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class HomeListingProductBean {


    /**
     * Null until setDetails is called. The getter returns this same reference, so adding to or
     * removing from the returned list changes what every other holder of this bean sees.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Static nested, so instances can be created on their own without an outer
     * HomeListingProductBean.
     */
    public static class DetailsBean {

        private String levelName;
        private int vendorUserId;
        private String vendorUserBizId;
        private String vendorNickname;
        private String headPortrait;
        /**
         * A long here, unlike the int quantity in ProducrtListingCenterBean's product entries.
         * Moving a value there needs a narrowing cast, which silently wraps values above
         * Integer.MAX_VALUE.
         */
        private long quantity;
        private String prodUnitName;
        private String showMedia;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getVendorUserId() {
            return vendorUserId;
        }

        public void setVendorUserId(int vendorUserId) {
            this.vendorUserId = vendorUserId;
        }

        public String getVendorUserBizId() {
            return vendorUserBizId;
        }

        public void setVendorUserBizId(String vendorUserBizId) {
            this.vendorUserBizId = vendorUserBizId;
        }

        public String getVendorNickname() {
            return vendorNickname;
        }

        public void setVendorNickname(String vendorNickname) {
            this.vendorNickname = vendorNickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public long getQuantity() {
            return quantity;
        }

        public void setQuantity(long quantity) {
            this.quantity = quantity;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public void setProdUnitName(String prodUnitName) {
            this.prodUnitName = prodUnitName;
        }

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }
    }
}
