/*
 * Holds one page of system notices: a hasMore paging flag, and rows that each carry an id, a type,
 * a title, content and a creation time.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class SystemBean {

    private boolean hasMore;
    private List<RowsBean> rows;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * A primitive long, so a notice without an id reads 0.
         */
        private long noticeId;
        /**
         * No type codes are defined here; an absent type reads 0.
         */
        private int type;
        private String noticeTitle;
        private String noticeContent;
        private long createTime;

        public long getNoticeId() {
            return noticeId;
        }

        public int getType() {
            return type;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
