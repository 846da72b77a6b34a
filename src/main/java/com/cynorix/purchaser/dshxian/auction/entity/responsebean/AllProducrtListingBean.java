/*
 * Holds one page of product listing rows plus a hasMore flag, and is Serializable so a page can be
 * stored or passed whole. Each RowsBean carries vendor and product display fields. It implements
 * MultiItemEntity so that a multi-type list adapter from the BaseRecyclerViewAdapterHelper library
 * can ask for its view type through getItemType. A row can also hold its own list of rows, which
 * gives a nested structure.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AllProducrtListingBean implements Serializable {

    /**
     * A plain flag stored with the page; nothing here computes it from rows.
     */
    private boolean hasMore;
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Must stay Serializable, because serializing the outer page also serializes every row and
     * each row's nested rows. Adding a field whose type is not serializable would make that fail
     * with NotSerializableException.
     */
    public static class RowsBean implements MultiItemEntity, CType, Serializable {


        /**
         * Starts at 2, and getItemType returns it unchanged unless setItemType replaces it, so
         * every row built without that call reports the same view type.
         */
        private int itemType = 2;
        /**
         * productSize and index are only stored and returned. Nothing in this class sets them from
         * the rows list.
         */
        private int productSize;
        private int index;

        public int getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        private int stockQuantity;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Uses the same RowsBean type as the outer list, so rows can nest to any depth. It stays
         * null unless set.
         */
        private List<RowsBean> rows;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        /**
         * Held as a long, unlike the int vendorUserId.
         */
        private long productId;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getProductSize() {
            return productSize;
        }

        public void setProductSize(int productSize) {
            this.productSize = productSize;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        private int quantity;
        private String vendorUserBizId;
        private String prodUnitName;
        private String vendorNickname;
        private String showMedia;

        private String headPortrait;
        private String levelName;
        private int vendorUserId;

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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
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
