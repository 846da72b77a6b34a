/*
 * Holds a product's detail page: a follow flag, a product block with its view count and auction
 * clock, and a vendor block. The vendor block subclasses ListingProductDetailBean's vendor block
 * and adds nothing. All its fields and getters therefore come from that class, and any change
 * there applies here too.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class ProductDetailBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * An int rather than a boolean; an absent value reads 0.
         */
        private int hasFollowedRelationship;
        private ProductDetailMOBean productDetailMO;
        private VendorUserDetailInProductDetailPageMOBean vendorUserDetailInProductDetailPageMO;

        public int getHasFollowedRelationship() {
            return hasFollowedRelationship;
        }

        public ProductDetailMOBean getProductDetailMO() {
            return productDetailMO;
        }

        public VendorUserDetailInProductDetailPageMOBean getVendorUserDetailInProductDetailPageMO() {
            return vendorUserDetailInProductDetailPageMO;
        }

        /**
         * clockId 0: the product is in no auction clock.
         */
        public static class ProductDetailMOBean {

            private String productBizId;
            private String levelName;
            /**
             * Named quantity here but stockQuantity in ListingProductDetailBean's product block,
             * so code cannot read the two blocks the same way.
             */
            private int quantity;
            private String prodUnitName;
            private String vendorIdealPriceForShow;
            private String showMedia;
            /**
             * The view count is display text, so parse it before doing any counting.
             */
            private String viewCountForShow;
            /**
             * An absent clockId also reads 0, so a missing value looks the same as a product in no
             * clock, and clockName may then be null.
             */
            private int clockId;
            private String clockName;

            public String getProductBizId() {
                return productBizId;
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

            public String getVendorIdealPriceForShow() {
                return vendorIdealPriceForShow;
            }

            public String getShowMedia() {
                return showMedia;
            }

            public String getViewCountForShow() {
                return viewCountForShow;
            }

            public int getClockId() {
                return clockId;
            }

            public String getClockName() {
                return clockName;
            }
        }

        /**
         * Same vendor block as on the listing product page.
         */
        public static class VendorUserDetailInProductDetailPageMOBean extends ListingProductDetailBean.EntityBean.VendorUserDetailInProductDetailPageMOBean {
        }
    }
}
