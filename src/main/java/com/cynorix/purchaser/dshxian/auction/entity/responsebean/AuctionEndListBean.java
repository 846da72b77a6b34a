/*
 * Holds a list of per-level result rows. Each row bundles quantities, rates, prices and a text
 * field as plain mutable fields with getters and setters, and no method derives one value from
 * another.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.math.BigDecimal;
import java.util.List;

public class AuctionEndListBean {

    /**
     * Null until setRows is called. getRows returns the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String levelName;
        /**
         * dealQuantity, surplusQuantity and entryWarehouseQuantity are three independent ints,
         * each 0 when unset. This class never checks that they add up to any total.
         */
        private int dealQuantity;
        private String prodUnitName;
        private int surplusQuantity;
        private int entryWarehouseQuantity;
        /**
         * The BigDecimal fields default to null, unlike the int fields, which default to 0.
         * Calling a method such as add or compareTo on one that was never set throws
         * NullPointerException.
         */
        private BigDecimal successRate;
        private BigDecimal growthRate;
        private BigDecimal growthForYuan;
        /**
         * The numeric dealAvgPrice and the display string dealAvgPriceForShow are separate fields.
         * Setting one leaves the other untouched, so they can disagree.
         */
        private BigDecimal dealAvgPrice;
        private String dealAvgPriceForShow;
        /**
         * Plain count, 0 until set, with no relation enforced to dealQuantity or the other
         * quantities.
         */
        private int bidNum;
        /**
         * Free-form text with no length or format rule applied here.
         */
        private String content;

        public int getEntryWarehouseQuantity() {
            return entryWarehouseQuantity;
        }

        public void setEntryWarehouseQuantity(int entryWarehouseQuantity) {
            this.entryWarehouseQuantity = entryWarehouseQuantity;
        }

        public BigDecimal getGrowthRate() {
            return growthRate;
        }

        public void setGrowthRate(BigDecimal growthRate) {
            this.growthRate = growthRate;
        }

        public BigDecimal getGrowthForYuan() {
            return growthForYuan;
        }

        public void setGrowthForYuan(BigDecimal growthForYuan) {
            this.growthForYuan = growthForYuan;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getDealQuantity() {
            return dealQuantity;
        }

        public void setDealQuantity(int dealQuantity) {
            this.dealQuantity = dealQuantity;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public void setProdUnitName(String prodUnitName) {
            this.prodUnitName = prodUnitName;
        }

        public int getSurplusQuantity() {
            return surplusQuantity;
        }

        public void setSurplusQuantity(int surplusQuantity) {
            this.surplusQuantity = surplusQuantity;
        }

        public BigDecimal getSuccessRate() {
            return successRate;
        }

        public void setSuccessRate(BigDecimal successRate) {
            this.successRate = successRate;
        }

        public BigDecimal getDealAvgPrice() {
            return dealAvgPrice;
        }

        public void setDealAvgPrice(BigDecimal dealAvgPrice) {
            this.dealAvgPrice = dealAvgPrice;
        }

        public String getDealAvgPriceForShow() {
            return dealAvgPriceForShow;
        }

        public void setDealAvgPriceForShow(String dealAvgPriceForShow) {
            this.dealAvgPriceForShow = dealAvgPriceForShow;
        }

        public int getBidNum() {
            return bidNum;
        }

        public void setBidNum(int bidNum) {
            this.bidNum = bidNum;
        }
    }
}
