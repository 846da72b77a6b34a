/*
 * Groups product listings by level. The outer object holds a viewType string and a list of
 * RowsBean rows. Each row carries level values, an amount, an openView flag and its own list of
 * ProductListBean entries. All three classes implement Serializable and simply store and return
 * what is set, without validation or copying.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize
 * with InvalidClassException.
 */
public class ProducrtListingCenterBean implements Serializable {

    private String viewType;
    /**
     * Serializing this bean also serializes the list object itself. It succeeds only when the List
     * implementation assigned here and all its elements are serializable.
     */
    private List<RowsBean> rows;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Being static nested, RowsBean holds no hidden reference to an outer instance, so serializing
     * a row does not pull in a ProducrtListingCenterBean.
     */
    public static class RowsBean implements Serializable {

        private int levelId;
        private String levelName;
        private String prodUnitName;
        /**
         * Stored independently of productList; nothing here keeps it equal to productList.size().
         */
        private int productAmount;
        /**
         * A mutable boolean that defaults to false. It can be flipped per row through setOpenView
         * without touching the product list.
         */
        private boolean openView;
        private List<ProductListBean> productList;

        public boolean isOpenView() {
            return openView;
        }

        public void setOpenView(boolean openView) {
            this.openView = openView;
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

        public int getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(int productAmount) {
            this.productAmount = productAmount;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public void setProdUnitName(String prodUnitName) {
            this.prodUnitName = prodUnitName;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Nested inside RowsBean, so outside code names it
         * ProducrtListingCenterBean.RowsBean.ProductListBean. Its quantity is an int, unlike the
         * long quantity in HomeListingProductBean.DetailsBean.
         */
        public static class ProductListBean implements Serializable {

            private int productId;
            private String levelName;
            private int quantity;
            private String vendorIdealPriceForShow;
            private String vendorUserBizId;
            private String prodUnitName;
            private String showMedia;
            private int vendorIdealPrice;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getShowMedia() {
                return showMedia;
            }

            public void setShowMedia(String showMedia) {
                this.showMedia = showMedia;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getVendorUserBizId() {
                return vendorUserBizId;
            }

            public void setVendorUserBizId(String vendorUserBizId) {
                this.vendorUserBizId = vendorUserBizId;
            }

            public String getProdUnitName() {
                return prodUnitName;
            }

            public void setProdUnitName(String prodUnitName) {
                this.prodUnitName = prodUnitName;
            }

            public String getVendorIdealPriceForShow() {
                return vendorIdealPriceForShow;
            }

            public void setVendorIdealPriceForShow(String vendorIdealPriceForShow) {
                this.vendorIdealPriceForShow = vendorIdealPriceForShow;
            }

            public int getVendorIdealPrice() {
                return vendorIdealPrice;
            }

            public void setVendorIdealPrice(int vendorIdealPrice) {
                this.vendorIdealPrice = vendorIdealPrice;
            }
        }
    }
}
