/*
 * Holds one phone contact in a single entity: the number, a name and a description, all strings
 * read through getters.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class TelephoneInfoBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Held as a String, so formatting and leading characters are kept as sent.
         */
        private String telephoneNum;
        private String name;
        private String description;

        public String getTelephoneNum() {
            return telephoneNum;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
