/*
 * Response with one entity holding a title and a content string; both read null when absent, and
 * there are no setters.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class BannerH {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String infoTitle;
        private String content;

        public String getInfoTitle() {
            return infoTitle;
        }

        public String getContent() {
            return content;
        }
    }
}
