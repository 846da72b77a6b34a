/*
 * List response of info rows: id, title, cover icon, creation time, view count and sign.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class FocusListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * infoId and createTime are longs; viewCount is an int that reads 0 when absent.
         */
        private long infoId;
        private String infoTitle;
        private String coverIcon;
        private long createTime;
        private int viewCount;
        /**
         * sign is a plain string with no rule applied to it here.
         */
        private String sign;

        public long getInfoId() {
            return infoId;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public String getCoverIcon() {
            return coverIcon;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getViewCount() {
            return viewCount;
        }

        public String getSign() {
            return sign;
        }
    }
}
