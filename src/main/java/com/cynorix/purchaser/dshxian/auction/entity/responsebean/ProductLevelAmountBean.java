/*
 * Holds, for one product level, its name, unit name and an integer amount in a single entity.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class ProductLevelAmountBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String levelName;
        private String prodUnitName;
        /**
         * A primitive, so an absent amount reads 0, the same as a real zero.
         */
        private int productLevelAmount;

        public String getLevelName() {
            return levelName;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public int getProductLevelAmount() {
            return productLevelAmount;
        }
    }
}
