/*
 * Holds a list of per-level product rows together with an auction count and a hasMore flag. Each
 * RowsBean keeps identifiers for product, vendor, category and clock, level and unit text, a media
 * string, and follow state as isFollow and followId. Values are stored exactly as set, so hasMore,
 * auctionNum and rows are only as consistent as whoever fills them.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class ProductLevelStatisticsBean {


    private int auctionNum;
    /**
     * Defaults to false, so an instance whose flag was never set reports that there are no further
     * rows.
     */
    private boolean hasMore;
    /**
     * Null until setRows is called and returned by reference, so changes made through the getter
     * alter this bean's rows.
     */
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int levelId;
        private String levelName;
        private int productLevelAmount;
        private String prodUnitName;
        private int vendorUserId;
        /**
         * An int in this class but a String in HomeListingProductBean.DetailsBean and
         * ProducrtListingCenterBean's ProductListBean. Copying between them needs a conversion,
         * and a String value containing non-digits cannot be held here.
         */
        private int vendorUserBizId;
        private int productCategoryId;
        private int productId;
        private String showMedia;
        private int productBizId;
        private int clockId;
        private String clockName;
        /**
         * An int rather than a boolean, so its accessors are getIsFollow and setIsFollow and its
         * bean property name is isFollow. Any int value is accepted.
         */
        private int isFollow;
        /**
         * The only long in this row, while every other id here is an int. Storing it into an int
         * field elsewhere would need a narrowing cast.
         */
        private long followId;

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getProductBizId() {
            return productBizId;
        }

        public void setProductBizId(int productBizId) {
            this.productBizId = productBizId;
        }

        public int getVendorUserId() {
            return vendorUserId;
        }

        public void setVendorUserId(int vendorUserId) {
            this.vendorUserId = vendorUserId;
        }

        public int getVendorUserBizId() {
            return vendorUserBizId;
        }

        public void setVendorUserBizId(int vendorUserBizId) {
            this.vendorUserBizId = vendorUserBizId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getProductLevelAmount() {
            return productLevelAmount;
        }

        public void setProductLevelAmount(int productLevelAmount) {
            this.productLevelAmount = productLevelAmount;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public void setProdUnitName(String prodUnitName) {
            this.prodUnitName = prodUnitName;
        }

        public int getClockId() {
            return clockId;
        }

        public void setClockId(int clockId) {
            this.clockId = clockId;
        }

        public String getClockName() {
            return clockName;
        }

        public void setClockName(String clockName) {
            this.clockName = clockName;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public long getFollowId() {
            return followId;
        }

        public void setFollowId(long followId) {
            this.followId = followId;
        }
    }
}
