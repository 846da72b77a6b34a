/*
 * Holds the response for a listing product's detail page. It has one entity with a product block
 * and a vendor block, each reached only through getters. A caller goes getEntity(), then either
 * nested getter. Nothing here creates the nested objects, so any level is null when the response
 * leaves it out. The vendor block is also the base class of ProductDetailBean's vendor block, so
 * any field added or changed here shows up on that page's data as well.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class ListingProductDetailBean {

    /**
     * Starts null and has no setter, so it only gets a value when the object is filled
     * reflectively from the response; check it before reaching the nested blocks.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * Pairs the product and vendor blocks of one page; neither block is created by default, so
     * both getters can return null independently.
     */
    public static class EntityBean {

        private ProductDetailMOBean productDetailMO;
        private VendorUserDetailInProductDetailPageMOBean vendorUserDetailInProductDetailPageMO;

        public ProductDetailMOBean getProductDetailMO() {
            return productDetailMO;
        }

        public VendorUserDetailInProductDetailPageMOBean getVendorUserDetailInProductDetailPageMO() {
            return vendorUserDetailInProductDetailPageMO;
        }

        /**
         * showMedia is a comma separated list.
         */
        public static class ProductDetailMOBean {

            /**
             * The ids are primitive longs, so an id missing from the response reads 0 rather than
             * null, and a real id of 0 cannot be told apart from a missing one.
             */
            private long productId;
            private long productCategoryId;
            private long levelId;
            private String productBizId;
            private String levelName;
            /**
             * A primitive int, so an absent stock reads 0, the same as an empty stock.
             */
            private int stockQuantity;
            private String prodUnitName;
            /**
             * The price is kept as display text, not a number, so parse it before comparing or
             * adding prices.
             */
            private String vendorIdealPriceForShow;
            private String showMedia;

            public long getProductId() {
                return productId;
            }

            public long getProductCategoryId() {
                return productCategoryId;
            }

            public long getLevelId() {
                return levelId;
            }

            public String getProductBizId() {
                return productBizId;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getStockQuantity() {
                return stockQuantity;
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
        }

        /**
         * identity 1: a person, otherwise a company. The *Media fields are comma separated lists.
         */
        public static class VendorUserDetailInProductDetailPageMOBean {

            /**
             * A primitive, so an absent identity reads 0; by the class comment's rule, anything
             * but 1 counts as a company, so a missing value shows the vendor as a company.
             */
            private int identity;
            private String headPortrait;
            private String realName;
            private String userBizId;
            private String icNo;
            private String identityName;
            /**
             * The personal and organisation pairs are separate fields, and nothing here ties them
             * to identity, so either pair can be filled or null whatever identity says.
             */
            private String personalIntroduction;
            private String personalMedia;
            private String orgName;
            private String orgBizNo;
            private String orgIntroduction;
            private String orgMedia;

            public int getIdentity() {
                return identity;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getUserBizId() {
                return userBizId;
            }

            public String getIcNo() {
                return icNo;
            }

            public String getIdentityName() {
                return identityName;
            }

            public String getPersonalIntroduction() {
                return personalIntroduction;
            }

            public String getPersonalMedia() {
                return personalMedia;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOrgBizNo() {
                return orgBizNo;
            }

            public String getOrgIntroduction() {
                return orgIntroduction;
            }

            public String getOrgMedia() {
                return orgMedia;
            }
        }
    }
}
