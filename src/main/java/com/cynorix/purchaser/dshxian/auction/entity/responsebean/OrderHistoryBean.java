/*
 * Holds one page of order history for a list that mixes two kinds of row. Rows implement
 * MultiItemEntity, so a multi-type adapter calls getItemType() to choose each row's layout. Parsed
 * rows keep the default type; the setters let code turn a row into a group header carrying its
 * groupTime and count.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class OrderHistoryBean {

    /**
     * Reads false when absent, so a response without the flag looks like the last page.
     */
    private boolean hasMore;
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * An order, or (itemType 1, built by HistoryDataUtil) the header of the orders of one groupTime, num being
     * their count. Orders from the server keep itemType 2. status 1: waiting to be picked up.
     */
    public static class RowsBean implements MultiItemEntity {

        /**
         * Set to 2 at construction, so a parsed row keeps 2 and counts as an order unless the
         * response or setItemType changes it.
         */
        private int itemType = 2;
        private String groupTime;
        /**
         * Meaningful only on header rows; for example, three orders sharing one groupTime are
         * headed by a row with itemType 1 and num 3.
         */
        private int num;
        private String pickUpNum;
        private String levelName;
        private int quantity;
        private String prodUnitName;
        private String priceForShow;
        private String moneyForShow;
        private String vendorUserBizId;
        /**
         * A primitive, so an absent status reads 0, which is not the waiting code 1.
         */
        private int status;
        /**
         * createTime and groupTime are separate fields; nothing here derives the group string from
         * the timestamp, so whoever builds headers must keep them consistent.
         */
        private long createTime;

        public int getItemType() {
            return itemType;
        }

        /**
         * Changing the type changes the layout the adapter uses for this row; use only 1 for a
         * header or 2 for an order, the two kinds named in the class comment.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getGroupTime() {
            return groupTime;
        }

        public void setGroupTime(String groupTime) {
            this.groupTime = groupTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPickUpNum() {
            return pickUpNum;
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

        public String getVendorUserBizId() {
            return vendorUserBizId;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
