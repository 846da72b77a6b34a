/*
 * List response of banner rows, each an image URL, a type code, an article id and a URL.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class BannersBean {

    private List<BannerBean> rows;

    public List<BannerBean> getRows() {
        return rows;
    }

    /**
     * type 1 opens the article specialID, type 4 opens url.
     */
    public static class BannerBean {

        private String imgUrl;
        /**
         * Types other than 1 and 4 are not described here; specialID and url read 0 and null when
         * absent.
         */
        private int type;
        private int specialID;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getType() {
            return type;
        }

        public int getSpecialID() {
            return specialID;
        }

        public String getUrl() {
            return url;
        }
    }
}
