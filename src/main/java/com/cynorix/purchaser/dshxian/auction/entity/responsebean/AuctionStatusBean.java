/*
 * Wraps one entity holding the auction status code, auctionNum and a content string.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * entity.status: 0 not started, 1 running, 2 paused, 3 ended.
 */
public class AuctionStatusBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * An absent status reads as 0, the same as not started.
         */
        private int status;
        private int auctionNum;
        private String content;

        public int getStatus() {
            return status;
        }

        public int getAuctionNum() {
            return auctionNum;
        }

        public String getContent() {
            return content;
        }
    }
}
