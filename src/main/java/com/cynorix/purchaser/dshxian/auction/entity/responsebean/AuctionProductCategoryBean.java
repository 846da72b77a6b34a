/*
 * List response of product categories, each an integer id with its type name; getters only.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AuctionProductCategoryBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Reads 0 when the field was never set.
         */
        private int productCategoryId;
        private String productType;

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductType() {
            return productType;
        }
    }
}
