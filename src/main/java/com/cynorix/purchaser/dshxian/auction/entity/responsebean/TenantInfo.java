/*
 * Holds site settings in one entity: a description, the daily auction start time and a site image
 * name, all as strings.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class TenantInfo {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String descriptions;
        /**
         * The start time is text, not a time type, so parse it before comparing it with a clock.
         */
        private String auctionBeginTimeInDaily;
        private String siteImgName;

        public String getDescriptions() {
            return descriptions;
        }

        public String getAuctionBeginTimeInDaily() {
            return auctionBeginTimeInDaily;
        }

        public String getSiteImgName() {
            return siteImgName;
        }
    }
}
