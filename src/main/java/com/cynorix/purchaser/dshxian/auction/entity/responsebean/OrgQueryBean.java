/*
 * Holds one organisation record: its name, registration number, image source and remark.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * rows is a single object here, not a list.
 */
public class OrgQueryBean {

    /**
     * Starts null, so getRows() returns null when the response has no record; code written for the
     * list-shaped rows of other beans does not fit this one.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {

        private String orgName;
        private String orgBizNo;
        private String imgSrc;
        private String remark;

        public String getOrgName() {
            return orgName;
        }

        public String getOrgBizNo() {
            return orgBizNo;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public String getRemark() {
            return remark;
        }
    }
}
