/*
 * Only groups a nested title-and-content pair; the outer class has no fields of its own.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class SellerDetailOrderBean {

    /**
     * Read-only: it has two getters and no setters, so its values come only from a reflective
     * fill.
     */
    public static class DialogTitle {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
