/*
 * Response with one nested entity carrying a content string; getters only, so fields stay null
 * unless set by reflection.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class AboutUs {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
