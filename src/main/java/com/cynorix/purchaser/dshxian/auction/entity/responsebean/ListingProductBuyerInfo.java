/*
 * Wraps one EntityBean holding a product's identifiers, its stock and quantity limits, several
 * money figures and a BigDecimal rate. The outer class carries only that single reference, which
 * stays null until setEntity is called. Some prices appear twice, once as an int and once as a
 * separate "ForShow" String, and nothing here keeps the two in step.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.math.BigDecimal;

public class ListingProductBuyerInfo {


    /**
     * The getter hands back the same EntityBean object that was set, so changing its fields
     * through either reference changes both.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * The only BigDecimal field here, so unlike the int fields it reads null when never set
         * rather than 0. BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal under
         * equals but equal under compareTo.
         */
        private BigDecimal poundageRate;
        /**
         * Every int field defaults to 0 when never set. A 0 read back from
         * getMinimumAuctionQuantity or getStockQuantity therefore cannot be told apart from a
         * value that was never supplied.
         */
        private int minimumAuctionQuantity;
        private int freezingServiceMoney;
        private String totalMoneyAndServiceMoneyForShow;
        private int totalMoney;
        private String productUnit;
        private int productUnitId;
        private int stockQuantity;
        private int quotationBase;
        private int levelId;
        private int productCategoryId;
        private int productId;
        /**
         * An independent String. setVendorIdealPrice does not update it and setting it does not
         * touch vendorIdealPrice, so code that changes one must set the other itself to keep them
         * consistent.
         */
        private String vendorIdealPriceForShow;
        private int vendorIdealPrice;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public int getVendorIdealPrice() {
            return vendorIdealPrice;
        }

        public void setVendorIdealPrice(int vendorIdealPrice) {
            this.vendorIdealPrice = vendorIdealPrice;
        }

        public String getVendorIdealPriceForShow() {
            return vendorIdealPriceForShow;
        }

        public void setVendorIdealPriceForShow(String vendorIdealPriceForShow) {
            this.vendorIdealPriceForShow = vendorIdealPriceForShow;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public int getQuotationBase() {
            return quotationBase;
        }

        public void setQuotationBase(int quotationBase) {
            this.quotationBase = quotationBase;
        }

        public int getMinimumAuctionQuantity() {
            return minimumAuctionQuantity;
        }

        public void setMinimumAuctionQuantity(int minimumAuctionQuantity) {
            this.minimumAuctionQuantity = minimumAuctionQuantity;
        }

        public int getProductUnitId() {
            return productUnitId;
        }

        public void setProductUnitId(int productUnitId) {
            this.productUnitId = productUnitId;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalMoneyAndServiceMoneyForShow() {
            return totalMoneyAndServiceMoneyForShow;
        }

        public void setTotalMoneyAndServiceMoneyForShow(String totalMoneyAndServiceMoneyForShow) {
            this.totalMoneyAndServiceMoneyForShow = totalMoneyAndServiceMoneyForShow;
        }

        public int getFreezingServiceMoney() {
            return freezingServiceMoney;
        }

        public void setFreezingServiceMoney(int freezingServiceMoney) {
            this.freezingServiceMoney = freezingServiceMoney;
        }

        public BigDecimal getPoundageRate() {
            return poundageRate;
        }

        public void setPoundageRate(BigDecimal poundageRate) {
            this.poundageRate = poundageRate;
        }
    }
}
