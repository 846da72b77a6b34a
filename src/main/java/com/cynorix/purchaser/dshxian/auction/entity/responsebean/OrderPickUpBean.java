/*
 * Holds one page of pick-up orders: a hasMore paging flag, a top-level pick-up number, and the
 * order rows.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class OrderPickUpBean {

    /**
     * Reads false when absent, so a missing flag looks like the last page.
     */
    private boolean hasMore;
    /**
     * The top-level pickUpNum is a String while each row's is a long; they are separate fields, so
     * comparing them needs a conversion.
     */
    private String pickUpNum;
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public String getPickUpNum() {
        return pickUpNum;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * A primitive long, so a row without a pick-up number reads 0.
         */
        private long pickUpNum;
        private String levelName;
        private int quantity;
        private String prodUnitName;
        /**
         * The prices are display strings passed through as sent; parse them before doing any
         * arithmetic.
         */
        private String priceForShow;
        private String moneyForShow;
        private String vendorUserBizId;
        private long createTime;

        public long getPickUpNum() {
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

        public long getCreateTime() {
            return createTime;
        }
    }
}
