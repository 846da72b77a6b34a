/*
 * Holds an auction clock listing as a three-tier tree of plain mutable objects: the outer object
 * has a view type and a list of clock rows, each row has a list of level entries, and each level
 * has a list of product entries. No method computes or checks anything. Every getter returns
 * exactly what the matching setter last stored, so a reader walks rows, then getForLevelListMOS(),
 * then getProductList(), checking each list for null on the way down.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AuctionClockListBean {

    /**
     * Free-form string. Nothing in this class limits its values or ties it to the contents of
     * rows.
     */
    private String viewType;
    /**
     * Stored and returned by reference, not copied, so edits made to the list obtained from
     * getRows() are seen by every holder of this object. Null until setRows is called.
     */
    private List<RowsBean> rows;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One clock entry. Its counters are independent ints: productAmount, nowProductNum and
     * productAllNum are not kept consistent with each other or with the size of forLevelListMOS
     * here, so any relation between them depends on whoever fills the row.
     */
    public static class RowsBean {

        /**
         * Defaults to 0 when never set, so within this class an id of 0 cannot be told apart from
         * a missing one.
         */
        private int clockId;
        private String clockName;
        private int productAmount;
        private int purchaserAmount;
        private int nowProductNum;
        private int productAllNum;
        /**
         * Plain int with no range check. Any meaning attached to particular values lives outside
         * this class.
         */
        private int clockStatus;
        /**
         * Defaults to false. It is independent of the openView flags on this row's levels and
         * their products, so changing it does not change theirs.
         */
        private boolean openView;
        /**
         * Null until set. A caller iterating rows must test it before walking the levels, or it
         * will hit a NullPointerException.
         */
        private List<ForLevelListMOSBean> forLevelListMOS;

        public int getClockId() {
            return clockId;
        }

        public void setClockId(int clockId) {
            this.clockId = clockId;
        }

        public boolean isOpenView() {
            return openView;
        }

        public void setOpenView(boolean openView) {
            this.openView = openView;
        }

        public String getClockName() {
            return clockName;
        }

        public void setClockName(String clockName) {
            this.clockName = clockName;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(int productAmount) {
            this.productAmount = productAmount;
        }

        public int getPurchaserAmount() {
            return purchaserAmount;
        }

        public void setPurchaserAmount(int purchaserAmount) {
            this.purchaserAmount = purchaserAmount;
        }

        public int getNowProductNum() {
            return nowProductNum;
        }

        public void setNowProductNum(int nowProductNum) {
            this.nowProductNum = nowProductNum;
        }

        public int getProductAllNum() {
            return productAllNum;
        }

        public void setProductAllNum(int productAllNum) {
            this.productAllNum = productAllNum;
        }

        public int getClockStatus() {
            return clockStatus;
        }

        public void setClockStatus(int clockStatus) {
            this.clockStatus = clockStatus;
        }

        public List<ForLevelListMOSBean> getForLevelListMOS() {
            return forLevelListMOS;
        }

        public void setForLevelListMOS(List<ForLevelListMOSBean> forLevelListMOS) {
            this.forLevelListMOS = forLevelListMOS;
        }

        /**
         * Second tier of the tree: one level inside a clock row, with its own product list. Its
         * levelName and prodUnitName are copies separate from the same-named fields on each
         * product, and nothing here keeps the two equal.
         */
        public static class ForLevelListMOSBean {
            private int levelId;
            private String levelName;
            /**
             * Not linked in code to the row's productAmount or to productList.size(). Each value
             * is set on its own, so for example a level can report 5 while holding a list of 3
             * products.
             */
            private int productAmount;
            private String prodUnitName;
            private boolean openView;
            /**
             * Null until set, and returned as the same list instance that was stored.
             */
            private List<ProductListBean> productList;

            public boolean isOpenView() {
                return openView;
            }

            public void setOpenView(boolean openView) {
                this.openView = openView;
            }

            public int getLevelId() {
                return levelId;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getProductAmount() {
                return productAmount;
            }

            public void setProductAmount(int productAmount) {
                this.productAmount = productAmount;
            }

            public String getProdUnitName() {
                return prodUnitName;
            }

            public void setProdUnitName(String prodUnitName) {
                this.prodUnitName = prodUnitName;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * Leaf of the tree: one product within a level. Apart from the nesting, nothing ties
             * it to its parent level, so a product may carry a levelName different from the level
             * that holds it.
             */
            public static class ProductListBean {
                private String levelName;
                private String showMedia;
                private int quantity;
                private String productBizId;
                private String prodUnitName;
                /**
                 * A ready-made display string. This class holds no numeric price next to it, so
                 * any arithmetic on the price must parse this text first.
                 */
                private String vendorIdealPriceForShow;
                private int processStatus;
                /**
                 * An int rather than a boolean, so any value can be stored. No mapping of values
                 * to followed or not followed is made in this class.
                 */
                private int isFollow;
                /**
                 * Int here, whereas FollowResultBean keeps followId as a long. Copying that value
                 * in needs a cast to int, which keeps only the low 32 bits: 2147483648 becomes
                 * -2147483648.
                 */
                private int followId;
                /**
                 * Numeric id held apart from the string productBizId. The two are set
                 * independently and never cross-checked.
                 */
                private int productId;
                private boolean openView;

                public boolean isOpenView() {
                    return openView;
                }

                public void setOpenView(boolean openView) {
                    this.openView = openView;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getLevelName() {
                    return levelName;
                }

                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }

                public String getShowMedia() {
                    return showMedia;
                }

                public void setShowMedia(String showMedia) {
                    this.showMedia = showMedia;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getProductBizId() {
                    return productBizId;
                }

                public void setProductBizId(String productBizId) {
                    this.productBizId = productBizId;
                }

                public String getProdUnitName() {
                    return prodUnitName;
                }

                public void setProdUnitName(String prodUnitName) {
                    this.prodUnitName = prodUnitName;
                }

                public String getVendorIdealPriceForShow() {
                    return vendorIdealPriceForShow;
                }

                public void setVendorIdealPriceForShow(String vendorIdealPriceForShow) {
                    this.vendorIdealPriceForShow = vendorIdealPriceForShow;
                }

                public int getProcessStatus() {
                    return processStatus;
                }

                public void setProcessStatus(int processStatus) {
                    this.processStatus = processStatus;
                }

                public int getIsFollow() {
                    return isFollow;
                }

                public void setIsFollow(int isFollow) {
                    this.isFollow = isFollow;
                }

                public int getFollowId() {
                    return followId;
                }

                public void setFollowId(int followId) {
                    this.followId = followId;
                }
            }
        }
    }
}
