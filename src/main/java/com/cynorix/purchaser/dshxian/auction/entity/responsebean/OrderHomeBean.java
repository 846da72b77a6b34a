/*
 * Carries a summary made of a total amount, a count, a date string and a flag, plus a list of
 * per-level DetailBean rows. Each row keeps quantity, amount and average price as ints, next to
 * separate display Strings. Everything is stored as given and no totals or averages are computed
 * from the rows, so the top-level figures and the rows can disagree unless whoever fills them
 * keeps them consistent.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class OrderHomeBean {


    /**
     * A String at this level, while DetailBean.totalAmount is an int. The same name has different
     * types at the two levels, so putting summed row amounts here needs an explicit conversion.
     */
    private String totalAmount;
    private int totalCnt;
    private boolean hasStatistics;
    private String auctionDate;
    /**
     * Null until setDetail is called and returned by reference, so changes to the returned list
     * affect this bean.
     */
    private List<DetailBean> detail;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * The is prefix on a field already named hasStatistics makes this getter/setter pair the bean
     * property hasStatistics.
     */
    public boolean isHasStatistics() {
        return hasStatistics;
    }

    public void setHasStatistics(boolean hasStatistics) {
        this.hasStatistics = hasStatistics;
    }

    public String getAuctionDate() {
        return auctionDate;
    }

    public void setAuctionDate(String auctionDate) {
        this.auctionDate = auctionDate;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        private int totalQuantity;
        private int totalAmount;
        private String levelName;
        private String averagePriceForShow;
        private int levelId;
        /**
         * Stored, not derived from totalAmount and totalQuantity. A caller who derives it with int
         * division truncates: for example, 301 / 4 gives 75.
         */
        private int averagePrice;
        private String totalAmountForShow;
        private String productUnit;

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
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

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTotalAmountForShow() {
            return totalAmountForShow;
        }

        public void setTotalAmountForShow(String totalAmountForShow) {
            this.totalAmountForShow = totalAmountForShow;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public int getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(int averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getAveragePriceForShow() {
            return averagePriceForShow;
        }

        public void setAveragePriceForShow(String averagePriceForShow) {
            this.averagePriceForShow = averagePriceForShow;
        }
    }
}
